// Stand-in for gRPC's unchecked status exception.
package rpc;

public final class StatusRuntimeException extends RuntimeException {
    public final Status status;

    public StatusRuntimeException(Status status) {
        // gRPC prefixes the code name.
        super(status.description);
        this.status = status;
    }
}

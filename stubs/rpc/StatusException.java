// Stand-in for gRPC's checked status exception.
package rpc;

public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // gRPC prefixes the code name.
        super(status.description);
        this.status = status;
    }
}

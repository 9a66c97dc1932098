// Stand-in for gRPC's status: a code number and a description.
package rpc;

public final class Status {
    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }
}

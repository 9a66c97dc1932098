// Stand-in for a gRPC call that the client completes.
package rpc;

public final class RpcCall {
    public volatile boolean completed;

    public void complete() {
        completed = true;
    }
}

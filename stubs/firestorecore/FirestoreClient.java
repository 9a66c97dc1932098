// Stand-in for Firestore's client: refuses work once terminated and queues the rest.
package firestorecore;

public final class FirestoreClient {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    private volatile boolean terminated;

    /**
     * Only flags; Firestore also shuts down its queue.
     */
    public void terminate() {
        terminated = true;
    }

    public void verifyNotTerminated() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}

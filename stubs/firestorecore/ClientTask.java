// Stand-in for a queued Firestore client operation; the stand-in client has no network to act on.
package firestorecore;

import java.util.concurrent.Callable;

public final class ClientTask implements Callable<Void> {
    public final FirestoreClient client;
    public final int operation;

    public ClientTask(FirestoreClient client, int operation) {
        this.client = client;
        this.operation = operation;
    }

    @Override
    public Void call() {
        return null;
    }
}

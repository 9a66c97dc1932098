// Stand-in for Firestore's executors.
package firestorecore;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirestoreExecutors {
    public static final ThreadPoolExecutor backgroundExecutor =
            new ThreadPoolExecutor(4, 4, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}

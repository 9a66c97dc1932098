// Stand-in for Firestore's async queue: runs queued work at once and gives its outcome as a Task.
package firestorecore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public final class AsyncQueue {
    public Task<Void> enqueue(Runnable work) {
        return enqueue(() -> {
            work.run();
            return null;
        });
    }

    /**
     * Runs work here at once, not on Firestore's worker thread.
     */
    public <T> Task<T> enqueue(Callable<T> work) {
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

// Stand-in for the client's queued runnables; kind 28 (client, source) completes the source.
package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((TaskCompletionSource) second).setResult(null);
    }
}

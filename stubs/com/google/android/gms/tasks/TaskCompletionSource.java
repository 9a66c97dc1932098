// Stand-in for Play services' TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public void setResult(T result) {
        complete(result, null);
    }

    /**
     * Only the fields are set; unlike Play services, no completion listeners are run here.
     */
    void complete(T result, Exception exception) {
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.result = result;
            task.exception = exception;
            task.complete = true;
        }
    }

    public Task<T> getTask() {
        return task;
    }
}

// Stand-in for Play services' Tasks: tasks that are already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.complete(null, exception);
        return source.getTask();
    }
}

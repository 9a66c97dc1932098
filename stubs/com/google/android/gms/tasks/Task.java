// Stand-in for Play services' Task: the outcome of an asynchronous operation.
package com.google.android.gms.tasks;

public final class Task<T> {
    boolean complete;
    T result;
    Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null on failure or before completion, where Play services' getResult throws.
     */
    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}

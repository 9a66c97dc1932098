// Stand-in for the Sentry value that lazy kind 11 makes.
package io.sentry;

public final class w2_2 {
    public final int kind;

    public w2_2(int kind) {
        this.kind = kind;
    }
}

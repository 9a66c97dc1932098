// Stand-in for Sentry's deferred JSON values: kind 0 the next string, kind 1 the next boolean.
package io.sentry;

public final class a1_2 implements c1_2 {
    public final i1_2 reader;
    public final int kind;

    public a1_2(i1_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object f() {
        return kind == 0 ? reader.nextString() : reader.nextBoolean();
    }
}

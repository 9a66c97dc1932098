// Stand-in for Sentry's JSON scalar node.
package io.sentry;

public final class h1_2 implements d1 {
    public final Object a;

    public h1_2(Object a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a;
    }
}

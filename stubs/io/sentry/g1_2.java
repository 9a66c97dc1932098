// Stand-in for Sentry's pending JSON property: the name whose value comes next.
package io.sentry;

public final class g1_2 implements d1 {
    public final String a;

    public g1_2(String a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a;
    }
}

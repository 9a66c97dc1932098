// Stand-in for Sentry's id type; b is the empty id.
package io.sentry.protocol;

public final class t_2 {
    public static final t_2 b = new t_2("00000000000000000000000000000000");
    public final String id;

    public t_2(String id) {
        this.id = id;
    }
}

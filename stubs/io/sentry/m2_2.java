// Stand-in for Sentry's scope callback interface.
package io.sentry;

public interface m2_2 {
    void h(o0_2 scope);
}

// Stand-in for Sentry's deferred value interface.
package io.sentry;

public interface c1_2 {
    Object f();
}

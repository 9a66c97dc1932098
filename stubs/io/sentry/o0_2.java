// Stand-in for Sentry's scope type.
package io.sentry;

public interface o0_2 {
}

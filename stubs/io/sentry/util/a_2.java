// Stand-in for Sentry's lazy value factory interface.
package io.sentry.util;

public interface a_2 {
    Object e();
}

// Stand-in for a Sentry callback type.
package io.sentry.util;

public interface c_2 {
}

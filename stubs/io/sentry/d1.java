// Stand-in for Sentry's JSON node type.
package io.sentry;

public interface d1 {
    Object getValue();
}

// Stand-in for Sentry's clock interface.
package io.sentry.transport;

public interface ICurrentDateProvider {
    long getCurrentTimeMillis();
}

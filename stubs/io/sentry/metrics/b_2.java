// Stand-in for Sentry's metrics object that lazy kinds 12 and 13 make.
package io.sentry.metrics;

public final class b_2 {
}

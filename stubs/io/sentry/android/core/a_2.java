// Stand-in for Sentry Android core's constants.
package io.sentry.android.core;

public final class a_2 {
    public static int z;
}

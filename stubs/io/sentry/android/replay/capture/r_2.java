// Stand-in for Sentry replay capture's constants.
package io.sentry.android.replay.capture;

public final class r_2 {
    public static int v;
}

/*
 * Process-wide SDK flags: an atomic initialized switch, and a volatile session id that every
 * thread sees.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the SDK is initialized, and its current session. */
public final class SdkState {
  public static final AtomicBoolean initialized = new AtomicBoolean();
  public static volatile String currentSession;
}

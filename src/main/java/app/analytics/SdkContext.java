/*
 * A static slot for the application Context, which stays null until something assigns it.
 */
package app.analytics;

import android.content.Context;

/** The application context, once the SDK has one. */
public final class SdkContext {
  public static Context appContext;
}

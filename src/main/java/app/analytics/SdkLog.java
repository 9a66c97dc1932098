/*
 * Sends error messages to Android's log under the fixed tag "SDK".
 */
package app.analytics;

import android.util.Log;

public final class SdkLog {
  public static void error(String message) {
    Log.e("SDK", message);
  }
}

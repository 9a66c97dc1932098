/*
 * getMemoryInfo fills one shared MemoryInfo on first use, and refresh only drops it, so the next
 * getMemoryInfo call makes the new system query. Every caller between refreshes gets the same
 * mutable object.
 */
package app.analytics;

import android.app.ActivityManager;
import android.content.Context;

/** The system's memory info, read from ActivityManager and kept until the next refresh. */
public final class MemoryStats {
  private static ActivityManager.MemoryInfo cached;

  public static synchronized void refresh() {
    cached = null;
  }

  public static synchronized ActivityManager.MemoryInfo getMemoryInfo(Context context) {
    // The context is used only when filling the cache; while a value is cached it is not touched.
    if (cached == null) {
      cached = new ActivityManager.MemoryInfo();
      ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(cached);
    }
    return cached;
  }
}

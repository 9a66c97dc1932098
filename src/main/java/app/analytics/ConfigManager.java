/*
 * Keeps one process-wide ConfigManager, created on the first getInstance call. Its store and
 * defaults cache stay null until ensureLoaded creates them, and callers set lookup themselves.
 */
package app.analytics;

import app.support.Binding;
import app.support.ConfigCache;

/** Holds the config store, its defaults cache and the lookup built over them. */
public final class ConfigManager {
  private static ConfigManager instance;
  public Binding lookup;
  public ConfigStore store;
  public ConfigCache cache;

  public static synchronized ConfigManager getInstance() {
    if (instance == null) {
      instance = new ConfigManager();
    }
    return instance;
  }

  /** Creates the empty store and cache, once. */
  public synchronized void ensureLoaded() {
    // Both fields are created in the same step, so a non-null store always comes with a non-null
    // cache.
    if (store == null) {
      store = new ConfigStore();
      cache = new ConfigCache();
    }
  }
}

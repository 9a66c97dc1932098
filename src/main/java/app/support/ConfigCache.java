/*
 * A mutable slot that ConfigManager.ensureLoaded creates with defaults still null.
 */
package app.support;

import app.analytics.ConfigDefaults;

/** The cached defaults of the config, once there are any. */
public final class ConfigCache {
  public ConfigDefaults defaults;
}

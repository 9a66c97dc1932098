/*
 * Holds the default config values in a mutable map keyed by name.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** The default config values by key. */
public final class ConfigDefaults {
  public final Map<String, ConfigValue> values = new HashMap<>();
}

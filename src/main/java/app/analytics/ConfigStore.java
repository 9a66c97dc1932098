/*
 * Maps each scope to its own key-value map, keeping the scopes in insertion order.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Config values by scope, then by key. */
public final class ConfigStore {
  public final Map<ConfigScope, Map<String, ConfigValue>> scopedValues = new LinkedHashMap<>();
}

/*
 * Wraps one config string, which asString returns unchanged, null included.
 */
package app.analytics;

public final class ConfigValue {
  public final String value;

  public ConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }
}

/*
 * Wraps a scope name, plus one static activeScope slot that every lookup shares.
 */
package app.analytics;

/** A named scope of config values; activeScope, when set, is the only one looked up. */
public final class ConfigScope {
  public static ConfigScope activeScope;
  public final String name;

  public ConfigScope(String name) {
    this.name = name;
  }
}

package app.crypto;

/** The shared registry that provider lookups go through. */
public final class ProviderRegistry {
  public static final ProviderRegistry instance = new ProviderRegistry();
}

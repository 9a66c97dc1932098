/*
 * Loads an algorithm instance by name, choosing the provider itself.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface ProviderPolicy {
  Object loadWithProvider(String algorithm) throws GeneralSecurityException;
}

/*
 * Creates an algorithm instance from an algorithm name and a specific java.security Provider.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Creates an instance of an algorithm from a given provider; the caller hands it in. */
public interface ProviderEngine {
  Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}

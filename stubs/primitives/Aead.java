// Stand-in for Tink's AEAD primitive interface.
package primitives;

import java.security.GeneralSecurityException;

public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}

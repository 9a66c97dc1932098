// Stand-in for Tink's AES-CMAC key.
package mac;

import keybuilders.SecretBytes;

public final class AesCmacKey extends primitives.Key {
    public final AesCmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    /**
     * Unlike Tink, key size and id requirement go unchecked.
     */
    public AesCmacKey(AesCmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}

// Stand-in for Tink's HMAC key.
package mac;

import keybuilders.SecretBytes;

public final class HmacKey extends primitives.Key {
    public final HmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    /**
     * Unlike Tink, key size and id requirement unchecked.
     */
    public HmacKey(HmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}

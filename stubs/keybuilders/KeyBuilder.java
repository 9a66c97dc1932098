// Stand-in for Tink's MAC key builders: parameters, key bytes and id requirement make a key.
package keybuilders;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.HmacKey;
import mac.HmacParameters;

/**
 * Builds unchecked; Tink's builders reject size or id mismatches.
 */
public final class KeyBuilder {
    public Object parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public AesCmacKey buildAesCmacKey() {
        return new AesCmacKey((AesCmacParameters) parameters, keyBytes, idRequirement);
    }

    public HmacKey buildHmacKey() {
        return new HmacKey((HmacParameters) parameters, keyBytes, idRequirement);
    }
}

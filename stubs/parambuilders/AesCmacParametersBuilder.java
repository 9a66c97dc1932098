// Stand-in for Tink's AES-CMAC parameters builder: 16- or 32-byte keys, tags of 10 to 16 bytes.
package parambuilders;

import mac.AesCmacParameters;
import mac.MacVariant;

public final class AesCmacParametersBuilder {
    private int keySize;
    private int tagSize;
    public MacVariant variant;

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Tink throws GeneralSecurityException for bad sizes or unset fields, variant included; this
     * throws unchecked.
     */
    public AesCmacParameters build() {
        if (keySize != 16 && keySize != 32) {
            throw new IllegalArgumentException("Invalid key size " + keySize + "; only 16 and 32 bytes are supported");
        }
        if (tagSize < 10 || tagSize > 16) {
            throw new IllegalArgumentException("Invalid tag size " + tagSize + "; must be 10 to 16 bytes");
        }
        return new AesCmacParameters(keySize, tagSize, variant);
    }
}

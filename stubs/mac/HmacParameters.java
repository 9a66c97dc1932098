// Stand-in for Tink's HMAC parameters.
package mac;

import com.google.crypto.tink.proto.HashType;

public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final MacVariant variant;

    /**
     * Unlike Tink, key and tag sizes unchecked.
     */
    public HmacParameters(int keySize, int tagSize, HashType hashType, MacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}

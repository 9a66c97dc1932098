// Stand-in for Tink's HMAC parameters builder: keys of 16 bytes or more, tags of 10 bytes up to the hash's output.
package parambuilders;

import mac.HmacParameters;
import mac.MacVariant;
import com.google.crypto.tink.proto.HashType;

public final class HmacParametersBuilder {
    public final int kind;
    public int keySize;
    public int tagSize;
    public HashType hashType;
    public MacVariant variant;

    public HmacParametersBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Tink throws GeneralSecurityException for these and for unset fields; here unset sizes stay 0
     * and fail unchecked.
     */
    public HmacParameters build() {
        if (keySize < 16) {
            throw new IllegalArgumentException("Invalid key size " + keySize + "; must be at least 16 bytes");
        }
        if (tagSize < 10 || tagSize > outputSize(hashType)) {
            throw new IllegalArgumentException("Invalid tag size " + tagSize + " for " + hashType);
        }
        return new HmacParameters(keySize, tagSize, hashType, variant);
    }

    private static int outputSize(HashType hashType) {
        switch (hashType) {
            case SHA1:
                return 20;
            case SHA224:
                return 28;
            case SHA256:
                return 32;
            case SHA384:
                return 48;
            case SHA512:
                return 64;
            default:
                throw new IllegalArgumentException("Unknown hash type " + hashType);
        }
    }
}

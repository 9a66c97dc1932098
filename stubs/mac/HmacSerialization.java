// Stand-in for Tink's HMAC proto serialization: its prefix type and hash mappings.
package mac;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class HmacSerialization {
    /** Maps prefix types as AES-CMAC does. */
    public static MacVariant toVariant(OutputPrefixType outputPrefixType) {
        return AesCmacSerialization.toVariant(outputPrefixType);
    }

    public static HashType toHashType(HashType hash) {
        if (hash == HashType.UNKNOWN_HASH || hash == HashType.UNRECOGNIZED) {
            // Tink throws GeneralSecurityException; this stub throws unchecked.
            throw new IllegalArgumentException("Unable to parse HashType: " + hash);
        }
        return hash;
    }
}

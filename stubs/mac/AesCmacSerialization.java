// Stand-in for Tink's AES-CMAC proto serialization: the prefix type mapping.
package mac;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class AesCmacSerialization {
    public static MacVariant toVariant(OutputPrefixType outputPrefixType) {
        switch (outputPrefixType) {
            case TINK:
                return MacVariant.TINK;
            case CRUNCHY:
                return MacVariant.CRUNCHY;
            case LEGACY:
                return MacVariant.LEGACY;
            case RAW:
                return MacVariant.NO_PREFIX;
            default:
                // Tink throws GeneralSecurityException; this stub throws unchecked.
                throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}

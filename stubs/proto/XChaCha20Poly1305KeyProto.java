// Stand-in for Tink's XChaCha20Poly1305Key proto: version (1) and key_value (3).
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class XChaCha20Poly1305KeyProto extends KeyProto {
    public static XChaCha20Poly1305KeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parse(new XChaCha20Poly1305KeyProto(), value, 26, (tag, in) -> false);
    }
}

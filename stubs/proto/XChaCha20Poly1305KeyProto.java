// Stand-in for Tink's XChaCha20Poly1305Key proto: version (1) and key_value (3).
package proto;

import byteutil.Bytes;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class XChaCha20Poly1305KeyProto {
    private int version;
    private Bytes keyValue = Bytes.copyFrom(new byte[0]);

    public static XChaCha20Poly1305KeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        XChaCha20Poly1305KeyProto key = new XChaCha20Poly1305KeyProto();
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                key.version = (int) in.readVarint();
            } else if (tag == 26) {
                key.keyValue = Bytes.copyFrom(in.readBytes());
            } else {
                return false;
            }
            return true;
        });
        return key;
    }

    public int getVersion() {
        return version;
    }

    public Bytes getKeyValue() {
        return keyValue;
    }
}

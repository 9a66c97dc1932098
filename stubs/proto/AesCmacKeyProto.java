// Stand-in for Tink's AesCmacKey proto: version (1), key_value (2) and params (3).
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto extends KeyProto {
    private AesCmacParams params = new AesCmacParams();

    public static AesCmacKeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        AesCmacKeyProto key = new AesCmacKeyProto();
        return parse(key, value, 18, (tag, in) -> {
            if (tag != 26) {
                return false;
            }
            key.params = AesCmacParams.parseFrom(in.readBytes());
            return true;
        });
    }

    public AesCmacParams getParams() {
        return params;
    }
}

// Stand-in for Tink's HmacKey proto: version (1), params (2) and key_value (3).
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto extends KeyProto {
    private HmacParams params = new HmacParams();

    public static HmacKeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        HmacKeyProto key = new HmacKeyProto();
        return parse(key, value, 26, (tag, in) -> {
            if (tag != 18) {
                return false;
            }
            key.params = HmacParams.parseFrom(in.readBytes());
            return true;
        });
    }

    public HmacParams getParams() {
        return params;
    }
}

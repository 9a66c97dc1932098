// Stand-in for Tink's HmacKey proto: version (1), params (2) and key_value (3).
package proto;

import byteutil.Bytes;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto {
    private int version;
    private HmacParams params = new HmacParams();
    private Bytes keyValue = Bytes.copyFrom(new byte[0]);

    public static HmacKeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        HmacKeyProto key = new HmacKeyProto();
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                key.version = (int) in.readVarint();
            } else if (tag == 18) {
                key.params = HmacParams.parseFrom(in.readBytes());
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

    public HmacParams getParams() {
        return params;
    }

    public Bytes getKeyValue() {
        return keyValue;
    }
}

// Stand-in for Tink's AesCmacKey proto: version (1), key_value (2) and params (3).
package proto;

import byteutil.Bytes;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto {
    private int version;
    private Bytes keyValue = Bytes.copyFrom(new byte[0]);
    private AesCmacParams params = new AesCmacParams();

    public static AesCmacKeyProto parseFrom(byte[] value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        AesCmacKeyProto key = new AesCmacKeyProto();
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                key.version = (int) in.readVarint();
            } else if (tag == 18) {
                key.keyValue = Bytes.copyFrom(in.readBytes());
            } else if (tag == 26) {
                key.params = AesCmacParams.parseFrom(in.readBytes());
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

    public AesCmacParams getParams() {
        return params;
    }
}

// Stand-in for the fields that Tink's key protos share: version (1) and key_value.
package proto;

import byteutil.Bytes;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

abstract class KeyProto {
    private int version;
    private Bytes keyValue = Bytes.copyFrom(new byte[0]);

    /** Reads version (tag 8) and key_value (keyValueTag) into key; other tags go to extra. */
    static <T extends KeyProto> T parse(T key, byte[] value, int keyValueTag, WireReader.FieldReader extra)
            throws InvalidProtocolBufferException {
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                ((KeyProto) key).version = (int) in.readVarint();
            } else if (tag == keyValueTag) {
                ((KeyProto) key).keyValue = Bytes.copyFrom(in.readBytes());
            } else {
                return extra.read(tag, in);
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

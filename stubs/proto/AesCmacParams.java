// Stand-in for Tink's AesCmacParams proto: tag_size (1).
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacParams {
    private int tagSize;

    static AesCmacParams parseFrom(byte[] value) throws InvalidProtocolBufferException {
        AesCmacParams params = new AesCmacParams();
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                params.tagSize = (int) in.readVarint();
            } else {
                return false;
            }
            return true;
        });
        return params;
    }

    public int getTagSize() {
        return tagSize;
    }
}

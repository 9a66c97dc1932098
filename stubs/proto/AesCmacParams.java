// Stand-in for Tink's AesCmacParams proto: tag_size (1).
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacParams {
    private int tagSize;

    static AesCmacParams parseFrom(byte[] value) throws InvalidProtocolBufferException {
        AesCmacParams params = new AesCmacParams();
        WireReader in = new WireReader(value);
        while (!in.atEnd()) {
            long tag = in.readVarint();
            if (tag == 8) {
                params.tagSize = (int) in.readVarint();
            } else {
                in.skip(tag);
            }
        }
        return params;
    }

    public int getTagSize() {
        return tagSize;
    }
}

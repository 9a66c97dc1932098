// Stand-in for Tink's HmacParams proto: hash (1) and tag_size (2).
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacParams {
    private HashType hash = HashType.UNKNOWN_HASH;
    private int tagSize;

    static HmacParams parseFrom(byte[] value) throws InvalidProtocolBufferException {
        HmacParams params = new HmacParams();
        new WireReader(value).readFields((tag, in) -> {
            if (tag == 8) {
                params.hash = HashType.forNumber(in.readVarint());
            } else if (tag == 16) {
                params.tagSize = (int) in.readVarint();
            } else {
                return false;
            }
            return true;
        });
        return params;
    }

    public HashType getHash() {
        return hash;
    }

    public int getTagSize() {
        return tagSize;
    }
}

// Stand-in for protobuf's wire format reader, shared by the key protos: varints and length-delimited fields.
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;

final class WireReader {
    private final byte[] data;
    private int pos;

    WireReader(byte[] data) {
        this.data = data;
    }

    /** Reads one field of a known tag and says true, or says false for a tag it does not know. */
    interface FieldReader {
        boolean read(long tag, WireReader in) throws InvalidProtocolBufferException;
    }

    /** Reads every field of the message, passing over those that fields does not know. */
    void readFields(FieldReader fields) throws InvalidProtocolBufferException {
        while (pos < data.length) {
            long tag = readVarint();
            if (!fields.read(tag, this)) {
                skip(tag);
            }
        }
    }

    long readVarint() throws InvalidProtocolBufferException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == data.length) {
                throw new InvalidProtocolBufferException("Truncated varint");
            }
            byte b = data[pos++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidProtocolBufferException("Malformed varint");
    }

    byte[] readBytes() throws InvalidProtocolBufferException {
        return take(readVarint());
    }

    private void skip(long tag) throws InvalidProtocolBufferException {
        switch ((int) (tag & 7)) {
            case 0:
                readVarint();
                return;
            case 1:
                take(8);
                return;
            case 2:
                readBytes();
                return;
            case 5:
                take(4);
                return;
            default:
                throw new InvalidProtocolBufferException("Unsupported wire type in tag " + tag);
        }
    }

    private byte[] take(long length) throws InvalidProtocolBufferException {
        if (length < 0 || length > data.length - pos) {
            throw new InvalidProtocolBufferException("Truncated field");
        }
        pos += (int) length;
        return Arrays.copyOfRange(data, pos - (int) length, pos);
    }
}

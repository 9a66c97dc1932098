// Stand-in for Tink's immutable byte sequence with value equality.
package byteutil;

import java.util.Arrays;

public final class Bytes {
    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(data.clone());
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bytes && Arrays.equals(data, ((Bytes) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}

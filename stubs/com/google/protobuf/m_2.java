// Stand-in for protobuf's immutable byte string.
package com.google.protobuf;

public final class m_2 {
    private final byte[] bytes;

    public m_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}

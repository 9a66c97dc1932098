// Stand-in for protobuf's coded output stream: writes fields in the wire format.
package com.google.protobuf;

import app.wrapper.WrapperDelegate;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class t_2 {
    private final OutputStream out;
    /** The writer over this stream, linked back by its constructor. */
    public WrapperDelegate c;

    /**
     * Writes each byte straight to out with no buffer, so nothing waits for a flush. Protobuf's
     * CodedOutputStream, by contrast, buffers its output until flush() is called.
     */
    public t_2(OutputStream out) {
        this.out = out;
    }

    /** Writes a field's tag. */
    public void F0(int field, int wireType) throws IOException {
        varint((field << 3) | wireType);
    }

    public void z0(int field, int value) throws IOException {
        F0(field, 0);
        varint(value);
    }

    public void G0(int field, int value) throws IOException {
        F0(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void I0(int field, long value) throws IOException {
        F0(field, 0);
        varint(value);
    }

    public void v0(int field, int value) throws IOException {
        F0(field, 5);
        littleEndian(value, 4);
    }

    public void x0(int field, long value) throws IOException {
        F0(field, 1);
        littleEndian(value, 8);
    }

    public void r0(int field, boolean value) throws IOException {
        F0(field, 0);
        out.write(value ? 1 : 0);
    }

    public void t0(int field, m_2 value) throws IOException {
        lengthDelimited(field, value.toByteArray());
    }

    public void B0(int field, b_2 message, u1_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.i(message, new WrapperDelegate(new t_2(body)));
        lengthDelimited(field, body.toByteArray());
    }

    private void lengthDelimited(int field, byte[] bytes) throws IOException {
        F0(field, 2);
        varint(bytes.length);
        out.write(bytes);
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void littleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }
}

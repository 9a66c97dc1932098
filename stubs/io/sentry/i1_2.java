// Stand-in for Sentry's JSON token reader: kind 0 reads from the Gson reader b; read errors are unchecked.
package io.sentry;

import com.google.gson.stream.JsonToken;
import io.sentry.vendor.gson.stream.a_2;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class i1_2 {
    public final int a;
    public final Object b;

    public i1_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    private interface Step<T> {
        T run(a_2 in) throws IOException;
    }

    /**
     * Sentry's own reader declares IOException on these reads; here callers get it as
     * UncheckedIOException instead.
     */
    private <T> T read(Step<T> step) {
        try {
            return step.run((a_2) b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonToken x0() {
        return read(a_2::peek);
    }

    public void d() {
        read(in -> { in.beginArray(); return null; });
    }

    public void e() {
        read(in -> { in.beginObject(); return null; });
    }

    public void A() {
        read(in -> { in.endObject(); return null; });
    }

    public String o0() {
        return read(a_2::nextName);
    }

    public void p0() {
        read(in -> { in.nextNull(); return null; });
    }

    public String nextString() {
        return read(a_2::nextString);
    }

    public boolean nextBoolean() {
        return read(a_2::nextBoolean);
    }
}

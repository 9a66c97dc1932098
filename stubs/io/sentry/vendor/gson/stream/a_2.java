// Stand-in for Sentry's vendored JSON reader: Gson's JsonReader, with N() ending an array.
package io.sentry.vendor.gson.stream;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public void N() {
        try {
            endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

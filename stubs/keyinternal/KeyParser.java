// Stand-in for Tink's key parser registration: parses serializations of its own type URL.
package keyinternal;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.internal.Util;
import java.security.GeneralSecurityException;

public final class KeyParser {
    public final KeyParserFunction function;
    public final Bytes typeUrl;

    public KeyParser(KeyParserFunction function, Bytes typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }

    public primitives.Key parseKey(Serialization serialization) throws GeneralSecurityException {
        if (!Util.toBytesFromPrintableAscii(((ProtoKeySerialization) serialization).typeUrl).equals(typeUrl)) {
            throw new IllegalArgumentException("Serialization of another type URL than this parser's");
        }
        return function.parseKey(serialization);
    }
}

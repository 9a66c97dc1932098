// Stand-in for Tink's parameters parser registration: keeps the type URL it parses.
package keyinternal;

import com.google.crypto.tink.util.Bytes;

public final class ParametersParser {
    public final Bytes typeUrl;

    public ParametersParser(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}

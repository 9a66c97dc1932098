// Stand-in for Tink's serialization helpers.
package keyinternal;

import byteutil.Bytes;
import java.nio.charset.StandardCharsets;

public final class SerializationUtil {
    public static Bytes toBytes(String s) {
        return Bytes.copyFrom(s.getBytes(StandardCharsets.UTF_8));
    }
}

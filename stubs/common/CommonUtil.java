// Stand-in for the shared byte and argument helpers.
package common;

import java.io.ByteArrayOutputStream;

public final class CommonUtil {
    /** Joins the parts in order; a null part adds nothing. */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

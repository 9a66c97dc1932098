// Stand-in for Tink's secret key bytes.
package keybuilders;

import com.google.crypto.tink.util.Bytes;

public final class SecretBytes {
    /**
     * Tink hides these behind SecretKeyAccess.
     */
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}

/*
 * Adapts a keyset.PrimitiveSet into a single Aead by wrapping it in KeysetAead, and reports Aead
 * as both the input and the output primitive class.
 */
package app.security.aead;

import com.google.crypto.tink.Aead;
import java.util.logging.Logger;

/** Implements the {@link primitives.PrimitiveWrapper} interface for {@link Aead} primitives. */
public final class AeadKeyManager implements primitives.PrimitiveWrapper {
    /**
     * Shared with KeysetAead, which logs here when a prefix-matched key fails to decrypt.
     */
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    public AeadKeyManager() {}

    @Override
    public final Class primitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(final keyset.PrimitiveSet primitiveSet) {
        return new KeysetAead(primitiveSet);
    }

    @Override
    public final Class inputPrimitiveClass() {
        return Aead.class;
    }
}

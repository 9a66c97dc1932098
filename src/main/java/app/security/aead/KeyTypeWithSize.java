/*
 * Holds a key type, handed to PrimitiveFactory, together with a fixed integer size.
 */
package app.security.aead;

public final class KeyTypeWithSize extends keyinternal.PrimitiveFactory {
    public final int size;

    public KeyTypeWithSize(Class keyType, int size) {
        super(keyType);
        this.size = size;
    }
}

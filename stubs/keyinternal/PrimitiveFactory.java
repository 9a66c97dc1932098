// Stand-in for Tink's primitive factory: keeps the key type it builds primitives for.
package keyinternal;

public class PrimitiveFactory {
    public final Class keyType;

    public PrimitiveFactory(Class keyType) {
        this.keyType = keyType;
    }
}

// Stand-in for Tink's keyset entry: one key's primitive with its output prefix and id.
package primitives;

public final class PrimitiveEntry {
    public final Object primitive;
    public final byte[] outputPrefix;
    public final int keyId;

    public PrimitiveEntry(Object primitive, byte[] outputPrefix, int keyId) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
        this.keyId = keyId;
    }
}

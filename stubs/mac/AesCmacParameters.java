// Stand-in for Tink's AES-CMAC parameters.
package mac;

public final class AesCmacParameters {
    public final int keySize;
    public final int tagSize;
    public final MacVariant variant;

    /**
     * Unlike Tink, sizes go unchecked.
     */
    public AesCmacParameters(int keySize, int tagSize, MacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}

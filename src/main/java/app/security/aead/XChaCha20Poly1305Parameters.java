/*
 * An immutable holder that XChaCha20Poly1305Key.create builds from a variant.
 */
package app.security.aead;

/** The parameters of an XChaCha20Poly1305 key: only its variant varies. */
public final class XChaCha20Poly1305Parameters {
    public final XChaCha20Poly1305Variant variant;

    public XChaCha20Poly1305Parameters(XChaCha20Poly1305Variant variant) {
        this.variant = variant;
    }
}

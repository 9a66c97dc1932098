/*
 * Holds one XChaCha20Poly1305 key. The private constructor makes create the only way to get one,
 * and create builds the parameters from the variant so callers never construct them. keyBytes and
 * idRequirement are stored as given.
 */
package app.security.aead;

/** An XChaCha20Poly1305 key: its parameters, key bytes and id requirement. */
public final class XChaCha20Poly1305Key extends AbstractPrimitiveWrapper {
    public final XChaCha20Poly1305Parameters parameters;
    public final keybuilders.SecretBytes keyBytes;
    public final Integer idRequirement;

    private XChaCha20Poly1305Key(XChaCha20Poly1305Parameters parameters, keybuilders.SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    public static XChaCha20Poly1305Key create(XChaCha20Poly1305Variant variant, keybuilders.SecretBytes keyBytes, Integer idRequirement) {
        return new XChaCha20Poly1305Key(new XChaCha20Poly1305Parameters(variant), keyBytes, idRequirement);
    }
}

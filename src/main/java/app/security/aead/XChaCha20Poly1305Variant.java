/*
 * Three prefix styles; KeyParsingTest shows the LEGACY prefix type parsing to CRUNCHY.
 */
package app.security.aead;

/** How an XChaCha20Poly1305 key prefixes its ciphertexts. */
public enum XChaCha20Poly1305Variant {
    TINK, CRUNCHY, NO_PREFIX
}

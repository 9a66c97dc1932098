/*
 * Creates the XChaCha20Poly1305 serializers and parsers once, at class load; the key parser hands
 * the actual parsing to TaggedCallback kind 3 under a shared type URL.
 */
package app.security.aead;

/** Serialization registrations for XChaCha20Poly1305 parameters and keys. */
public abstract class XChaCha20Poly1305Keys {
    public static final keyinternal.ParametersSerializer parametersSerializer;
    public static final keyinternal.ParametersParser parametersParser;
    public static final keyinternal.KeySerializer keySerializer;
    public static final keyinternal.KeyParser keyParser;

    static {
        // Converted to bytes once and shared by both parsers; it is the same URL TaggedCallback
        // kind 3 checks before parsing.
        final com.google.crypto.tink.util.Bytes typeUrl = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        parametersSerializer = new keyinternal.ParametersSerializer(XChaCha20Poly1305Parameters.class);
        parametersParser = new keyinternal.ParametersParser(typeUrl);
        keySerializer = new keyinternal.KeySerializer(XChaCha20Poly1305Key.class);
        keyParser = new keyinternal.KeyParser(new TaggedCallback(3), typeUrl);
    }
}

package app.security.aead;

/** Serialization registrations for XChaCha20Poly1305 parameters and keys. */
public abstract class XChaCha20Poly1305Keys {
    public static final keyinternal.ParametersSerializer keyType;
    public static final keyinternal.ParametersParser keyTemplate;
    public static final keyinternal.KeySerializer keyManager;
    public static final keyinternal.KeyParser keyRegistration;

    static {
        // The parameters parser and the key parser share one type URL. Both therefore accept
        // exactly the URL that TaggedCallback kind 3 checks.
        final byteutil.Bytes typeUrl = keyinternal.SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyType = new keyinternal.ParametersSerializer(XChaCha20Poly1305Parameters.class);
        keyTemplate = new keyinternal.ParametersParser(typeUrl);
        keyManager = new keyinternal.KeySerializer(XChaCha20Poly1305Key.class);
        keyRegistration = new keyinternal.KeyParser(new TaggedCallback(3), typeUrl);
    }
}

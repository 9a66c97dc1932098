/*
 * Feeds hand-built protobuf key bytes, wrapped in a ProtoKeySerialization with a type URL, a
 * prefix type and id requirement 77, to the XChaCha20Poly1305, AesCmac and Hmac parsers.
 * XChaCha20Poly1305Keys.keyParser and TaggedCallback kind 3 parse XChaCha keys, kind 8 parses
 * AesCmac keys and kind 0 parses Hmac keys. A wrong type URL must raise IllegalArgumentException,
 * and a bad key must raise GeneralSecurityException with an exact message.
 */
package app.security.aead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import keyinternal.ProtoKeySerialization;
import mac.AesCmacKey;
import mac.HmacKey;
import mac.MacVariant;
import org.junit.Test;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

public class KeyParsingTest {
    static final String URL = "type.googleapis.com/google.crypto.tink.";

    /** Protobuf wire bytes: each pair is a tag byte and a varint value or a byte[] body. */
    static byte[] wire(Object... tagsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            // Tags, lengths and varints each get one byte, and out.write keeps only the low eight
            // bits, so all of them must stay below 128 to form valid protobuf.
            out.write((Integer) tagsAndValues[i]);
            Object value = tagsAndValues[i + 1];
            // A tag is the field number times 8 plus the wire type, so 8 and 40 are varint fields
            // 1 and 5, and 18 and 26 are length-delimited fields 2 and 3.
            if (value instanceof byte[]) {
                out.write(((byte[]) value).length);
                out.writeBytes((byte[]) value);
            } else {
                out.write((Integer) value);
            }
        }
        return out.toByteArray();
    }

    static byte[] key(int size) {
        byte[] key = new byte[size];
        key[0] = 42;
        return key;
    }

    static ProtoKeySerialization serialization(String type, byte[] value, OutputPrefixType prefix) {
        return new ProtoKeySerialization(URL + type, value, prefix, 77);
    }

    static byte[] hmacKey(int hash, int tagSize, byte[] key) {
        // An outer field 1 of 0, a nested field 2 with hash and tag size as varints, and the raw
        // key as field 3.
        return wire(8, 0, 18, wire(8, hash, 16, tagSize), 26, key);
    }

    @Test
    public void xChaCha20Poly1305KeyIsParsedThroughItsRegistration() throws Exception {
        // The LEGACY prefix type must come back as variant CRUNCHY, with the 32-byte key and the
        // id requirement unchanged.
        byte[] value = wire(8, 0, 26, key(32), 40, 1);
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) XChaCha20Poly1305Keys.keyParser.parseKey(
                serialization("XChaCha20Poly1305Key", value, OutputPrefixType.LEGACY));
        assertEquals(XChaCha20Poly1305Variant.CRUNCHY, key.parameters.variant);
        assertArrayEquals(key(32), key.keyBytes.bytes.toByteArray());
        assertEquals(Integer.valueOf(77), key.idRequirement);
    }

    @Test
    public void aesCmacKeyIsParsed() throws Exception {
        // A nested field 3 holds the tag size 16; the RAW prefix type maps to NO_PREFIX.
        byte[] value = wire(8, 0, 18, key(32), 26, wire(8, 16));
        AesCmacKey key = (AesCmacKey) new TaggedCallback(8).parseKey(serialization("AesCmacKey", value, OutputPrefixType.RAW));
        assertEquals(32, key.parameters.keySize);
        assertEquals(16, key.parameters.tagSize);
        assertEquals(MacVariant.NO_PREFIX, key.parameters.variant);
        assertArrayEquals(key(32), key.keyBytes.bytes.toByteArray());
    }

    @Test
    public void hmacKeyIsParsed() throws Exception {
        HmacKey key = (HmacKey) new TaggedCallback(0).parseKey(serialization("HmacKey", hmacKey(3, 32, key(16)), OutputPrefixType.TINK));
        assertEquals(HashType.SHA256, key.parameters.hashType);
        assertEquals(32, key.parameters.tagSize);
        assertEquals(16, key.parameters.keySize);
        assertEquals(MacVariant.TINK, key.parameters.variant);
        assertEquals(Integer.valueOf(77), key.idRequirement);
    }

    @Test
    public void wrongTypeUrlIsRefusedBeforeParsing() {
        // The byte -1 (0xFF) has wire type 7, which protobuf never uses, so any parse of it would
        // give GeneralSecurityException. Getting IllegalArgumentException instead shows that the
        // type URL is checked first.
        ProtoKeySerialization hmac = serialization("HmacKey", new byte[] {-1}, OutputPrefixType.TINK);
        assertThrows(IllegalArgumentException.class, () -> XChaCha20Poly1305Keys.keyParser.parseKey(hmac));
        assertThrows(IllegalArgumentException.class, () -> new TaggedCallback(3).parseKey(hmac));
        assertThrows(IllegalArgumentException.class, () -> new TaggedCallback(8).parseKey(hmac));
        assertThrows(IllegalArgumentException.class, () -> new TaggedCallback(0).parseKey(
                serialization("AesCmacKey", new byte[0], OutputPrefixType.TINK)));
    }

    @Test
    public void badKeysAreGeneralSecurityExceptions() {
        // Each row holds a kind, type name, key bytes, prefix type and expected message. In {26,
        // 40, 1}, field 3 promises 40 bytes but only one follows. In {8, -128}, the final varint
        // byte has its high bit set, promising a byte that never comes.
        Object[][] cases = {
            {3, "XChaCha20Poly1305Key", wire(8, 1, 26, key(32)), OutputPrefixType.TINK, "Only version 0 keys are accepted"},
            {3, "XChaCha20Poly1305Key", wire(26, key(32)), OutputPrefixType.UNKNOWN_PREFIX, "Unable to parse OutputPrefixType: 0"},
            {3, "XChaCha20Poly1305Key", new byte[] {26, 40, 1}, OutputPrefixType.TINK, "Parsing XChaCha20Poly1305Key failed"},
            {8, "AesCmacKey", wire(8, 0, 18, key(24), 26, wire(8, 16)), OutputPrefixType.TINK, "Parsing AesCmacKey failed"},
            {8, "AesCmacKey", wire(18, key(16), 26, wire(8, 9)), OutputPrefixType.TINK, "Parsing AesCmacKey failed"},
            {8, "AesCmacKey", wire(18, key(16), 26, wire(8, 12)), OutputPrefixType.UNKNOWN_PREFIX, "Parsing AesCmacKey failed"},
            {0, "HmacKey", hmacKey(1, 21, key(16)), OutputPrefixType.TINK, "Parsing HmacKey failed"},
            {0, "HmacKey", hmacKey(0, 16, key(16)), OutputPrefixType.TINK, "Parsing HmacKey failed"},
            {0, "HmacKey", hmacKey(4, 16, key(15)), OutputPrefixType.TINK, "Parsing HmacKey failed"},
            {0, "HmacKey", new byte[] {8, -128}, OutputPrefixType.TINK, "Parsing HmacKey failed"},
        };
        // Each row gets a fresh TaggedCallback, and the message is compared exactly, so its
        // wording is part of what the parsers must keep.
        for (Object[] c : cases) {
            ProtoKeySerialization s = serialization((String) c[1], (byte[]) c[2], (OutputPrefixType) c[3]);
            GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                    () -> new TaggedCallback((Integer) c[0]).parseKey(s));
            assertEquals(c[4], e.getMessage());
        }
    }
}

/*
 * Wraps two AES-GCM primitives into one Aead through AeadKeyManager.INSTANCE.wrap: one behind the
 * five-byte PREFIX with id 7, one raw with id 9. Encryption uses the primary key and its prefix.
 * Decryption succeeds with either keyset, whichever entry is primary.
 */
package app.security.aead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import keyset.PrimitiveSet;
import monitoring.MonitoringAnnotations;
import org.junit.Test;
import primitives.PrimitiveEntry;

public class KeysetAeadTest {
    /** The caller's own primitive: AES-GCM with a fixed nonce, enough to tell keys apart. */
    static Aead aesGcm(int seed) {
        byte[] key = new byte[16];
        Arrays.fill(key, (byte) seed);
        return new Aead() {
            public byte[] encrypt(byte[] plaintext, byte[] ad) throws GeneralSecurityException {
                return run(Cipher.ENCRYPT_MODE, plaintext, ad);
            }

            public byte[] decrypt(byte[] ciphertext, byte[] ad) throws GeneralSecurityException {
                return run(Cipher.DECRYPT_MODE, ciphertext, ad);
            }

            private byte[] run(int mode, byte[] input, byte[] ad) throws GeneralSecurityException {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Each output is the input length plus the 16-byte (128-bit) tag.
                cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, new byte[12]));
                // The associated data must match on both sides, or decryption fails the tag check.
                cipher.updateAAD(ad);
                return cipher.doFinal(input);
            }
        };
    }

    static final byte[] PREFIX = {1, 0, 0, 0, 7};
    final PrimitiveEntry prefixed = new PrimitiveEntry(aesGcm(1), PREFIX, 7);
    final PrimitiveEntry raw = new PrimitiveEntry(aesGcm(2), primitives.Key.RAW_PREFIX, 9);

    Aead keyset(PrimitiveEntry primary) {
        // Both entries are always in the set; only the primary changes from one keyset to the
        // other.
        PrimitiveSet set = new PrimitiveSet(Arrays.asList(prefixed, raw), primary,
                new MonitoringAnnotations(Collections.singletonMap("label", "test")));
        return (Aead) AeadKeyManager.INSTANCE.wrap(set);
    }

    @Test
    public void encryptsWithThePrimaryAndDecryptsByPrefix() throws Exception {
        byte[] ad = {5};
        byte[] ciphertext = keyset(prefixed).encrypt("secret".getBytes(), ad);
        // 5 prefix bytes, plus 6 bytes of "secret", plus 16 tag bytes, make 27.
        assertEquals(5 + 6 + 16, ciphertext.length);
        assertArrayEquals(PREFIX, Arrays.copyOf(ciphertext, 5));
        // A keyset whose primary is raw still decrypts a ciphertext made under the prefixed key.
        assertArrayEquals("secret".getBytes(), keyset(raw).decrypt(ciphertext, ad));
    }

    @Test
    public void rawKeysGetTheWholeCiphertext() throws Exception {
        byte[] ciphertext = keyset(raw).encrypt("x".getBytes(), new byte[0]);
        // A raw primary adds no prefix: 1 plaintext byte plus 16 tag bytes.
        assertEquals(1 + 16, ciphertext.length);
        assertArrayEquals("x".getBytes(), keyset(prefixed).decrypt(ciphertext, new byte[0]));
    }

    @Test
    public void ciphertextThatNoKeyDecryptsFails() throws Exception {
        byte[] ciphertext = keyset(prefixed).encrypt("x".getBytes(), new byte[0]);
        // Flipping a tag bit must make both the prefixed key and the raw key reject the
        // ciphertext.
        ciphertext[ciphertext.length - 1] ^= 1;
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> keyset(prefixed).decrypt(ciphertext, new byte[0]));
        assertEquals("decryption failed", e.getMessage());
    }
}

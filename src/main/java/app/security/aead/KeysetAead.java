/*
 * Turns a set of keyed Aead primitives into one Aead. Encryption always uses the primary entry and
 * puts its output prefix in front of the ciphertext. Decryption first tries the entries found
 * under the ciphertext's first five bytes, then the entries stored under the raw prefix. The set
 * and both monitors are fixed in the constructor and only read afterwards.
 */
package app.security.aead;

import com.google.crypto.tink.Aead;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** Implementation of the {@link Aead} primitive using a keyset handle. */
public final class KeysetAead implements Aead {
    public final keyset.PrimitiveSet keysetHandle;
    public final keyinternal.MonitoringLogger encryptMonitor;
    public final keyinternal.MonitoringLogger decryptMonitor;

    public KeysetAead(keyset.PrimitiveSet keysetHandle) {
        this.keysetHandle = keysetHandle;
        // Whether or not the keyset carries annotations, both monitors end up as the no-op logger;
        // the annotated branch differs only in also looking up a monitoring client and calling
        // keysetInfo.
        if (!keysetHandle.annotations.entries.isEmpty()) {
            keyinternal.MonitoringClient monitoringClient = keyinternal.MonitoringClients.registry.client.get();
            if (monitoringClient == null) {
                monitoringClient = keyinternal.MonitoringClients.defaultClient;
            }
            keyinternal.MonitoringUtil.keysetInfo(keysetHandle);
            monitoringClient.getClass();
            this.encryptMonitor = keyinternal.MonitoringUtil.noopLogger;
            this.decryptMonitor = keyinternal.MonitoringUtil.noopLogger;
        } else {
            this.encryptMonitor = keyinternal.MonitoringUtil.noopLogger;
            this.decryptMonitor = keyinternal.MonitoringUtil.noopLogger;
        }
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        keyinternal.MonitoringLogger monitor = this.encryptMonitor;
        final keyset.PrimitiveSet primitiveSet = this.keysetHandle;
        try {
            byte[][] parts = new byte[2][];

            byte[] output = primitiveSet.primary.outputPrefix;
            // The prefix is copied so the returned array never shares storage with the entry's
            // stored prefix; a null prefix is passed on as null.
            parts[0] = output == null ? null : Arrays.copyOf(output, output.length);

            // The output is the prefix followed by the primary's ciphertext, e.g. a 5-byte prefix
            // and a 40-byte ciphertext give 45 bytes.
            parts[1] = ((Aead) primitiveSet.primary.primitive).encrypt(plaintext, associatedData);

            output = common.CommonUtil.concat(parts);

            monitor.getClass();

            return output;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        final keyset.PrimitiveSet primitiveSet = this.keysetHandle;
        keyinternal.MonitoringLogger monitor = this.decryptMonitor;
        // Check if we have a key with ciphertext prefix of the ciphertext.
        if (ciphertext.length > 5) {
            // Only inputs longer than 5 bytes are split: a 20-byte input gives bytes 0 to 4 as the
            // lookup prefix and the other 15 bytes to each matching primitive, while a 5-byte
            // input goes straight to the raw keys.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (primitives.PrimitiveEntry entry : primitiveSet.entriesForPrefix(prefix)) {
                try {
                    byte[] output = ((Aead) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
                    monitor.getClass();
                    return output;
                } catch (GeneralSecurityException e) {
                    // The exception could be also triggered when ciphertext and entry are
                    // not well matched, which could happen as we are guessing the prefix.
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: "
                            + e);
                }
            }
        }
        // Let's try with the RAW keys.
        byte[] prefix = primitives.Key.RAW_PREFIX;
        // Raw entries get the whole ciphertext, unsplit; their errors are swallowed, and if none
        // succeeds one generic exception replaces every individual cause.
        for (primitives.PrimitiveEntry entry : primitiveSet.entriesForPrefix(prefix)) {
            try {
                byte[] output = ((Aead) entry.primitive).decrypt(ciphertext, associatedData);
                monitor.getClass();
                return output;
            } catch (GeneralSecurityException e) {
                // Keep on trying.
            }
        }
        // Nothing worked.
        monitor.getClass();
        throw new GeneralSecurityException("decryption failed");
    }
}

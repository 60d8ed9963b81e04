/*
 * Wraps a string with AES-GCM under a keystore key that is looked up by a fixed alias and created
 * on first use, and unwraps it again. encrypt emits Base64 of the IV followed by the ciphertext
 * and tag, and decrypt splits that blob at 12 bytes, so the two only agree while the keystore
 * picks a 12-byte IV.
 */
package app.vault;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

/** Protects the database key with an AES key held in the Android keystore */
public final class KeyWrapper {
    public static final KeyWrapper INSTANCE = new KeyWrapper();

    /**
     * An AndroidKeyStore must be loaded before use. The AES-256 GCM key is created on first use
     * with the encrypt and decrypt purposes. If the alias holds no secret key, a new one is
     * generated.
     */
    public static SecretKey getWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        store.load(null);
        // Keystore keys take no password here, so null is passed; a missing entry and one that is
        // not a secret key both lead to generating a new key under the same alias.
        Key existing = store.getKey("zalrerel_db_wrap", null);
        if (existing instanceof SecretKey) {
            key = (SecretKey) existing;
        }

        if (key != null) {
            return key;
        } else {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder("zalrerel_db_wrap", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        }
    }

    /** Returns Base64 of the IV followed by the ciphertext */
    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey wrapKey = getWrapKey();
            // The keystore picks a random IV, so getIV is only valid after
            // init.
            cipher.init(Cipher.ENCRYPT_MODE, wrapKey);
            // Example: wrapping a 44-character ASCII string gives 44 ciphertext bytes plus a
            // 16-byte tag; with the 12-byte IV that makes 72 bytes, or 96 Base64 characters.
            byte[] iv = cipher.getIV();
            byte[] plainText = value.getBytes(Charsets.UTF_8);
            byte[] blob = cipher.doFinal(plainText);
            int ivLength = iv.length;
            int blobLength = blob.length;
            byte[] combined = Arrays.copyOf(iv, ivLength + blobLength);
            System.arraycopy(blob, 0, combined, ivLength, blobLength);
            return Base64.encodeToString(combined, Base64.NO_WRAP);
        } catch (Throwable e) {
            // Checked exceptions pass through unchanged even though encrypt does not declare them.
            throw sneakyThrow(e);
        }
    }

    public static String decrypt(String wrapped) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] blob = Base64.decode(wrapped, Base64.NO_WRAP);
        // Throws when the decoded blob is shorter than the 12-byte IV.
        ArraysKt.copyOfRangeToIndexCheck(12, blob.length);
        byte[] iv = Arrays.copyOfRange(blob, 0, 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey wrapKey = getWrapKey();
        // A 128-bit tag length, matching the tag encrypt appends.
        cipher.init(Cipher.DECRYPT_MODE, wrapKey, new GCMParameterSpec(128, iv));
        // doFinal checks the tag, so a wrong key or an altered blob throws instead of returning
        // text; resolveDatabaseKey catches that and makes a new database key.
        byte[] decrypted = cipher.doFinal(blob, 12, blob.length - 12);
        return new String(decrypted, Charsets.UTF_8);
    }

    /**
     * The cast to T is erased at run time, so the original throwable is rethrown as it is; the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

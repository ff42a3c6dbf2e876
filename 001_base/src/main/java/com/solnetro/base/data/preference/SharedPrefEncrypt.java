/*
 * Encrypts and decrypts shared-preference keys and values when NatureTypeConfig enables it, and
 * passes strings through unchanged otherwise. encrypt and decrypt derive a passphrase and an
 * initialization vector from the device ID, fix the shared secretKey through setKey, and run the
 * configured Cipher. They map ciphertext to and from text with a Base64-style scheme over the
 * codec alphabet. Any failure in the three entry points exits the process.
 */
package com.solnetro.base.data.preference;

import com.solnetro.base.apputil.arch.AppContext;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;
import com.revesoft.itelmobiledialer.secretKey.SecretKeyProvider;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.logger.Timber;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class SharedPrefEncrypt {

    private static final String cipherMode = SecretKeyProvider.getSharedPrefCipherAlgorithmMode();
    private static final String algorithm = SecretKeyProvider.getSharedPrefAlgorithm();
    /**
     * Alphabet for the text encoding: indices 0-63 pick a symbol, and decoding maps each symbol
     * back through indexOf.
     */
    private static String codec = SecretKeyProvider.getSharedPrefCodec();

    /**
     * Set once by setKey and never reset, so the first passphrase fixes secretKey for the life of
     * the process.
     */
    private static boolean isKeySetUp = false;
    private static SecretKeySpec secretKey;

    /**
     * Packs each three bytes into four six-bit symbols. A final two bytes give three symbols plus
     * '=', and a final single byte gives two symbols plus "==", so the output length is always a
     * multiple of four.
     */
    @NotNull
    private static String encodeToString(byte[] in) {
        StringBuilder out = new StringBuilder((in.length * 4) / 3);
        int b;
        for (int i = 0; i < in.length; i += 3) {
            b = (in[i] & 0xFC) >> 2;
            out.append(codec.charAt(b));
            b = (in[i] & 0x03) << 4;
            if (i + 1 < in.length) {
                b |= (in[i + 1] & 0xF0) >> 4;
                out.append(codec.charAt(b));
                b = (in[i + 1] & 0x0F) << 2;
                if (i + 2 < in.length) {
                    b |= (in[i + 2] & 0xC0) >> 6;
                    out.append(codec.charAt(b));
                    b = in[i + 2] & 0x3F;
                    out.append(codec.charAt(b));
                } else {
                    out.append(codec.charAt(b));
                    out.append('=');
                }
            } else {
                out.append(codec.charAt(b));
                out.append("==");
            }
        }
        return out.toString();
    }

    private static byte[] decodeToByteArray(@NotNull String input) {
        // Each block of four symbols carries up to three bytes, so any other length is rejected
        // before indexing i + 3.
        if ((input.length() % 4) != 0) {
            throw new IllegalArgumentException("Invalid base64 input");
        }
        // Subtracts one byte for each character from the first '=' to the end, e.g. length 8 with
        // '=' at index 7 gives 6 - 1 = 5 bytes.
        byte[] decoded = new byte[(input.length() * 3) / 4 - (input.indexOf('=') > 0 ? (input.length() - input.indexOf('=')) : 0)];
        char[] inChars = input.toCharArray();
        int j = 0;
        int b;
        int[] c = new int[4];
        for (int i = 0; i < inChars.length; i += 4) {
            c[0] = codec.indexOf(inChars[i]);
            c[1] = codec.indexOf(inChars[i + 1]);
            c[2] = codec.indexOf(inChars[i + 2]);
            c[3] = codec.indexOf(inChars[i + 3]);

            b = ((c[0] << 2) | (c[1] >> 4)) & 0xFF;
            decoded[j++] = (byte) b;
            // A third or fourth symbol whose codec index is 64 or more adds no further byte to the
            // block.
            if (c[2] < 64) {
                b = ((c[1] << 4) | (c[2] >> 2)) & 0xFF;
                decoded[j++] = (byte) b;
                if (c[3] < 64) {
                    b = ((c[2] << 6) | c[3]) & 0xFF;
                    decoded[j++] = (byte) b;
                }
            }
        }
        return decoded;
    }

    /**
     * Hashes the passphrase's UTF-8 bytes with SHA-1 and keeps the first 16 of the 20 digest bytes
     * as the key. Being synchronized with the flag means concurrent first calls build it only
     * once.
     */
    public static synchronized void setKey(String myKey)
            throws NoSuchAlgorithmException {
        if (isKeySetUp) {
            return;
        }

        byte[] key;
        MessageDigest sha;
        key = myKey.getBytes(StandardCharsets.UTF_8);
        sha = MessageDigest.getInstance("SHA-1");
        key = sha.digest(key);
        key = Arrays.copyOf(key, 16); // use only first 128 bits
        secretKey = new SecretKeySpec(key, algorithm);
        isKeySetUp = true;
    }

    @NotNull
    private static String encrypt(@NotNull String strToEncrypt)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException, InvalidAlgorithmParameterException {
        // Both values are recomputed on every call from the device ID. The IV is the 16 characters
        // at indices 3 to 18 of the vector string.
        String passphrase = SecretKeyProvider.generateSharedKey(SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        String initVector = SecretKeyProvider.generateInitVector(SIPProvider.getDeviceId(AppContext.getAccess().getContext())).substring(3, 19);

        IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
        setKey(passphrase);
        Cipher cipher = Cipher.getInstance(cipherMode);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        return encodeToString(cipher.doFinal(strToEncrypt.getBytes(StandardCharsets.UTF_8)));
    }

    @NotNull
    @Contract("_ -> new")
    private static String decrypt(String strToDecrypt) throws
            NoSuchPaddingException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException, InvalidAlgorithmParameterException {

        String passphrase = SecretKeyProvider.generateSharedKey(SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        String initVector = SecretKeyProvider.generateInitVector(SIPProvider.getDeviceId(AppContext.getAccess().getContext())).substring(3, 19);

        IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
        setKey(passphrase);
        Cipher cipher = Cipher.getInstance(cipherMode);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // Decodes the text back to bytes first. A length that is not a multiple of four raises
        // IllegalArgumentException, which the callers also treat as fatal.
        return new String(cipher.doFinal(decodeToByteArray(strToDecrypt)));
    }

    /**
     * Encrypts a preference key when the flag is on. Any exception is logged, and System.exit(0)
     * stops the app instead of returning the plain key.
     */
    static String getEncodedKey(String key) {
        if (NatureTypeConfig.isUseEncryptedSharedPref()) {
            try {
                key = encrypt(key);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("Encryption failed. Application must close: %s", e.getMessage());
                System.exit(0);
            }
        }
        return key;
    }

    static String getEncodedValue(String value) {
        if (NatureTypeConfig.isUseEncryptedSharedPref()) {
            try {
                value = encrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("Encryption failed. Application must close: %s", e.getMessage());
                System.exit(0);
            }
        }
        return value;
    }

    /**
     * Reverses getEncodedValue. With encryption off, the stored value is returned as it is, so
     * values written while it was on come back still encrypted.
     */
    static String getDecodedValue(String value) {
        if (NatureTypeConfig.isUseEncryptedSharedPref()) {
            try {
                value = decrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("Encryption failed. Application must close: %s", e.getMessage());
                System.exit(0);
            }
        }
        return value;
    }
}

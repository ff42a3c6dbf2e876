/*
 * Supplies fixed cipher names and a base64 alphabet, and derives the passphrase and the init
 * vector by hashing the device id into lower-case hex, so the same device id always yields the
 * same values.
 */
package com.revesoft.itelmobiledialer.secretKey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The cipher settings of the encrypted preference store (SharedPrefEncrypt): AES in CBC mode, a
 * base64 alphabet with the pad '=' at index 64, and a passphrase and init vector derived from the
 * device id alone, so that the same key always encrypts to the same text and can be looked up.
 */
public final class SecretKeyProvider {
    private SecretKeyProvider() {
    }

    public static String getSharedPrefCipherAlgorithmMode() {
        return "AES/CBC/PKCS5Padding";
    }

    public static String getSharedPrefAlgorithm() {
        return "AES";
    }

    /** 64 digits and the pad at index 64. */
    public static String getSharedPrefCodec() {
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    }

    /** The passphrase: SHA-256 of the device id, in hex. */
    public static String generateSharedKey(String deviceId) {
        // SHA-256 gives 32 bytes, so the passphrase is 64 hex characters long.
        return hex("SHA-256", deviceId);
    }

    /** 32 hex characters (MD5 of the device id); SharedPrefEncrypt takes characters 3 to 18. */
    public static String generateInitVector(String deviceId) {
        return hex("MD5", deviceId);
    }

    private static String hex(String algorithm, String deviceId) {
        try {
            StringBuilder sb = new StringBuilder();
            // String.valueOf turns a null device id into the text null, so it is still hashed
            // instead of throwing.
            byte[] digest = MessageDigest.getInstance(algorithm)
                    .digest(String.valueOf(deviceId).getBytes(StandardCharsets.UTF_8));
            for (byte b : digest) {
                // Each byte becomes two lower-case hex digits, and %02x keeps the leading zero, so
                // byte 0x0a gives 0a.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Unchecked, because SHA-256 and MD5 are required on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}

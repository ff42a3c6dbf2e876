/*
 * Turns end-to-end message text back into plain bytes in a single static call; nothing is kept
 * between calls.
 */
package com.revesoft.itelmobiledialer.e2eencryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * End-to-end message content: Base64 text of a 16-byte IV followed by AES/CBC/PKCS5 cipher text,
 * under the AES-256 key SHA-256(privateKey + seed).
 */
public class End2EndEncryption {

    /**
     * data is the encrypted content's text bytes; returns the plain bytes. Throws when the key or
     * the data don't fit.
     */
    public static byte[] decrypt(byte[] data, String privateKey, String seed) throws GeneralSecurityException {
        // Trimming first means a trailing newline or space in the text does not break the Base64
        // decoding.
        byte[] raw = Base64.getDecoder().decode(new String(data, StandardCharsets.US_ASCII).trim());
        // SHA-256 gives 32 bytes, which selects AES-256, and the same privateKey and seed always
        // give the same key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest((privateKey + seed).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(raw, 16)));
        // Skips the 16 IV bytes: 48 raw bytes, for example, decrypt the last 32.
        return cipher.doFinal(raw, 16, raw.length - 16);
    }
}

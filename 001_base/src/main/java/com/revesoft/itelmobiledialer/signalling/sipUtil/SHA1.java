/*
 * Hashes text with SHA-1 in a single static call.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1 {

    /**
     * Lower-case hex SHA-1 of the text's UTF-8 bytes (40 characters).
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps the leading zero so that each byte gives two digits: byte 0x05 gives 05.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Unchecked, because SHA-1 is required on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}

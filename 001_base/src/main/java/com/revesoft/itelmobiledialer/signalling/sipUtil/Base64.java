/*
 * Uses the MIME decoder, which skips line breaks and other characters outside the alphabet instead
 * of failing on them.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

/**
 * Base64 text to bytes, as the operator login reply carries the password.
 */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decodeToByteArray(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}

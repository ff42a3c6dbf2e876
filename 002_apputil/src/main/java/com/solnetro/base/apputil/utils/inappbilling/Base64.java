/*
 * Wraps java.util.Base64's encoder to give standard Base64 text from bytes.
 */
package com.solnetro.base.apputil.utils.inappbilling;

/**
 * Standard Base64 (with padding, no line breaks).
 */
public class Base64 {

    public static String encode(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}

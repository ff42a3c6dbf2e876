/*
 * A mutable window on a byte buffer whose fields callers may move; the search and the string
 * conversion look only at arr from offset for length bytes.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

import java.nio.charset.StandardCharsets;

/**
 * A window (offset, length) on a byte buffer, as the engine's text parsing uses it.
 */
public class ByteArray {
    public byte[] arr;
    public int offset;
    public int length;

    /**
     * An empty window on a new buffer of this size.
     */
    public ByteArray(int size) {
        arr = new byte[size];
        offset = 0;
        length = 0;
    }

    /**
     * The text's UTF-8 bytes, the window covering all of them.
     */
    public ByteArray(String text) {
        arr = text.getBytes(StandardCharsets.UTF_8);
        offset = 0;
        length = arr.length;
    }

    /**
     * Index of the first occurrence of the text in the window, counted from offset, or -1.
     */
    public int iTelStrstr(String text) {
        byte[] needle = text.getBytes(StandardCharsets.UTF_8);
        // The outer bound stops once fewer bytes than the needle remain: window abcabc with ca
        // gives 2, with cax gives -1, and an empty text gives 0.
        outer:
        for (int i = 0; i + needle.length <= length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (arr[offset + i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    @Override
    public String toString() {
        // Decodes only the window; malformed UTF-8 becomes replacement characters instead of
        // throwing.
        return new String(arr, offset, length, StandardCharsets.UTF_8);
    }
}

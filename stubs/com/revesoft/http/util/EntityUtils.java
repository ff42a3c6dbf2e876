package com.revesoft.http.util;

import com.revesoft.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.util.EntityUtils): the
 * whole content of an entity as bytes.
 */
public final class EntityUtils {
    private EntityUtils() {
    }

    public static byte[] toByteArray(HttpEntity entity) throws IOException {
        // Apache HttpCore throws IllegalArgumentException here for a null entity or a length over
        // Integer.MAX_VALUE.
        try (InputStream in = entity.getContent()) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}

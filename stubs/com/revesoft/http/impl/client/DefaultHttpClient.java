package com.revesoft.http.impl.client;

import com.revesoft.http.HttpEntity;
import com.revesoft.http.HttpResponse;
import com.revesoft.http.client.methods.HttpPost;

import org.apache.http.entity.InputStreamEntity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for the maker's copy of Apache HttpClient
 * (com.revesoft.http.impl.client.DefaultHttpClient): execute(HttpPost) over HttpURLConnection.
 * Apache HttpClient 4.5's own client can't be used here: its SSL setup needs classes that the
 * older org.apache.http copies inside android-all hide. The reply body is streamed in an httpcore
 * entity with the reply's Content-Type and length.
 */
public class DefaultHttpClient {
    private static final int TIMEOUT_MS = 30000;

    public HttpResponse execute(HttpPost post) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(post.getURI()).openConnection();
        // Both timeouts stop after 30 s; Apache's DefaultHttpClient waits without limit by
        // default.
        c.setConnectTimeout(TIMEOUT_MS);
        c.setReadTimeout(TIMEOUT_MS);
        c.setRequestMethod("POST");
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        InputStreamEntity entity = new InputStreamEntity(in == null ? InputStream.nullInputStream() : in,
                c.getContentLengthLong());
        entity.setContentType(c.getContentType());
        return new HttpResponse(new HttpEntity(entity));
    }
}

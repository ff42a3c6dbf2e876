package com.revesoft.http.impl.client;

import com.revesoft.http.HttpResponse;
import com.revesoft.http.ParseException;
import com.revesoft.http.client.methods.HttpPost;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;

/**
 * Stands in for the maker's copy of Apache HttpClient
 * (com.revesoft.http.impl.client.DefaultHttpClient): execute(HttpPost) handed on to an Apache
 * HttpClient 4.5 client.
 */
public class DefaultHttpClient {
    private final CloseableHttpClient client = HttpClients.createDefault();

    public HttpResponse execute(HttpPost post) throws IOException {
        try {
            return new HttpResponse(client.execute(post.getRequest()));
        } catch (org.apache.http.ParseException e) {
            throw new ParseException(e.getMessage());
        }
    }
}

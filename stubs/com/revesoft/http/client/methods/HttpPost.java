package com.revesoft.http.client.methods;

/**
 * Stands in for the maker's copy of Apache HttpClient (com.revesoft.http.client.methods.HttpPost):
 * a POST to the given URI, handed on to org.apache.http.client.methods.HttpPost.
 */
public class HttpPost {
    final org.apache.http.client.methods.HttpPost request;

    public HttpPost(String uri) {
        request = new org.apache.http.client.methods.HttpPost(uri);
    }

    public org.apache.http.client.methods.HttpPost getRequest() {
        return request;
    }
}

package com.revesoft.http.client.methods;

/**
 * Stands in for the maker's copy of Apache HttpClient (com.revesoft.http.client.methods.HttpPost):
 * a POST to the given URI (fields in its query string), sent by DefaultHttpClient.execute.
 */
public class HttpPost {
    final String uri;

    /**
     * The string is kept unchecked; Apache's HttpPost(String) throws IllegalArgumentException on
     * bad URI syntax here.
     */
    public HttpPost(String uri) {
        this.uri = uri;
    }

    public String getURI() {
        return uri;
    }
}

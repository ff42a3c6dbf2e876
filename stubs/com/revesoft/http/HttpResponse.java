package com.revesoft.http;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.HttpResponse): the reply
 * of DefaultHttpClient.execute.
 */
public class HttpResponse {
    /**
     * Holds only the body; Apache's HttpResponse also carries the status line, which this stub
     * drops.
     */
    private final HttpEntity entity;

    public HttpResponse(HttpEntity entity) {
        this.entity = entity;
    }

    public HttpEntity getEntity() {
        return entity;
    }
}

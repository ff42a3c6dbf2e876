package com.revesoft.http;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.HttpResponse): the reply
 * of DefaultHttpClient.execute, handed on to an org.apache.http.HttpResponse.
 */
public class HttpResponse {
    private final org.apache.http.HttpResponse response;

    public HttpResponse(org.apache.http.HttpResponse response) {
        this.response = response;
    }

    public HttpEntity getEntity() {
        return response.getEntity() == null ? null : new HttpEntity(response.getEntity());
    }
}

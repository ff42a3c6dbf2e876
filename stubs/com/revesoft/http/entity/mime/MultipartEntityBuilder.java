package com.revesoft.http.entity.mime;

import com.revesoft.http.HttpEntity;

import org.apache.http.entity.mime.content.ContentBody;

/**
 * Stands in for the maker's copy of Apache httpmime
 * (com.revesoft.http.entity.mime.MultipartEntityBuilder): a multipart/form-data body built by
 * org.apache.http.entity.mime.MultipartEntityBuilder (httpmime 4.5).
 */
public class MultipartEntityBuilder {
    private final org.apache.http.entity.mime.MultipartEntityBuilder builder =
            org.apache.http.entity.mime.MultipartEntityBuilder.create();

    public static MultipartEntityBuilder create() {
        return new MultipartEntityBuilder();
    }

    public MultipartEntityBuilder addPart(String name, ContentBody body) {
        builder.addPart(name, body);
        return this;
    }

    public HttpEntity build() {
        return new HttpEntity(builder.build());
    }
}

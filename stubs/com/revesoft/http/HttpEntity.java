package com.revesoft.http;

import org.apache.http.Header;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.HttpEntity): the members
 * the file-transfer helpers call, handed on to an org.apache.http.HttpEntity (httpcore 4.4).
 */
public class HttpEntity {
    final org.apache.http.HttpEntity entity;

    public HttpEntity(org.apache.http.HttpEntity entity) {
        this.entity = entity;
    }

    public Header getContentType() {
        return entity.getContentType();
    }

    public long getContentLength() {
        return entity.getContentLength();
    }

    public InputStream getContent() throws IOException {
        return entity.getContent();
    }

    public void writeTo(OutputStream out) throws IOException {
        entity.writeTo(out);
    }
}

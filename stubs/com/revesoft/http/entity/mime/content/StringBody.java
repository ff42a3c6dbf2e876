package com.revesoft.http.entity.mime.content;

import org.apache.http.entity.ContentType;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for the maker's copy of Apache httpmime
 * (com.revesoft.http.entity.mime.content.StringBody): a UTF-8 text part.
 */
public class StringBody extends org.apache.http.entity.mime.content.StringBody {
    public StringBody(String text) {
        // Encodes UTF-8, where Apache httpmime's StringBody(String) encodes US-ASCII.
        super(text, ContentType.create("text/plain", StandardCharsets.UTF_8));
    }
}

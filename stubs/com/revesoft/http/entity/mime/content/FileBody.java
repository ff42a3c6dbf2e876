package com.revesoft.http.entity.mime.content;

import java.io.File;

/**
 * Stands in for the maker's copy of Apache httpmime
 * (com.revesoft.http.entity.mime.content.FileBody): a file part.
 */
public class FileBody extends org.apache.http.entity.mime.content.FileBody {
    public FileBody(File file) {
        super(file);
    }
}

/*
 * Carries a shared file's path and MIME type as mapped by Room; size is ignored by Room, so it
 * stays 0 until a caller sets it.
 */
package com.solnetro.base.data.db.entities.chat;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.solnetro.base.data.mime.MimeType;

@SuppressWarnings("ALL")
public class SharedFileInfo {

    @ColumnInfo(name = "filepath")
    public String filePath;

    @ColumnInfo(name = "mime_type")
    public MimeType mimeType;

    @Ignore
    public long size = 0;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public MimeType getMimeType() {
        return mimeType;
    }

    public void setMimeType(MimeType mimeType) {
        this.mimeType = mimeType;
    }
}

/*
 * Holds one row's caller id, file path, delivery status and MIME type as read through Room column
 * mappings, with plain getters and setters. Equality rests on the caller id alone, and the class
 * is Serializable so instances can be passed as serialized objects.
 */
package com.solnetro.base.data.db.entities.chat;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;

import com.solnetro.base.data.mime.MimeType;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class ImagePreviewInfo implements Serializable {

    @ColumnInfo(name = "callerid")
    private String callerId;

    @ColumnInfo(name = "filepath")
    private String filePath;

    @ColumnInfo(name = "deliverystatus")
    private int deliveryStatus;

    @ColumnInfo(name = "mime_type")
    private MimeType mimeType;

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public MimeType getMimeType() {
        return mimeType;
    }

    public void setMimeType(MimeType mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "ImagePreviewInfo{" +
                "\ncallerId='" + callerId + '\'' +
                ",\n filePath='" + filePath + '\'' +
                ",\n deliveryStatus=" + deliveryStatus +
                ",\n mimeType=" + mimeType +
                '}';
    }

    /**
     * Compares only callerId and ignores path, status and MIME type. A non-ImagePreviewInfo
     * argument throws ClassCastException in the cast, and a null callerId on this side throws
     * NullPointerException; both are caught and yield false, as does a null argument.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        try {
            ImagePreviewInfo comparator = (ImagePreviewInfo) obj;
            if (comparator == null) {
                return false;
            } else if (!this.callerId.equals(comparator.callerId)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

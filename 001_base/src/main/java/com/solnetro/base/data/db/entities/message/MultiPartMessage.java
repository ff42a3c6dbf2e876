/*
 * Maps the multipartmessages table, one row per part and keyed by callerid. Each part's position
 * and the total part count are stored alongside the number and group.
 */
package com.solnetro.base.data.db.entities.message;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One part of a message sent in several parts.
 */
@Entity(tableName = "multipartmessages")
public class MultiPartMessage {
    @ColumnInfo(name = "_id")
    public long _id;

    @PrimaryKey
    @ColumnInfo(name = "callerid")
    @NonNull
    public String callerid;

    @ColumnInfo(name = "calleridlocal")
    public String calleridlocal;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "groupid")
    @NonNull
    public String groupid;

    @ColumnInfo(name = "date")
    public long date;

    @ColumnInfo(name = "multipart_number")
    public long multipartNumber;

    /**
     * is_decrypted and is_outgoing are long columns, not booleans, so callers set them as numbers.
     */
    @ColumnInfo(name = "is_decrypted")
    public long isDecrypted;

    @ColumnInfo(name = "total_parts")
    public long totalParts;

    @ColumnInfo(name = "is_outgoing")
    public long isOutgoing;

    @ColumnInfo(name = "messagecontent")
    @NonNull
    public String messagecontent;
}

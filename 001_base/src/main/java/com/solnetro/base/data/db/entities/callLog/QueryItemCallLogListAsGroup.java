/*
 * Extends a call-log query row with a count column plus profilePath and profileHash columns, which
 * default to 0 and to empty strings.
 */
package com.solnetro.base.data.db.entities.callLog;

import androidx.room.ColumnInfo;

public class QueryItemCallLogListAsGroup extends QueryItemCallLogList {
    @ColumnInfo(name = "count")
    public int count = 0;
    @ColumnInfo(name = "profilePath")
    public String profilePath = "";

    @ColumnInfo(name = "profileHash")
    public String profileHash = "";
}

/*
 * Holds one query result row with no table: the number and count columns of a grouped query map
 * onto these fields by name.
 */
package com.solnetro.base.data.db.entities.call;

import androidx.room.ColumnInfo;

/**
 * A number on the dashboard's call shortcuts and how many calls it has in the log.
 */
public class DashboardCallShortCutItem {
    @ColumnInfo(name = "number")
    public String number;

    @ColumnInfo(name = "count")
    public int count;
}

/*
 * Maps one broadcast notification to a row of the broadcast_notification table through Room.
 */
package com.solnetro.base.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "broadcast_notification")
data class BroadCastNotification(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo(name = "parent_id")
    val parentId: String?,
    @ColumnInfo(name = "account_id")
    val accountId: String?,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "subject")
    val subject: String,
    @ColumnInfo(name = "seen")
    var seen: Int = 0,
    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "is_deleted")
    var is_deleted: Int = 0
)

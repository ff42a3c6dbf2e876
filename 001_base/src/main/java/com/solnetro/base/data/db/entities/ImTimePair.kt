/*
 * Room entity for table imTimePair that stores a fromTime to toTime range tied to a userId and a
 * groupId. Each of these columns has its own index, and a composite (fromTime, toTime) index
 * supports range lookups.
 */
package com.solnetro.base.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "imTimePair",
    indices = [
        Index("userId"),
        Index("groupId"),
        Index("fromTime"),
        Index("toTime"),
        Index(value = ["fromTime", "toTime"])
    ]
)
class ImTimePair {
    /**
     * Room does not generate this key, so every insert needs a distinct pairId set by the caller.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "pairId")
    var pairId = "-111"

    @ColumnInfo(name = "userId")
    var userId: String? = null

    @ColumnInfo(name = "groupId")
    var groupId: String? = null

    @ColumnInfo(name = "fromTime")
    var fromTime = Date(-1L)

    @ColumnInfo(name = "toTime")
    var toTime = Date(-1L)

    override fun toString(): String {
        return "ImTimePair(pairId='$pairId', userId=$userId, groupId=$groupId, fromTime=$fromTime, toTime=$toTime)"
    }
}

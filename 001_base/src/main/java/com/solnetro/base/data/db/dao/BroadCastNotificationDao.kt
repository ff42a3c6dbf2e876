/*
 * Reads and updates broadcast_notification rows for the notification screens. Rows are never
 * physically removed: deletion sets is_deleted, and the list and count queries filter it out. The
 * type column splits rows into notices (1) and notifications (0), and seen tracks read state. The
 * LiveData queries re-emit whenever Room sees the table change, so a seen or delete update
 * refreshes open lists and badge counts without further calls.
 */
package com.solnetro.base.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.solnetro.base.data.db.entities.BroadCastNotification

@Dao
interface BroadCastNotificationDao : BaseDao<BroadCastNotification> {

    /**
     * Unseen rows of both types, newest first by time.
     */
    @Query("SELECT * FROM broadcast_notification WHERE seen=0 AND is_deleted=0 ORDER BY time DESC")
    fun getAllNewNotifications(): LiveData<List<BroadCastNotification>>

    @Query("SELECT * FROM broadcast_notification WHERE type=1 AND is_deleted=0 ORDER BY time DESC")
    fun getAllNotice(): LiveData<List<BroadCastNotification>>

    @Query("SELECT * FROM broadcast_notification WHERE type=0 AND is_deleted=0 ORDER BY time DESC")
    fun getAllNotification(): LiveData<List<BroadCastNotification>>

    /**
     * Soft delete: the row stays and may still come back from getAllNotifications and
     * getNotificationsByIds, which do not check is_deleted.
     */
    @Query("UPDATE broadcast_notification SET is_deleted=1 WHERE _id=:id")
    fun deleteNotificationById(id: Int): Unit

    /**
     * Marks every row seen, whatever its type or deleted state.
     */
    @Query("UPDATE broadcast_notification SET seen=1")
    fun makeAllNewNotificationAsSeen()

    @Query("UPDATE broadcast_notification SET seen=1 WHERE _id=:id")
    fun markNotificationAsSeen(id: Int)

    /**
     * Marks notices with ids from givenId upward; with givenId 5, notices 5, 6 and 9 are marked
     * and 4 is not.
     */
    @Query("UPDATE broadcast_notification SET seen=1 WHERE type=1 AND _id >= :givenId")
    fun markNoticesAsSeen(givenId: Int)

    @Query("UPDATE broadcast_notification SET seen=1 WHERE type=0 AND _id >= :givenId")
    fun markNotificationsAsSeen(givenId: Int)

    /**
     * Room turns the count into true for any nonzero value, so an existing row gives true even if
     * soft deleted.
     */
    @Query("SELECT COUNT(*) FROM BROADCAST_NOTIFICATION WHERE _id=:id")
    fun isNotificationHasAlreadyInserted(id: Int): Boolean

    @Query("UPDATE broadcast_notification SET subject=:m_title, description=:m_description, time=:m_creationTime, seen=:m_seen WHERE _id=:id")
    fun updateNotification(id: Int, m_title: String, m_description: String, m_creationTime: Long, m_seen: Int)

    /**
     * Leaves seen as it is, unlike the overload above that also overwrites it.
     */
    @Query("UPDATE broadcast_notification SET subject=:m_title, description=:m_description, time=:m_creationTime WHERE _id=:id")
    fun updateNotification(id: Int, m_title: String, m_description: String, m_creationTime: Long)

    @Query("SELECT COUNT(*) FROM broadcast_notification WHERE seen=0 AND is_deleted=0")
    fun getNewNotificationCount(): LiveData<Int>


    @Query("SELECT COUNT(*) FROM broadcast_notification WHERE type=1 AND seen=0 AND is_deleted=0")
    fun getLiveUnreadNoticeCount(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM broadcast_notification WHERE type=1 AND seen=0 AND is_deleted=0")
    fun getUnreadNoticeCount():Int

    @Query("SELECT * FROM broadcast_notification WHERE type=0")
    fun getAllNotifications(): List<BroadCastNotification>

    @Query("SELECT * FROM broadcast_notification WHERE _id IN (:ids)")
    fun getNotificationsByIds(ids: List<Int>): List<BroadCastNotification>

}

/*
 * Checks that notice-board fetches write notifications and notices into the Room database, and
 * that the local seen flag survives a later refresh. Helpers from PbxServerTest sign in, run
 * database work through db, and collect the repository's flow results. The stub pbx's notification
 * and notice lists are edited in place to stand for changes made on the server.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.repo.BroadCastNotificationRepo
import com.solnetro.base.data.preference.PreferenceManagerPbx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeBoardApiRepoTest : PbxServerTest() {

    @Test
    fun notificationsAreStoredAndKeepTheirSeenFlag() {
        signIn()
        val repo = NoticeBoardApiRepo()
        pbx.addNotification(5, 1001, "Meeting", "At noon", System.currentTimeMillis() - 1000)

        assertEquals(1, collect(repo.fetchNotification()).data!!.data.size)
        assertTrue(PreferenceManagerPbx.getLastNotificationSyncTime() > 0)
        // This marks the notification as seen only in the local database, not on the server. The
        // next fetch therefore shows whether the stored flag is kept or overwritten.
        db { BroadCastNotificationRepo.get().markNotificationAsSeen(5) }

        // the server sends the same notification again, changed
        pbx.notifications[0]["notification"] = "At one"
        // Changing both the text and the time makes the second fetch deliver an updated record for
        // the same id 5.
        pbx.notifications[0]["notificationTime"] = System.currentTimeMillis() + 1000
        collect(repo.fetchNotification())

        val stored = db { AppDatabase.get().broadCastNotificationDao().getAllNotifications() }.single { it.id == 5 }
        assertEquals("At one", stored.description)
        assertEquals(1, stored.seen)
        // Notifications and notices share one table, and this row is expected to carry type 0.
        assertEquals(0, stored.type)
    }

    @Test
    fun noticesAreStoredAndMarkedRead() {
        signIn()
        val repo = NoticeBoardApiRepo()
        pbx.addNotice(9, "Holiday", "Office closed", "1000", System.currentTimeMillis())

        assertEquals(1, collect(repo.fetchNotice()).data!!.data.size)
        assertEquals(0, seenOfNotice9())

        assertTrue(collect(repo.updateNoticeSeen("9")).data!!.successful)
        // updateNoticeSeen records a read time on the server's notice. The local seen flag changes
        // only after the next fetchNotice copies it back, as the following two lines check.
        assertTrue(pbx.notices[0]["m_readTime"] as Long > 0)
        collect(repo.fetchNotice())
        assertEquals(1, seenOfNotice9())

        // An id the server has no notice for gives an ERROR result that carries the server's
        // message.
        val unknown = collect(repo.updateNoticeSeen("10"))
        assertEquals(Result.Status.ERROR, unknown.status)
        assertEquals("Notice not found", unknown.message)
    }

    /**
     * Reads the seen flag of the single stored row with id 9. single fails the test if that row is
     * missing or duplicated.
     */
    private fun seenOfNotice9() =
        db { AppDatabase.get().broadCastNotificationDao().getNotificationsByIds(listOf(9)) }.single().seen
}

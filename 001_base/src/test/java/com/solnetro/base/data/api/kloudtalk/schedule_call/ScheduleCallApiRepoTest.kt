/*
 * Checks listing, rescheduling and closing scheduled callbacks against the stub PBX. The map
 * returned by addScheduledCall is the server's live record, so later changes appear in it
 * directly.
 */
package com.solnetro.base.data.api.kloudtalk.schedule_call

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleCallApiRepoTest : PbxServerTest() {

    @Test
    fun listRescheduleAndCloseACallback() {
        signIn()
        val at = System.currentTimeMillis() - 3_600_000L
        val scheduled = pbx.addScheduledCall(7, "Bob", "8801700000002", at, 1001)
        pbx.addScheduledCall(8, "Carol", "8801700000003", at, 1002)
        // Call 8 belongs to account 1002, and call 9 lies 100 days before the others. The list
        // below expects only call 7, so both are filtered out.
        pbx.addScheduledCall(9, "Dave", "8801700000004", at - 100L * 24 * 3_600_000L, 1001)
        val repo = ScheduleCallApiRepo()

        val list = collect(repo.scheduleCallsRequest("1001", "1", 1)).data!!
        assertEquals(1, list.size)
        assertEquals("Bob", list.data[0].name)
        assertEquals(at, list.data[0].scheduledTime)

        assertTrue(collect(repo.rescheduleCallRequest("1", 7, "1001", at + 60_000L)).data!!.status)
        assertTrue(collect(repo.editCallStatusRequest("1", 7, "1001")).data!!.status)
        assertEquals(at + 60_000L, scheduled["scheduledTime"])
        // Closing the callback through editCallStatusRequest sets the record's status to 1.
        assertEquals(1, scheduled["status"])
    }
}

/*
 * Runs CallLogApiRepo's two fetches against the PBX stub after sign-in. The first asks for calls
 * between two times and checks the window filter and the totals. The second fetches history from
 * an hour back and checks both the returned records and the rows that later land in the local call
 * log.
 */
package com.solnetro.base.data.api.call_log

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.repo.CallLogRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallLogApiRepoTest : PbxServerTest() {

    @Test
    fun pbxCallsBetweenTwoTimes() {
        signIn()
        pbx.addCall("c1", "8801700000002", "8801700000001", 1_000_000L, 0)
        pbx.addCall("c2", "8801700000001", "8801700000003", 2_000_000L, 30)
        pbx.addCall("c3", "8801700000001", "8801700000003", 9_000_000L, 10)

        // The window 500_000 to 5_000_000 holds c1 at 1_000_000 and c2 at 2_000_000 but not c3 at
        // 9_000_000; c1's zero duration makes it the one failed call, and c2's 30 is the whole
        // total.
        val calls = collect(CallLogApiRepo().fetchCallLogRequest("1001", "1", 500_000L, 5_000_000L)).data!!

        assertEquals(listOf("c1", "c2"), calls.data.map { it.callID })
        assertEquals(1, calls.totalFailedCalls)
        assertEquals(30, calls.totalDuration)
    }

    @Test
    fun fetchedCallHistoryIsStored() {
        signIn()
        val now = System.currentTimeMillis()
        CallLogFetchingApi.finalLastReqTimeIn = now
        pbx.addCdr("in-1", "INCOMING", "8801700000002", "8801700000001", now - 60_000L, 45, 0.9)
        pbx.addCdr("out-1", "OUTGOING", "8801700000001", "8801700000003", now - 60_000L, 20, 0.2)

        val result = collect(CallLogApiRepo().fetchCallLogRequest(now - 3_600_000L, 1.toShort())).data!!
        assertEquals(1.toShort(), result.first)
        // Only the incoming record is returned; the outgoing one is left out and, below, is not
        // stored either.
        assertEquals(listOf("in-1"), result.second.cdrs!!.map { it.callID })

        // the rows are written by a background task
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 seconds before the final checks.
        while (!db { CallLogRepo.get().isCallIDPresentInAllCallList("in-1") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(db { CallLogRepo.get().isCallIDPresentInAllCallList("in-1") })
        assertFalse(db { CallLogRepo.get().isCallIDPresentInAllCallList("out-1") })
    }
}

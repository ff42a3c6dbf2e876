/*
 * Sets and reads caller IDs through CallerIdApiRepo against the PBX stub. It also resolves the
 * public IP through a lookup URL pointed at the stub.
 */
package com.solnetro.base.data.api.kloudtalk.callerid

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallerIdApiRepoTest : PbxServerTest() {

    @Test
    fun setCallerIdThenReadItAsDefault() {
        signIn()
        // One day ahead, 86 400 000 ms, so neither number has expired.
        val future = System.currentTimeMillis() + 86_400_000L
        pbx.addGenericNumber(1, "8809600000001", future, false)
        pbx.addGenericNumber(2, "8809600000002", future, false)
        val repo = CallerIdApiRepo()

        assertEquals("Success", collect(repo.setCallerID("1001", "8809600000002")).data)
        // The choice is stored on the server's account and is then returned as the default.
        assertEquals("8809600000002", account.callerID)
        assertEquals("8809600000002", collect(repo.getDefaultCallerID()).data)
        assertEquals(2, collect(repo.getCallerIDList("1", "1001")).data!!.size)
    }

    @Test
    fun unknownCallerIdIsRefused() {
        signIn()
        pbx.addGenericNumber(1, "8809600000001", System.currentTimeMillis() + 86_400_000L, true)

        // The single-argument overload is used here. The server refuses this number, and the error
        // message names it.
        val result = collect(CallerIdApiRepo().setCallerID("8809600000001"))

        assertEquals(Result.Status.ERROR, result.status)
        assertEquals("Unknown caller ID 8809600000001", result.message)
        // no default on the server: the user name stands in
        assertEquals("8801700000001", collect(CallerIdApiRepo().getDefaultCallerID()).data)
    }

    @Test
    fun publicIpLookupAnswersTheClientsAddress() {
        CallerIdApiRepo.ipLookupUrl = server.url() + "ip?format=json"

        assertEquals("127.0.0.1", collect(CallerIdApiRepo().getIpAddress()).data!!.getString("ip"))
    }
}

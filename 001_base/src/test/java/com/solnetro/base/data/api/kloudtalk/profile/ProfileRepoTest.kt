/*
 * Checks ProfileRepo.syncProfile against the stub PBX with a current token, a stale token and an
 * unknown account id. syncProfile is suspending, so each call runs inside runBlocking before its
 * flow result is collected.
 */
package com.solnetro.base.data.api.kloudtalk.profile

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRepoTest : PbxServerTest() {

    @Test
    fun syncProfileWithTheGivenToken() {
        signIn()
        account.title = "Engineer"

        val result = collect(runBlocking { ProfileRepo().syncProfile("1001", account.token) })
        assertEquals("Engineer", result.data!!.data!!.title)

        // The server holds no such token, so it rejects the request with HTTP 401, which reaches
        // the result's message.
        val stale = collect(runBlocking { ProfileRepo().syncProfile("1001", "old-token") })
        assertTrue(stale.message!!.startsWith("HTTP 401"))
        // status false in the reply: an account the server doesn't know.
        val unknown = collect(runBlocking { ProfileRepo().syncProfile("9999", account.token) })
        assertEquals("syncProfile Error: Invalid response status", unknown.message)
        assertEquals(Result.Status.ERROR, unknown.status)
    }
}

/*
 * Tests AccountApiRepo's profile update, profile sync and photo upload against the PBX stub. Each
 * test checks both the client's answer and the server-side account state the request changes. The
 * photo tests make the signed-in token stale on the server, then see whether the upload ends up
 * holding the server's new token.
 */
package com.solnetro.base.data.api.kloudtalk.account

import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.entities.UserNumber
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountApiRepoTest : PbxServerTest() {

    @Test
    fun profileUpdateIsReadBack() {
        signIn()
        val repo = AccountApiRepo()
        val number = UserNumber("8801700000001", "work", 1, 1L, "880", 0)

        val update = collectResponse(repo.updateProfileInfoRequest("1001", number, "Alice B", "Engineer", "alt@example.com"))
        // The update answers a JSON object whose status is true, and the title reaches the
        // server's account.
        assertTrue((update as ApiResponse.Success).data!!.getBoolean("status"))
        assertEquals("Engineer", account.title)

        val profile = collectResponse(repo.syncProfileRequest("1001")) as ApiResponse.Success
        // The sync reads back the name and alternate email sent by the update.
        assertEquals("Alice B", profile.data!!.data.name)
        assertEquals("alt@example.com", profile.data!!.data.altEmailID)
    }

    @Test
    fun photoUploadRefreshesAnExpiredToken() {
        signIn()
        // The server issues a new token, so the one stored by signIn no longer matches.
        pbx.renewToken(account)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg")
        photo.writeBytes(byteArrayOf(1, 2, 3, 4, 5))

        val result = collectResponse(AccountApiRepo().updateProfilePictureRequest("device-1", "1001", "1", photo))

        assertTrue(result is ApiResponse.Success)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), account.photo)
        // The stored token now equals the server's new one, so the upload signed in again before
        // succeeding.
        assertEquals(account.token, PreferenceDataManager.getToken())
    }

    @Test
    fun photoUploadFailsWhenTheTokenCannotBeRefreshed() {
        signIn()
        // A wrong stored password makes that renewed sign-in fail.
        PreferenceManagerPbx.loginPass = "not-the-password"
        pbx.renewToken(account)
        val stale = PreferenceDataManager.getToken()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg")
        photo.writeBytes(byteArrayOf(1))

        val result = collectResponse(AccountApiRepo().updateProfilePictureRequest("device-1", "1001", "1", photo))

        assertEquals("Token could not be refreshed", (result as ApiResponse.Error).message)
        // On failure the stale token is kept, and it still differs from the server's token.
        assertEquals(stale, PreferenceDataManager.getToken())
        assertNotEquals(stale, account.token)
    }
}

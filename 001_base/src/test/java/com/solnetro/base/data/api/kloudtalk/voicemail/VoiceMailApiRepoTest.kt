/*
 * Checks VoiceMailApiRepo against two backends. The stub PBX covers listing, deleting, downloading
 * and settings; the billing server's telephony routes cover voicemails outside the PBX. Listing
 * calls return an ApiResponse that is cast to Success, while downloads return a Result. Downloaded
 * files land at getFilePath under an external directory that the test registers with Robolectric,
 * and listing also writes the mails into the VoiceMailRepo database.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail

import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.repo.VoiceMailRepo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class VoiceMailApiRepoTest : PbxServerTest() {

    @Test
    fun listAndDeleteVoiceMails() {
        signIn()
        pbx.addVoiceMail(3, "8801700000002", "8801700000001", 1_700_000_000_000L)
        pbx.addVoiceMail(4, "8801700000001", "8801700000002", 1_700_000_000_000L)
        val repo = VoiceMailApiRepo()

        // Only mail 3 comes back, because mail 4 was sent by 8801700000001 rather than to it.
        val list = (collectResponse(repo.getAllVoiceMailsPbxRequest("1", "1001")) as ApiResponse.Success).data!!
        assertEquals("3", list.single().voiceMailID)
        assertEquals("8801700000002", list.single().Sender)
        // The timestamp comes back as a decimal string holding the same milliseconds.
        assertEquals("1700000000000", list.single().ReceivedTimeStamp)
        assertEquals("vm3.wav", list.single().FileName)
        // Listing also stores the mail in the local database, which this line reads through db.
        assertEquals("8801700000002", db { VoiceMailRepo.get().staticVoiceMails }.single { it.voiceMailID == "3" }.Sender)

        val deleted = collectResponse(repo.deleteVoiceMailRequest(true, "3")) as ApiResponse.Success
        assertTrue(deleted.data!!.status)
        val after = collectResponse(repo.getAllVoiceMailsPbxRequest("1", "1001")) as ApiResponse.Success
        assertTrue(after.data!!.isEmpty())
    }

    @Test
    fun eachVoiceMailFileIsDownloadedToItsPath() {
        // Registers an external storage directory under the app's cache dir, so downloads have
        // somewhere to be written.
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().cacheDir.absolutePath + "/sdcard")
        signIn()
        pbx.addVoiceMail(5, "8801700000002", "8801700000001", 1L)
        pbx.addVoiceMail(6, "8801700000003", "8801700000001", 2L)
        pbx.addVoiceMail(7, "8801700000004", "8801700000001", 3L)
        // Only vm5 and vm6 get file contents on the server; vm7 has none, which drives the 404
        // case below.
        pbx.voiceMailFiles["vm5.wav"] = byteArrayOf(5, 5)
        pbx.voiceMailFiles["vm6.wav"] = byteArrayOf(6, 6, 6)
        val repo = VoiceMailApiRepo()
        val list = (collectResponse(repo.getAllVoiceMailsPbxRequest("1", "1001")) as ApiResponse.Success).data!!

        // zip pairs the first two listed mails with their expected bytes and drops the third. The
        // check therefore relies on the list keeping the order 5, 6, 7 in which the mails were
        // added.
        for ((vm, bytes) in list.zip(listOf(byteArrayOf(5, 5), byteArrayOf(6, 6, 6)))) {
            assertEquals(Result.Status.SUCCESS, collect(repo.downloadVoiceMailFile(vm)).status)
            assertArrayEquals(bytes, repo.getFilePath(vm).readBytes())
        }
        val missing = collect(repo.downloadVoiceMailFile(list[2]))
        // When the server has no file for a mail, the result carries the message HTTP 404 and
        // nothing exists at that mail's path.
        assertEquals("HTTP 404", missing.message)
        assertFalse(repo.checkIfFileExits(list[2]))
    }

    @Test
    fun settingsAreSavedAndReadBack() {
        signIn()
        val repo = VoiceMailApiRepo()

        // The booleans come back as 0 or 1 integer flags: the read-back below expects status and
        // forwardToEmail to be 1 and busy to be 0.
        val saved = collectResponse(repo.voiceMailSettingsRequest("1001", "1", true, "1234", false, true,
            true, false, true, "alice@example.com")) as ApiResponse.Success
        assertTrue(saved.data!!.status)

        val read = (collectResponse(repo.getVoiceMailSettingsRequest("1001", "1")) as ApiResponse.Success).data!!
        assertEquals(1, read.voiceMailData.status)
        assertEquals(1, read.voiceMailData.forwardToEmail)
        assertEquals(0, read.voiceMailData.busy)
        assertEquals("1234", read.voiceMailData.password)
        assertEquals("alice@example.com", read.voiceMailData.emailID)
    }

    @Test
    fun billingVoiceMailsOutsideThePbx() {
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().cacheDir.absolutePath + "/sdcard")
        signIn()
        // The billing account uses the user name and password that the PBX sign-in stored in
        // preferences, so the repo's non-PBX calls reach this account's telephony state.
        server.addAccount("8801700000001", "sip-secret", 0.0)
        server.telephony.addVoiceMail("8801700000001", "77", "8801700000002", "vm77.wav", 1_700_000_000_000L)
        server.telephony.voiceMailFiles["vm77.wav"] = byteArrayOf(7, 7)
        val repo = VoiceMailApiRepo()

        // Unlike the PBX list, this request is awaited rather than collected.
        val list = (await(repo.getAllVoiceMailsRequest()) as ApiResponse.Success).data!!
        assertEquals("77", list.single().voiceMailID)
        assertEquals(Result.Status.SUCCESS, collect(repo.downloadVoiceMailFile(list.single())).status)
        assertArrayEquals(byteArrayOf(7, 7), repo.getFilePath(list.single()).readBytes())

        // false selects the non-PBX delete. Here success means statusCode 0, and the mail is
        // removed from the telephony state.
        val deleted = collectResponse(repo.deleteVoiceMailRequest(false, "77")) as ApiResponse.Success
        assertEquals(0, deleted.data!!.statusCode)
        assertTrue(server.telephony.state("8801700000001").voiceMails.isEmpty())
    }
}

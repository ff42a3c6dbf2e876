package com.solnetro.base.data.api.login

import com.solnetro.base.GlobalCache
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LoginApiRepoTest : PbxServerTest() {

    @Test
    fun signInStoresTheAccountForLaterCalls() {
        val result = collect(LoginApiRepo().loginRequestPbx(EMAIL, PASSWORD, "device-1"))

        assertEquals(Result.Status.SUCCESS, result.status)
        assertEquals("8801700000001", PreferenceDataManager.getUserName())
        assertEquals("sip-secret", PreferenceDataManager.getUserPassword())
        assertEquals("1001", PreferenceDataManager.getAccountId())
        assertEquals("1", PreferenceDataManager.getParentAccountId())
        assertEquals(account.token, PreferenceDataManager.getToken())
        assertEquals(account.role, PreferenceManagerPbx.role)
        assertEquals("device-1", account.deviceId)

        val kloudTalk = collect(LoginApiRepo().loginRequest(EMAIL, PASSWORD, "device-2", "0"))
        assertEquals(account.token, kloudTalk.data!!.data!!.token)
    }

    @Test
    fun wrongPasswordOrNoServerGivesError() {
        assertEquals(Result.Status.ERROR, collect(LoginApiRepo().loginRequestPbx(EMAIL, "wrong", "d")).status)

        GlobalCache.signallingDomainUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val offline = collect(LoginApiRepo().loginRequestPbx(EMAIL, PASSWORD, "d"))
        assertEquals(Result.Status.ERROR, offline.status)
    }

    @Test
    fun passwordResetWithOtp() {
        val repo = LoginApiRepo()
        val sent = collect(runBlocking { repo.sendOTPViaEmailRequest(EMAIL, "reset") })
        assertEquals(1001, sent.data!!.data!!.accountID)

        // Without a verified OTP the server answers status false.
        assertEquals("status = false", collect(repo.setNewPasswordRequest("new-secret", "1001")).message)
        assertFalse(collect(repo.verifyOtpToResetPasswordRequest("000000x", "1001")).data!!)

        assertTrue(collect(repo.verifyOtpToResetPasswordRequest(account.otp, "1001")).data!!)
        assertTrue(collect(repo.setNewPasswordRequest("new-secret", "1001")).data!!)
        assertEquals("new-secret", account.password)

        val unknown = collect(runBlocking { repo.sendOTPViaEmailRequest("nobody@example.com", "reset") })
        assertEquals(Result.Status.ERROR, unknown.status)
    }

    @Test
    fun countryCodeComesFromTheReply() {
        pbx.countryCode = "NP"
        assertEquals("NP", collect(LoginApiRepo().getCountryCodeRequest()).data)
    }
}

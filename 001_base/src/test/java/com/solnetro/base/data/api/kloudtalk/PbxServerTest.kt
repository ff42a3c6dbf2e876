/*
 * Subclasses call signIn first when a request needs a token. They then pass a repository call's
 * Flow through collect, collectResponse or await, which return its last emitted value. server, pbx
 * and account are lateinit and set only in startServer, so each test sees a new server and a new
 * account. stopServer closes the server after each test.
 */
package com.solnetro.base.data.api.kloudtalk

import android.os.Looper
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.solnetro.base.GlobalCache
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.account.AccountProfilePicUpload
import com.solnetro.base.data.api.login.LoginApiRepo
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.stubserver.BillingServer
import com.solnetro.stubserver.PbxService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stub server with the PBX routes on 127.0.0.1, points the PBX base URL, the billing
 * URL and the photo upload host at it, and gives it one account to sign in with.
 */
abstract class PbxServerTest {
    lateinit var server: BillingServer
    lateinit var pbx: PbxService
    lateinit var account: PbxService.Account

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.PASSWORD_ENCRYPTION_KEY = "test-key"
        PreferenceDataManager.register(app)
        server = BillingServer()
        pbx = server.pbx
        server.start()
        GlobalCache.signallingDomainUrl = server.url()
        SIPProvider.getProvisioningInfo().billingUrl = server.url()
        AccountProfilePicUpload.uploadHost = server.url()
        // Account 1001 with number 8801700000001: the subclasses use these as the user id and
        // number the server knows.
        account = pbx.addAccount(EMAIL, PASSWORD, 1001, "8801700000001", "sip-secret", "Alice")
    }

    @After
    fun stopServer() {
        server.close()
    }

    /** Signs in through LoginApiRepo, so later requests carry the account's token. */
    fun signIn() {
        val result = collect(LoginApiRepo().loginRequestPbx(EMAIL, PASSWORD, "device-1"))
        // A wrong password or an unreachable server fails here, before the test's own checks run.
        assertEquals(Result.Status.SUCCESS, result.status)
    }

    /** The Result the flow ends with, after loading. */
    fun <T> collect(flow: Flow<Result<T>>): Result<T> = await(flow)

    /** The ApiResponse the flow ends with, after loading. */
    fun <T> collectResponse(flow: Flow<ApiResponse<T>>): ApiResponse<T> = await(flow)

    /**
     * The last value of the flow, collected to its end (the repos catch every exception, so a
     * collector that stops early makes them emit again). It runs on a background thread while this
     * (main) thread runs the main looper, where some callbacks are posted; gives up after 15 s.
     */
    fun <T> await(flow: Flow<T>): T {
        // withTimeout cancels the collection after 15 000 ms, and flow.last() throws
        // NoSuchElementException if the flow ends without emitting.
        val job = CoroutineScope(Dispatchers.IO).async { withTimeout(15_000) { flow.last() } }
        while (!job.isCompleted) {
            // Idling every 5 ms runs the callbacks posted to the main looper, which the background
            // collection may be waiting on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed, so this returns at once and rethrows the timeout or any
        // exception from the flow.
        return runBlocking { job.await() }
    }

    /** Runs a database read off the main thread, where Room refuses it. */
    fun <T> db(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }

    companion object {
        const val EMAIL = "alice@example.com"
        const val PASSWORD = "secret"
    }
}

/*
 * Checks that the dashboard repository reads counters, account details and theme data from the
 * stub PBX server and copies them into PreferenceManagerPbx. Each test signs in through the shared
 * PbxServerTest base, seeds the stub server's state, and collects the repository's result. It then
 * checks both the returned object and the stored preferences.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.preference.PreferenceManagerPbx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardApiRepoTest : PbxServerTest() {

    @Test
    fun dashboardCountersAreStored() {
        signIn()
        val now = System.currentTimeMillis()
        // c1 goes from another number to the signed-in number 8801700000001 with a last argument
        // of 0. c2 goes from the signed-in number outward with 30. The assertions below expect
        // these to give one missed count and one outgoing count.
        pbx.addCall("c1", "8801700000002", "8801700000001", now, 0)
        pbx.addCall("c2", "8801700000001", "8801700000003", now, 30)
        pbx.addScheduledCall(7, "Bob", "8801700000002", now + 3_600_000L, 1001)
        pbx.addNotice(1, "Hello", "Welcome", "1000", now)
        pbx.addVoiceMail(3, "8801700000002", "8801700000001", now)

        val stat = collect(DashboardApiRepo().fetchDashboardStat()).data!!

        // Each seeded item adds exactly one to its own counter, so every field of DashboardStat is
        // 1.
        assertEquals(DashboardStat(1, 1, 1, 1, 1), stat)
        assertEquals(1, PreferenceManagerPbx.getUnreadMissCallCount())
        assertEquals(1, PreferenceManagerPbx.getOutgoingCallCount())
        assertEquals(1, PreferenceManagerPbx.getPendingCallbackCount())
        assertEquals(1, PreferenceManagerPbx.getUnreadNoticeCount())
        assertEquals(1, PreferenceManagerPbx.getUnreadVoiceMailCount())
    }

    @Test
    fun accountInformation() {
        signIn()
        val info = collect(DashboardApiRepo().fetchAccountInfo()).data!!
        assertEquals("Example Company", info.data.companyName)
        assertEquals(1001, info.data.accountID)
    }

    @Test
    fun themeAndBrandLogoUrlAreStored() {
        signIn()
        pbx.themeName = "ocean"

        // this form starts the logo download and does not wait for it
        val theme = collect(DashboardApiRepo().fetchThemeInfo("1")).data!!

        assertEquals("ocean", PreferenceManagerPbx.getSpecialTheme())
        // The logo URL is built from the stub server's own base URL, so the check holds whatever
        // port the server was given.
        assertEquals(server.url() + "logo.png", theme.data.logoURL)
        assertEquals(theme.data.logoURL, PreferenceManagerPbx.getBrandLogoUrl())
    }
}

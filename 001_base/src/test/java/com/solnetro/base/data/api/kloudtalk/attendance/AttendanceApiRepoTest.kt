/*
 * Registers attendance, unregisters it and reads today's record back through AttendanceApiRepo,
 * then reads another account's record by its user id.
 */
package com.solnetro.base.data.api.kloudtalk.attendance

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.preference.PreferenceDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttendanceApiRepoTest : PbxServerTest() {

    @Test
    fun registerThenReadTodaysAttendance() {
        signIn()
        PreferenceDataManager.setLastLatitude(23.5f)
        PreferenceDataManager.setLastLongitude(90.25f)
        val repo = AttendanceApiRepo()

        assertEquals(0, collect(repo.changeAttendanceStatus(true)).data!!.statusCode)
        assertTrue(collect(repo.attendanceUnRegisterRequest("1", "1001", "90.5", "23.75")).data!!)

        val today = collect(repo.fetchAttendanceHistory()).data!!
        // The login address is the stored latitude then longitude: 23.5 and 90.25 give 23.5,90.25.
        assertEquals("23.5,90.25", today.loginAddress)
        // Unregister takes longitude third and latitude fourth, so 90.5 and 23.75 come back as
        // 23.75,90.5.
        assertEquals("23.75,90.5", today.logoutAddress)
        assertEquals(account.loginTime, today.loginTime)

        val bob = pbx.addAccount("bob@example.com", "pw", 1002, "8801700000002", "sip-bob", "Bob")
        // The second account's address is set directly on the server, so reading it back shows the
        // history request answers for the account named by its id.
        bob.loginAddress = "22.0,91.0"
        assertEquals("22.0,91.0", collect(repo.attendanceRegisterHistoryRequest("1002")).data!!.loginAddress)
    }
}

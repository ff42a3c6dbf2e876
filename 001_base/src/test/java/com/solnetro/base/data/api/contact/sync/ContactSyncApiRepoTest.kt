/*
 * Runs ContactSyncApiRepo against the PBX stub after sign-in. It covers a directory search by
 * text, a lookup by number, and the emergency contact fetch, which replaces the locally stored
 * emergency contacts with the server's list instead of merging them.
 */
package com.solnetro.base.data.api.contact.sync

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.repo.ContactRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactSyncApiRepoTest : PbxServerTest() {

    @Test
    fun directorySearchAndPinLookup() {
        signIn()
        val now = System.currentTimeMillis()
        pbx.addContact("2001", "Bob", "8801700000002", "bob@example.com", now)
        pbx.addContact("2002", "Carol", "8801700000003", "carol@example.com", now)
        val repo = ContactSyncApiRepo()

        // Only Carol's name contains "car", so the page holds her alone.
        val page = collect(repo.searchPinRequest("car", 1)).data!!
        assertEquals(listOf("Carol"), page.contacts.map { it.name })

        // The number matches exactly one contact, Bob's.
        val byPin = collect(repo.fetchContactsByPinRequest("8801700000002")).data!!
        assertEquals("8801700000002", byPin.single().processedNumber)
    }

    @Test
    fun emergencyContactsReplaceTheStoredOnes() {
        signIn()
        pbx.addEmergencyContact("Police", 1, "999", "999", "Police")
        pbx.addEmergencyContact("Fire", 2, "998", "998", "Fire service")
        val repo = ContactSyncApiRepo()

        assertEquals(2, collect(repo.fetchEmergencyContactRequest("8801700000001")).data!!.size)
        assertEquals(setOf("999", "998"), db { ContactRepo.get().allEmergencyContactsProcessedNumber.toSet() })

        // Dropping the second contact on the server and fetching again leaves only "999" stored,
        // which shows the old rows are replaced.
        pbx.emergencyContacts.removeAt(1)
        collect(repo.fetchEmergencyContactRequest("8801700000001"))
        assertEquals(listOf("999"), db { ContactRepo.get().allEmergencyContactsProcessedNumber })
    }
}

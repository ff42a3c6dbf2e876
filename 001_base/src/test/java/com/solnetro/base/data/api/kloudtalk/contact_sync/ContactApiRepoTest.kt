/*
 * Syncs contacts from the PBX stub through ContactApiRepo into ContactRepo. It then runs an
 * incremental sync from the stored last-sync time, which removes a contact deleted since that
 * time.
 */
package com.solnetro.base.data.api.kloudtalk.contact_sync

import com.solnetro.base.data.api.kloudtalk.PbxServerTest
import com.solnetro.base.data.db.repo.ContactRepo
import com.solnetro.base.data.preference.PreferenceManagerPbx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactApiRepoTest : PbxServerTest() {

    @Test
    fun contactsAreStoredAndDeletionsRemoved() {
        signIn()
        val now = System.currentTimeMillis()
        pbx.addContact("2001", "Bob", "8801700000002", "bob@example.com", now)
        val carol = pbx.addContact("2002", "Carol", "8801700000003", "carol@example.com", now)

        val fetched = collect(ContactApiRepo().fetchContacts()).data!!

        // Contacts arrive in the order they were added on the server, each with its email.
        assertEquals(listOf("Bob", "Carol"), fetched.map { it.name })
        assertEquals("bob@example.com", fetched[0].email)
        assertEquals("Bob", db { ContactRepo.get().getNameByNumber("8801700000002") })
        assertEquals("Carol", db { ContactRepo.get().getNameByNumber("8801700000003") })
        val syncTime = PreferenceManagerPbx.getLastContactApiSyncTime()
        assertTrue(syncTime >= now)

        // deleted on the server since the last sync
        carol["isDeleted"] = "1"
        // Modified one ms after the last sync, so an incremental sync from syncTime includes this
        // change.
        carol["modified"] = syncTime + 1
        assertTrue(collect(ContactApiRepo().fetchAllContacts("1001", syncTime)).data!!)

        // Once the contact is removed, the lookup gives back the number itself instead of a name.
        assertEquals("8801700000003", db { ContactRepo.get().getNameByNumber("8801700000003") })
        assertEquals("Bob", db { ContactRepo.get().getNameByNumber("8801700000002") })
    }
}

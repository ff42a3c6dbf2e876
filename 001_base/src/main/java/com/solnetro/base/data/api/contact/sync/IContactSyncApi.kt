/*
 * Declares the contact sync requests as suspend functions that each return a Flow of Result, with
 * shared request values kept in a companion and read from PreferenceDataManager.
 */
package com.solnetro.base.data.api.contact.sync

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.db.entities.Contact
import com.solnetro.base.data.db.entities.contact.ContactItem
import com.solnetro.base.data.preference.PreferenceDataManager
import kotlinx.coroutines.flow.Flow

interface IContactSyncApi {
    companion object{
        /**
         * Captured once when the companion initializes, so a later change of the stored user name
         * does not reach it; getNonceFetchParams reads the name afresh on each call.
         */
        val userName: String = PreferenceDataManager.getUserName()

        val nonceParams = HashMap<String, String>()

        /**
         * Returns the same shared map every call. "user" is set to the currently stored user
         * name.
         */
        fun getNonceFetchParams(): java.util.HashMap<String, String> {
            nonceParams.put("user", PreferenceDataManager.getUserName())
            return nonceParams
        }

        /**
         * Also read only once, when the companion initializes, with 0L passed as the default.
         */
        val lastSyncTime = PreferenceDataManager.quickGet("CONTACTS_LAST_SYNC_TIME", 0L)
    }

    suspend fun fetchAllContactsRequest(accountId: String, lastContactSyncTime: Long): Flow<Result<ContactSyncResponse>>

    suspend fun searchPinRequest(
        target: String,
        pageNumber: Int
    ): Flow<Result<DirectorySearchResponse>>

    /**
     * The Flow itself is nullable here and in the next method, so callers must check for null
     * before collecting.
     */
    suspend fun fetchContactsByPinRequest(
        target: String
    ): Flow<Result<List<Contact>>>?

    suspend fun fetchEmergencyContactRequest(
        username: String
    ): Flow<Result<List<ContactItem>>>?

}

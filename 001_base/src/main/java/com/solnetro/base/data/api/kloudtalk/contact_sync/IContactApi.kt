/*
 * Declares two suspending contact fetches that return a Flow of Result values: the first yields
 * Contact entities, and the second takes an account ID and the last sync time.
 */
package com.solnetro.base.data.api.kloudtalk.contact_sync

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.db.entities.Contact
import kotlinx.coroutines.flow.Flow

interface IContactApi {
    suspend fun fetchContacts(): Flow<Result<List<Contact>>>
    suspend fun fetchAllContacts(accountId: String, lastContactSyncTime: Long): Flow<Result<Boolean>>
}

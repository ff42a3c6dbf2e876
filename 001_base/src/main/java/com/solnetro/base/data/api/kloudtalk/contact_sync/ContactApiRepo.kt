/*
 * Pulls the contact list from the "getContacts" endpoint and mirrors it into local contact and
 * subscriber storage, reporting progress as a Flow of loading, success or error results. Each
 * fetch builds a POST request and suspends on a cancellable coroutine until the API callback
 * resumes it with a value or an exception. The success callback saves the server's sync time,
 * removes entries flagged deleted, and inserts the remaining valid entries as contacts and then as
 * subscribers. fetchContacts reads the account and last sync time from preferences and broadcasts
 * a buddy-info request for each contact with a photo. fetchAllContacts takes both values as
 * arguments and reports only true.
 */
package com.solnetro.base.data.api.kloudtalk.contact_sync

import android.content.Intent
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.apputil.isNotEmptyString
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.db.entities.Contact
import com.solnetro.base.data.db.entities.subscribe.Subscriber
import com.solnetro.base.data.db.repo.ContactRepo
import com.solnetro.base.data.db.repo.SubscriberRepo
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.logger.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state of its own; the sync time shared by both fetches lives in PreferenceManagerPbx
 * and is overwritten whenever a response carries syncTime.
 */
class ContactApiRepo {

    /**
     * Emits loading first, then one success carrying the stored contacts or one error carrying a
     * message.
     */
    fun fetchContacts(): Flow<Result<List<Contact>>> = flow {
        Timber.d("fetchAllContacts ++")
        emit(Result.loading())

        try {
            // Suspends the flow until onSuccess or onFailure resumes the continuation; an
            // exception passed to resumeWithException is rethrown here and handled by the catch
            // below.
            val fetchedContacts = suspendCancellableCoroutine<List<Contact>> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getContacts")
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .addParam("buddyType", "0")
                    .addParam("lastID", -1)
                    // ask for changes since five minutes before the last sync
                    .addParam("lastSyncTime", (PreferenceManagerPbx.getLastContactApiSyncTime() - 300000))
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<ContactDto> {
                        override fun onSuccess(result: ContactDto) {
                            Timber.d("fetchAllContacts onSuccess: $result")
                            // Saved before the entries are processed, so the next request derives
                            // its lastSyncTime from this value; a returned syncTime of 1,000,000
                            // makes the next request send 700,000.
                            result.syncTime?.let {
                                PreferenceManagerPbx.setLastContactApiSyncTime(it)
                            }

                            // Null results from the lambda are dropped, and a null contacts list
                            // becomes an empty list, so the inserts below always get a list.
                            val contacts = result.contacts?.mapNotNull {
                                val name = it.name
                                val userId = it.accountID
                                val contactNumber = it.sipUser
                                // Only the exact string "1" marks an entry as deleted; null or any
                                // other value is treated as a live contact.
                                val isDeleted = it.isDeleted == "1"

                                if (name.isNullOrEmpty() || userId.isNullOrEmpty() || contactNumber.isNullOrEmpty() || isDeleted) {
                                    // Deletion needs a non-empty accountID because that value is
                                    // the lookup key used when contacts are inserted; an entry
                                    // with isDeleted "1" and accountID "42" removes local contact
                                    // "42" and is not re-added.
                                    if (isDeleted && !userId.isNullOrEmpty()) {
                                        ContactRepo.get().deleteContactByLookUpKey(userId)
                                        Timber.d("$userId isDeleted")
                                    }
                                    null
                                } else {
                                    // The accountID serves as both the lookup key and the contact
                                    // id, and sipUser fills all three number fields.
                                    Contact.newBuilder()
                                        .setName(name)
                                        .withOfficeName(it.officeName)
                                        .setLookUpKey(userId)
                                        .setContact_id(userId)
                                        .setNumber(contactNumber)
                                        .setProcessedNumber(contactNumber)
                                        .setPhoneNumber(contactNumber)
                                        .withEmail(it.Email)
                                        .withDesignation(it.designation)
                                        .setPhotoUri(it.thumbnailUrl)
                                        .setProfileHash(it.profilePictureHash)
                                        .withIsSignedUp(4)
                                        .withIsDeleted(false)
                                        .build()
                                }
                            } ?: emptyList()

                            Timber.d("Fetched ${contacts.size} contacts")

                            // Contacts are stored before subscribers, and each subscriber copies
                            // the built contact's lookup key and number so the two tables share
                            // keys.
                            ContactRepo.get().insertAll(contacts)

                            val subscribers = contacts.map {
                                Subscriber.newBuilder()
                                    .name(it.name)
                                    .lookUpKey(it.lookupKey)
                                    .number(it.number)
                                    .presenceNote("")
                                    .build()
                            }
                            SubscriberRepo.get().insertAll(subscribers)

                            // Only contacts whose photoUri is non-empty trigger a broadcast, one
                            // per contact number.
                            contacts.forEach {
                                if (it.photoUri.isNotEmptyString()) {
                                    Timber.d("sendFetchBuddyInfoBroadcast buddy: ${it.number}, photoUri: ${it.photoUri}, name: ${it.name}")
                                    sendFetchBuddyInfoBroadcast(it.number)
                                }
                            }

                            // Resumes with the filtered list, so deleted and incomplete entries
                            // never reach the success result.
                            continuation.resume(contacts)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }).execute(ContactDto::class.java)
            }

            // Runs after the suspension ends, back in the flow's own context, so the emit happens
            // inside the flow rather than inside the callback.
            emit(Result.success(fetchedContacts))
        } catch (e: Exception) {
            // A null exception message becomes "Unknown Error", so the error result always carries
            // text.
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchAllContacts error: $error")
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the number under the "fetch_buddy_info" extra, and setPackage limits delivery to
     * receivers in this app's own package.
     */
    fun sendFetchBuddyInfoBroadcast(buddy: String) {
        val context = AppContext.getAccess().context
        val broadcastIntent = Intent("com.revesoft.itelmobiledialer.dialerguiintent")
            .apply {
                putExtra("fetch_buddy_info", buddy)
                setPackage(context.packageName)
            }
        context.sendBroadcast(broadcastIntent)
    }


    /**
     * Same request and storage steps as fetchContacts, but it uses the caller's account id and
     * sync time, stores the thumbnail through withProfilePicture, sends no broadcasts, and reports
     * only true.
     */
    fun fetchAllContacts(accountId: String, lastContactSyncTime: Long): Flow<Result<Boolean>> = flow {
        Timber.d("fetchAllContacts ++")
        emit(Result.loading())

        try {
            val response = suspendCancellableCoroutine<Boolean> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getContacts")
                    .addParam("accountID", accountId)
                    .addParam("buddyType", "0")
                    .addParam("lastID", -1)
                    // ask for changes since five minutes before the last sync
                    .addParam("lastSyncTime", (lastContactSyncTime - 300000))
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<ContactDto> {
                        override fun onSuccess(result: ContactDto) {
                            Timber.d("fetchAllContacts onSuccess: $result")
                            // The sync time still goes to preferences even though this call's
                            // input came from a parameter, so a later fetchContacts starts from
                            // the value saved here.
                            result.syncTime?.let {
                                PreferenceManagerPbx.setLastContactApiSyncTime(it)
                            }

                            // Parses entries with the same rules as fetchContacts: a deleted entry
                            // with an accountID deletes the local contact, and an incomplete entry
                            // is dropped.
                            val contacts = result.contacts?.mapNotNull {
                                val name = it.name
                                val userId = it.accountID
                                val contactNumber = it.sipUser
                                val isDeleted = it.isDeleted == "1"

                                if (name.isNullOrEmpty() || userId.isNullOrEmpty() || contactNumber.isNullOrEmpty() || isDeleted) {
                                    if (isDeleted && !userId.isNullOrEmpty()) {
                                        ContactRepo.get().deleteContactByLookUpKey(userId)
                                        Timber.d("$userId isDeleted")
                                    }
                                    null
                                } else {
                                    Contact.newBuilder()
                                        .setName(name)
                                        .withOfficeName(it.officeName)
                                        .setLookUpKey(userId)
                                        .setContact_id(userId)
                                        .setNumber(contactNumber)
                                        .setProcessedNumber(contactNumber)
                                        .setPhoneNumber(contactNumber)
                                        .withEmail(it.Email)
                                        .withDesignation(it.designation)
                                        .withProfilePicture(it.thumbnailUrl)
                                        .setProfileHash(it.profilePictureHash)
                                        .withIsSignedUp(4)
                                        .withIsDeleted(false)
                                        .build()
                                }
                            } ?: emptyList()

                            Timber.d("Fetched ${contacts.size} contacts")

                            // Contacts go in before subscribers, and both lists are built from the
                            // same filtered entries.
                            ContactRepo.get().insertAll(contacts)

                            val subscribers = contacts.map {
                                Subscriber.newBuilder()
                                    .name(it.name)
                                    .lookUpKey(it.lookupKey)
                                    .number(it.number)
                                    .presenceNote("")
                                    .build()
                            }
                            SubscriberRepo.get().insertAll(subscribers)

                            // Resumes with true on every successful response, even when the list
                            // is empty; failures arrive through onFailure instead.
                            continuation.resume(true)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }).execute(ContactDto::class.java)
            }

            emit(Result.success(response))
        } catch (e: Exception) {
            // Errors are mapped the same way as in fetchContacts, so collectors of either flow get
            // the same error text format.
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchAllContacts error: $error")
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)
}

/*
 * Wraps callback-based HTTP calls for directory search, contact lookup, incremental contact sync
 * and the emergency-number list as cold Flows. Each flow first emits a loading Result, then builds
 * a request with ApiRequestBuilder and suspends in suspendCancellableCoroutine until the
 * ApiCallback resumes it. The flow then emits success with the decoded body, or emits error
 * carrying the exception message, and its upstream work runs on Dispatchers.IO. The emergency
 * request also runs parseEmergencyContact inside its success callback, which replaces the stored
 * emergency contacts and their subscriber rows before the flow emits success.
 */
package com.solnetro.base.data.api.contact.sync

import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.db.entities.Contact
import com.solnetro.base.data.db.entities.contact.ContactItem
import com.solnetro.base.data.db.entities.contact.EmergencyContactResponse
import com.solnetro.base.data.db.repo.ContactRepo
import com.solnetro.base.data.db.repo.SubscriberRepo
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.itelmobiledialer.e2eencryption.E2EBroadcastManager
import com.revesoft.logger.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContactSyncApiRepo {
    /**
     * Used only by searchPinRequest and fetchContactsByPinRequest; the full sync and the emergency
     * request send their own endpoint strings.
     */
    private val apiRouteEndPoint = "/api/v2/contactList.jsp"

    init {
        Timber.wtf("ContactSyncApiRepo init")
    }


    /**
     * Paged directory search for a filter string. Because the flow is cold, nothing is sent until
     * it is collected, and each new collection sends a fresh request. A fixed lastSyncTime of "0"
     * asks for results without a sync cutoff.
     */
    fun searchPinRequest(target: String, pageNumber: Int): Flow<Result<DirectorySearchResponse>> = flow {
        Timber.d("searchPinRequest ++")
        emit(Result.loading()) // Loading state

        // The suspension sits inside try, so a failure reported through onFailure is rethrown here
        // and turned into an error emission instead of ending the flow with an exception.
        try {
            // Fetch contacts using suspendCancellableCoroutine to bridge callback to coroutine
            val response = suspendCancellableCoroutine<DirectorySearchResponse> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint(apiRouteEndPoint)
                    .addParam("pageNumber", pageNumber.toString())
                    .addParam("lastSyncTime", "0")
                    .addParam("buddyType", "1")
                    .addParam("filter", target)
                    .addParam("isSingleUser", "0")
                    .addParam("isPBX", "1")
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<DirectorySearchResponse> {
                        // The exception resumes the suspended coroutine and is raised at the
                        // suspension point, where the catch below handles it.
                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }

                        override fun onSuccess(result: DirectorySearchResponse) {
                            Timber.i("searchPinRequest onSuccess: $result")
                            continuation.resume(result)
                        }
                    })
                    .execute(DirectorySearchResponse::class.java)
            }
            emit(Result.success(response)) // Emit success with the response
        } catch (e: Exception) {
            // An exception with a null message still yields a non-null error string.
            val error = e.message ?: "Unknown Error"
            Timber.e("searchPinRequest onException: $error")
            emit(Result.error(error)) // Emit error
        }

        Timber.d("searchPinRequest --")
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same endpoint as searchPinRequest but sends isSingleUser "1" and omits pageNumber
     * and isPBX. The decoded ContactSyncResponse is reduced to its contacts list before it reaches
     * the collector.
     */
    fun fetchContactsByPinRequest(target: String): Flow<Result<List<Contact>>> = flow {
        Timber.d("fetchContactsByPinRequest target: $target")

        emit(Result.loading())  // The loading state

        try {
            // Fetch contacts using suspendCancellableCoroutine to convert the callback to coroutine
            val response = suspendCancellableCoroutine<List<Contact>> { continuation ->
                ApiRequestBuilder().setEndpoint(apiRouteEndPoint)
                    .addParam("lastSyncTime", "0")
                    .addParam("buddyType", "1")
                    .addParam("filter", target)
                    .addParam("isSingleUser", "1")
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<ContactSyncResponse> {
                        override fun onFailure(e: Exception) {
                            // Resume the coroutine with an exception on failure
                            continuation.resumeWithException(e)
                        }

                        override fun onSuccess(result: ContactSyncResponse) {
                            Timber.i("fetchContactsByPinRequest onSuccess: $result")
                            // Only the contacts list is passed on, so any other fields of the
                            // response are dropped here.
                            continuation.resume(result.contacts) // Resume with success
                        }
                    })
                    .execute(ContactSyncResponse::class.java)
            }
            emit(Result.success(response)) // Emit success state with the contacts
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchContactsByPinRequest error $error")
            emit(Result.error(error)) // Emit error state with exception details
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the two calls above, this one sends the "getContacts" endpoint with the account id,
     * buddyType "0" and lastID -1, and it emits the whole ContactSyncResponse.
     */
    fun fetchAllContactsRequest(
        accountId: String,
        lastContactSyncTime: Long
    ): Flow<Result<ContactSyncResponse>> =
        flow {
            emit(Result.loading()) // Loading state

            // The sent lastSyncTime is moved back by 60 * 1000 * 5 = 300000, so the window
            // overlaps the previous sync by five minutes of milliseconds. For example, 1,000,000
            // is sent as 700,000. Any input below 300000, including 0, is sent as a negative
            // value.
            try {
                // Fetch contacts using suspendCancellableCoroutine to convert the callback
                val response = suspendCancellableCoroutine<ContactSyncResponse> { continuation ->
                    ApiRequestBuilder().setEndpoint("getContacts")
                        .addParam("accountID", accountId)
                        .addParam("buddyType", "0")
                        .addParam("lastID", -1)
                        .addParam("lastSyncTime", (lastContactSyncTime - (60 * 1000 * 5)))
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<ContactSyncResponse> {
                            override fun onFailure(e: Exception) {
                                // Resume the coroutine with an exception on failure
                                continuation.resumeWithException(e)
                            }

                            override fun onSuccess(result: ContactSyncResponse) {
                                Timber.i("fetchAllContactsRequest onSuccess: $result")
                                continuation.resume(result) // Resume with success
                            }
                        })
                        .execute(ContactSyncResponse::class.java)
                }
                emit(Result.success(response)) // Emit success state with the response
            } catch (e: Exception) {
                val error = e.message ?: "Unknown Error"
                Timber.e("fetchAllContactsRequest error $error") // Handle error case
                emit(Result.error(error)) // Emit error state with exception details
            }
        }.flowOn(Dispatchers.IO)// Ensure it runs on the IO thread


    /**
     * Sends a GET request with the username as the "user" parameter. On success, the database is
     * updated before the list of ContactItem is emitted.
     */
    fun fetchEmergencyContactRequest(username: String): Flow<Result<List<ContactItem>>> = flow {
        Timber.d("fetchEmergencyContactRequest username: $username")

        emit(Result.loading())  // The loading state

        try {
            // Fetch contacts using suspendCancellableCoroutine to convert the callback to coroutine
            val response = suspendCancellableCoroutine<List<ContactItem>> { continuation ->
                ApiRequestBuilder().setEndpoint("/api/v2/emergencyNumberListAPI.jsp")
                    .addParam("user", username)
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<EmergencyContactResponse> {
                        override fun onFailure(e: Exception) {
                            // Resume the coroutine with an exception on failure
                            continuation.resumeWithException(e)
                        }

                        override fun onSuccess(result: EmergencyContactResponse) {
                            Timber.i("fetchEmergencyContactRequest onSuccess: $result")
                            // The database replacement runs to completion inside the callback
                            // before the coroutine resumes. Since parseEmergencyContact catches
                            // its own exceptions, the flow still emits success when the local
                            // update fails.
                            parseEmergencyContact(result)
                            continuation.resume(result.contactList) // Resume with success
                        }
                    })
                    .execute(EmergencyContactResponse::class.java)
            }
            emit(Result.success(response)) // Emit success state with the emergency contacts
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchEmergencyContactRequest error $error")
            emit(Result.error(error)) // Emit error state with exception details
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Rebuilds the locally stored emergency contacts from the server list. It collects which
     * stored numbers reappear, builds a Contact for every item, and returns early when nothing was
     * removed and the count is unchanged. Otherwise it deletes all old entries and inserts the
     * full new list.
     */
    fun parseEmergencyContact(response: EmergencyContactResponse) {
        try {
            val newEmergencyContacts = ArrayList<Contact>()
            val matchedEmergencyNumber = ArrayList<String>()
            // These are the processed numbers currently stored for emergency contacts. They serve
            // both to detect changes and to choose the rows that are deleted.
            val oldEmergencyNumber = ContactRepo.get().allEmergencyContactsProcessedNumber

            for (item in response.contactList) {
                // Destructuring is positional, so these names bind to ContactItem's component
                // order. Reordering that class's properties would silently swap the fields.
                val (category, priority, displayNumber, pin, name) = item

                Timber.d("fetchEmergencyContact getName: %s", name)
                Timber.d("fetchEmergencyContact getPinNo: %s", pin)
                Timber.d("fetchEmergencyContact getDisplayNumber: %s", displayNumber)
                Timber.d("fetchEmergencyContact getPriority: %s", priority)
                Timber.d("fetchEmergencyContact getCategory: %s", category)
                Timber.d("fetchEmergencyContact --------------------------------------------")

                // The raw pin is compared against stored processed numbers, and each matching pin
                // is recorded as still present.
                if (oldEmergencyNumber.contains(pin)) {
                    matchedEmergencyNumber.add(pin)
                }

                // The translated pin is reused as the processed number, phone number, contact id
                // and lookup key, while the display number is kept as the visible number.
                val contactItem = PhoneNumberUtil.translateNumber(pin)

                val contact = Contact
                    .newBuilder()
                    .setName(name)
                    .setNumber(displayNumber)
                    .setProcessedNumber(contactItem)
                    .setPhoneNumber(contactItem)
                    .setContact_id(contactItem)
                    .setLookUpKey(contactItem)
                    .withIsSignedUp(1)
                    .build()

                //insert to the list
                newEmergencyContacts.add(contact)
            }

            // The numbers that Util.findUncommonItems reports between the old list and the matched
            // list are treated as removed on the server.
            val deletedEmergencyNumber =
                Util.findUncommonItems(oldEmergencyNumber, matchedEmergencyNumber)

            Timber.d("fetchEmergencyContact load oldEmergencyNumber %s", oldEmergencyNumber)
            Timber.d("fetchEmergencyContact load matchedEmergencyNumber %s", matchedEmergencyNumber)
            Timber.d("fetchEmergencyContact load deletedEmergencyNumber %s", deletedEmergencyNumber)

            // For example, if A and B are stored and the server returns A and B, the removed list
            // is empty and 2 equals 2, so nothing is written. If the server returns A, B and C,
            // the size check fails and the full rewrite runs.
            if (deletedEmergencyNumber.isEmpty() && oldEmergencyNumber.size == newEmergencyContacts.size) {
                Timber.d("fetchEmergencyContact synced, no changes found")
                return
            }

            //delete first
            ContactRepo.get().deleteOldContactByProcessedNumberList(oldEmergencyNumber)
            // Every old number is deleted from both contacts and subscribers, including numbers
            // that are still present. The complete new list is then inserted, rather than only the
            // differences.
            SubscriberRepo.get().deleteOldSubscriberByNumberList(oldEmergencyNumber)
            Timber.d("fetchEmergencyContact load and deleted ${oldEmergencyNumber.size} contacts")

            //insert new
            val result: List<Long> = ContactRepo.get().insertAll(newEmergencyContacts)

            // A subscriber row is created for each inserted contact, with the processed number
            // passed as both arguments.
            for (item in newEmergencyContacts) {
                SubscriberRepo.get().createSubscriber(
                    item.processedNumber,
                    item.processedNumber
                )

                // A public-key broadcast for each new number is sent only when Util.e2e() returns
                // 1.
                if (Util.e2e() == 1) {
                    E2EBroadcastManager.sendE2EPublicKeyBroadcastForBuddy(item.processedNumber)
                }
            }
            Timber.d("fetchEmergencyContact load and saved ${result.size} contacts")
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so the caller cannot tell whether the local
            // update succeeded.
            Timber.e("fetchEmergencyContact Exception: %s", e.message)
        }
    }
}

/*
 * Wraps account-related server calls (contact number changes, profile info updates, profile sync
 * and profile picture upload) as cold Kotlin Flows of ApiResponse. Each method returns a flow that
 * first emits Loading, then turns a callback-based request (ApiRequestBuilder, or
 * AccountProfilePicUpload for the picture) into a suspending call with
 * suspendCancellableCoroutine. It then emits Success with the result, or Error with the exception
 * message. Nothing is sent when a method is called; each collection of a returned flow sends one
 * new request. The only shared state is GlobalCache.signallingDomainUrl, which two methods read to
 * build full URLs.
 */
package com.solnetro.base.data.api.kloudtalk.account

import com.solnetro.base.GlobalCache
import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.api.kloudtalk.account.syncProfile.SyncProfileResponse
import com.solnetro.base.data.db.entities.UserNumber
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.logger.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Has no fields, so one instance can serve any number of flows at once; init only writes a log
 * line.
 */
class AccountApiRepo {
    fun init() {
        Timber.i("AccountApiRepo init")
    }

    /**
     * Posts the UserNumber's number, countryCode, label, action and contactID together with
     * accountId as a JSON body. It uses setEndpoint with a relative path instead of a full URL
     * built from GlobalCache.
     */
    fun processContactNumberRequest(accountId: String, userNumber: UserNumber): Flow<ApiResponse<CommonResponse>> = flow {
        val uri = "processContactNumber"
        Timber.i("processContactNumberRequest called with accountId: $accountId, userNumber: $userNumber to uri: $uri")
        // Loading is emitted before the request is built, so a collector always gets a state
        // before the network result arrives.
        emit(ApiResponse.Loading)
        try {
            // The coroutine stays suspended until the callback resumes it. If neither callback
            // fires, the collector waits until its coroutine is cancelled.
            val response = suspendCancellableCoroutine<CommonResponse> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint(uri)
                    .addParam("accountID", accountId)
                    .addParam("number", userNumber.number)
                    .addParam("countryCode", userNumber.countryCode)
                    .addParam("label", userNumber.label)
                    .addParam("action", userNumber.action)
                    .addParam("contactID", userNumber.contactID)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<CommonResponse> {
                        override fun onSuccess(result: CommonResponse) {
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            // The exception passed here is rethrown at the
                            // suspendCancellableCoroutine call and reaches the catch block below,
                            // so a failure becomes an Error emission instead of ending the flow
                            // with an exception.
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(CommonResponse::class.java)
            }
            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            // If the message is null, it is replaced so that Error always carries non-null text.
            val error = e.message ?: "Unknown Error"
            Timber.e("processContactNumberRequest onException: $error")
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)

    fun updateProfileInfoRequest(accountId: String, userNumber: UserNumber, fullname: String, jobTitle: String, altEmailID: String):
            Flow<ApiResponse<JSONObject>> = flow {
        // This concatenation sits inside the flow block, so signallingDomainUrl is read when the
        // flow is collected, not when this method is called.
        val uri = GlobalCache.signallingDomainUrl + "app/updateProfileInfo"
        Timber.i("updateProfileInfoRequest called with accountId: $accountId, userNumber: $userNumber to uri: $uri")
        emit(ApiResponse.Loading)
        try {
            // The raw JSONObject is passed through unparsed, so callers must read the fields of
            // the reply themselves.
            val response = suspendCancellableCoroutine<JSONObject> { continuation ->
                ApiRequestBuilder()
                    .setUrl(uri)
                    .addParam("accountID", accountId)
                    .addParam("name", fullname)
                    .addParam("title", jobTitle)
                    .addParam("altEmailID", altEmailID)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<JSONObject> {
                        override fun onSuccess(result: JSONObject) {
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(JSONObject::class.java)
            }
            emit(ApiResponse.Success(response))

        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("updateProfileInfoRequest onException: $error")
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Save profile information
     * @param accountId unique account identifier
     * @param fullName User's full name
     * @param jobTittle User's designated job
     * @param altEmail alternative email Id
     * @param userNumber [UserNumber]
     * @return [Flow] of [ApiResponse]
     */
    fun saveProfileInfoRequest(
        accountId: String,
        fullName: String,
        jobTittle: String,
        altEmail: String,
        role: String,
        callType: Int,
        userNumber: List<UserNumber>,
    ): Flow<ApiResponse<JSONObject>> {
        // Sends the same profile keys as updateProfileInfoRequest plus role and the Int callType,
        // through a relative endpoint. No flowOn is applied, so the flow body, including the
        // Loading emission and the request setup, runs in the collector's context.
        return flow {
            val uri = "app/updateProfileInfo"
            Timber.i("saveProfileInfoRequest called with userNumber: $userNumber to uri: $uri")
            emit(ApiResponse.Loading)
            try {
                // This uses the same callback-to-suspend bridge as the other methods; onFailure
                // feeds the catch block below.
                val response = suspendCancellableCoroutine<JSONObject> { continuation ->
                    ApiRequestBuilder()
                        .setEndpoint(uri)
                        .addParam("name", fullName)
                        .addParam("title", jobTittle)
                        .addParam("accountID", accountId)
                        .addParam("altEmailID", altEmail)
                        .addParam("role", role)
                        .addParam("callType", callType)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<JSONObject> {
                            override fun onSuccess(result: JSONObject) {
                                continuation.resume(result)
                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        })
                        .execute(JSONObject::class.java)
                }
                emit(ApiResponse.Success(response))

            } catch (e: Exception) {
                val error = e.message ?: "Unknown Error"
                Timber.e("saveProfileInfoRequest onException: $error")
                emit(ApiResponse.Error(error))
            }
        }
    }

    fun syncProfileRequest(accountId: String): Flow<ApiResponse<SyncProfileResponse>> = flow {
        // The trailing slash lets the account id be appended directly as a path segment.
        val uri = GlobalCache.signallingDomainUrl + "app/fetchProfileInfo/"
        Timber.i("syncProfileRequest called with accountId: $accountId to uri: $uri")
        emit(ApiResponse.Loading)
        try {
            val response = suspendCancellableCoroutine<SyncProfileResponse> { continuation ->
                ApiRequestBuilder()
                    .setUrl("$uri$accountId/0")
                    .setCallback(object : ApiCallback<SyncProfileResponse> {
                        override fun onSuccess(result: SyncProfileResponse) {
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(SyncProfileResponse::class.java)
            }
            // The reply is deserialized by the builder into SyncProfileResponse before it is
            // emitted.
            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("syncProfileRequest onException: $error")
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)

    fun updateProfilePictureRequest(deviceId: String, accountId: String, parentAccountId: String,
                                    tempPath: File): Flow<ApiResponse<ByteArray>> {
        // Uploads the file at tempPath.path through AccountProfilePicUpload, whose listener
        // reports success and failure in place of an ApiCallback. The flow emits the raw response
        // bytes.
        return flow {
            emit(ApiResponse.Loading)
            try {
                val response = suspendCancellableCoroutine<ByteArray> { continuation ->
                    AccountProfilePicUpload.postFileUploadRequest(0, deviceId,
                        accountId, parentAccountId, tempPath.path, object : AccountProfilePicUpload.ResponseListener {
                            override fun onResponseSuccess(response: ByteArray?) {
                                // The success payload is declared nullable by the listener, but it
                                // is forced non-null here before resuming.
                                continuation.resume(response!!)
                            }

                            override fun onResponseFailed(error: String?) {
                                // The listener's error may be null. Exception(null) has a null
                                // message, which the catch block turns into "Unknown Error".
                                continuation.resumeWithException(Exception(error))
                            }
                        })
                }
                emit(ApiResponse.Success(response))
            } catch (e: Exception) {
                // As in the other methods, failures become an Error emission rather than an
                // exception thrown to the collector.
                val error = e.message ?: "Unknown Error"
                Timber.e("updateProfilePictureRequest onException: $error")
                emit(ApiResponse.Error(error))
            }
        }.flowOn(Dispatchers.IO)
    }

}

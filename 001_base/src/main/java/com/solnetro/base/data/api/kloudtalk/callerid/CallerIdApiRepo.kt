/*
 * Wraps the server's caller-ID requests and a public-IP lookup as cold Flows that emit
 * Result.loading() first and then one success or error. Each method builds an ApiRequestBuilder
 * request and bridges its ApiCallback into the coroutine with suspendCancellableCoroutine. Any
 * exception is turned into Result.error carrying its message, including one raised inside
 * onSuccess. flowOn(Dispatchers.IO) runs each flow body, and so the request setup, on the IO
 * dispatcher. The overloads of getCallerIDList and setCallerID differ in whether account IDs come
 * from arguments or from PreferenceDataManager, and in what value they hand back.
 */
package com.solnetro.base.data.api.kloudtalk.callerid

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.api.did.api.DidHandler
import com.solnetro.base.data.model.CommonApiResponse
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.util.DataUtil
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
import org.json.JSONObject

/**
 * Holds no state of its own, so calls share nothing but ipLookupUrl and the stored preferences. A
 * request starts only when its Flow is collected, so collecting the same Flow twice sends two
 * requests.
 */
class CallerIdApiRepo {

    companion object {
        // The public-IP lookup; a caller may point it at another host.
        @JvmField
        var ipLookupUrl = "https://api.ipify.org?format=json"
    }


    /**
     * Picks the first entry whose isDefault is true, so entries [A false, B true, C true] yield
     * B's didno. If no entry is marked default, it yields the stored user name, and if the data
     * list is null it emits an error.
     */
    fun getDefaultCallerID(): Flow<Result<String>> = flow {
        Timber.d("fetchDashboardStat ++")
        emit(Result.loading())

        try {
            // Suspends the flow until the callback resumes the continuation. An exception passed
            // to resumeWithException is rethrown here and caught by the catch below.
            val result = suspendCancellableCoroutine<String> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getGenericNumber")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<GenericNumberResponse> {
                        override fun onSuccess(result: GenericNumberResponse) {
                            Timber.d("fetchDashboardStat onSuccess: $result")
                            result.data?.let {
                                Timber.i("getDefaultCallerID onSuccess: dataArray size: %s", it.size)
                                for (index in it){
                                    val callerId = index.didno
                                    Timber.i("getDefaultCallerID onSuccess: didNo %s", callerId)
                                    if(index.isDefault == true){
                                        Timber.i("getDefaultCallerID onSuccess: Found default caller ID: %s", callerId)
                                        continuation.resume(callerId)
                                        // Leaves onSuccess right after resuming so the fallback
                                        // below cannot resume the same continuation a second time,
                                        // which would throw IllegalStateException.
                                        return
                                    }
                                }
                                Timber.i("No valid/default callerId found, returning username")
                                // Reached only when no entry is marked default, including when the
                                // list is empty.
                                continuation.resume(PreferenceDataManager.getUserName())
                            } ?: run {
                                // A response without a data list counts as a failure, not as an
                                // empty list.
                                val error = "Caller ID list Not Found From Server"
                                Timber.e("getDefaultCallerID onError: $error")
                                continuation.resumeWithException(Exception(error))
                            }
                        }
                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(GenericNumberResponse::class.java)
            }
            // Reached only when the continuation resumed with a value; every failure path jumps to
            // the catch instead.
            emit(Result.success(result))
        } catch (e: Exception) {
            // Falls back to this text because an exception may carry no message, and Result.error
            // needs a string.
            val errorMsg = e.message ?: "Unknown Error"
            Timber.e("fetchDashboardStat error: $errorMsg")
            emit(Result.error(errorMsg))
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Sets callerID for the given account. Any non-null data in the reply counts as success and
     * yields the fixed string "Success"; otherwise the flow emits "Caller ID Not Set" as an error.
     */
    fun setCallerID(accountID: String, callerID: String): Flow<Result<String>> = flow {
        Timber.d("setCallerID ++ callerID: $callerID, accountID: $accountID")
        emit(Result.loading())

        try {
            val result = suspendCancellableCoroutine<String> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("setCallerID")
                    .addParam("callerID",callerID)
                    .addParam("accountID",accountID)
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<CommonResponse> {
                        override fun onSuccess(result: CommonResponse) {
                            Timber.i("setCallerID onSuccess: %s", result.toString())
                            if (result.data != null) {
                                continuation.resume("Success")
                            } else {
                                continuation.resumeWithException(Exception("Caller ID Not Set"))
                            }
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(CommonResponse::class.java)
            }
            emit(Result.success(result))
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown Error"
            Timber.e("setCallerID error: $errorMsg")
            emit(Result.error(errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the caller-ID list for the given IDs without filtering it. An empty list is a
     * success, but a null list is an error.
     */
    fun getCallerIDList(parentAccountID: String, accountID: String): Flow<Result<List<GenericNumberData>>> = flow {
        Timber.i("getCallerIDList start request for parentAccountID: $parentAccountID and accountID: $accountID")
        emit(Result.loading())
        try {
            val result = suspendCancellableCoroutine<List<GenericNumberData>> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getGenericNumber")
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("accountID", accountID)
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<GenericNumberResponse> {
                        override fun onSuccess(result: GenericNumberResponse) {
                            result.data?.let {
                                Timber.i("getCallerIDList onSuccess: $result")
                                continuation.resume(it)
                            } ?: continuation.resumeWithException(Exception("Caller ID list Not Found From Server"))
                        }
                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(GenericNumberResponse::class.java)
            }
            emit(Result.success(result))
        } catch (e: Exception) {
            Timber.e("getCallerIDList onError2: $e")
            val errorMsg = e.message ?: "Unknown Error"
            emit(Result.error(errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * The reply is parsed as a JSONObject and passed on unchanged; no field is read here.
     */
    fun getIpAddress(): Flow<Result<JSONObject>> = flow {
        // Read when collection starts, not when the Flow is created. A change to ipLookupUrl
        // therefore also affects flows created earlier but collected afterwards.
        val uri = ipLookupUrl
        Timber.i("updateProfilePictureRequest called to uri: $uri")
        emit(Result.loading())

        try {
            val result = suspendCancellableCoroutine<JSONObject> { continuation ->
                ApiRequestBuilder()
                    .setUrl(uri)
                    .setHttpMethod(HttpMethod.GET)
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
            emit(Result.success(result))
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown Error"
            Timber.e("updateProfilePictureRequest onException: $errorMsg")
            emit(Result.error(errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Unlike the other getCallerIDList, this reads the IDs from preferences and returns the whole
     * response. As a side effect, it stores the chosen default caller ID in DidHandler.
     */
    fun getCallerIDList(): Flow<Result<GenericNumberResponse>> = flow {
        Timber.d("getCallerIDList ++")
        emit(Result.loading())
        try {
            val result = suspendCancellableCoroutine<GenericNumberResponse> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getGenericNumber")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<GenericNumberResponse> {
                        override fun onSuccess(result: GenericNumberResponse) {
                            Timber.d("getCallerIDList onSuccess: $result")
                            // This fallback stays in place if data is null or no entry passes the
                            // check below.
                            var callerID = PreferenceDataManager.getUserName()
                            result.data?.let {
                                for (index in it){
                                    // An entry qualifies only when it is not deleted, its
                                    // expireDate is later than the current epoch milliseconds, and
                                    // it is marked default. The loop does not stop at a match, so
                                    // the last qualifying entry wins: valid defaults A then B give
                                    // B.
                                    if(!index.isDeleted && index.expireDate > System.currentTimeMillis() && index.isDefault){
                                        callerID = index.didno
                                        Timber.d("getCallerIDList Default callerID: $callerID")
                                    }
                                }

                            }
                            // Runs before resume, so DidHandler already holds the caller ID when
                            // the success is emitted.
                            DidHandler.setCallerId(callerID)
                            // Resumes with the full response, expired and deleted entries
                            // included, whatever caller ID was chosen.
                            continuation.resume(result)
                        }
                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(GenericNumberResponse::class.java)
            }
            emit(Result.success(result))
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown Error"
            Timber.e("getCallerIDList error: $errorMsg")
            emit(Result.error(errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sets callerID for the stored account ID. The reply is read as raw text and parsed with
     * DataUtil.parseApiResponse instead of being mapped to a response class.
     */
    fun setCallerID(callerID: String): Flow<Result<CommonApiResponse>> = flow {
        Timber.d("setCallerID ++ callerID: $callerID")
        emit(Result.loading())
        try {
            val result = suspendCancellableCoroutine<CommonApiResponse> { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("setCallerID")
                    .addParam("callerID",callerID)
                    .addParam("accountID",PreferenceDataManager.getAccountId())
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<String> {
                        override fun onSuccess(result: String) {
                            Timber.d("setCallerID onSuccess: $result")
                            val response =DataUtil.parseApiResponse(result)
                            Timber.d("setCallerID parseApiResponse: $response")
                            // Only statusCode 1 is treated as failure, with the server's message
                            // as the error text. Every other code, such as 0 or 2, resumes with
                            // the parsed response.
                            if (response.statusCode == 1){
                                continuation.resumeWithException(Exception(response.message))
                            }else{
                                continuation.resume(response)
                            }
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(String::class.java)
            }
            emit(Result.success(result))
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown Error"
            Timber.e("setCallerID error: $errorMsg")
            emit(Result.error(errorMsg))
        }
    }.flowOn(Dispatchers.IO)
}

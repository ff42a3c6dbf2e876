/*
 * Sends the attendance HTTP calls (today's data, register, unregister) and exposes each one as a
 * cold Flow of Result values. Every method emits loading first. It then suspends in
 * suspendCancellableCoroutine until the ApiRequestBuilder callback resumes it, and finally emits
 * success, or error with the exception message. fetchAttendanceHistory and changeAttendanceStatus
 * read the account ids and last coordinates from PreferenceDataManager, while the other three
 * methods take them as arguments. flowOn(Dispatchers.IO) runs the request building and waiting on
 * the IO dispatcher, and collectors still receive emissions in their own context.
 */
package com.solnetro.base.data.api.kloudtalk.attendance

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.model.CommonApiResponse
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.util.DataUtil
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.logger.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Holds no fields, so every collection of any returned flow builds and sends a fresh request of
 * its own.
 */
class AttendanceApiRepo {

    /**
     * The account id comes from preferences and goes to the getTodayData endpoint; the response is
     * deserialised straight into RegisterHistoryResponse.
     */
    fun fetchAttendanceHistory(): Flow<Result<RegisterHistoryResponse>> = flow {
        Timber.d("fetchAttendanceHistory ++")
        emit(Result.loading())
        try {
            // The callback fires outside the flow, so it cannot call emit itself; it resumes this
            // continuation instead, and the flow emits once the value comes back. If neither
            // callback ever fires, the flow stays suspended here until the collector is cancelled.
            val data = suspendCancellableCoroutine { cont: CancellableContinuation<RegisterHistoryResponse> ->
                val accountId = PreferenceDataManager.getAccountId()
                val endPoint = "getTodayData"

                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("accountID", accountId)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<RegisterHistoryResponse> {
                        override fun onSuccess(result: RegisterHistoryResponse) {
                            Timber.d("fetchAttendanceHistory onSuccess: $result")
                            cont.resume(result)
                        }
                        // The exception is rethrown at the suspension point above and lands in the
                        // catch below, which turns it into an error Result.
                        override fun onFailure(e: Exception) { cont.resumeWithException(e) }
                    })
                    .execute(RegisterHistoryResponse::class.java)
            }
            // Reached only after the callback resumed with a value, so a success is always
            // preceded by exactly one loading emission.
            emit(Result.success(data))
        } catch (e: Exception) {
            // Exceptions with a null message still produce a readable error string.
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("fetchAttendanceHistory error: $errorMessage")
            // Failures are emitted as values rather than thrown, so a collector sees loading then
            // error and the flow completes normally.
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * register true targets the register endpoint and false targets unregister. Parent id, account
     * id and the last stored longitude and latitude (converted with toString) are sent together
     * with fixed userAgent, ip and port values.
     */
    fun changeAttendanceStatus(register: Boolean): Flow<Result<CommonApiResponse>> = flow {
        Timber.d("changeAttendanceStatus ++")
        emit(Result.loading())
        try {
            val result = suspendCancellableCoroutine { cont: CancellableContinuation<CommonApiResponse> ->
                val endpoint = if (register) "register" else "unregister"

                ApiRequestBuilder()
                    .setEndpoint(endpoint)
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .addParam("longitude", PreferenceDataManager.getLastLongitude().toString())
                    .addParam("latitude", PreferenceDataManager.getLastLatitude().toString())
                    .addParam("userAgent", "App")
                    .addParam("ip", "")
                    .addParam("port", 0)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<String> {
                        // The response is requested as a raw String here, unlike the other
                        // methods, and is parsed by DataUtil.parseApiResponse into the
                        // CommonApiResponse that the continuation expects.
                        override fun onSuccess(result: String) {
                            Timber.d("changeAttendanceStatus onSuccess: $result")
                            val responseResult = DataUtil.parseApiResponse(result)
                            Timber.d("changeAttendanceStatus parseApiResponse: $responseResult")
                            // status code 1 marks a failed request
                            if (responseResult.statusCode == 1) {
                                // For example, a parsed statusCode of 1 with message "x" makes the
                                // flow emit Result.error("x"). Any other status code, 0 included,
                                // resumes normally and is emitted as success.
                                cont.resumeWithException(Exception(responseResult.message))
                            } else {
                                cont.resume(responseResult)
                            }
                        }
                        override fun onFailure(e: Exception) { cont.resumeWithException(e) }
                    })
                    .execute(String::class.java)
            }
            emit(Result.success(result))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("changeAttendanceStatus error: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The caller supplies ids and coordinates as strings, so no preference is read. The Boolean
     * result is only ever true; every other outcome becomes an error Result.
     */
    fun attendanceRegisterRequest(parentAccountID: String, accountID: String, longitude: String, latitude: String): Flow<Result<Boolean>> = flow {
        // Same endpoint name that changeAttendanceStatus chooses when register is true.
        val endPoint: String = "register"
        Timber.i("attendanceRegisterRequest called with parentAccountID: $parentAccountID, accountID: $accountID, longitude: $longitude, latitude: $latitude to endPoint: $endPoint")
        emit(Result.loading())
        try {
            val data = suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("accountID", accountID)
                    .addParam("longitude", longitude)
                    .addParam("latitude", latitude)
                    .addParam("userAgent", "App")
                    .addParam("ip", "")
                    .addParam("port", 0)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<JSONObject> {
                        override fun onSuccess(result: JSONObject) {
                            Timber.i("setNewPasswordRequest onSuccess: $result")
                            // The has check runs first because getBoolean on a missing key throws.
                            // A body like {} or {"status": false} resumes with the exception, and
                            // the flow emits Result.error("status = false").
                            if (result.has("status") && result.getBoolean("status")) {
                                cont.resume(true)
                            } else {
                                cont.resumeWithException(Exception("status = false"))
                            }
                        }
                        override fun onFailure(e: Exception) { cont.resumeWithException(e) }
                    })
                    .execute(JSONObject::class.java)
            }
            emit(Result.success(data))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("attendanceRegisterRequest onException: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Mirrors attendanceRegisterRequest with the same parameters and status check, but posts to
     * the unregister endpoint.
     */
    fun attendanceUnRegisterRequest(parentAccountID: String, accountID: String, longitude: String, latitude: String): Flow<Result<Boolean>> = flow {
        val endPoint: String = "unregister"
        Timber.i("attendanceRegisterRequest called with parentAccountID: $parentAccountID, accountID: $accountID, longitude: $longitude, latitude: $latitude to endPoint: $endPoint")
        emit(Result.loading())
        try {
            val data = suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("accountID", accountID)
                    .addParam("longitude", longitude)
                    .addParam("latitude", latitude)
                    .addParam("userAgent", "App")
                    .addParam("ip", "")
                    .addParam("port", 0)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<JSONObject> {
                        override fun onSuccess(result: JSONObject) {
                            // Only an explicit true status counts as success. A missing or false
                            // status becomes the "status = false" error.
                            if (result.has("status") && result.getBoolean("status")) {
                                cont.resume(true)
                            } else {
                                cont.resumeWithException(Exception("status = false"))
                            }
                        }
                        override fun onFailure(e: Exception) { cont.resumeWithException(e) }
                    })
                    .execute(JSONObject::class.java)
            }
            // The value here can only be true, since the callback resumes with true or with an
            // exception.
            emit(Result.success(data))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("attendanceRegisterRequest onException: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the same getTodayData request as fetchAttendanceHistory, but uses the account id
     * passed in instead of the stored one.
     */
    fun attendanceRegisterHistoryRequest(accountID: String): Flow<Result<RegisterHistoryResponse>> = flow {
        val endPoint: String = "getTodayData"
        Timber.i("attendanceRegisterHistoryRequest called with accountID: $accountID to endPoint: $endPoint")
        emit(Result.loading())
        try {
            val data = suspendCancellableCoroutine { cont: CancellableContinuation<RegisterHistoryResponse> ->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("accountID", accountID)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<RegisterHistoryResponse> {
                        // Hands the deserialised response through unchanged, with no status check,
                        // so any response the library parses counts as success.
                        override fun onSuccess(result: RegisterHistoryResponse) {
                            cont.resume(result)
                        }
                        override fun onFailure(e: Exception) { cont.resumeWithException(e) }
                    })
                    .execute(RegisterHistoryResponse::class.java)
            }
            emit(Result.success(data))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            // This path also covers deserialisation failures that the library reports through
            // onFailure.
            Timber.e("attendanceRegisterHistoryRequest onException: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

}

/*
 * Wraps three scheduled-call server requests (listing calls, marking a callback's status and
 * rescheduling a callback) as cold Kotlin flows. Each method builds an ApiRequestBuilder POST with
 * a JSON body and bridges its callback into a suspension with suspendCancellableCoroutine.
 * Collectors see a loading Result first, then either success with the parsed response or error
 * with the exception message. Each flow is shifted to Dispatchers.IO by flowOn, so collection can
 * start from the main thread.
 */
package com.solnetro.base.data.api.kloudtalk.schedule_call

import com.solnetro.base.apputil.utils.TimeFormat
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.logger.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no fields, so every call builds a fresh request and instances can be shared freely.
 */
class ScheduleCallApiRepo() {

    /**
     * The time window runs from today minus 60 days (5,184,000,000 ms, computed as Long via 1000L
     * so it exceeds Int range safely) to today plus one day (86,400,000 ms, which fits in Int).
     * The user parameter is accountId unless role is -2, in which case "-1" is sent.
     */
    fun scheduleCallsRequest(accountId : String, parentAccountID : String, role : Int): Flow<Result<ScheduleCallResponse>> = flow {
        // Emitted before the request is built, so a collector can show progress even if the
        // request fails immediately.
        emit(Result.loading<ScheduleCallResponse>())
        val endPoint = "getCalls"
        Timber.i("scheduleCallsRequest : accountId $accountId, parentAccountID $parentAccountID, role $role to $endPoint")

        try {
            // Suspends the flow until the callback fires, turning the callback result into a
            // normal return value or thrown exception.
            val response = suspendCancellableCoroutine<ScheduleCallResponse> { cont->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("callType", 6)
                    .addParam("startTime", TimeFormat.getTodayInMilis() - 1000L * 60 * 60 * 24 * 60)
                    .addParam("endTime", TimeFormat.getTodayInMilis() + 1000 * 60 * 60 * 24)
                    .addParam("status", -1)
                    .addParam("rowPerPage", 100)
                    .addParam("startIndex", 0)
                    .addParam("endIndex", 100)
                    .addParam("receiver", -1)
                    .addParam("reportType", 1)
                    .addParam("groupBy", -1)
                    .addParam("accessNumber", "-1")
                    .addParam("user", if(role != -2) accountId else "-1")
                    .setHttpMethod(
                        HttpMethod.POST_JSON_BODY
                    )
                    .setCallback(object : ApiCallback<ScheduleCallResponse> {
                        override fun onSuccess(result: ScheduleCallResponse) {
                            cont.resume(result)
                        }

                        // The exception is rethrown at the suspension point and handled by the
                        // catch below, which turns it into an error Result.
                        override fun onFailure(e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }).execute(ScheduleCallResponse::class.java)
            }
            // Reached only after onSuccess, so success and error are never both emitted for one
            // collection.
            emit(Result.success(response))
        } catch (e: Exception) {
            // A null exception message becomes "Unknown Error", so the error Result always carries
            // text.
            val error = e.message ?: "Unknown Error"
            Timber.e(error)
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends status 1 for the given callBackID, with accountId as callBackUserID; unlike
     * scheduleCallsRequest, it logs before emitting loading.
     */
    fun editCallStatusRequest(parentAccountID : String, callBackID : Int, accountId: String): Flow<Result<CommonResponse>> = flow {
        val endPoint = "editCallBackStatus"
        Timber.i("editCallStatusRequest : parentAccountID $parentAccountID, callBackID $callBackID, accountId $accountId to $endPoint")
        emit(Result.loading<CommonResponse>())

        try {
            val response = suspendCancellableCoroutine<CommonResponse> { cont->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("callBackID", callBackID)
                    .addParam("callBackUserID", accountId)
                    .addParam("status", 1)
                    .setHttpMethod(
                        HttpMethod.POST_JSON_BODY
                    )
                    .setCallback(object : ApiCallback<CommonResponse> {
                        override fun onSuccess(result: CommonResponse) {
                            cont.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }).execute(CommonResponse::class.java)
            }
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e(error)
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * accountId is sent as both callBackUserID and scheduledBy, and scheduleTime is passed through
     * unchanged as scheduledTime.
     */
    fun rescheduleCallRequest(parentAccountID : String, callBackID : Int, accountId: String, scheduleTime : Long): Flow<Result<CommonResponse>> = flow {
        val endPoint = "rescheduleCallBack"
        Timber.i("rescheduleCallRequest : parentAccountID $parentAccountID, callBackID $callBackID, accountId $accountId, scheduleTime $scheduleTime to endPoint $endPoint")
        emit(Result.loading<CommonResponse>())

        try {
            val response = suspendCancellableCoroutine<CommonResponse> { cont->
                ApiRequestBuilder()
                    .setEndpoint(endPoint)
                    .addParam("parentAccountID", parentAccountID)
                    .addParam("callBackUserID", accountId)
                    .addParam("callBackID", callBackID)
                    .addParam("range", "30")
                    .addParam("scheduledTime", scheduleTime)
                    .addParam("scheduledBy", accountId)
                    .setHttpMethod(
                        HttpMethod.POST_JSON_BODY
                    )
                    .setCallback(object : ApiCallback<CommonResponse> {
                        override fun onSuccess(result: CommonResponse) {
                            cont.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }).execute(CommonResponse::class.java)
            }
            // Emits the shared CommonResponse as parsed; the response content is not inspected
            // here, so server-side rejection must be checked by the collector.
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e(error)
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

}

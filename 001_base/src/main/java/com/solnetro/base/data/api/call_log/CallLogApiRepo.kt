/*
 * Fetches call history from a remote API and exposes each request as a Flow that emits loading,
 * then either success or error, on Dispatchers.IO. The callback-based ApiRequestBuilder is bridged
 * into the coroutine with suspendCancellableCoroutine, and any failure is turned into Result.error
 * instead of being thrown. One overload queries "getCalls" and returns the raw response. The other
 * queries one call category and, before the flow emits, merges every returned record into
 * CallLogRepo by inserting unknown call IDs and updating known ones. Its time windows depend on
 * shared last-request times held in CallLogFetchingApi.
 */
package com.solnetro.base.data.api.call_log

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.call_log.kloudtalk.CallLogKtResponse
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.mapper.CallLogEntry
import com.solnetro.base.data.db.repo.CallLogRepo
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

class CallLogApiRepo {

    init {
        Timber.wtf("CallLogApiRepo init")
    }

    /**
     * Requests only the first page, rows 0 to 50, for the given user and time range, and hands
     * back the response unchanged without touching the local store.
     */
    fun fetchCallLogRequest(
        accountId: String,
        parentAccountId: String,
        lastReqTime: Long,
        currentReqTime: Long
    ): Flow<Result<CallLogKtResponse>> =
        flow {
            emit(Result.loading()) // loading

            try {
                // Suspends until the callback resumes it; onFailure resumes with the exception,
                // which the catch below turns into an error result.
                val response = suspendCancellableCoroutine<CallLogKtResponse> { continuation ->
                    ApiRequestBuilder()
                        .setEndpoint("getCalls")
                        .addParam("parentAccountID", parentAccountId)
                        .addParam("callType", -1)
                        .addParam("startTime", lastReqTime)
                        .addParam("endTime", currentReqTime)
                        .addParam("status", -1)
                        .addParam("rowPerPage", 50)
                        .addParam("startIndex", 0)
                        .addParam("endIndex", 50)
                        .addParam("receiver", -1)
                        .addParam("reportType", 1)
                        .addParam("groupBy", -1)
                        .addParam("accessNumber", "-1")
                        .addParam("user", accountId)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<CallLogKtResponse> {
                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }

                            override fun onSuccess(result: CallLogKtResponse) {
                                Timber.i("fetchCallLogRequest onSuccess: $result")
                                continuation.resume(result)
                            }
                        })
                        .execute(CallLogKtResponse::class.java)
                }

                emit(Result.success(response))  // ✅ success

            } catch (e: Exception) {
                // An exception with a null message still produces an error result, using the
                // fallback text.
                val error = e.message ?: "Unknown Error"
                Timber.e("fetchCallLogRequest error $error")
                emit(Result.error(error)) // ❌ error
            }

        }.flowOn(Dispatchers.IO)

    /**
     * callLogType selects the category (0, 1 or 2), and the emitted pair repeats it so collectors
     * can tell which category a response belongs to.
     */
    fun fetchCallLogRequest(
        lastReqTime: Long,
        callLogType: Short
    ): Flow<Result<Pair<Short, CallLogResponse>>> =
        flow {
            emit(Result.loading()) // loading

            val serviceType = 1
            // The window starts two minutes (120000 ms) before the last request, e.g. 1000000
            // becomes 880000, so records near the boundary are fetched again; processResponse
            // absorbs the repeats through its call ID check.
            val fromTimeStamp = lastReqTime - 120000

            // Any callLogType other than 0, 1 or 2 keeps 0 here and empty type and status strings,
            // and the request is still sent.
            var toTimeStamp = 0L
            val currentTimeStamp: Long = System.currentTimeMillis()

            val callType: String
            val callStatus: String

            // 1 = incoming, 0 = outgoing, 2 = missed
            if (callLogType == 1.toShort()) {
                // The window ends one hour (3600000 ms) after the shared last request time stored
                // for this category.
                toTimeStamp = CallLogFetchingApi.finalLastReqTimeIn + (3600 * 1000)// One hour extra

                callType = "INCOMING"
                callStatus = "ALL"
            }
            else if (callLogType == 0.toShort()) {
                toTimeStamp = CallLogFetchingApi.finalLastReqTimeOut + (3600 * 1000)// One hour extra

                callType = "OUTGOING"
                callStatus = "ALL"
            }
            else if (callLogType == 2.toShort()) {
                toTimeStamp = CallLogFetchingApi.finalLastReqTimeMissed + (3600 * 1000)// One hour extra

                // Missed calls are requested as incoming calls with status FAILED.
                callType = "INCOMING"
                callStatus = "FAILED"
            }
            else {
                callType = ""
                callStatus = ""
            }

            val endPoint = "api/v2/clientCallHistory.jsp"

            Timber.i("fetchCallLogRequest lastReqTime: $lastReqTime callLogType: $callType endPoint: $endPoint")

            try {
                val response = suspendCancellableCoroutine<Pair<Short, CallLogResponse>> { continuation ->
                    ApiRequestBuilder()
                        .setEndpoint(endPoint)
                        .addParam("service_type", serviceType)
                        .addParam("fromTimeStamp", fromTimeStamp)
                        .addParam("toTimeStamp", toTimeStamp)
                        .addParam("currentTimeStamp", currentTimeStamp)
                        .addParam("callType", callType)
                        .addParam("callStatus", callStatus)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<CallLogResponse> {
                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }

                            override fun onSuccess(result: CallLogResponse) {
                                Timber.i("fetchCallLogRequest onSuccess: $result")
                                // The local store is updated before the flow emits success, on
                                // whatever thread invokes the callback.
                                processResponse(result, callLogType)
                                continuation.resume(callLogType to result)
                            }
                        })
                        .execute(CallLogResponse::class.java)
                }

                emit(Result.success(response))  // ✅ success

            } catch (e: Exception) {
                val error = e.message ?: "Unknown Error"
                Timber.e("fetchCallLogRequest error $error")
                emit(Result.error(error)) // ❌ error
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Maps each returned record onto a CallLogEntry, keyed by call ID.
     */
    private fun processResponse(response: CallLogResponse, callLogType: Short) {
        // True for both a null list and an empty list, so neither case reaches the loop.
        if (response.cdrs?.isEmpty() != false) {
            return
        }

        // The check above guarantees cdrs is non-null here.
        for (cdr in response.cdrs!!) {
            val callId = cdr.callID

            // Records without a call ID are skipped, because the ID is the only key used for
            // matching.
            if (!callId.isNullOrEmpty()) {
                Executor.ex {
                    // The presence check and the insert or update run inside the same Executor.ex
                    // block.
                    if (!CallLogRepo.get().isCallIDPresentInAllCallList(callId)) {
                        val cle = CallLogEntry()

                        cle.callID = callId
                        cle.callRate = 0.0
                        cle.callStarted = false
                        cle.callType = 0
                        // The record's duration is multiplied by 1000 before storing, e.g. 12
                        // becomes 12000.
                        cle.duration = (cdr.duration * 1000).toLong()
                        cle.isVideoCall = false
                        cle.time = cdr.connectTimestamp

                        // type: 0 = outgoing, 1 = incoming, 2 = missed
                        if (callLogType == 0.toShort()) {
                            cle.type = 0
                            cle.number = cdr.dialedNo
                        }
                        else {
                            // For a non-outgoing request, zero duration marks the entry missed
                            // (2), otherwise incoming (1), so an incoming request can still
                            // produce missed entries.
                            if (cle.duration == 0L) {
                                cle.type = 2
                                cle.number = cdr.callerID
                            }
                            else {
                                cle.type = 1
                                cle.number = cdr.callerID
                            }
                        }

                        try {
                            val tempCallType = cdr.callType

                            // A record callType of 0 sets callType 1 unless the entry is missed;
                            // in every other case isVideoCall is true only when the record's
                            // callType is 2.
                            if (tempCallType == 0 && cle.type != 2) {
                                cle.callType = 1
                            } else {
                                cle.isVideoCall = tempCallType == 2
                            }
                        } catch (e: Exception) {
                            Timber.w(e)
                        }

                        try {
                            val cost = cdr.callCost

                            if (cost > 0.0 && cle.duration > 0) {
                                // The rate is cost per scaled duration unit, e.g. cost 0.6 over
                                // 12000 gives 0.00005; zero cost or zero duration leaves it 0.0.
                                cle.callRate = cost / cle.duration
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.w(e)
                        }

                        CallLogRepo.get().createCallLog(cle)
                    } else {
                        // Known call IDs are recomputed with the same type, duration and rate
                        // rules as new entries, but number, time and video fields are left
                        // unchanged.
                        val duration = cdr.duration * 1000L

                        val type =
                            if (callLogType == 0.toShort()) {
                                0
                            }
                            else {
                                if (duration == 0L) 2
                                else 1
                            }

                        var callRate = 0.0

                        try {
                            val cost = cdr.callCost

                            if (cost > 0.0 && duration > 0) {
                                callRate = cost / duration
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.w(e)
                        }

                        CallLogRepo.get().updateCallLogTypeCostAndDuration(cdr.callID, type, duration, callRate)
                    }
                }
            }
        }
    }
}

/*
 * Declares two suspend call-log fetches, each returning a Flow of Result: one takes a last request
 * time and a Short type and pairs the response with a Short, the other takes account ids and a
 * time window.
 */
package com.solnetro.base.data.api.call_log

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.call_log.kloudtalk.CallLogKtResponse

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

interface ICallLogApi {
    suspend fun fetchCallLogRequest(
        lastReqTime: Long,
        callLogType: Short
    ): Flow<Result<Pair<Short, CallLogResponse>>>

    suspend fun fetchCallLogRequest(
        accountId: String,
        parentAccountId: String,
        lastReqTime: Long,
        currentReqTime: Long
    ): Flow<Result<CallLogKtResponse?>>
}

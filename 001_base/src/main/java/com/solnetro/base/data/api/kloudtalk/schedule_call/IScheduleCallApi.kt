/*
 * Declares schedule-call operations: list calls by account and role, reschedule a callback to a
 * Long time, and edit a callback's status. Each is a suspend function returning a nullable Flow of
 * Result, so callers must null-check before collecting.
 */
package com.solnetro.base.data.api.kloudtalk.schedule_call

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import kotlinx.coroutines.flow.Flow

interface IScheduleCallApi {

    suspend fun scheduleCallsRequest(
        accountId: String,
        parentAccountID: String, role: Int
    ): Flow<Result<ScheduleCallResponse>>?

    suspend fun rescheduleCallRequest(
        parentAccountID: String,
        callBackID: Int,
        accountId: String, scheduleTime: Long
    ): Flow<Result<CommonResponse>>?

    suspend fun editCallStatusRequest(
        parentAccountID: String,
        callBackID: Int,
        accountId: String
    ): Flow<Result<CommonResponse>>?

}

/*
 * Declares attendance network calls, each a suspend function returning a Flow of Result values.
 * The parameterless history and status calls sit beside variants that take account IDs and
 * coordinates explicitly.
 */
package com.solnetro.base.data.api.kloudtalk.attendance

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.model.CommonApiResponse
import kotlinx.coroutines.flow.Flow

interface IAttendanceApi {
    suspend fun fetchAttendanceHistory(): Flow<Result<RegisterHistoryResponse?>>
    suspend fun changeAttendanceStatus(register: Boolean): Flow<Result<CommonApiResponse?>>
    /**
     * Coordinates travel as longitude and latitude strings, and success comes back as a bare
     * Boolean rather than a response body.
     */
    suspend fun attendanceRegisterRequest(
        parentAccountID: String,
        accountID: String,
        longitude: String,
        latitude: String
    ): Flow<Result<Boolean>>

    suspend fun attendanceUnRegisterRequest(
        parentAccountID: String,
        accountID: String,
        longitude: String,
        latitude: String
    ): Flow<Result<Boolean>>

    suspend fun attendanceRegisterHistoryRequest(
        accountID: String
    ): Flow<Result<RegisterHistoryResponse?>>

}

/*
 * Declares caller-ID network calls returning Flows of Result values, with account-ID variants
 * beside shorter ones.
 */
package com.solnetro.base.data.api.kloudtalk.callerid

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.model.CommonApiResponse
import kotlinx.coroutines.flow.Flow

interface ICallerIdApi {
    suspend fun setCallerIDRequest(
        accountID: String,
        callerID: String
    ): Flow<Result<String>>

    /**
     * Unlike getCallerIDList, this emits the bare entry list instead of a nullable response
     * wrapper.
     */
    suspend fun getCallerIDListRequest(
        parentAccountID: String,
        accountID: String
    ): Flow<Result<List<GenericNumberData>>>

    suspend fun getCallerIDList(): Flow<Result<GenericNumberResponse?>>
    suspend fun setCallerID(
        callerID: String
    ): Flow<Result<CommonApiResponse?>>

}

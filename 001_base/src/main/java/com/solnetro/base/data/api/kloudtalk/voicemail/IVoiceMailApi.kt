/*
 * Declares voicemail calls, each a suspend function returning a nullable Flow of ApiResponse, not
 * the Result wrapper of the schedule-call API. Settings are written as Boolean options plus one
 * mailIds String and read back as GetVoiceMailSettingsResponse. Deletion takes an isPbxApi flag
 * beside the voicemail ID.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail

import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.db.entities.VoiceMail
import kotlinx.coroutines.flow.Flow

interface IVoiceMailApi {

    /**
     * Keyed by parent and account IDs, unlike the argument-free getAllVoiceMailsRequest.
     */
    suspend fun getAllVoiceMailsPbxRequest(
        parentAccountId: String,
        accountId: String
    ): Flow<ApiResponse<List<VoiceMail>>>?

    suspend fun voiceMailSettingsRequest(
        accountId: String,
        parentAccountId: String,
        status: Boolean,
        password: String,
        autoDelete: Boolean,
        autoSend: Boolean,
        noAnswer: Boolean,
        busy: Boolean,
        unreachable: Boolean,
        mailIds: String
    ): Flow<ApiResponse<CommonResponse>>?


    suspend fun getVoiceMailSettingsRequest(
        accountId: String,
        parentAccountId: String,
    ): Flow<ApiResponse<GetVoiceMailSettingsResponse>>?


    suspend fun deleteVoiceMailRequest(
        isPbxApi: Boolean,
        voiceMailId: String,
    ): Flow<ApiResponse<DeletePbxVoiceMailResponse>>?


    suspend fun getAllVoiceMailsRequest(): Flow<ApiResponse<List<VoiceMail>>>?
}

/*
 * Declares the account operations as suspend functions, each returning a nullable Flow of
 * ApiResponse. The operations cover updating, syncing and saving the profile, uploading a profile
 * picture file, and processing a contact number. Callers collect the flow to receive the typed
 * result, whether a raw JSONObject, a CommonResponse, a SyncProfileResponse or raw bytes. A null
 * return means no flow was produced.
 */
package com.solnetro.base.data.api.kloudtalk.account

import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.api.kloudtalk.account.syncProfile.SyncProfileResponse
import com.solnetro.base.data.db.entities.UserNumber

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

interface IAccountApi {
    /**
     * Update User Profile  and Information
     */
    suspend fun updateProfileInfoRequest(
        accountId: String,
        userNumber: UserNumber,
        fullName: String,
        jobTitle: String,
        altEmailID: String
    ): Flow<ApiResponse<JSONObject>>?

    suspend fun syncProfileRequest(
        accountId: String
    ): Flow<ApiResponse<SyncProfileResponse>>?

    suspend fun saveProfileInfoRequest(
        accountId: String,
        fullName: String,
        jobTittle: String,
        altEmail: String,
        role: String,
        callType: Int,
        userNumber: MutableList<UserNumber>
    ): Flow<ApiResponse<JSONObject>>?

    suspend fun updateProfilePictureRequest(
        deviceId: String,
        accountId: String,
        parentAccountId: String,
        tempFile: File
    ): Flow<ApiResponse<ByteArray>>?

    suspend fun processContactNumberRequest(
        accountId: String,
        userNumber: UserNumber
    ): Flow<ApiResponse<CommonResponse>>?
}

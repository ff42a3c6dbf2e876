/*
 * Wraps the voicemail server calls as cold Kotlin Flows for listing voicemails, reading and saving
 * voicemail settings, deleting a voicemail, fetching PBX voicemails and downloading audio files.
 * Each flow turns a callback-based HTTP request into a suspension with
 * suspendCancellableCoroutine, resuming with the parsed result or with an exception, then emits
 * that result as an ApiResponse or Result. All of them except getAllVoiceMailsRequest emit a
 * loading state first and turn caught exceptions into an error carrying the message. The PBX
 * listing also stores the converted voicemails through VoiceMailRepo, and the download writes to
 * the same file that getFilePath and checkIfFileExits resolve.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solnetro.base.GlobalCache
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.apputil.utils.TimeFormat
import com.solnetro.base.data.api.ApiResponse
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.api.kloudtalk.voicemail.response.PbxAllVoiceMailsResponse
import com.solnetro.base.data.api.kloudtalk.voicemail.response.toVoiceMail
import com.solnetro.base.data.api.voicemail.VoiceResponseData
import com.solnetro.base.data.db.entities.VoiceMail
import com.solnetro.base.data.db.repo.VoiceMailRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.data.preference.PreferenceManagerPbx
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.logger.Timber
import com.koushikdutta.ion.Ion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.io.File

/**
 * Holds no state of its own, so every request reads what it needs from its arguments, GlobalCache
 * or the shared API singletons at the moment its flow is collected.
 */
class VoiceMailApiRepo {

    init {
        Timber.wtf("VoiceMailApiRepo init")
    }

    /**
     * Shared by the form-based calls, getAllVoiceMailsRequest and the non-PBX branch of
     * deleteVoiceMailRequest, which tell the server what to do through the requestType field.
     */
    fun voiceMailApiRoute(): String = "/api/v2/voiceMailHandler.jsp"

    /**
     * Emits no Loading and has no try/catch, so a failed request or a parse error is rethrown at
     * the suspension point and ends the flow with that exception for the collector to handle; on
     * success it emits a single Success.
     */
    fun getAllVoiceMailsRequest(): Flow<ApiResponse<List<VoiceMail>>> = flow {
        val response = suspendCancellableCoroutine { continuation ->
            val formDatas = HashMap<String, String>()
            formDatas["requestType"] = "voiceMailDetails"

            API.getAccess().makeRequest(voiceMailApiRoute(),
                formDatas,
                null,
                object : ApiResponseListener {
                    override fun onSuccess(s: String) {
                        Timber.d("voicemailDetailsRequest onSuccess %s", s)
                        try {
                            val voiceMailDetailsResponse: VoiceResponseData =
                                Gson().fromJson(s, VoiceResponseData::class.java)
                            Timber.d("voicemailDetailsRequest try: ${voiceMailDetailsResponse.getStatus()} ${
                                voiceMailDetailsResponse.getVoiceMailSets()
                                    .size
                            }")
                            // Resumes with a mutable copy of the parsed voicemail sets, which
                            // becomes the value of the Success emitted below.
                            continuation.resume(voiceMailDetailsResponse.getVoiceMailSets().toMutableList())
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }

                    override fun onFailed(s: String) {
                        Timber.e(
                            "voicemailDetailsRequest onFailed %s",
                            s
                        )
                        // The server's failure text becomes the exception message, which is all
                        // the collector sees of the failure.
                        continuation.resumeWithException(Exception(s))
                    }
                })
        }
        emit(ApiResponse.Success(response))

    }.flowOn(
        Dispatchers.IO
    )

    fun getVoiceMailSettingsRequest(
        accountId: String,
        parentAccountId: String,
    ): Flow<ApiResponse<GetVoiceMailSettingsResponse>> = flow {
        // The endpoint name is appended to signallingDomainUrl with no separator added, so the
        // cached domain value must already end the way the endpoint path needs.
        val uri: String = GlobalCache.signallingDomainUrl + "getVoicemailSettings"
        // Loading goes out before the request is built, so a collector sees it even when the
        // request fails at once.
        emit(ApiResponse.Loading)
        try {
            val response = suspendCancellableCoroutine { continuation ->
                val apiRequestBuilder = ApiRequestBuilder()
                    .setUrl(uri)
                    .addParam("accountID", accountId)
                    .addParam("parentAccountID", parentAccountId)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)

                apiRequestBuilder.setCallback(object :
                    ApiCallback<GetVoiceMailSettingsResponse> {
                    override fun onFailure(e: Exception) {
                        continuation.resumeWithException(e)
                    }

                    override fun onSuccess(result: GetVoiceMailSettingsResponse) {
                        continuation.resume(result)
                    }
                }).execute(GetVoiceMailSettingsResponse::class.java)
            }
            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            // An exception without a message still produces an Error, with the text "Unknown
            // Error".
            val error: String = e.message ?: "Unknown Error"
            Timber.e(error)
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Every Boolean goes out as 1 or 0; for example status = true and busy = false send status 1
     * and busy 0.
     */
    fun voiceMailSettingsRequest(
        accountId: String,
        parentAccountId: String,
        status: Boolean,
        password: String,
        autoDelete: Boolean,
        autoSend: Boolean,
        noAnswer: Boolean,
        busy: Boolean,
        unreachable: Boolean,
        mailIds: String,
    ): Flow<ApiResponse<CommonResponse>> = flow {
        val uri: String = GlobalCache.signallingDomainUrl + "saveVoicemailSettings"
        emit(ApiResponse.Loading)
        try {
            val response = suspendCancellableCoroutine { continuation ->
                val apiRequestBuilder = ApiRequestBuilder()
                    .setUrl(uri)
                    .addParam("accountID", accountId)
                    .addParam("parentAccountID", parentAccountId)
                    .addParam("status", if (status) 1 else 0)
                    .addParam("password", password)
                    .addParam("autoDelete", if (autoDelete) 1 else 0)
                    .addParam("autoSend", if (autoSend) 1 else 0)
                    .addParam("noAnswer", if (noAnswer) 1 else 0)
                    .addParam("busy", if (busy) 1 else 0)
                    .addParam("unreachable", if (unreachable) 1 else 0)
                    .addParam(
                        "emailID",
                        Util.getProperEmail(
                            mailIds,
                        ) ?: ""
                    )
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)

                apiRequestBuilder.setCallback(object :
                    ApiCallback<CommonResponse> {
                    override fun onFailure(e: Exception) {
                        continuation.resumeWithException(e)
                    }

                    override fun onSuccess(result: CommonResponse) {
                        continuation.resume(result)
                    }
                }).execute(CommonResponse::class.java)
            }
            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            // Unlike the other calls, this error path does not log; it only passes the message on
            // to the collector.
            val error: String = e.message ?: "Unknown Error"
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * isPbxApi chooses between two back ends that both answer with the same response shape: the
     * PBX builder endpoint with vmID, or the form route with voiceMailID.
     */
    fun deleteVoiceMailRequest(
        isPbxApi: Boolean,
        voiceMailId: String,
    ): Flow<ApiResponse<DeletePbxVoiceMailResponse>> = flow {
        emit(ApiResponse.Loading)
        Timber.d("deleteVoiceMailRequest isPbxApi: $isPbxApi, voiceMailId: $voiceMailId")
        try {
            val response = suspendCancellableCoroutine { continuation ->
                if (isPbxApi) {
                    // Uses setEndpoint rather than the full signallingDomainUrl URL that the
                    // settings calls build, so the builder decides the host for this request.
                    val apiRequestBuilder = ApiRequestBuilder()
                        .setEndpoint("deleteVoiceMail")
                        .addParam("vmID", voiceMailId)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)

                    apiRequestBuilder.setCallback(object :
                        ApiCallback<DeletePbxVoiceMailResponse> {
                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }

                        override fun onSuccess(result: DeletePbxVoiceMailResponse) {
                            continuation.resume(result)
                        }
                    }).execute(DeletePbxVoiceMailResponse::class.java)
                } else {
                    val formDatas = HashMap<String, String>()
                    formDatas["requestType"] = "deleteVoiceMail"
                    formDatas["voiceMailID"] = voiceMailId

                    API.getAccess().makeRequest(voiceMailApiRoute(),
                        formDatas,
                        null,
                        object : ApiResponseListener {
                            override fun onSuccess(s: String) {
                                // Gson parsing runs inside the callback, so malformed JSON resumes
                                // the coroutine with an exception and ends up as an Error rather
                                // than crashing the callback thread.
                                try {
                                    continuation.resume(
                                        Gson().fromJson(
                                            s,
                                            DeletePbxVoiceMailResponse::class.java
                                        )
                                    )
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                }
                            }

                            override fun onFailed(s: String) {
                                continuation.resumeWithException(Exception(s))
                            }
                        })
                }
            }
            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            val error: String = e.message ?: "Unknown Error"
            Timber.e("deletePbxVoiceMailRequest error: $error")
            emit(ApiResponse.Error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Has no flowOn, so the flow body runs on the collector's dispatcher; only the callback work,
     * including the database insert, runs wherever the HTTP client calls back.
     */
    fun getAllVoiceMailsPbxRequest(
        parentAccountId: String,
        accountId: String,
    ): Flow<ApiResponse<List<VoiceMail>>> = flow {
        emit(ApiResponse.Loading)
        val requestName: String = "getCalls"
        try {
            // The query asks for the first page of at most 50 rows, startIndex 0 to endIndex 50,
            // for calls received by accountId.
            val response = suspendCancellableCoroutine { continuation ->
                val apiRequestBuilder = ApiRequestBuilder()
                    .setEndpoint(requestName)
                    .addParam("parentAccountID", parentAccountId)
                    .addParam("callType", 5)
                    .addParam(
                        "startTime",
                        System.currentTimeMillis() - (365L * 24 * 60 * 60 * 1000)
                    ) // 1 year ago
                    .addParam(
                        "endTime",
                        TimeFormat.getTodayInMilis() + 24 * 60 * 60 * 1000
                    )
                    .addParam("status", 2)
                    .addParam("rowPerPage", 50)
                    .addParam("startIndex", 0)
                    .addParam("endIndex", 50)
                    .addParam("user", -1)
                    .addParam("reportType", 1)
                    .addParam("groupBy", -1)
                    .addParam("accessNumber", "-1")
                    .addParam("receiver", accountId)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)

                apiRequestBuilder.setCallback(object :
                    ApiCallback<PbxAllVoiceMailsResponse> {
                    override fun onFailure(e: Exception) {
                        continuation.resumeWithException(e)
                    }

                    override fun onSuccess(result: PbxAllVoiceMailsResponse) {
                        // Each server item is converted with toVoiceMail in the order the server
                        // returned it.
                        val voiceMails = arrayListOf<VoiceMail>()
                        result.voiceMails.forEach() {
                                it ->
                            voiceMails.add(it.toVoiceMail())
                        }
                        // The insert happens before resume, so the local database already holds
                        // the fetched voicemails when Success is emitted to the collector.
                        VoiceMailRepo.get().insert(voiceMails)
                        continuation.resume(voiceMails)
                    }
                }).execute(PbxAllVoiceMailsResponse::class.java)
            }

            emit(ApiResponse.Success(response))
        } catch (e: Exception) {
            val error: String = e.message ?: "Unknown Error"
            Timber.e("verifyOtpToResetPasswordRequest error: $error")
            emit(ApiResponse.Error(error))
        }
    }

    /**
     * Builds VoiceMail entities from a JsonObject whose data array holds objects with vmID,
     * vmSender, vmFileName, vmReceivedTime and vmReadTime; if any of these keys is absent, the
     * accessor is called on null and throws.
     */
    private fun onSuccessUpdateVoiceMail(result: JsonObject): List<VoiceMail> {
        Timber.d("getCalls : VoiceMail response length: " + result.toString().length + " response" + result)
        // Taken once before the loop, so every entry in one response records the same sync time.
        val syncTime = System.currentTimeMillis()
        val array = result.getAsJsonArray("data")
        val voiceMails = arrayListOf<VoiceMail>()
        // With an empty data array, nothing is built and the last voicemail sync time in
        // PreferenceManagerPbx stays unchanged.
        if (array.size() > 0) {
            val voiceMailModels = arrayListOf<VoiceMail>()
            voiceMailModels.clear()
            for (i in 0 until array.size()) {
                val callObject = array[i] as JsonObject
                val id = callObject["vmID"].asInt
                val sender = callObject["vmSender"].asString
                val fileName = callObject["vmFileName"].asString
                val receivedTime = callObject["vmReceivedTime"].asLong
                val readTime = callObject["vmReadTime"].asLong
                // voicemailURL is optional; if it is absent, the entity gets an empty URL.
                var url = ""
                if (callObject["voicemailURL"] != null) {
                    url = callObject["voicemailURL"].asString
                }
                val voiceMail = VoiceMail(id, sender, receivedTime, fileName, url, readTime)
                voiceMailModels.add(voiceMail)
                voiceMails.add(voiceMail)


                // Runs once per entry with the same value, so the stored sync time is set as soon
                // as at least one entry has been parsed.
                PreferenceManagerPbx.setLastVoiceMailSyncTime(syncTime)
            }
        }
        return voiceMails
    }

    /**
     * Emits loading, then Result.success("Success") or Result.error with the exception message;
     * the downloaded file's path is not in the result, so callers find it again through
     * getFilePath.
     */
    fun downloadVoiceMailFile(voiceMail: VoiceMail): Flow<Result<String>> {
        return flow {
            emit(Result.loading())
            try {
                // Downloads the voicemail's URL to getFilePath; a reply other than 200 is an error
                // and leaves no file behind.
                val file = getFilePath(voiceMail)
                suspendCancellableCoroutine { continuation ->
                    Ion.with(AppContext.getAccess().context)
                        .load(voiceMail.FileURL)
                        .write(file)
                        .withResponse()
                        .setCallback { e, response ->
                            if (e != null) {
                                // Deleting the partly written file on failure keeps
                                // checkIfFileExits from reporting a broken download as present.
                                file.delete()
                                continuation.resumeWithException(e)
                            } else if (response.headers.code() != 200) {
                                file.delete()
                                // Any status other than 200 is treated as a failure, with the code
                                // in the message; for example a 404 gives "HTTP 404".
                                continuation.resumeWithException(Exception("HTTP ${response.headers.code()}"))
                            } else {
                                continuation.resume(file)
                            }
                        }
                }
                // The File value from resume is not used; reaching this line only means the
                // download finished with status 200.
                emit(Result.success("Success"))
            } catch (e: Exception) {
                emit(Result.error(e.message ?: "Unknown Error"))
            }
        }
    }

    /**
     * Checks only that the file exists, not that its contents are complete, which relies on
     * downloadVoiceMailFile deleting files from failed attempts.
     */
    fun checkIfFileExits(voiceMail: VoiceMail): Boolean {
        val file = getFilePath(voiceMail)
        return file.exists()
    }

    /**
     * The location depends only on FileName, so two voicemails with the same FileName resolve to
     * the same file.
     */
    fun getFilePath(voiceMail: VoiceMail): File {
        return ProfilePicUploadDownloadHelper.getVoiceMailDirectory(voiceMail.FileName)
    }

}

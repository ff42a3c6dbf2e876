/*
 * Wraps the server's dashboard, theme and account-information endpoints as cold flows that each
 * emit a loading result, then one success or error result. Every method builds an
 * ApiRequestBuilder request and suspends in suspendCancellableCoroutine until its callback resumes
 * the continuation with the parsed body or an exception. flowOn(Dispatchers.IO) runs that work off
 * the collector's dispatcher. The no-argument overloads read the account IDs from
 * PreferenceDataManager, and some success callbacks write counts, the theme name and the logo
 * location into PreferenceManagerPbx before resuming. The no-argument fetchThemeInfo holds back
 * its result until downloadOwnBrandLogo has saved the logo to a file.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

import com.koushikdutta.ion.Ion
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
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

/**
 * Holds no state of its own. Each collection of a returned flow runs the flow block again, so
 * collecting the same flow twice sends the request twice.
 */
class DashboardApiRepo {
    init {
        Timber.wtf("DashboardApiRepo init")
    }

    /**
     * Takes both IDs from the caller instead of preferences and sends an explicit JSON
     * Content-Type header, which fetchDashboardStat leaves out. The stat counts it receives are
     * only returned, not stored.
     */
    fun dashboardStatRequest(parentAccountId: String, accountId: String): Flow<Result<DashboardStat>> = flow {
        val endpoint = "getDashboardStat"
        Timber.d("dashboardStatRequest: $parentAccountId $accountId to endPoint $endpoint")
        // Notify: Loading
        emit(Result.loading())

        try {
            // The lambda only registers the callback. The coroutine stays suspended until
            // onSuccess or onFailure fires, and a CancellableContinuation may be resumed only
            // once, so each callback resumes it exactly once.
            val response: DashboardStat = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint(endpoint)
                    .addHeader("Content-Type", "application/json")
                    .addParam("parentAccountID", parentAccountId)
                    .addParam("accountID", accountId)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<DashboardStat> {
                        override fun onSuccess(result: DashboardStat) {
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            // resumeWithException rethrows e at the suspension point, where the
                            // catch below turns it into an error result instead of failing the
                            // flow.
                            continuation.resumeWithException(e)
                        }
                    })
                    .execute(DashboardStat::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            // A null exception message becomes the fixed text "Unknown Error", so collectors
            // always receive a non-null error string.
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("dashboardStatRequest onFailed: $errorMessage")
            // Notify: Error
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the same request as dashboardStatRequest but without the Content-Type header. It logs
     * the result but, unlike the no-argument overload, stores none of the counts.
     */
    fun fetchDashboardStat(parentAccountId: String,accountId: String): Flow<Result<DashboardStat>> = flow {
        Timber.d("fetchDashboardStat ++")
        // Notify: Loading
        emit(Result.loading())

        try {
            val response: DashboardStat = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getDashboardStat")
                    .addParam("parentAccountID", parentAccountId)
                    .addParam("accountID", accountId)
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<DashboardStat> {
                        override fun onSuccess(result: DashboardStat) {
                            Timber.d("fetchDashboardStat onSuccess: $result")
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }).execute(DashboardStat::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchDashboardStat error: $error")
            // Notify: Error
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Saves the logo URL, calls the helper's logo download and updates the stored theme name, then
     * resumes right after calling the helper. The no-argument overload instead waits for its own
     * download callback before resuming.
     */
    fun fetchThemeInfo(parentAccountID: String): Flow<Result<ThemeData>> = flow {
        Timber.d("fetchThemeInfo ++")
        // Notify: Loading
        emit(Result.loading())

        try {
            val response: ThemeData = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getThemeInfo")
                    .addParam("parentAccountID", parentAccountID)
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<ThemeData> {
                        override fun onSuccess(result: ThemeData) {
                            Timber.d("fetchThemeInfo onSuccess: $result")
                            PreferenceManagerPbx.setBrandLogoUrl(result.data.logoURL)
                            ProfilePicUploadDownloadHelper.downloadOwnBrandLogo(result.data.logoURL)

                            // Comparing first skips a preference write when the theme name is
                            // unchanged. For example, a stored theme equal to
                            // result.data.themeName leaves the preference untouched.
                            if(PreferenceManagerPbx.getSpecialTheme() != result.data.themeName) {
                                PreferenceManagerPbx.setSpecialTheme(result.data.themeName)
                            }

                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }

                    }).execute(ThemeData::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchThemeInfo error: $error")
            // Notify: Error
            emit(Result.error(error))

        }
    }.flowOn(Dispatchers.IO)


    /**
     * Both IDs are read from PreferenceDataManager when the flow is collected, not when this
     * method is called, so a change to the stored IDs made after this call still affects the
     * request.
     */
    fun fetchAccountInfo(): Flow<Result<AccountInfo>> = flow {
        Timber.d("fetchAccountInfo ++")
        // Notify: Loading
        emit(Result.loading())

        try {
            val response: AccountInfo = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getAccountInformation")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<AccountInfo> {
                        override fun onSuccess(result: AccountInfo) {
                            Timber.d("fetchAccountInfo onSuccess: $result")
                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }

                    }).execute(AccountInfo::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchAccountInfo error: $error")
            // Notify: Error
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads the IDs from preferences. On success it copies five counters into PreferenceManagerPbx
     * before resuming, so the stored counts are already updated when the success result is
     * emitted.
     */
    fun fetchDashboardStat(): Flow<Result<DashboardStat>> = flow {
        Timber.d("fetchDashboardStat ++")
        // Notify: Loading
        emit(Result.loading())

        try {
            val response: DashboardStat = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getDashboardStat")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID", PreferenceDataManager.getAccountId())
                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<DashboardStat> {
                        override fun onSuccess(result: DashboardStat) {
                            Timber.d("fetchDashboardStat onSuccess: $result")

                            PreferenceManagerPbx.setUnreadMissCallCount(result.missedCalls)
                            PreferenceManagerPbx.setUnreadNoticeCount(result.unreadNotice)
                            PreferenceManagerPbx.setUnreadVoiceMailCount(result.unreadVoiceMail)
                            PreferenceManagerPbx.setPendingCallbackCount(result.pendingCallback)
                            PreferenceManagerPbx.setOutgoingCallCount(result.outgoingCalls)

                            continuation.resume(result)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }).execute(DashboardStat::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchDashboardStat error: $error")
            // Notify: Error
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Writes the logo URL and theme name unconditionally, then hands the continuation to
     * downloadOwnBrandLogo instead of resuming here. If that download fails, the flow emits an
     * error even though both preferences were already updated.
     */
    fun fetchThemeInfo(): Flow<Result<ThemeData>> = flow {
        Timber.d("fetchThemeInfo ++")
        // Notify: Loading
        emit(Result.loading())

        try {
            val response: ThemeData = suspendCancellableCoroutine { continuation ->
                ApiRequestBuilder()
                    .setEndpoint("getThemeInfo")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .setHttpMethod(HttpMethod.GET)
                    .setCallback(object : ApiCallback<ThemeData> {
                        override fun onSuccess(result: ThemeData) {
                            Timber.d("fetchThemeInfo onSuccess: $result")

                            PreferenceManagerPbx.setBrandLogoUrl(result.data.logoURL)
                            PreferenceManagerPbx.setSpecialTheme(result.data.themeName)

                            // The continuation is resumed once the logo download finishes
                            downloadOwnBrandLogo(result, continuation)
                        }

                        override fun onFailure(e: Exception) {
                            continuation.resumeWithException(e)
                        }

                    }).execute(ThemeData::class.java)
            }
            // Notify: Success
            emit(Result.success(response))
        } catch (e: Exception) {
            val error = e.message ?: "Unknown Error"
            Timber.e("fetchThemeInfo error: $error")
            // Notify: Error
            emit(Result.error(error))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Downloads the logo with Ion into the file returned by
     * ProfilePicUploadDownloadHelper.getProfilePictureFile for a fixed name argument. It must
     * resume the given continuation exactly once; when called from fetchThemeInfo(), that resume
     * is what lets the flow emit its result.
     */
    fun downloadOwnBrandLogo(themeData: ThemeData, continuation: CancellableContinuation<ThemeData>) {
        // Ion's callback fires with either a non-null exception or the written File, and the
        // branch below maps these to resumeWithException or resume.
        Ion.with(AppContext.getAccess().context)
            .load(themeData.data.logoURL)
            .write(ProfilePicUploadDownloadHelper.getProfilePictureFile("00000000"))
            .setCallback { e, result ->

                if (e != null) {
                    Timber.e("fetchThemeInfo downloadOwnBrandLogo error: %s", e.message)
                    // This exception reaches the catch block in fetchThemeInfo(), so a failed
                    // download is reported as a failed theme fetch.
                    continuation.resumeWithException(e)
                } else {
                    Timber.d("fetchThemeInfo downloadOwnBrandLogo complete: %s", result)
                    // The absolute path is stored before resuming, so by the time the success
                    // result is emitted the saved path already points at the downloaded file.
                    PreferenceManagerPbx.setBrandLogoPath(result.absolutePath)
                    continuation.resume(themeData)
                }
            }
    }
}

/*
 * Three flows wrap callback-based ApiRequestBuilder calls in suspendCancellableCoroutine and run
 * on Dispatchers.IO, each emitting loading, then success or an error message. fetchNotification
 * and fetchNotice both write rows into the same broadCastNotification table, and the rows are told
 * apart by type 0 or 1. fetchNotification also sends and then advances a stored last-sync time, so
 * each call only asks for what changed since the previous successful one. updateNoticeSeen reports
 * a notice as read and checks the server's key=value text reply through parseDataString.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.solnetro.base.apputil.utils.TimeFormat
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.entities.BroadCastNotification
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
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

class NoticeBoardApiRepo {
    /**
     * A failure passed to onFailure is thrown out of the suspended call and caught below, so
     * collectors always see loading first and then exactly one success or error.
     */
    fun fetchNotification(): Flow<Result<NotificationResponse>> = flow {
        Timber.d("fetchNotification ++")
        emit(Result.loading())
        try {
            // The coroutine stays suspended until one of the callbacks resumes it, so the emit
            // after this block waits for the database write in onSuccess to finish.
            val response = suspendCancellableCoroutine<NotificationResponse> { continuation ->
                val requestBuilder = ApiRequestBuilder()
                    .setEndpoint("getNotifications")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("accountID",PreferenceDataManager.getAccountId())
                    .addParam("lastSyncTime", PreferenceManagerPbx.getLastNotificationSyncTime())

                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<NotificationResponse> {
                        override fun onSuccess(response: NotificationResponse) {
                            Timber.d("fetchNotification onSuccess: $response")

                            // Existing rows are read first so that seen and is_deleted flags set
                            // on the device survive the reinsert. A notice new to the table gets 0
                            // for both; for example, a stored id with seen=1 keeps 1 even though
                            // the server row carries no such flag.
                            val existing = AppDatabase.get().broadCastNotificationDao().getAllNotifications()
                            val seenMap = existing.associate { it.id to it.seen }
                            val deletedMap = existing.associate { it.id to it.is_deleted }

                            val broadCastNotificationList = response.data.map { notice ->
                                BroadCastNotification(
                                    id = notice.id,
                                    parentId = notice.parentAccountID,
                                    accountId = notice.accountID,
                                    description = notice.notification,
                                    time = notice.notificationTime,
                                    subject = notice.subject,
                                    seen = seenMap[notice.id] ?: 0,
                                    type = 0,
                                    is_deleted = deletedMap[notice.id] ?: 0
                                )
                            }

                            Timber.d("fetchNotification size: ${broadCastNotificationList.size}")
                            // The write runs on the callback's thread, before the continuation is
                            // resumed.
                            AppDatabase.get().broadCastNotificationDao().insertAll(broadCastNotificationList)

                            // The sync time is stored only after the rows are inserted. If any
                            // earlier step fails, it stays unchanged and the next call asks again
                            // from the old value.
                            PreferenceManagerPbx.setLastNotificationSyncTime(response.lastSyncTime)
                            continuation.resume(response)
                        }
                        override fun onFailure(error: Exception) {
                            continuation.resumeWithException(error)
                        }
                    })
                requestBuilder.execute(NotificationResponse::class.java)
            }
            emit(Result.success(response))
        } catch (e: Exception) {
            // An exception with a null message is reported as "Unknown Error".
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("fetchNotification error: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * fetchNotice keeps no sync marker, so each call re-requests the whole time window.
     */
    fun fetchNotice(): Flow<com.solnetro.base.data.api.Result<NoticeResponse>> = flow {
        Timber.d("fetchNotice ++")
        emit(com.solnetro.base.data.api.Result.loading())
        val reqTime = TimeFormat.getTodayInMilis()
        // Role -2 sends the receiver as "-1"; every other role sends the user's own account id.
        val receiverAccountId =
            if (PreferenceManagerPbx.role != -2) PreferenceDataManager.getAccountId() else "-1"

        try {
            // The window runs from 0 to one day past reqTime. For reqTime T, endTime is T +
            // 86,400,000 ms. Indexes 0 to 100 with 100 rows per page ask for the first page of
            // 100.
            val response = suspendCancellableCoroutine<NoticeResponse> { continuation ->
                val requestBuilder = ApiRequestBuilder()
                    .setEndpoint("noticeBoardRecord")
                    .addParam("parentAccountID", PreferenceDataManager.getParentAccountId())
                    .addParam("startTime", 0)
                    .addParam("endTime", reqTime + 86400000)
                    .addParam("startIndex", 0)
                    .addParam("endIndex", 100)
                    .addParam("rowPerPage", 100)
                    .addParam("sender", -1)
                    .addParam("receiver", receiverAccountId)

                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<NoticeResponse> {
                        override fun onSuccess(response: NoticeResponse) {
                            Timber.d("fetchNotice onSuccess: $response")

                            // parentId comes from local preferences, not from the response.
                            val parentAccountID = PreferenceDataManager.getParentAccountId()
                            val broadCastNotificationList = response.data.map { notice ->
                                // a recorded read time marks the notice as seen
                                val seen = if (notice.readTime > 1000) 1 else 0
                                // These rows share the table with fetchNotification's rows and are
                                // told apart by type 1 versus 0. Unlike there, is_deleted
                                // is always written as 0.
                                BroadCastNotification(
                                    id = notice.id,
                                    parentId = parentAccountID,
                                    accountId = notice.createdBy,
                                    description = notice.description,
                                    time = notice.creationTime,
                                    subject = notice.title,
                                    seen = seen,
                                    type = 1,
                                    is_deleted = 0
                                )
                            }

                            Timber.d("fetchNotice size: ${broadCastNotificationList.size}")
                            AppDatabase.get().broadCastNotificationDao()
                                .insertAll(broadCastNotificationList)

                            // Unlike fetchNotification, no sync time is stored here.
                            continuation.resume(response)
                        }

                        override fun onFailure(error: Exception) {
                            continuation.resumeWithException(error)
                        }
                    })
                requestBuilder.execute(NoticeResponse::class.java)
            }
            emit(com.solnetro.base.data.api.Result.success(response))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("fetchNotice error: $errorMessage")
            emit(com.solnetro.base.data.api.Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Success is emitted only when the parsed reply says successful is true. This method does not
     * change the local seen flag.
     */
    fun updateNoticeSeen(noticeID: String): Flow<Result<NoticeSeenData>> = flow {
        Timber.d("updateNoticeSeen ++ noticeID: $noticeID")
        emit(Result.loading())
        try {
            val response = suspendCancellableCoroutine<NoticeSeenData> { continuation ->
                val requestBuilder = ApiRequestBuilder()
                    .setEndpoint("editReadNotice")
                    .addParam("user", PreferenceDataManager.getAccountId())
                    .addParam("noticeID", noticeID)

                    .setHttpMethod(HttpMethod.POST_JSON_BODY)
                    .setCallback(object : ApiCallback<NoticeSeenResponse> {
                        override fun onSuccess(response: NoticeSeenResponse) {
                            Timber.d("updateNoticeSeen onSuccess: $response")
                            // The reply's data field is plain text, not JSON, so it is parsed by
                            // hand.
                            val noticeSeenData: NoticeSeenData = parseDataString(response.data)
                            Timber.d("updateNoticeSeen noticeSeenData: %s", noticeSeenData)
                            if (noticeSeenData.successful) {
                                continuation.resume(noticeSeenData)
                            } else {
                                // If the reply has no message key, the exception message is the
                                // empty string, not null, so the error emitted is "" rather than
                                // "Unknown Error".
                                continuation.resumeWithException(Exception(noticeSeenData.message))
                            }
                        }

                        override fun onFailure(error: Exception) {
                            continuation.resumeWithException(error)
                        }
                    })
                requestBuilder.execute(NoticeSeenResponse::class.java)
            }
            emit(Result.success(response))
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Unknown Error"
            Timber.e("updateNoticeSeen error: $errorMessage")
            emit(Result.error(errorMessage))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Each line is split at its first '=' only, and both sides are trimmed. Lines with no '=' are
     * dropped, and for a repeated key the last line wins. For example,
     * "message=ok=done\nsuccessful=TRUE" gives the message "ok=done" and successful true.
     */
    fun parseDataString(data: String): NoticeSeenData {
        val lines = data.trim().lines()
        val map = lines
            .mapNotNull {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) parts[0].trim() to parts[1].trim() else null
            }
            .toMap()

        // A missing key defaults to "" or false. toBoolean is true only for "true" in any letter
        // case, so "1" or "yes" counts as false.
        return NoticeSeenData(
            message = map["message"] ?: "",
            successful = map["successful"]?.toBoolean() ?: false,
            type = map["type"] ?: ""
        )
    }
}

/*
 * Declares suspending calls that each return a Flow of Result wrappers for notices, notifications
 * or seen-updates.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.solnetro.base.data.api.Result

import kotlinx.coroutines.flow.Flow

interface INoticeBoardApi {
    suspend fun fetchNotice(): Flow<Result<NoticeResponse>>

    suspend fun fetchNotification(): Flow<Result<NotificationResponse>>

    suspend fun updateNoticeSeen(noticeID: String): Flow<Result<NoticeSeenData>>
}

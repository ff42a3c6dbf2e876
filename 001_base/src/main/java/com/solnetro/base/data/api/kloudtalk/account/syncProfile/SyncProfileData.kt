/*
 * Carries the account profile in a sync response: ids, emails with Int verification flags,
 * timestamps, picture URLs and WorkingHours.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

import com.solnetro.base.data.db.entities.UserNumber

data class SyncProfileData(
    val accountID: Int,
    val altEmailID: String,
    val callType: Int,
    val contactNumbers: List<UserNumber>,
    val emailID: String,
    val isAltEmailVerified: Int,
    val isEmailVerified: Int,
    val lastLoginTime: Long,
    val lastModificationTime: Long,
    val lastSyncTime: Long,
    val name: String,
    val parentAccountID: Int,
    val profilePicUrl: String,
    val role: Int,
    val thumbnailUrl: String,
    val title: String,
    val workingHours: WorkingHours
)

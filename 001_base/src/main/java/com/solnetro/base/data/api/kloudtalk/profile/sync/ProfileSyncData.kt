/*
 * Profile payload carried by a sync response: account identity, email addresses, role, contact
 * numbers and a WorkingHours value.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class ProfileSyncData(
    val accountID: Int,
    val altEmailID: String,
    val callType: Int,
    val contactNumbers: List<ContactNumber>,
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

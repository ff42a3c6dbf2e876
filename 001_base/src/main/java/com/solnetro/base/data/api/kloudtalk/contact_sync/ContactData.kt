/*
 * Holds one contact record from a sync response. Every field is nullable, and the flags isDeleted
 * and isSignedUp are strings rather than booleans.
 */
package com.solnetro.base.data.api.kloudtalk.contact_sync

data class ContactData(
    val accountID: String?,
    val officeName: String?,
    val actualPin: String?,
    val Email: String?,
    val isDeleted: String?,
    val name: String?,
    val buddyStatus: Int?,
    val isSignedUp: String?,
    val sipUser: String?,
    val thumbnailUrl: String?,
    val phoneNumber: String?,
    val designation: String?,
    val profilePictureHash: String?,
)

/*
 * Wraps a sync result. data is nullable, so check it before reading any field.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class ProfileSyncResponse(
    val data: ProfileSyncData?,
    val description: String,
    val status: Boolean
)

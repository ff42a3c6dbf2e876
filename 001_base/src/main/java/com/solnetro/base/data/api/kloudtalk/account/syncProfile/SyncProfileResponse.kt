/*
 * Wraps one SyncProfileData payload with a Boolean status and a description string.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

data class SyncProfileResponse(
    val data: SyncProfileData,
    val description: String,
    val status: Boolean
)

/*
 * Gson model for a notice-board reply: a list of NotificationItem entries plus a sync time,
 * balance, description and boolean status.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("lastSyncTime")
    val lastSyncTime: Long,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("data")
    val data: List<NotificationItem>,
    @SerializedName("description")
    val description: String,
    @SerializedName("status")
    val status: Boolean
)

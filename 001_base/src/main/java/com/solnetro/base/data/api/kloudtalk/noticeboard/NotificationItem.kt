/*
 * Gson model for one notice-board entry. Each @SerializedName key equals its property name, so
 * renaming a property in Kotlin leaves the JSON key unchanged.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("parentAccountID")
    val parentAccountID: String,
    @SerializedName("accountID")
    val accountID: String,
    @SerializedName("notification")
    val notification: String,
    @SerializedName("notificationTime")
    val notificationTime: Long,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("category")
    val category: Int,
    @SerializedName("status")
    val status: Int
)

/*
 * Returned by updateNoticeSeen: a message, a success flag and a type string.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

data class NoticeSeenData(
    @SerializedName("message")
    val message: String,
    @SerializedName("successful")
    val successful: Boolean,
    @SerializedName("type")
    val type: String
)

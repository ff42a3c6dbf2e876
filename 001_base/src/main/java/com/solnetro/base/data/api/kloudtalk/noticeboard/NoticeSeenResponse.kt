/*
 * Holds a single string read from the JSON data key.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

data class NoticeSeenResponse(
    @SerializedName("data")
    val data: String
)

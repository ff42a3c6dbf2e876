/*
 * Wraps the list of Notice objects read from the JSON data key.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

data class NoticeResponse(
    @SerializedName("data")
    val data: List<Notice>
)

/*
 * Maps a JSON history message onto Kotlin properties through Gson. Each @SerializedName fixes the
 * JSON key, so renaming a property leaves the wire format unchanged.
 */
package com.solnetro.base.data.api.processor

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON keep these defaults, with groupID defaulting to -1.
 */
data class HistoryMessage(
    @SerializedName("callID")
    var callID: String = "",

    @SerializedName("multiPart")
    var multiPart: String = "",

    @SerializedName("sendFutureTime")
    var sendFutureTime: Long = 0L,

    @SerializedName("fromTag")
    var fromTag: String = "",

    @SerializedName("deliveryTime")
    var deliveryTime: Long = 0,

    @SerializedName("groupID")
    var groupID: Long = -1,

    @SerializedName("sessionID")
    var sessionID: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("sender")
    var sender: String = "",

    @SerializedName("rcvr")
    var rcvr: String = "",

    @SerializedName("time")
    var time: Long = 0L,

    @SerializedName("itelInfo")
    var itelInfo: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("editCount")
    var editCount: Int = 0,

    @SerializedName("burnAfter")
    var burnAfter: Int = 0,

    @SerializedName("readTime")
    var readTime: Long = 0L,
)

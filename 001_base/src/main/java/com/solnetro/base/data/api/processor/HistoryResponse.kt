package com.solnetro.base.data.api.processor

import com.google.gson.annotations.SerializedName

/**
 * "statusCode":0,
 *      "futureTotal":0,
 *      "Total":80,
 *      "futureMsg":[],
 *      "msg":[{...}]
 */


data class HistoryResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0,

    @SerializedName("futureTotal")
    var futureTotal: Int = 0,

    @SerializedName("Total")
    var total: Int = 0,

    @SerializedName("futureMsg")
    var futureMsg: ArrayList<HistoryMessage> = ArrayList(),

    @SerializedName("msg")
    var msg: ArrayList<HistoryMessage> = ArrayList()

)

/*
 * Gson model of subscribed DIDs. The JSON key didInfo is read into the dids field, which is
 * exposed to Java directly.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName
import com.solnetro.base.data.model.did.DIDV3

class SubscribedDIDListResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @SerializedName("didInfo")
    @JvmField
    var dids: ArrayList<DIDV3?> = ArrayList<DIDV3?>()
}

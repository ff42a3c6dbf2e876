/*
 * Gson model wrapping a list of nullable DIDV3 entries, which starts as an empty list.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName
import com.solnetro.base.data.model.did.DIDV3

class DIDListResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @SerializedName("dids")
    var dids: ArrayList<DIDV3?> = ArrayList<DIDV3?>()
}

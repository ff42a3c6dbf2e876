/*
 * Gson model wrapping a list of nullable State entries, exposed to Java as a field.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class StateResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @JvmField
    @SerializedName("states")
    var states: ArrayList<State?> = ArrayList()
}

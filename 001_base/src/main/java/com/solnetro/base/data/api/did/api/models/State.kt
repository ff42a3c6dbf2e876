/*
 * Gson model of one state entry: a name and an Int state code.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class State {
    @SerializedName("stateName")
    var name: String? = null

    @SerializedName("stateCode")
    var stateCode = 0
}

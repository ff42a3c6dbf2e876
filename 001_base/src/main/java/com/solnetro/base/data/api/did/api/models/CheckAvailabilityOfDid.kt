/*
 * Gson model of a DID availability check reply. In two places the Kotlin field names differ from
 * the JSON keys, so the SerializedName values carry the mapping.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class CheckAvailabilityOfDid {
    @SerializedName("statusCode")
    var statusCode = 0

    @SerializedName("isAvailable")
    var isAvailable = false

    /**
     * The Kotlin name drops the s of the JSON key needsRegistration.
     */
    @SerializedName("needsRegistration")
    var needRegistration: Boolean? = false

    @SerializedName("features")
    var features: String = ""

    @SerializedName("didServiceType")
    var didServiceType: String = ""

    @SerializedName("restrictionMessage")
    var restrictionMessage: String? = ""

    /**
     * The JSON key availableDIDs maps to availableDids.
     */
    @SerializedName("availableDIDs")
    var availableDids: String? = ""
}

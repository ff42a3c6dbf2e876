/*
 * Gson sets the flag only when the reply carries the key, so callers must handle null apart from
 * false.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the requirements-by-country reply. The flag stays null when the key is absent.
 */
class RequirementByCountryIso {
    @SerializedName("isAddressVerificationNeeded")
    var isAddressVerificationNeeded: Boolean? = null
}

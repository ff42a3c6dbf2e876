/*
 * Callback saying whether address verification is required, possibly null, or giving a failure
 * message.
 */
package com.solnetro.base.data.api.did.api.listeners

interface OnRequirementsByCountryISO2Response {
    fun onRequirementsByCountryResponse(isAddressVerificationRequired: Boolean?)
    fun onFailed(response: String?)
}

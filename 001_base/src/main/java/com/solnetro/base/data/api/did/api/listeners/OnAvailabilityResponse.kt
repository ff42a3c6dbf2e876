/*
 * Callback for a DID availability check, with a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.api.did.api.models.CheckAvailabilityOfDid

interface OnAvailabilityResponse {
    fun onAvailable(availability: CheckAvailabilityOfDid)
    fun onFailed(response: String?)
}

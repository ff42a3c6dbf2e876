/*
 * Callback for a DID number forward request; both outcomes carry a nullable string.
 */
package com.solnetro.base.data.api.did.api.listeners

interface OnDIDNumberForwardResponse {
    fun onForwardSuccess(response: String?)
    fun onFailed(response: String?)
}

/*
 * Callback for a DID unsubscribe request; both outcomes carry a nullable string.
 */
package com.solnetro.base.data.api.did.api.listeners

interface OnDIDUnsubscribedResponse {
    fun onUnsubscribeSuccess(response: String?)
    fun onFailed(response: String?)
}

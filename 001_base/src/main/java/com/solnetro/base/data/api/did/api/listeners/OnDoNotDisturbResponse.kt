/*
 * Callback for a do-not-disturb request; both outcomes carry a nullable string.
 */
package com.solnetro.base.data.api.did.api.listeners

interface OnDoNotDisturbResponse {
    fun onSuccess(response: String?)
    fun onFailed(response: String?)
}

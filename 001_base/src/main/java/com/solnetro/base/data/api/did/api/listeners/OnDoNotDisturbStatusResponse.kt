/*
 * Callback reporting a do-not-disturb status as an Int, or a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

interface OnDoNotDisturbStatusResponse {
    fun onStatus(status: Int)
    fun onFailed(response: String?)
}

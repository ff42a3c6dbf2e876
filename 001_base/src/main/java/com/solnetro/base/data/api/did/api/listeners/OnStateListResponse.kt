/*
 * Callback receiving a possibly null state list, or a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.api.did.api.models.State

interface OnStateListResponse {
    fun onStateListResponse(states: List<State>?)
    fun onFailed(response: String?)
}

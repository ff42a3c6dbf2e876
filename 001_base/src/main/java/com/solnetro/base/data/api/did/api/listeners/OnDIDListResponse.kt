/*
 * Callback receiving a possibly null DIDV3 list, or a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.model.did.DIDV3

interface OnDIDListResponse {
    fun onDidListResponse(dids: List<DIDV3>?)
    fun onFailed(response: String?)
}

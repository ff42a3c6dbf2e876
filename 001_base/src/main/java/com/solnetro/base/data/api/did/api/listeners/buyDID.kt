/*
 * Callback for a DID purchase, delivering a possibly null BuyDidResponse or a failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.api.did.api.models.BuyDidResponse

interface buyDID {
    fun onBuyDIDResponse(response: BuyDidResponse?)
    fun onFailed(response: String?)
}

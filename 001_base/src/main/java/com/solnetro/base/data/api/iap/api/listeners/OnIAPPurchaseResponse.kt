/*
 * Callback for a purchase call: the parsed response, or an error message that may be null.
 */
package com.solnetro.base.data.api.iap.api.listeners

import com.solnetro.base.data.api.iap.api.models.IAPPurchaseResponse

interface OnIAPPurchaseResponse {
    fun onSuccess(response: IAPPurchaseResponse)
    fun onFailed(error: String?)
}

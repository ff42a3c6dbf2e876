/*
 * Callback for the possible-amounts call: the parsed response, or an error message that may be
 * null.
 */
package com.solnetro.base.data.api.iap.api.listeners

import com.solnetro.base.data.api.iap.api.models.IAPPossibleAmountResponse

interface OnPossibleAmountResponse {
    fun onSuccess(response: IAPPossibleAmountResponse)
    fun onFailed(error: String?)
}

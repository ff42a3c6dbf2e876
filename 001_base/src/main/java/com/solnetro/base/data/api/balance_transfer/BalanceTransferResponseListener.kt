/*
 * Callback type delivering one outcome: a nullable Exception alongside a message string.
 */
package com.solnetro.base.data.api.balance_transfer

interface BalanceTransferResponseListener {
    fun onResponse(e : Exception?, message: String)
}

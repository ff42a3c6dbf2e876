/*
 * Callback that receives a history result: a success flag plus the response text or failure
 * reason.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

interface WebSocketHistoryFetchResponseListener {
    fun onResponseReceived(isSuccessful: Boolean, response: String?)
}

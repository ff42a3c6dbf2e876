/*
 * Sends one IM history request for a group and number through the shared hook, keyed by the
 * current time. It then passes the hook's result to the given ApiResponseListener as onSuccess or
 * onFailed.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener

class IMHistoryApiWebSocket(
    private val toTimeStamp: Long,
    private val groupId: String,
    private val number: String,
    val apiResponseListener: ApiResponseListener
) : WebSocketHistoryFetchResponseListener {

    fun fetchIMHistory() {
        try {
            WebSocketHistoryEventHock.getWebSocketHistoryEventHock().requestToHistoryFetch(
                WebSocketHistoryFetchRequestData(
                    toTimeStamp, groupId,
                    number, System.currentTimeMillis()
                ), this
            )
        } catch (e: java.lang.Exception) {
            // If no request listener is registered, the error is only printed, and
            // apiResponseListener gets no call.
            e.printStackTrace()
        }
    }

    override fun onResponseReceived(isSuccessful: Boolean, response: String?) {
        if (isSuccessful)
            apiResponseListener.onSuccess(response)
        else
            apiResponseListener.onFailed(response)
    }
}

package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

import com.revesoft.logger.Timber
import org.json.JSONObject

/**
 * There must be only WebSocketHistoryEventHock instance in the application.
 * WebSocketHistoryEventHock class will hock a webSocket response from server, whenever a
 * history is require to fetch.
 *
 *
 * WebSocketHistoryEventHock will send request to the registered request listener to fetch history data from
 * server. And will invoke given corresponding event with received data.
 */
class WebSocketHistoryEventHock {
    /**
     * Only one request listener is kept. A later call replaces the earlier one.
     */
    fun addListener(webSocketHistoryFetchRequestListener: WebSocketHistoryFetchRequestListener) {
        requestListener = webSocketHistoryFetchRequestListener
    }

    fun removeListener(webSocketHistoryFetchRequestListener: WebSocketHistoryFetchRequestListener) {
        // Clears only when the same listener is passed, so a stale remove cannot drop a newer
        // registration.
        if (requestListener == webSocketHistoryFetchRequestListener) requestListener = null
    }

    /**
     * requested data need to pass to webSocket for requesting from server
     * @param webSocketHistoryFetchRequestData its timeStamp is necessary to attach with requesting data for determining result.
     * Because request is a async function call, on response data will arrive in listener function call.
     * there may be possible of many request in same time.
     * Without separate unique identifier there is no way to determine, which request is for which response.
     * Current timestamp is used here as unique value.
     */
    @Throws(DialerServiceNotRegisteredAsWebSocketRequestListenerException::class)
    fun requestToHistoryFetch(
        webSocketHistoryFetchRequestData: WebSocketHistoryFetchRequestData,
        responseListener: WebSocketHistoryFetchResponseListener
    ) {
        // Checked before anything is stored, so a rejected request leaves no map entries and
        // starts no timer.
        if (requestListener == null) throw DialerServiceNotRegisteredAsWebSocketRequestListenerException()
        // A timeStamp still waiting for its response moves on to the next free one, so requests
        // made in the same millisecond keep their own listeners.
        var requestData = webSocketHistoryFetchRequestData
        while (responseListenerTimeStampHashMap.containsKey(requestData.timeStamp))
            requestData = requestData.copy(timeStamp = requestData.timeStamp + 1)
        // Stored before the request is sent, so an early response can find its listener.
        responseListenerTimeStampHashMap[requestData.timeStamp] =
            responseListener
        requestListener!!.requestToFetchIMHistory(requestData)

        //after 30 seconds if response not come, then cancel current request for response
        val responseListenerTimeOutAsyncTask = ResponseListenerTimeOutAsyncTask()

        // Both directions are kept. The task looks up its timeStamp, and a response looks up the
        // task to cancel.
        responseTimerOutAsyncTaskTimeStampHashMap[requestData.timeStamp] =
            responseListenerTimeOutAsyncTask

        timeStampResponseTimerOutAsyncTaskHashMap[responseListenerTimeOutAsyncTask] =
            requestData.timeStamp

        responseListenerTimeOutAsyncTask.execute()
    }

    fun gotHistoryFetchResponse(response: JSONObject) {
        var test: String = ""
        response.keys().forEach { key -> test += "$key " }
        Timber.d("WebSocket HistoryFetch Response Keys: $test")
        var timeStamp: Long = 0;
        var responseListener: WebSocketHistoryFetchResponseListener? = null
        // Without "ts" no listener is found, so no callback runs and no timer is cancelled.
        if (response.has(HISTORY_TIMESTAMP)) {
            timeStamp = response.getLong(HISTORY_TIMESTAMP)
            responseListener = responseListenerTimeStampHashMap[timeStamp]
            // Removing the entry makes delivery one-shot. A repeated response with the same "ts"
            // finds no listener.
            responseListenerTimeStampHashMap.remove(timeStamp)

            val oldResponseTimerOutAsyncTask: ResponseListenerTimeOutAsyncTask? =
                responseTimerOutAsyncTaskTimeStampHashMap[timeStamp]
            if (oldResponseTimerOutAsyncTask != null) {
                oldResponseTimerOutAsyncTask.cancel(true)
                timeStampResponseTimerOutAsyncTaskHashMap.remove(oldResponseTimerOutAsyncTask)
            }
        }
        // All six keys must be present. Otherwise the raw response is reported as a failure.
        if (response.has(HISTORY_TIMESTAMP) && response.has(HISTORY_OLD_MSG) && response.has(HISTORY_FUTURE_MSG)
            && response.has(HISTORY_OLD_MSG_TOTAL) && response.has(HISTORY_FUTURE_MSG_TOTAL) && response.has(HISTORY_STATUS)
        ) {
            // Only status 200 counts as success. Any other status forwards the whole response
            // unchanged.
            if (response.getInt(HISTORY_STATUS) == 200) {
                // Rebuilds the payload with "sts" renamed to "statusCode". Total, futureTotal, msg
                // and futureMsg keep their names.
                val apiResponseJson = JSONObject()
                apiResponseJson.put("statusCode", response.getInt(HISTORY_STATUS))
                apiResponseJson.put("futureTotal", response.getInt(HISTORY_FUTURE_MSG_TOTAL))
                apiResponseJson.put("Total", response.getInt(HISTORY_OLD_MSG_TOTAL))
                apiResponseJson.put("futureMsg", response.getJSONArray(HISTORY_FUTURE_MSG))
                apiResponseJson.put("msg", response.getJSONArray(HISTORY_OLD_MSG))
                responseListener?.onResponseReceived(true, apiResponseJson.toString())
            } else {
                responseListener?.onResponseReceived(false, response.toString())
            }
        } else {
            responseListener?.onResponseReceived(false, response.toString())
        }
    }

    companion object {
        private var requestListener: WebSocketHistoryFetchRequestListener? = null
        /**
         * One shared instance. The listener and the maps live in the companion, so every instance
         * would share them anyway.
         */
        private val webSocketHistoryEventHock = WebSocketHistoryEventHock()
        fun getWebSocketHistoryEventHock(): WebSocketHistoryEventHock {
            return webSocketHistoryEventHock
        }

        val responseListenerTimeStampHashMap =
            HashMap<Long, WebSocketHistoryFetchResponseListener>()
        val responseTimerOutAsyncTaskTimeStampHashMap =
            HashMap<Long, ResponseListenerTimeOutAsyncTask>()
        val timeStampResponseTimerOutAsyncTaskHashMap =
            HashMap<ResponseListenerTimeOutAsyncTask, Long>()

        private const val HISTORY_TIMESTAMP = "ts"
        private const val HISTORY_OLD_MSG = "msg"
        private const val HISTORY_FUTURE_MSG = "futureMsg"
        private const val HISTORY_OLD_MSG_TOTAL = "Total"
        private const val HISTORY_FUTURE_MSG_TOTAL = "futureTotal"
        private const val HISTORY_STATUS = "sts"
    }
}

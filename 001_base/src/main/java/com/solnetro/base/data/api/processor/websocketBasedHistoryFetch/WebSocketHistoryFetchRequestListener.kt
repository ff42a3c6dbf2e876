package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

/**
 * The single registered implementation receives every request passed to requestToHistoryFetch.
 */
interface WebSocketHistoryFetchRequestListener {
    /**
     * requested data will come with this function call.
     */
    fun requestToFetchIMHistory(webSocketHistoryFetchRequestData: WebSocketHistoryFetchRequestData)
}

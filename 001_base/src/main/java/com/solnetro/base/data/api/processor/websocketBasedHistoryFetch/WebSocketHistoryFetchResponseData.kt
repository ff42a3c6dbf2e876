/*
 * Holds a success flag together with the response text.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

data class WebSocketHistoryFetchResponseData(
    val isSuccessful: Boolean,
    val response: String
)

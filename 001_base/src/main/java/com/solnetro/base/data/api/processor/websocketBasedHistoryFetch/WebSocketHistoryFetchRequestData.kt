/*
 * Request fields; timeStamp is the unique key that matches the response back.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

data class WebSocketHistoryFetchRequestData(
    val toTimeStamp: Long,
    val groupId: String,
    val number: String,
    val timeStamp: Long
)

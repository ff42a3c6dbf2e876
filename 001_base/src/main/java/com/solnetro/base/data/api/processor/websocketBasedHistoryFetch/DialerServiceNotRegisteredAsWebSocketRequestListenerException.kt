/*
 * Thrown by the history-fetch hook when a history request is made before any request listener has
 * registered with it.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

class DialerServiceNotRegisteredAsWebSocketRequestListenerException : Exception(
    "Dialer Service must implement " +
            "WebSocketHistoryFetchRequestListener and \n" +
            "WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().addListener(" +
            "this);\n" +
            "line must be added to DialerService onCreate " +
            "method. Any of these are missing."
)

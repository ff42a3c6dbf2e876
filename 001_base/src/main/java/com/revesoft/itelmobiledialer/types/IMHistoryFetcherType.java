/*
 * The two ways chat history is fetched: over the HTTP API or over a WebSocket.
 */
package com.revesoft.itelmobiledialer.types;

public enum IMHistoryFetcherType {
    HTTP_API,
    WEB_SOCKET
}

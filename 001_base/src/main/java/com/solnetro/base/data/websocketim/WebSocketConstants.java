/*
 * Connection status codes. The nonzero values reuse the HTTP numbers 200, 403 and 404, while 0
 * marks the disconnected state.
 */
package com.solnetro.base.data.websocketim;

public interface WebSocketConstants {

    /**
     * Status - Connected to WebSocket successfully.
     */
    int CONNECTION_STATUS_OK = 200;
    /**
     * Status - Disconnected State.
     */
    int CONNECTION_STATUS_DISCONNECTED = 0;

    /**
     * Status - Login Failed.
     */
    int CONNECTION_STATUS_LOGIN_FAILED = 403;

    /**
     * Status - User is not found in the server.
     */
    int CONNECTION_STATUS_USER_NOT_FOUND = 404;
}

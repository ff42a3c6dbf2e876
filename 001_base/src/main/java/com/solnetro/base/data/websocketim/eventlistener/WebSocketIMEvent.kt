/*
 * Event kinds passed to listeners, covering sign-up, connection status, session creation, and
 * group creation or modification.
 */
package com.solnetro.base.data.websocketim.eventlistener

enum class WebSocketIMEvent {
    SIGN_UP_RESPONSE_EVENT,

    // Connection status event
    CONNECTION_STATUS_CHANGE_EVENT,

    // Session Events
    CREATE_SESSION_EVENT,

    GROUP_CREATION_RESPONSE_EVENT,
    GROUP_CREATION_EVENT,
    GROUP_MODIFICATION_EVENT,
}

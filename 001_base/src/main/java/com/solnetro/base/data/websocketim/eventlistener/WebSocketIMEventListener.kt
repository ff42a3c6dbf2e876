/*
 * Callback that WebSocketIMEventHock invokes with each dispatched event kind and its data.
 */
package com.solnetro.base.data.websocketim.eventlistener

import com.solnetro.base.data.websocketim.eventlistener.eventdata.WebSocketIMEventData

interface WebSocketIMEventListener {
    fun doOnWebSocketIMEvent(event: WebSocketIMEvent, eventData: WebSocketIMEventData)
}

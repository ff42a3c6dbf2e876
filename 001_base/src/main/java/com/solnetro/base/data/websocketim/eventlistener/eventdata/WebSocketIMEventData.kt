/*
 * Base event payload carrying an integer status, which subclasses extend with event-specific
 * fields.
 */
package com.solnetro.base.data.websocketim.eventlistener.eventdata

open class WebSocketIMEventData(val status: Int) {
}

/*
 * Keeps one shared listener list and hands each dispatched event to every registered listener, in
 * registration order.
 */
package com.solnetro.base.data.websocketim.eventlistener

import com.solnetro.base.data.db.Gui
import com.solnetro.base.data.websocketim.eventlistener.eventdata.WebSocketIMEventData

object WebSocketIMEventHock {
    /**
     * A listener added twice is called twice per event; stopListening removes only one occurrence.
     */
    private val listenerList = ArrayList<WebSocketIMEventListener>()

    fun startListening(listener: WebSocketIMEventListener) {
        listenerList.add(listener)
    }

    fun stopListening(listener: WebSocketIMEventListener) {
        listenerList.remove(listener)
    }


    /**
     * Each listener receives the same event and the same data object.
     */
    fun dispatchEvent(event: WebSocketIMEvent, eventData: WebSocketIMEventData) {
        Gui.get().run {
            for (listener in listenerList) {
                listener.doOnWebSocketIMEvent(event, eventData)
            }
        }
    }
}

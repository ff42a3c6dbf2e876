/*
 * Forwards chat window events to one listener on the UI thread of the activity it was attached
 * with, both held in process-wide state. Dispatches do nothing until attachEventListener runs, and
 * again after free, because activity is then null.
 */
package com.solnetro.base.other.helper_chat

import androidx.appcompat.app.AppCompatActivity
import com.solnetro.base.data.db.entities.message.Message
import com.revesoft.itelmobiledialer.types.ChatWindowEvent

object ChatWindowEventHook {
    /**
     * A second attach replaces both fields, so only the latest listener receives events.
     */
    private var chatWindowEventListener: ChatWindowEventListener? = null
    private var activity: AppCompatActivity? = null

    @JvmStatic
    fun attachEventListener(
        chatWindowEventListener: ChatWindowEventListener?,
        activity: AppCompatActivity?
    ) {
        this.chatWindowEventListener = chatWindowEventListener
        this.activity = activity
    }

    @JvmStatic
    fun dispatchEvent(event: ChatWindowEvent?) {
        // The listener is read when the posted block runs, so a free between posting and running
        // drops the event.
        activity?.runOnUiThread { chatWindowEventListener?.onChatWindowEvent(event) }
    }

    @JvmStatic
    fun free() {
        // Clearing the activity ends the static reference to it.
        chatWindowEventListener = null
        activity = null
    }

    @JvmStatic
    fun dispatchEvent(event: ChatWindowEvent?, data: Int) {
        activity?.runOnUiThread { chatWindowEventListener?.onChatWindowEvent(event, data) }
    }

    @JvmStatic
    fun dispatchEvent(event: ChatWindowEvent?, data: String?) {
        activity?.runOnUiThread {
            chatWindowEventListener?.onChatWindowEvent(
                event,
                data
            )
        }
    }

    @JvmStatic
    fun dispatchEvent(event: ChatWindowEvent?, message: Message?) {
        activity?.runOnUiThread {
            chatWindowEventListener?.onChatWindowEvent(
                event, message
            )
        }
    }
}

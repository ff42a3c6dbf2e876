/*
 * Callback for chat-window events, with overloads that carry the event alone or with a number
 * string, a Message entity or an int action.
 */
package com.solnetro.base.other.helper_chat;

import com.solnetro.base.data.db.entities.message.Message;
import com.revesoft.itelmobiledialer.types.ChatWindowEvent;

public interface ChatWindowEventListener {
	void onChatWindowEvent(ChatWindowEvent event);

	void onChatWindowEvent(ChatWindowEvent event, String number);

	void onChatWindowEvent(ChatWindowEvent event, Message message);

	void onChatWindowEvent(ChatWindowEvent event, int action);
}

package com.solnetro.base.data.websocketim.eventlistener.eventdata

/**
 * 群聊创建结果事件
 */
class WebSocketGroupCreationEventData(status: Int, val groupId: String) :
    WebSocketIMEventData(status) {
}

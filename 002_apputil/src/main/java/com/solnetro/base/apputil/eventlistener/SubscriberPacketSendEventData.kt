/*
 * Event payload that pairs a caller ID with a WSSubscribeRequest object.
 */
package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData
import com.revesoft.itelmobiledialer.imbackend.wsdto.WSSubscribeRequest

class SubscriberPacketSendEventData(
    val callerId: String,
    val jsonObject: WSSubscribeRequest
) : EventData()

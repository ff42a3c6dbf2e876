/*
 * Event payload that pairs a caller ID with a WSUnsubscribeRequest object.
 */
package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData
import com.revesoft.itelmobiledialer.imbackend.wsdto.WSUnsubscribeRequest

class UnSubscriberPacketSendEventData(
    val callerId: String,
    val jsonObject: WSUnsubscribeRequest
) : EventData()

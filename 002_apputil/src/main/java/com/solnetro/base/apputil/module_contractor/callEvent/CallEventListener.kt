/*
 * Callback interface; an implementation receives a dispatched event type together with its
 * payload.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

interface CallEventListener {
    fun performOnEvent(callEventType: CallEventType, callEventData: CallEventData)
}

/*
 * Abstract contract for adding and removing call event listeners and dispatching a typed event
 * with its data.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

abstract class AbsCallEventHook {
    abstract fun addListener(callEventListener: CallEventListener)
    abstract fun removeListener(callEventListener: CallEventListener)
    abstract fun dispatchEvent(callEventType: CallEventType, callEventData: CallEventData)
}

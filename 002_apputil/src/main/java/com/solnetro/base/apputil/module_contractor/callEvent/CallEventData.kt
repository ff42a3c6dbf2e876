/*
 * Base payload for call events; subclasses override callId and add their own fields.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

open class CallEventData(open val callId: String)

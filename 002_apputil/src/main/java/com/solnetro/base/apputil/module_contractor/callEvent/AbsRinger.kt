/*
 * Declares the contract for ringing or vibrating for an incoming number and stopping it,
 * optionally knowing whether the call connected.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

import android.content.Context

abstract class AbsRinger {

    abstract val staticRinger: AbsRinger

    abstract fun setContext(context: Context?)
    abstract fun ring(number: String?)

    abstract fun startVibration(number: String?)

    abstract fun stopRinging()

    abstract fun stopRinging(callConnected: Boolean)

}

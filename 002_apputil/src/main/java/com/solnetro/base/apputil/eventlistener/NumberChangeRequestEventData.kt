package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload pairing a new number with the old number it replaces.
 */
class NumberChangeRequestEventData(val newNumber: String,val oldNumber: String): EventData() {
}

package com.solnetro.base.apputil.dialer

/**
 * Base of the data that goes with a DialerEvent.
 */
open class EventData

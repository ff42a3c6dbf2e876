package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload pairing a caller id with a progress value held as a string.
 */
class ProgressData(val callerID: String, val progress: String) : EventData()

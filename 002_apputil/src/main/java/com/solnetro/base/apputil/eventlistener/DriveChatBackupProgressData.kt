package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload reporting a backup's integer progress and whether it failed or completed.
 */
class DriveChatBackupProgressData (
    val isFailed: Boolean,
    val completed: Boolean,
    val progress: Int
) : EventData()

/*
 * Named working-time schedule with slots, timezone, offset and an Int 24x7 flag.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class WorkingHours(
    val is24x7: Int,
    val offset: Int,
    val slots: List<Slot>,
    val timezone: String,
    val workingHourName: String,
    val workingTimeID: Int
)

/*
 * Holds one named working-hours schedule: its slots, timezone, offset and identifier.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

data class WorkingHours(
    val is24x7: Int,
    val offset: Int,
    val slots: List<Slot>,
    val timezone: String,
    val workingHourName: String,
    val workingTimeID: Int
)

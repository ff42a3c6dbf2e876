/*
 * Pairs a per-weekday Binary with Int startTime and endTime values.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class Slot(
    val binary: Binary,
    val endTime: Int,
    val startTime: Int
)

/*
 * Pairs a Binary set of weekday values with Int start and end times.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

data class Slot(
    val binary: Binary,
    val endTime: Int,
    val startTime: Int
)

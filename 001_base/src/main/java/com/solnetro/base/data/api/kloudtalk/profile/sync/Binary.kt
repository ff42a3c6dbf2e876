/*
 * Holds one Int per weekday, declared alphabetically, not in calendar order.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class Binary(
    val Fri: Int,
    val Mon: Int,
    val Sat: Int,
    val Sun: Int,
    val Thu: Int,
    val Tue: Int,
    val Wed: Int
)

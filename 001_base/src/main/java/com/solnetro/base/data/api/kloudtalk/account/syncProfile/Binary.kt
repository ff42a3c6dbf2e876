/*
 * Holds seven Int fields, one per weekday, for Slot to use.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

data class Binary(
    val Fri: Int,
    val Mon: Int,
    val Sat: Int,
    val Sun: Int,
    val Thu: Int,
    val Tue: Int,
    val Wed: Int
)

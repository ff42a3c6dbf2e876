/*
 * Holds one phone number with its country code, label and Int verified flag.
 */
package com.solnetro.base.data.api.kloudtalk.account.syncProfile

data class ContactNumber(
    val contactID: Int,
    val countryCode: String,
    val isVerified: Int,
    val label: String,
    val number: String
)

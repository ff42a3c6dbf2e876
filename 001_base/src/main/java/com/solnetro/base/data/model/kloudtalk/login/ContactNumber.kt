/*
 * Immutable record of one contact phone number with its country codes, label and an Int
 * verification flag.
 */
package com.solnetro.base.data.model.kloudtalk.login

data class ContactNumber(
    val contactID: Int,
    val countryCode: String,
    val countryISO: String,
    val isVerified: Int,
    val label: String,
    val number: String
)

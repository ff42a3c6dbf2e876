/*
 * One entry of a profile's contactNumbers list. isVerified is an Int, not a Boolean.
 */
package com.solnetro.base.data.api.kloudtalk.profile.sync

data class ContactNumber(
    val contactID: Int,
    val countryCode: String,
    val isVerified: Int,
    val label: String,
    val number: String
)

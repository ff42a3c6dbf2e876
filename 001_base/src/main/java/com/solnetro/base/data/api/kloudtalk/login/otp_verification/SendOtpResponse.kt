/*
 * Holds a status flag, a description, and account Data that may be null.
 */
package com.solnetro.base.data.api.kloudtalk.login.otp_verification

data class SendOtpResponse(
    val data: Data?,
    val description: String,
    val status: Boolean
)

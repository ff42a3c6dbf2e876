/*
 * Pairs an account ID with its parent account ID.
 */
package com.solnetro.base.data.api.kloudtalk.login.otp_verification

data class Data(
    val accountID: Int,
    val parentAccountID: Int
)

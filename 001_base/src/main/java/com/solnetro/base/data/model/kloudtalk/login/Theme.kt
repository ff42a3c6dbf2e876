package com.solnetro.base.data.model.kloudtalk.login

/**
 * The brand theme that comes with the sign-in reply, under the same keys as the dashboard's
 * ThemeItem.
 */
data class Theme(
    val themeName: String,
    val companyName: String,
    val logoURL: String
)

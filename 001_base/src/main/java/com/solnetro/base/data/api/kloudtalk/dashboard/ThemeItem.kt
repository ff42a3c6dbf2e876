/*
 * Branding for a theme: the theme and company names, with the logo given as a URL string.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

data class ThemeItem(
    val themeName: String,
    val companyName: String,
    val logoURL: String
)

/*
 * Wraps the single ThemeItem that fetchThemeInfo delivers, held in its data property.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

data class ThemeData(
    val data: ThemeItem
)

/*
 * Generic reply with a required status flag; data and description default to empty strings but may
 * hold null.
 */
package com.solnetro.base.data.api.kloudtalk

data class CommonResponse(
    var data: String ?= "",
    val description: String? = "",
    val status: Boolean
)

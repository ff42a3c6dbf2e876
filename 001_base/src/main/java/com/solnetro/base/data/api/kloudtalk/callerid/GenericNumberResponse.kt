/*
 * Wraps a nullable list of GenericNumberData entries for caller-ID lookups.
 */
package com.solnetro.base.data.api.kloudtalk.callerid

data class GenericNumberResponse(
    val data: List<GenericNumberData>?
)

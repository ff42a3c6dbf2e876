/*
 * Holds a status code and a message that defaults to an empty string.
 */
package com.solnetro.base.data.model

data class CommonApiResponse(
    val statusCode: Int,
    val message: String = "",
)

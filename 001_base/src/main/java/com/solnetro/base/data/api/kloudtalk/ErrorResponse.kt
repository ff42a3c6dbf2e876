/*
 * Error body whose error, message, path, status and timestamp fields are all required and
 * non-nullable.
 */
package com.solnetro.base.data.api.kloudtalk

data class ErrorResponse(
    val error: String,
    val message: String,
    val path: String,
    val status: Int,
    val timestamp: String
)

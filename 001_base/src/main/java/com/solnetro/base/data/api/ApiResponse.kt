/*
 * Models a response as success with nullable data, an error with an optional message, or loading.
 */
package com.solnetro.base.data.api

sealed class ApiResponse<out T> {
    data class Success<T>(val data: T?) : ApiResponse<T>()
    data class Error(val message: String? = null) : ApiResponse<Nothing>()
    object Loading : ApiResponse<Nothing>()
}

/*
 * Wraps an API call's outcome as success carrying data, an error with an optional message, or
 * loading, and the companion builders return these as the sealed base type.
 */
package com.solnetro.base.data.api

sealed class APIResult<out T> {
    data class Success<T>(val data: T) : APIResult<T>()
    data class Error(val message: String?) : APIResult<Nothing>()
    data object Loading : APIResult<Nothing>()

    companion object {
        fun <T> success(data: T): APIResult<T> = Success(data)
        fun error(message: String?): APIResult<String> = Error(message)
        fun loading(): APIResult<Nothing> = Loading
    }
}

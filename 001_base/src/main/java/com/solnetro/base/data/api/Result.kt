/*
 * Holds a status with optional data and an optional message; every constructor field has a
 * default, so Result() with no arguments is a loading state, and error accepts a null message.
 */
package com.solnetro.base.data.api

data class Result<T>(
    val status: Status = Status.LOADING,
    val data: T? = null,
    val message: String? = null
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T): Result<T> {
            return Result(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String?): Result<T> {
            return Result(Status.ERROR, null, message)
        }

        fun <T> loading(): Result<T> {
            return Result(Status.LOADING, null, null)
        }
    }
}

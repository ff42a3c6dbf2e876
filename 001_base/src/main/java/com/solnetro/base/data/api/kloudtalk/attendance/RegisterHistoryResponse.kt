/*
 * Login and logout addresses and Long timestamps, each possibly null.
 */
package com.solnetro.base.data.api.kloudtalk.attendance

data class RegisterHistoryResponse(
    val loginAddress: String?,
    val loginTime: Long?,
    val logoutAddress: String?,
    val logoutTime: Long?
)

/*
 * Bundles four required string fields; amount is a string, not a number.
 */
package com.solnetro.base.data.model

data class CustomParam(
    val api: String,
    val amount: String,
    val gateway: String,
    val userCustomerID: String
)

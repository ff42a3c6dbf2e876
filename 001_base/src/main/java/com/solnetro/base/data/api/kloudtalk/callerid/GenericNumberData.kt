/*
 * Describes one caller number: its didno and didID, country and iso, expiry, and default and
 * deleted flags.
 */
package com.solnetro.base.data.api.kloudtalk.callerid

data class GenericNumberData(
    val callerType: Int,
    val countryName: String,
    val didID: Int,
    val didno: String,
    val expireDate: Long,
    val isDefault: Boolean,
    val isDeleted: Boolean,
    val iso: String
)

/*
 * Immutable account record that groups identity, billing, SIP credential, server URI, theme and
 * contact-number fields. Because it is a data class, the generated equality, hashCode and copy
 * cover every constructor property.
 */
package com.solnetro.base.data.model.kloudtalk.login

data class Data(
    val Role: Int,
    val accountID: Int,
    val balance: Double,
    val buttonID: Int,
    val contactNumbers: List<ContactNumber>,
    val countryIsoCode: String,
    val countryIsoCode2: String,
    val currency: String,
    val demoStatus: Int,
    val demoStatusExpiredTime: Long,
    val emailID: String,
    val gatewayURI: String,
    val isActive: Int,
    val isCompanyUser: String,
    val isFirstLogin: Boolean,
    val ivrLanguage: String,
    val name: String,
    val offset: Int,
    val parentAccountID: Int,
    val prefix: Int,
    val productType: String,
    val sipPassword: String,
    val sipUser: String,
    val status: Boolean,
    val switchURI: String,
    val theme: Theme,
    val thumbnailUrl: String,
    val timezone: String,
    val token: String

)

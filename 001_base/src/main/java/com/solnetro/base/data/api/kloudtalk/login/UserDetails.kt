/*
 * Holds the account record that Gson builds from a login JSON response, filling each property from
 * the JSON key named in its SerializedName annotation. Nested objects are built the same way:
 * contactNumbers becomes a list of ContactNumber, and theme becomes a ThemeItem.
 */
package com.solnetro.base.data.api.kloudtalk.login

import com.google.gson.annotations.SerializedName
import com.solnetro.base.data.api.kloudtalk.dashboard.ThemeItem

/**
 * Gson sets these fields by reflection instead of calling this constructor, so a key missing from
 * the JSON leaves its property null or zero even though the Kotlin type is non-null. Keys must
 * match exactly, so only the capitalised "Role" key fills role.
 */
data class UserDetails (
    @SerializedName("countryIsoCode") val countryIsoCode : String,
    @SerializedName("timezone") val timezone : String,
    @SerializedName("prefix") val prefix : Int,
    @SerializedName("isActive") val isActive : Int,
    @SerializedName("countryIsoCode2") val countryIsoCode2 : String,
    @SerializedName("ivrLanguage") val ivrLanguage : String,
    @SerializedName("accountID") val accountID : Int,
    @SerializedName("contactNumbers") val contactNumbers : List<ContactNumber>,
    @SerializedName("balance") val balance : Double,
    @SerializedName("demoStatusExpiredTime") val demoStatusExpiredTime : Long,
    @SerializedName("isAgent") val isAgent : Boolean,
    @SerializedName("currency") val currency : String,
    @SerializedName("theme") val theme : ThemeItem,
    @SerializedName("productType") val productType : String,
    @SerializedName("thumbnailUrl") val thumbnailUrl : String,
    @SerializedName("demoStatus") val demoStatus : Int,
    @SerializedName("offset") val offset : Int,
    @SerializedName("isFirstLogin") val isFirstLogin : Boolean,
    @SerializedName("sipPassword") val sipPassword : String,
    @SerializedName("sipUser") val sipUser : String,
    @SerializedName("emailID") val emailID : String,
    @SerializedName("token") val token : String,
    @SerializedName("parentAccountID") val parentAccountID : Int,
    @SerializedName("gatewayURI") val gatewayURI : String,
    @SerializedName("Role") val role : Int,
    @SerializedName("switchURI") val switchURI : String,
    @SerializedName("name") val name : String,
    @SerializedName("buttonID") val buttonID : Int,
    @SerializedName("isCompanyUser") val isCompanyUser : String,
    @SerializedName("status") val status : Boolean
)

/*
 * Mutable holder for a password string and a list of NameID entries.
 */
package com.solnetro.base.data.api.topup

class CountryListResponse {
    var password: String = ""
    var countryList = ArrayList<NameID>()
}

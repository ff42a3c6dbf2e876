/*
 * Callback receiving a possibly null country list, or a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.api.did.api.models.Country

interface OnCountryListResponse {
    fun onCountryListResponse(countries: List<Country>?)
    fun onFailed(response: String?)
}

/*
 * Callback receiving a possibly null city list, or a nullable failure message.
 */
package com.solnetro.base.data.api.did.api.listeners

import com.solnetro.base.data.api.did.api.models.City

interface OnCityListResponse {
    fun onCityListResponse(cities: List<City>?)
    fun onFailed(response: String?)
}

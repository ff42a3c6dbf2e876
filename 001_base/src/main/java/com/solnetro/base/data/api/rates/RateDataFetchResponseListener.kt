package com.solnetro.base.data.api.rates

/**
 * Callback contract reporting a success flag, country name and three rate strings.
 */
interface RateDataFetchResponseListener {
    fun rateDataReceived(isSuccessful: Boolean, countryName: String, landPhoneRate: String, mobileRate: String, smsRate: String)
}

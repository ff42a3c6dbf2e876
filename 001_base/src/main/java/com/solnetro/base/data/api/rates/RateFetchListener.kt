package com.solnetro.base.data.api.rates

/**
 * Rate lookup callback: onRateFound receives a possibly null rate, otherwise onFailed.
 */
interface RateFetchListener {
    fun onRateFound(rate: Double?)

    fun onFailed()

}

/*
 * Looks up a call rate for a dialed number through the shared file API and reports the outcome to
 * a RateFetchListener. fetchRate checks the input and passes it to getRateForNumber. That method
 * sends it as the dialedNumber parameter and reads the reply text before the first <br/> as a
 * number.
 */
package com.solnetro.base.data.api.rates

import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.logger.Timber

class RateFetcher {

    companion object {
        @JvmStatic
        fun fetchRate(searchString: String?, listener: RateFetchListener) {
            Timber.w("FETCHING for $searchString")
            searchString?.let {
                // Inputs shorter than two characters fail without a network call, so "8" fails and
                // "88" is queried.
                if (it.length < 2) {
                    listener.onFailed()
                } else {
                    getRateForNumber(it, listener)
                }
            }
            // The let block above skips null, so a null input fails only here and each call fires
            // one callback path.
            if (searchString == null) {
                listener.onFailed()
            }
        }

        private fun getRateForNumber(dialedNumber: String, listener: RateFetchListener) {
            Timber.d("IN API ")
            val params: MutableMap<String, String> = HashMap()
            params["dialedNumber"] = dialedNumber
            API.getAccess().getRate(params, object : ApiResponseListener {
                override fun onSuccess(response: String) {
                    if (response.contains("<br/>")) {
                        // Only the text before the first <br/> is taken, so " 0.25 <br/>rest"
                        // trims to 0.25.
                        val rate = response.substring(0, response.indexOf("<br/>"))
                        Timber.d("Api,Reponse: $response")
                        try {
                            listener.onRateFound(rate.trim().toDoubleOrNull())
                        } catch (e: Exception) {
                            listener.onFailed()
                        }
                    } else {
                        listener.onFailed()
                    }
                }

                // Both an API failure and a reply lacking <br/> reach the same onFailed callback.
                override fun onFailed(reason: String) {
                    listener.onFailed()
                    Timber.e("rateDuration Fetching failed $reason")
                }
            })
        }
    }
}

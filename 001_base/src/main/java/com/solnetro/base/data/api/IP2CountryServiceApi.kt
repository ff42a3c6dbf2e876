/*
 * Fetches a feature and country record over HTTP and keeps it in memory, where it answers feature
 * checks and builds a location string. It also saves the raw JSON in preferences. fetchData and
 * forceFetchData start fetchDataFromUrls at index 0. That method requests one URL at a time with
 * Ion and moves to the next URL after an exception, a non-200 status or a parse failure. A 200
 * response is stored in memory, saved, and marks the fetch as done. If every URL fails,
 * getSavedData loads the saved JSON instead, but only when its first feature permits using the
 * last location. The flags dataFetched and isDataFetching are shared across calls so that a second
 * fetch chain cannot start while one is running, and so that fetchData does not repeat after a
 * success.
 */
package com.solnetro.base.data.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.koushikdutta.ion.Ion
import com.solnetro.base.data.db.entities.IP2CountryServiceResponseData
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.config.NatureTypeConfig
import com.revesoft.logger.Timber

object IP2CountryServiceApi {
    /**
     * Parsed record read by every getter below; it stays null until a fetch succeeds or valid
     * saved data is loaded, and while null the feature checks return false and getXiTelLocation
     * returns null.
     */
    private var iP2CountryServiceData: IP2CountryServiceResponseData? = null
    /**
     * Set only when a network response with status 200 is accepted and never reset here, so
     * fetchData does nothing after the first success.
     */
    private var dataFetched = false
    /**
     * True while a request chain is in flight; it is cleared on success or once the index passes
     * the last URL.
     */
    private var isDataFetching = false
    /**
     * URLs are tried in this order. The first response with status 200 wins, and later URLs are
     * not requested. A caller may replace them to point the lookup at another host.
     */
    val urls = mutableListOf(
        "https://billing-test.example:3181/api/getFeatureList?ip=-1&osType=ANDROID",
        "https://feature-test.example:2181/api/getFeatureList?ip=-1&osType=ANDROID",
        "https://feature.example:1181/api/getFeatureList?ip=-1&osType=ANDROID"
    )

    fun isDataFetched(): Boolean {
        return dataFetched
    }

    fun hasPiP2CountryServiceData(): Boolean {
        return iP2CountryServiceData != null
    }

    /**
     * Reads only the first feature entry; a missing record, a missing list or any value other than
     * 1 gives false.
     */
    val isPaidCallAllowed: Boolean
        get() = iP2CountryServiceData?.featureList?.get(0)?.paidCall == 1

    val isSMSAllowed: Boolean
        get() = iP2CountryServiceData?.featureList?.get(0)?.sms == 1

    fun canAddPaidCallUserInConfAllowed(): Boolean {
        return iP2CountryServiceData?.featureList?.get(0)?.addPaidCallUserInConf == 1
    }

    /**
     * Joins fields of the first country entry with semicolons and leaves latitude and longitude
     * empty when no location is given, so a null location yields name;city;region;;;iso;code; as
     * the result.
     */
    fun getXiTelLocation(myLocation: LatLng?): String? {
        return iP2CountryServiceData?.let {
            it.countryDetails[0].countryName + ";" +
                    it.countryDetails[0].countryCity + ";" +
                    it.countryDetails[0].countryRegion + ";" +
                    (myLocation?.latitude ?: "") + ";" +
                    (myLocation?.longitude ?: "") + ";" +
                    it.countryDetails[0].countryISO + ";" +
                    it.countryDetails[0].countryCode + ";"
        }
    }

    /**
     * Starts a new chain even after an earlier success, but not while a chain is running, and only
     * when the service is enabled and preferences are ready.
     */
    fun forceFetchData(context: Context) {
        if (NatureTypeConfig.hasIP2CountryService() && PreferenceDataManager.isReadyForUse() && !isDataFetching)
            fetchDataFromUrls(context, 0)
    }

    /**
     * Same checks as forceFetchData, plus it is skipped once a network fetch has succeeded.
     */
    fun fetchData(context: Context) {
        if (NatureTypeConfig.hasIP2CountryService() && PreferenceDataManager.isReadyForUse() && !isDataFetched() && !isDataFetching)
            fetchDataFromUrls(context, 0)
    }

    // Tries each URL in turn; falls back to the saved data once all of them fail
    private fun fetchDataFromUrls(context: Context, index: Int) {
        // Past the last URL, the chain ends and the saved copy is tried; with three URLs, index 3
        // reaches this branch after all three have failed.
        if (index >= urls.size) {
            isDataFetching = false
            getSavedData()
            return
        }
        // Set before the asynchronous request so that neither entry point starts a parallel chain
        // while this one waits for its callback.
        isDataFetching = true
        val url = urls[index]
        Timber.d("handleIP2CountryServiceApi Request uri: %s", url)
        Ion.with(context)
            .load(url)
            .setHeader("Content-Type", "application/json")
            .asJsonObject()
            .setCallback { e, result ->
                if (e != null) {
                    // A network error moves the chain on to the next URL.
                    Timber.e("handleIP2CountryServiceApi error: %s", e.message)
                    fetchDataFromUrls(context, index + 1)
                    return@setCallback
                }
                try {
                    val serviceData = Gson().fromJson(result, IP2CountryServiceResponseData::class.java)
                    Timber.d("handleIP2CountryServiceApi onSuccess: %s", serviceData)
                    // A null parse result or any status other than 200 counts as a failure for
                    // this URL.
                    if (serviceData?.status == 200) {
                        iP2CountryServiceData = serviceData
                        // The raw JSON is saved rather than the parsed object, so getSavedData can
                        // parse it again later.
                        saveDataToSharedPreferences(result.toString())
                        dataFetched = true
                        isDataFetching = false
                        Timber.d("handleIP2CountryServiceApi onSuccess")
                    } else {
                        Timber.e("handleIP2CountryServiceApi skip")
                        fetchDataFromUrls(context, index + 1)
                    }
                } catch (ex: Exception) {
                    // Parse errors, and any exception thrown while storing the data, also move the
                    // chain on to the next URL.
                    Timber.e("handleIP2CountryServiceApi error: %s", ex.message)
                    fetchDataFromUrls(context, index + 1)
                }
            }
    }

    /**
     * Runs only after every URL has failed, and replaces the in-memory record only when the saved
     * copy's first feature has useLastLocation equal to 1; a parse error or a missing entry is
     * logged and ignored.
     */
    private fun getSavedData() {
        try {
            val savedData = PreferenceDataManager.getIP2CountryServiceData()
            val serviceData = Gson().fromJson(savedData, IP2CountryServiceResponseData::class.java)
            Timber.d("handleIP2CountryServiceApi savedData: %s", serviceData)
            if (serviceData.featureList[0].useLastLocation == 1) {
                iP2CountryServiceData = serviceData
                Timber.d("handleIP2CountryServiceApi savedData onSuccess")
            } else {
                Timber.e("handleIP2CountryServiceApi savedData skip")
            }
        } catch (ex: Exception) {
            Timber.e("handleIP2CountryServiceApi savedData error: %s", ex.message)
        }
    }

    private fun saveDataToSharedPreferences(data: String) {
        Timber.d("saveDataToSharedPreferences: %s", data)
        PreferenceDataManager.setIP2CountryServiceData(data)
    }
}

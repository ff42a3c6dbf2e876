/*
 * Sends DID (phone number) requests to the server and turns the replies into calls on
 * caller-supplied listeners. Each public method builds a string-to-string parameter map and passes
 * it to API.getAccess().makeRequest on one of two routes. It wraps the caller's listener in an
 * anonymous ApiResponseListener that logs the reply, parses it with GsonSingleton or JSONObject,
 * and forwards either a result or error text. A DID_TYPE becomes serviceType 1 for ROAMING_DID and
 * 2 for anything else, while requestType picks the server operation. Most methods also copy the
 * shared companion socialMediaFlag into their request when they build it, and some refresh the
 * local DID record through updateDID after a success.
 */
package com.solnetro.base.data.api.did.api

import android.text.TextUtils
import com.solnetro.base.apputil.utils.GsonSingleton
import com.solnetro.base.data.api.did.api.listeners.OnAvailabilityResponse
import com.solnetro.base.data.api.did.api.listeners.OnCityListResponse
import com.solnetro.base.data.api.did.api.listeners.OnCountryListResponse
import com.solnetro.base.data.api.did.api.listeners.OnDIDListResponse
import com.solnetro.base.data.api.did.api.listeners.OnDIDNumberForwardResponse
import com.solnetro.base.data.api.did.api.listeners.OnDIDUnsubscribedResponse
import com.solnetro.base.data.api.did.api.listeners.OnDoNotDisturbResponse
import com.solnetro.base.data.api.did.api.listeners.OnDoNotDisturbStatusResponse
import com.solnetro.base.data.api.did.api.listeners.OnRequirementsByCountryISO2Response
import com.solnetro.base.data.api.did.api.listeners.OnStateListResponse
import com.solnetro.base.data.api.did.api.models.CheckAvailabilityOfDid
import com.solnetro.base.data.api.did.api.models.CityResponse
import com.solnetro.base.data.api.did.api.models.CountryResponse
import com.solnetro.base.data.api.did.api.models.DIDListResponse
import com.solnetro.base.data.api.did.api.models.RequirementByCountryIso
import com.solnetro.base.data.api.did.api.models.StateResponse
import com.solnetro.base.data.api.did.api.models.SubscribedDIDListResponse
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.repo.DIDRepo
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.util.DataUtil
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.logger.Timber
import org.json.JSONException
import org.json.JSONObject

class DIDApiV3 private constructor() {

    /**
     * Computed getter, so every access yields the same literal path. Every method that passes null
     * as the third makeRequest argument uses this route.
     */
    private val routeV2: String
        get() = "api/v2/didAPI.jsp"

    /**
     * Route used by getRequirementsByCountryISO2, checkAvailabilityWithDidPrefix and autoRenew.
     * Each of those passes a getNonceFetchParams map as the third makeRequest argument.
     */
    private val routeV3: String
        get() = "api/v2/didapiv3.jsp"

    /**
     * Every method maps this to serviceType with "if ROAMING_DID then 1 else 2", so FORWARDING_DID
     * is sent as 2.
     */
    enum class DID_TYPE {
        ROAMING_DID,
        FORWARDING_DID
    }

    /**
     * Each constant carries the lowercase word in type, for example RENEW_DID.type is "renew".
     */
    enum class PURCHASE_TYPE(val type: String) {
        BUY_DID("buy"), SUBSCRIBE_DID("subscribe"),
        RENEW_DID("renew")
    }

    /**
     * Builds the third-argument map for makeRequest: the stored username plus the password and
     * nonce keys, and serviceType and requestType only when they are not -1. For example (2, 2)
     * yields five keys, with serviceType "2" and requestType "2", while (-1, -1) yields only the
     * three base keys.
     */
    private fun getNonceFetchParams(serviceType: Int, requestType: Int): HashMap<String, String> {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["password"] = ""
        parameters["nonce"] = ""
        if (serviceType != -1)
            parameters["serviceType"] = "" + serviceType
        if (requestType != -1)
            parameters["requestType"] = "" + requestType
        return parameters
    }


    /**
     * Asks routeV3 with requestType 8 whether the country needs address verification and passes
     * only that flag on. The nonce map is always built with (2, 2), whatever type is given, while
     * the main map carries 1 or 2 from type.
     */
    fun getRequirementsByCountryISO2(
        countryISO2: String,
        type: DID_TYPE,
        listener: OnRequirementsByCountryISO2Response
    ) {
        Timber.d("getAvailableRequirementsByCountry $countryISO2")
        val parameters = HashMap<String, String>()
        // Example: ROAMING_DID gives serviceType "1", FORWARDING_DID gives "2".
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "8"
        parameters["countryISO2"] = countryISO2
        API.getAccess().makeRequest(
            routeV3,
            parameters,
            getNonceFetchParams(2, 2),
            object : ApiResponseListener {
                override fun onSuccess(response: String) {
                    Timber.d("getAvailableRequirementsByCountry onSuccess $response")
                    try {
                        // A reply that Gson cannot map, or a null result hitting the non-null
                        // cast, throws here. The catch below turns that into listener.onFailed
                        // with the exception text.
                        val responseData = GsonSingleton.getInstance()
                            .getObject(response, RequirementByCountryIso::class.java) as RequirementByCountryIso
                        val isAddressVerificationNeeded =
                            responseData.isAddressVerificationNeeded
                        Timber.d("Verification Needed: $isAddressVerificationNeeded")
                        listener.onRequirementsByCountryResponse(isAddressVerificationNeeded)
                    } catch (e: Exception) {
                        Timber.e(e)
                        listener.onFailed(e.toString())
                    }
                }

                override fun onFailed(s: String) {
                    Timber.d("getAvailableRequirementsByCountry onFailed $s")
                    listener.onFailed(s)
                }
            },
            false
        )
    }


    /**
     * Checks whether numbers under didPrefix are free, using requestType 11 on routeV3.
     * citySubPrefixList is sent unchanged as one string value. Unlike
     * getRequirementsByCountryISO2, the nonce map here holds only the base keys.
     */
    fun checkAvailabilityWithDidPrefix(
        didPrefix: String,
        type: DID_TYPE,
        countryISO2: String,
        citySubPrefixList: String,
        listener: OnAvailabilityResponse
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["requestType"] = "11"
        parameters["serviceType"] = "" + serviceType
        parameters["countryISO2"] = countryISO2
        parameters["didPrefix"] = didPrefix
        parameters["subPrefixList"] = citySubPrefixList
        // Reads the companion flag at call time, so a later change to socialMediaFlag affects only
        // requests built after it.
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(
            routeV3,
            parameters,
            getNonceFetchParams(-1, -1),
            object : ApiResponseListener {
                // The parsed CheckAvailabilityOfDid object is handed over whole, and parse or cast
                // failures go to onFailed.
                override fun onSuccess(response: String) {
                    Timber.d("availability onSuccess $response")
                    try {
                        val responseData = GsonSingleton.getInstance()
                            .getObject(response, CheckAvailabilityOfDid::class.java) as CheckAvailabilityOfDid
                        listener.onAvailable(responseData)
                    } catch (e: Exception) {
                        Timber.e(e)
                        listener.onFailed(e.toString())
                    }
                }

                override fun onFailed(response: String) {
                    Timber.d("availability onFailed $response")
                    listener.onFailed(response)
                }
            },
            false
        )
    }

    /**
     * Sets the auto-renew value for one DID by id with requestType 12 on routeV3. The nonce map
     * carries the same serviceType and 12. The raw reply body is forwarded without parsing.
     */
    fun autoRenew(
        didId: Int,
        autoRenew: String,
        type: DID_TYPE,
        listener: ApiResponseListener
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "12"
        parameters["didID"] = "" + didId
        parameters["autoRenew"] = autoRenew
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(
            routeV3,
            parameters,
            getNonceFetchParams(serviceType, 12),
            object : ApiResponseListener {
                override fun onSuccess(response: String) {
                    Timber.d("autoRenew onSuccess $response")
                    listener.onSuccess(response)
                }

                override fun onFailed(s: String) {
                    Timber.d("autoRenew onFailed $s")
                    listener.onFailed(s)
                }
            },
            false
        )
    }

    /**
     * Buys a DID with requestType 5 on routeV2 and sends the selected availableNumber along with
     * the owner, the month count and the autoRenew value.
     */
    fun buyDID(
        didID: String,
        countryISO2: String,
        didOwner: Int,
        didForMonth: Int,
        type: DID_TYPE,
        didNumber: String,
        autoRenew: Int,
        listener: ApiResponseListener
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "5"
        parameters["didID"] = didID
        parameters["countryISO2"] = countryISO2
        parameters["didOwner"] = "" + didOwner
        parameters["didForMonth"] = "" + didForMonth
        parameters["availableNumber"] = didNumber
        parameters["autoRenew"] = "" + autoRenew
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            // The reply body is only logged, and the caller always receives the fixed success
            // text. The try only catches an exception thrown by the caller's own onSuccess, which
            // is then reported through onFailed.
            override fun onSuccess(response: String) {
                Timber.d("buyDID onSuccess $response")
                try {
                    listener.onSuccess("DID bought Successfully.")
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(response: String) {
                Timber.d("buyDID onFailed $response")
                // The failure text is run through DataUtil.parseApiResponse, and only its message
                // reaches the caller, not the raw body.
                listener.onFailed(DataUtil.parseApiResponse("" + response).message)
            }
        }, false)
    }


    /**
     * Renews or subscribes an existing DID, identified by didNumber rather than by id, using
     * requestType 12 on routeV2.
     */
    fun renewOrSubscribeDID(
        didNumber: String,
        autoRenew: Int,
        didForMonth: Int,
        type: DID_TYPE,
        listener: ApiResponseListener
    ) {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        // String concatenation with an if expression, so the value is "1" or "2".
        parameters["serviceType"] = "" + if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["requestType"] = "12"
        parameters["didNumber"] = "" + didNumber
        parameters["didForMonth"] = "" + didForMonth
        parameters["autoRenew"] = "" + autoRenew
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            // The caller is told of success before updateDID starts. Because updateDID runs on the
            // Executor, the local record may still be stale when the listener runs.
            override fun onSuccess(parsedResponse: String) {
                Timber.d("subscribeDID onSuccess $parsedResponse")
                listener.onSuccess("DID bought Successfully.")
                updateDID(parsedResponse)
            }

            override fun onFailed(response: String) {
                Timber.d("subscribeDID onFailed $response")
                listener.onFailed(DataUtil.parseApiResponse("" + response).message)
            }
        }, false)
    }

    /**
     * Refreshes one local DID from a reply body on the background Executor. It parses the body as
     * DIDListResponse and writes the first entry to DIDRepo through updateDidById. Failures are
     * only logged and reach no listener.
     */
    fun updateDID(response: String) {
        Executor.ex {
            try {
                val responseData = GsonSingleton.getInstance()
                    .getObject(response, DIDListResponse::class.java) as DIDListResponse?
                Timber.d("updateDID responseData $responseData")
                if (responseData == null) {
                    Timber.e("updateDID DID list not found")
                    // Leaves only the Executor lambda, so nothing is written when parsing yields
                    // null.
                    return@ex
                }
                val didList = responseData.dids
                Timber.d("updateDID didList: $didList")
                // Only index 0 is written, and an empty list throws here and lands in the catch
                // below. Example: a reply whose dids holds two entries updates only the first.
                DIDRepo.get().updateDidById(didList[0])
            } catch (e: Exception) {
                Timber.e("updateDID error: " + e.message)
            }
        }
    }

    /**
     * Unsubscribes a DID by didNumber with requestType 4 on routeV2. On success it sends fixed
     * text to the caller and then passes the reply body to updateDID.
     */
    fun unsubscribeDID(
        didID: Int?,
        didOwner: Int?,
        didNumber: String,
        type: DID_TYPE,
        listener: OnDIDUnsubscribedResponse
    ) {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["requestType"] = "4"
        parameters["didNumber"] = didNumber
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(unsubscribedResponse: String) {
                Timber.d("unsubscribeDID onSuccess $unsubscribedResponse")
                listener.onUnsubscribeSuccess("DID unsubscribe successfully.")
                updateDID(unsubscribedResponse)
            }

            override fun onFailed(response: String) {
                Timber.d("unsubscribeDID onFailed $response")
                listener.onFailed(DataUtil.parseApiResponse("" + response).message)
            }
        }, false)
    }

    /**
     * Lists DIDs that can be bought in a country with requestType 2. The state, city code and city
     * id filters use -1 to mean "leave out".
     */
    fun getAvailableDidForPurchase(
        countryIso: String,
        stateCode: Int,
        cityCode: Int,
        cityId: Long,
        type: DID_TYPE,
        listener: OnDIDListResponse
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "2"
        parameters["countryISO2"] = countryIso
        parameters["socialMediaFlag"] = socialMediaFlag
        // Example: stateCode 5, cityCode -1 and cityId 12 send stateCode "5" and cityID "12" with
        // no cityCode key. cityId is compared against the Long -1L.
        if (stateCode != -1) parameters["stateCode"] = "" + stateCode
        if (cityCode != -1) parameters["cityCode"] = "" + cityCode
        if (cityId != -1L) parameters["cityID"] = "" + cityId
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                Timber.d("getAvailableDidForPurchase onSuccess $response")
                try {
                    val responseData = GsonSingleton.getInstance()
                        .getObject(response, DIDListResponse::class.java) as DIDListResponse?
                    Timber.d("getAvailableDidForPurchase responseData $responseData")
                    // A null parse result is reported as "DID list not found" instead of passing
                    // an empty list.
                    if (responseData == null) {
                        listener.onFailed("DID list not found")
                        return
                    }

                    // Null entries in the server list are dropped before the list reaches the
                    // caller.
                    val didList = responseData.dids.filterNotNull()
                    Timber.d("didList.size() " + didList.size)
                    listener.onDidListResponse(didList)
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("getAvailableDidForPurchase onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Sets the do-not-disturb status of one DID with requestType 7 and forwards the raw reply body
     * on success.
     */
    fun changeDoNotDisturbStatus(
        didID: Int,
        status: Int,
        type: DID_TYPE,
        listener: OnDoNotDisturbResponse
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "7"
        parameters["didId"] = didID.toString() + ""
        parameters["status"] = "" + status
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess()
            .makeRequest(routeV2, parameters, null, object : ApiResponseListener {
                override fun onSuccess(response: String) {
                    Timber.d("forwardDIDtoNumber onSuccess $response")
                    listener.onSuccess(response)
                }

                override fun onFailed(s: String) {
                    Timber.d("forwardDIDtoNumber onFailed $s")
                    listener.onFailed(s)
                }
            }, false)
    }

    /**
     * Fetches the country list with serviceType 3 and no requestType, unlike the 1 or 2 that
     * DID_TYPE produces in other methods.
     */
    fun getDIDCountryList(listener: OnCountryListResponse) {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "3"
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                try {
                    val countryResponseData = GsonSingleton.getInstance()
                        .getObject(response, CountryResponse::class.java) as CountryResponse?
                    Timber.d("getDIDCountryList countryResponseData $countryResponseData")
                    // A null parse result gives "Country list not found". The list itself is
                    // passed on without filtering out nulls.
                    if (countryResponseData == null) {
                        listener.onFailed("Country list not found")
                        return
                    }
                    val countryItemList = countryResponseData.countries
                    Timber.d("getDIDCountryList countryItemList.size() " + countryItemList.size)
                    listener.onCountryListResponse(countryItemList)
                } catch (e: Exception) {
                    Timber.e("getDIDCountryList Exception: " + e.message)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("getDIDCountryList onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Subscribes to a DID by id with requestType 5 and returns the DID list from the reply,
     * without null entries.
     */
    fun subscribeDID(
        countryName: String,
        didID: Int,
        didOwner: Int,
        didForMonth: Int,
        type: DID_TYPE,
        listener: OnDIDListResponse
    ) {
        val par = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        par["username"] = PreferenceDataManager.getUserName()
        par["serviceType"] = "" + serviceType
        par["requestType"] = "5"
        par["didId"] = "" + didID
        par["didOwner"] = "" + didOwner
        par["didForMonth"] = "" + didForMonth
        par["socialMediaFlag"] = socialMediaFlag
        // countryName is sent only when it is not empty. An empty string leaves the key out.
        if (!TextUtils.isEmpty(countryName))
            par["countryName"] = countryName
        API.getAccess().makeRequest(routeV2, par, null, object : ApiResponseListener {
            override fun onSuccess(responseString: String) {
                Timber.d("subscribeDID onSuccess $responseString")
                try {
                    val responseData = GsonSingleton.getInstance()
                        .getObject(responseString, DIDListResponse::class.java) as DIDListResponse
                    Timber.d("didList.size() " + responseData.dids.size)
                    listener.onDidListResponse(responseData.dids.filterNotNull())
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("subscribeDID onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Fetches the states of a country with serviceType 4 and no requestType, dropping null entries
     * from the reply.
     */
    fun getDIDStateList(countryIso: String, listener: OnStateListResponse) {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "4"
        parameters["countryISO2"] = countryIso
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                try {
                    val responseData = GsonSingleton.getInstance()
                        .getObject(response, StateResponse::class.java) as StateResponse
                    val stateItemList = responseData.states.filterNotNull()
                    Timber.d("StateList onSuccess " + stateItemList.size)
                    listener.onStateListResponse(stateItemList)
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("getDIDStateList onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Loads the user's subscribed DIDs with requestType 1. This request carries neither
     * socialMediaFlag nor a nonce map.
     */
    fun getSubscribedDIDList(type: DID_TYPE, listener: OnDIDListResponse) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "1"
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                Timber.d("getSubscribedDIDList onSuccess $response")
                try {
                    val responseData = GsonSingleton.getInstance()
                        .getObject(response, SubscribedDIDListResponse::class.java) as SubscribedDIDListResponse
                    // map returns the same objects after changing them in place. An empty or null
                    // verificationStatus becomes an empty string, so later code never sees null
                    // there.
                    val didList = responseData.dids.filterNotNull().map {
                        if (TextUtils.isEmpty(it.verificationStatus))
                            it.verificationStatus = ""
                        it
                    }
                    Timber.d("didList.size() " + didList.size)
                    // Auto-selection runs before the caller receives the list, and both use the
                    // same filtered, normalised list.
                    DidHandler.autoSelectDID(didList)
                    listener.onDidListResponse(didList)
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("getSubscribedDIDList onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Fetches the cities of one state with serviceType 5. stateCode is always sent, even when it
     * is -1.
     */
    fun getDIDCityList(countryIso: String, stateCode: Int, listener: OnCityListResponse) {
        val parameters = HashMap<String, String>()
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "5"
        parameters["countryISO2"] = countryIso
        parameters["stateCode"] = "" + stateCode
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                try {
                    val responseData = GsonSingleton.getInstance()
                        .getObject(response, CityResponse::class.java) as CityResponse
                    val cityItemList = responseData.cities.filterNotNull()
                    Timber.d("getDIDCityList onSuccess " + cityItemList.size)
                    listener.onCityListResponse(cityItemList)
                } catch (e: Exception) {
                    Timber.e(e)
                    listener.onFailed(e.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("getDIDCityList onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Reads the do-not-disturb status with requestType 6, sending the DID type under the key
     * service_type. A nonce map built from that type and 6 is passed as the third argument.
     */
    fun getDoNotDisturbStatus(didID: Int, type: DID_TYPE, listener: OnDoNotDisturbStatusResponse) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["service_type"] = "" + serviceType
        parameters["requestType"] = "6"
        parameters["didId"] = "" + didID
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, getNonceFetchParams(serviceType, 6), object : ApiResponseListener {
            override fun onSuccess(response: String) {
                Timber.d("forwardDIDtoNumber onSuccess $response")
                try {
                    // Expects a JSON object with an integer status. A missing key gives a fixed
                    // failure text, and a non-integer value or invalid JSON throws into the catch.
                    val resp = JSONObject(response)
                    if (resp.has("status")) {
                        val status = resp.getInt("status")
                        listener.onStatus(status)
                    } else listener.onFailed("Did not receive any status")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    listener.onFailed(ex.toString())
                }
            }

            override fun onFailed(s: String) {
                Timber.d("forwardDIDtoNumber onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }

    /**
     * Forwards calls for a DID to forwardedNumber with requestType 3 and passes the raw reply body
     * to onForwardSuccess.
     */
    fun forwardDIDtoNumber(
        didID: Int,
        forwardedNumber: String,
        type: DID_TYPE,
        listener: OnDIDNumberForwardResponse
    ) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["username"] = PreferenceDataManager.getUserName()
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "3"
        parameters["didID"] = "" + didID
        parameters["forwardedNumber"] = "" + forwardedNumber
        parameters["socialMediaFlag"] = socialMediaFlag
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                Timber.d("forwardDIDtoNumber onSuccess $response")
                listener.onForwardSuccess(response)
            }

            override fun onFailed(s: String) {
                Timber.d("forwardDIDtoNumber onFailed $s")
                listener.onFailed(s)
            }
        }, false)
    }
    
    /**
     * Asks whether the social DID feature is on with requestType 13. The request carries no
     * username and no nonce map. Only the callbacks report the answer, and the companion
     * socialMediaFlag is left unchanged.
     */
    fun getSocialDidFlagStatus(type: DID_TYPE, listener: ApiResponseListener) {
        val parameters = HashMap<String, String>()
        val serviceType = if (type == DID_TYPE.ROAMING_DID) 1 else 2
        parameters["serviceType"] = "" + serviceType
        parameters["requestType"] = "13"
        API.getAccess().makeRequest(routeV2, parameters, null, object : ApiResponseListener {
            override fun onSuccess(response: String) {
                Timber.d("getSocialDidFlagStatus onSuccess $response")
                try {
                    val resp = JSONObject(response)
                    // Success needs the key present, non-null and equal to 1. Example:
                    // {"socialDIDFlag":0} falls through to the failure call below with "(Error
                    // response from server)".
                    if (resp.has("socialDIDFlag") && !resp.isNull("socialDIDFlag")) {
                        val status = resp.getInt("socialDIDFlag")
                        if (status == 1) {
                            listener.onSuccess("Success")
                            return
                        }
                    }
                    listener.onFailed("Not receive any status (Error response from server)")
                } catch (ex: Exception) {
                    Timber.e("getSocialDidFlagStatus Exception: ${ex.message}")
                    // Parse errors and transport failures reuse the same prefix, with the cause in
                    // parentheses.
                    listener.onFailed("Not receive any status (" + ex.message + ")")
                }
            }

            override fun onFailed(s: String) {
                Timber.e("getSocialDidFlagStatus onFailed: $s")
                listener.onFailed("Not receive any status ($s)")
            }
        }, false)
    }

    /**
     * Holds the shared state. The private constructor makes access the single instance, and it is
     * created together with the companion.
     */
    companion object {
        private val TAG = "DidApi"
        /**
         * Mutable and shared across all requests. Only the exact string "1" makes isSocialDid
         * true.
         */
        var socialMediaFlag = "0"
        val access = DIDApiV3()
        val isSocialDid: Boolean
            get() = socialMediaFlag == "1"

        /* Returns the nonce from the response when its status code is 106, otherwise an empty string. */
        fun getNonce(response: String): String {
            var nonce = ""
            try {
                val jsonObject = JSONObject(response)
                // A reply without statusCode or without nonce throws JSONException. The catch
                // turns that into the empty result.
                val statusCode = jsonObject.getString("statusCode")
                if (statusCode.equals("106", ignoreCase = true)) {
                    nonce = jsonObject.getString("nonce")
                }
            } catch (e: JSONException) {
                Timber.w(e)
            }
            return nonce
        }
    }
}

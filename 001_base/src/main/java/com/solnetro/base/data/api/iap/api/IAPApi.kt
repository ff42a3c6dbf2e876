/*
 * Sends in-app purchase recharge calls to one backend route and picks the operation by the
 * paymentType parameter. getPossibleAmounts sends a GET for the amounts that can be bought. Google
 * and Apple purchases both go through executePurchase, which builds the parameter map from the
 * request. Each response string is parsed with Gson into a model and passed to the caller's
 * listener. Transport errors, parse exceptions and null parses all end in the listener's onFailed.
 */
package com.solnetro.base.data.api.iap.api

import com.solnetro.base.apputil.utils.GsonSingleton
import com.solnetro.base.data.api.iap.api.listeners.OnIAPPurchaseResponse
import com.solnetro.base.data.api.iap.api.listeners.OnPossibleAmountResponse
import com.solnetro.base.data.api.iap.api.models.IAPPossibleAmountResponse
import com.solnetro.base.data.api.iap.api.models.IAPPurchaseRequest
import com.solnetro.base.data.api.iap.api.models.IAPPurchaseResponse
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.logger.Timber

/**
 * Client for the in-app purchase recharge endpoint.
 */
class IAPApi private constructor() {

    /**
     * Sends only the paymentType parameter, with the value getPossibleAmount, to the shared route.
     */
    fun getPossibleAmounts(listener: OnPossibleAmountResponse) {
        val requestParams = hashMapOf(
            PAYMENT_TYPE to PaymentType.POSSIBLE_AMOUNT.value
        )

        API.getAccess().makeGetRequest(
            /* route = */ ROUTE,
            /* parms = */ requestParams,
            /* listener = */ object : ApiResponseListener {
                // The listener call sits inside runCatching, so an exception thrown from
                // listener.onSuccess is also caught, logged and reported through onFailed with its
                // message.
                override fun onSuccess(response: String) {
                    Timber.d("IAPApi#getPossibleAmounts success: %s", response)
                    runCatching {
                        val parsed = GsonSingleton.getInstance()
                            .getObject(response, IAPPossibleAmountResponse::class.java)
                        // If parsing yields null, the caller gets onFailed("Empty response")
                        // instead of a null model, so onSuccess always receives a non-null
                        // response.
                        parsed?.let(listener::onSuccess)
                            ?: listener.onFailed("Empty response")
                    }.onFailure {
                        Timber.e(it, "Parsing possible amount response failed")
                        listener.onFailed(it.message)
                    }
                }

                // Passes the transport error through unchanged, and it may be null.
                override fun onFailed(error: String?) {
                    Timber.e("IAPApi#getPossibleAmounts failed: %s", error)
                    listener.onFailed(error)
                }
            }
        )
    }

    fun processGooglePurchase(
        request: IAPPurchaseRequest,
        listener: OnIAPPurchaseResponse
    ) {
        executePurchase(PaymentType.GOOGLE, request, listener)
    }

    fun processApplePurchase(
        request: IAPPurchaseRequest,
        listener: OnIAPPurchaseResponse
    ) {
        executePurchase(PaymentType.APPLE, request, listener)
    }

    /**
     * Shared by both store flows, which differ only in paymentType. The type is also logged on
     * success and failure so the two can be told apart.
     */
    private fun executePurchase(
        paymentType: PaymentType,
        request: IAPPurchaseRequest,
        listener: OnIAPPurchaseResponse
    ) {
        val params = buildPurchaseParams(paymentType, request)

        API.getAccess().makeRequest(
            /* route = */ ROUTE,
            params,
            /* parms = */ params,
            /* listener = */ object : ApiResponseListener {
                override fun onSuccess(response: String) {
                    Timber.d("IAPApi#executePurchase success [%s]: %s", paymentType, response)
                    runCatching {
                        val parsed = GsonSingleton.getInstance()
                            .getObject(response, IAPPurchaseResponse::class.java)
                        parsed?.let(listener::onSuccess)
                            ?: listener.onFailed("Empty response")
                    }.onFailure {
                        Timber.e(it, "Parsing purchase response failed")
                        listener.onFailed(it.message)
                    }
                }

                override fun onFailed(error: String?) {
                    Timber.e("IAPApi#executePurchase failed [%s]: %s", paymentType, error)
                    listener.onFailed(error)
                }
            },
            /* setShowFailed = */ false
        )
    }

    /**
     * For a Google purchase of 5.99, the map has paymentType=inAppPurchase, Amount=5.99 and the
     * six request fields under the backend's own key names.
     */
    private fun buildPurchaseParams(
        paymentType: PaymentType,
        request: IAPPurchaseRequest
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[PAYMENT_TYPE] = paymentType.value
        params["Currency"] = request.currency
        params["applicationName"] = request.applicationName
        params["Transaction_Ref"] = request.transactionRef
        params["prod_id"] = request.productId

        // API expects a plain amount string (e.g. 5.99)
        params["Amount"] = request.amountAsPlainString()
        params["CustomerID"] = request.customerId
        // These entries are added last, so a key that matches a fixed one, such as Amount,
        // replaces that value in the map.
        request.additionalParams.forEach { (key, value) ->
            params[key] = value
        }
        return params
    }

    /**
     * Each value is sent as the paymentType parameter. POSSIBLE_AMOUNT is used by the GET call,
     * and GOOGLE and APPLE are used by purchases.
     */
    private enum class PaymentType(val value: String) {
        POSSIBLE_AMOUNT("getPossibleAmount"),
        GOOGLE("inAppPurchase"),
        APPLE("appleInAppPurchase")
    }

    companion object {
        private const val ROUTE = "api/v2/rechargeByAPI.jsp"
        private const val PAYMENT_TYPE = "paymentType"

        /**
         * The constructor is private, so callers use this one instance. It is created on first
         * access, and Kotlin's lazy synchronizes that creation by default.
         */
        val access: IAPApi by lazy { IAPApi() }
    }
}

/*
 * Builds payment gateway requests that share one parameter set of user, password, nonce, type and
 * amount, sent to the route or routeBkash endpoint. Most methods send a single request with blank
 * password and nonce. makeRequestForAgreementDetailsBkash chains two requests: it first fetches a
 * nonce from routeBkash, then sends the agreement details request with that nonce and a password
 * derived from it. Only the second reply goes to the caller's listener.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentApi {

    private static String route = "api/v2/paymentAPI.jsp";

    private static  String routePaymentModule = "paymentGateway/api/v2/paymentAPI.jsp?";

    private static String routeBkash = "api/v2/bkashPaymentApi.jsp";

    /**
     * Unlike the other methods, the route here is a caller argument that shadows the route field.
     * The request goes through makeRawRequest, with the same map passed as both of its map
     * arguments.
     */
    public static void makeNonceRequest(ApiResponseListener apiResponseListener, String type, String route) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        postParams.put("type", type);
        postParams.put("amount", "");

        API.getAccess().makeRawRequest(route, postParams, postParams, apiResponseListener, false);
    }

    public static void makeNonceRequest(ApiResponseListener apiResponseListener, String type) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        postParams.put("type", type);
        postParams.put("amount", "");

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    /**
     * Fills amount from a float through String.valueOf, so 100f is sent as 100.0 and 10.5f as
     * 10.5; password and nonce stay blank.
     */
    public static void makeRedirectUrlRequest(ApiResponseListener apiResponseListener, String type, float amount) {


        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        postParams.put("type", type);
        postParams.put("amount", String.valueOf(amount));

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    public static void makeNonceRequestForBkash(ApiResponseListener apiResponseListener, String type) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        postParams.put("type", type);
        postParams.put("amount", "");

        API.getAccess().makeRequestWithoutNonce(routeBkash, postParams, apiResponseListener, false);
    }

    public static void makeRequestForAgreementDetailsBkash(ApiResponseListener apiResponseListener, String type) {
        // This inner listener receives the nonce reply, and only its onSuccess starts the second
        // request, reusing the same type and the caller's listener.
        makeNonceRequestForBkash(new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {

                Timber.d("bkash 1st Response: %s", s);

                String nonce = getNonce(s);

                Timber.d("bkash nonce: %s", nonce);

                // make actual request for agreement details now
                makeAgreementDetailsRequest(nonce, type, apiResponseListener);
            }

            @Override
            public void onFailed(String message) {
                // A failed nonce request is passed on with its own message, and no agreement
                // request follows.
                apiResponseListener.onFailed(message);
            }
        }, type);


    }

    /**
     * Parses the same way as DomainBillPayApi.getNonce: it returns null for non-JSON text or a
     * missing nonce key, and prints the exception.
     */
    private static String getNonce(String jsonResponse) {
        String nonce = null;

        try {
            JSONObject obj = new JSONObject(jsonResponse);

            if (obj.has("nonce")) {
                nonce = obj.getString("nonce");
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return nonce;
    }

    private static void makeAgreementDetailsRequest(String nonce, String type, ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());

        // Derived from the nonce received in the first step plus the stored user name and
        // password, so this request depends on that earlier reply.
        postParams.put("password", Util.createMD5Password(nonce,
                PreferenceDataManager.getUserName(),
                PreferenceDataManager.getUserPassword()));
        postParams.put("nonce", nonce);
        postParams.put("type", type);
        postParams.put("amount", "");

        API.getAccess().makeRequestWithoutNonce(routeBkash, postParams, apiResponseListener, false);
    }
}

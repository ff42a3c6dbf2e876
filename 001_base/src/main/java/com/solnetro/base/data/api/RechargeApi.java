/*
 * Requests the stored user's recharge history from time 0 up to now, with requestType BOTH.
 * getRechargeHistory sends one request with blank password and nonce through makeRequest. The two
 * private methods build the same parameters for a nonce handshake, first blank and then with the
 * nonce and a derived password, both through makeRequestWithoutNonce.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;

import java.util.HashMap;

public class RechargeApi {

    private static final String TAG = "RechargeApi";

    private static final String route = "/api/v2/rechargeHistory.jsp?";

    public static void getRechargeHistory(ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        // With fromTime 0 and toTime set to the current epoch milliseconds, the range covers every
        // record up to the moment of the call.
        postParams.put("fromTime", "0");
        postParams.put("toTime", System.currentTimeMillis() + "");
        // toTime and currentTime come from separate clock reads, so they can differ by a
        // millisecond or more.
        postParams.put("currentTime", System.currentTimeMillis() + "");
        postParams.put("requestType", "BOTH");
        API.getAccess().makeRequest(route, postParams, null, apiResponseListener, false);
    }

    private static void makeNonceRequest(ApiResponseListener apiResponseListener) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("password", "");
        postParams.put("nonce", "");
        postParams.put("fromTime", "0");
        postParams.put("toTime", System.currentTimeMillis() + "");
        postParams.put("currentTime", System.currentTimeMillis() + "");
        postParams.put("requestType", "BOTH");
        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    private static void makeRechargeHistoryRequest(String nonce, ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());

        // The password is derived from the nonce and the stored credentials here, instead of being
        // left blank as in the other two requests.
        postParams.put("password", Util.createMD5Password(nonce,
                PreferenceDataManager.getUserName(),
                PreferenceDataManager.getUserPassword()));
        postParams.put("nonce", nonce);
        postParams.put("fromTime", "0");
        postParams.put("toTime", System.currentTimeMillis() + "");
        postParams.put("currentTime", System.currentTimeMillis() + "");
        postParams.put("requestType", "BOTH");
        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

}

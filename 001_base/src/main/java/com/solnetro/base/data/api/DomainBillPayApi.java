/*
 * Drives the domain bill exchange with one endpoint through a nonce handshake. A first request
 * with blank nonce, password and token fields asks the server for a nonce, and getNonce pulls it
 * out of the JSON reply. A second request then repeats the fields with that nonce and a password
 * derived from it. Token checks and bill payments each have their own nonce request and follow-up,
 * and payments also have a variant that adds an OTP. Every request goes through
 * makeRequestWithoutNonce with false as the last argument.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainBillPayApi {

    /**
     * Relative path with no leading slash, shared by every request in this class.
     */
    private static String route = "api/v2/btclBillPayment.jsp";

    private static String TAG = "DomainBillPayApi";

    //request to get nonce for tokenCheck
    public static void makeNonceRequest(ApiResponseListener apiResponseListener) {


        // Sends the same keys as the follow-up tokenCheck request, but with empty nonce, password
        // and paymentToken; only the user name comes from PreferenceDataManager.
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce", "");
        postParams.put("password", "");
        postParams.put("billType","domainBill");
        postParams.put("requestType","tokenCheck");
        postParams.put("paymentToken","");

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    //request to get nonce for billPay
    public static void makeNonceRequestForBillPay(ApiResponseListener apiResponseListener) {

        // Like makeNonceRequest, but with requestType billPayment and an added empty amount,
        // matching the keys of the later payment request.
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce", "");
        postParams.put("password", "");
        postParams.put("billType","domainBill");
        postParams.put("requestType","billPayment");
        postParams.put("paymentToken","");
        postParams.put("amount","");

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    /**
     * Returns the string under the nonce key, or null when the text is not a JSON object or has no
     * nonce key; for example {"nonce":"a1"} gives a1 and {"status":"ok"} gives null.
     */
    public static String getNonce(String jsonResponse) {
        String nonce = null;

        try {
            JSONObject obj = new JSONObject(jsonResponse);

            if (obj.has("nonce")) {
                nonce = obj.getString("nonce");
            } else {
                return null;
            }
        } catch (JSONException e) {
            // A parse failure is printed and turned into null instead of being thrown to the
            // caller.
            e.printStackTrace();
            return null;
        }
        return nonce;
    }


    //new request using nonce for tokenCheck
    public static void fetchDomainBillInfoWithNonce(ApiResponseListener apiResponseListener, String paymentToken,String nonce) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce", nonce);
        // The password sent is not the stored one but a value Util.createMD5Password builds from
        // this nonce together with the stored user name and password.
        postParams.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        postParams.put("billType","domainBill");
        postParams.put("requestType","tokenCheck");
        postParams.put("paymentToken",paymentToken);

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    //new request using nonce for bill payment
    public static void billPaymentRequestWithNonce(ApiResponseListener apiResponseListener, String paymentToken,String amount,String nonce) {

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce",nonce);
        // Uses the same derived password as the token check; amount is sent as the caller's string
        // with no formatting.
        postParams.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        postParams.put("billType","domainBill");
        postParams.put("requestType","billPayment");
        postParams.put("paymentToken",paymentToken);
        postParams.put("amount",amount);

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    //new request using nonce for bill payment with OTP verification
    public static void billPaymentRequestWithNonceAndOTP(ApiResponseListener apiResponseListener, String paymentToken,String amount,String nonce,String otp) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce",nonce);
        postParams.put("password",Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        postParams.put("billType","domainBill");
        postParams.put("requestType","billPayment");
        postParams.put("paymentToken",paymentToken);
        postParams.put("amount",amount);
        // The only difference from billPaymentRequestWithNonce is this added otp field.
        postParams.put("otp",otp);

        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

}

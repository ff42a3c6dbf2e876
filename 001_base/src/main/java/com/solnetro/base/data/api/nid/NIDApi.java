/*
 * Looks up national ID details on the server by ID number and date of birth, always through the
 * same route. The first overload checks connectivity and sends just those two fields as URL
 * parameters in a single request, handing the reply to a generic response listener. The second
 * overload first fetches a nonce for the route and derives a password from it and the stored
 * credentials. It then sends the full parameter map and decides success or failure on
 * NIDApiListener from the reply's statusCode. One lazily created instance is shared across
 * callers.
 */
package com.solnetro.base.data.api.nid;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.FormDataType;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;
import com.revesoft.logger.Timber;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NIDApi {

    /**
     * Volatile so a thread reading this field outside the lock never sees a partly built instance
     * during double-checked locking.
     */
    private static volatile NIDApi instance = null;
    private static String route = "api/v2/getNIDDetails.jsp";

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static NIDApi getInstance() {
        if (instance == null) {
            synchronized (NIDApi.class) {
                if (instance == null) {
                    instance = new NIDApi();
                }
            }
        }
        return instance;
    }

    public void getNIDDetailsInfo(String nidNumber, String dob, ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("nidNumber", nidNumber);
        postParams.put("dateOfBirth", dob);

        // When offline no request is made and onFailed is called directly on the caller's thread
        // with a localized message.
        boolean isOnline = Util.hasConnection(AppContext.getAccess().getContext());
        if (isOnline) {
            // url fetch part
            API.getAccess().makeRequest(
                    route,
                    postParams,
                    FormDataType.URL_PARAM,
                    null,
                    apiResponseListener,
                    false
            );
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server));
        }
    }



    /**
     * nonce and password start empty and are only filled in once the nonce callback fires; the map
     * is captured by the anonymous listener and mutated there before being sent.
     */
    public void getNIDDetailsInfo(String nidNumber, String dob,NIDApiListener listener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("nonce", "");
        postParams.put("password", "");
        postParams.put("nidNumber", nidNumber);
        postParams.put("dateOfBirth", dob);

        // nonce fetch part
        API.getAccess().getNonceAsync(
                route,
                getNonceFetchParams(),
                new ApiResponseListener() {

                    @Override
                    public void onSuccess(String value) {
                        Timber.d("onSuccess nonce " + value);
                        // The password is derived from this specific nonce, so it can only be
                        // computed inside the callback, and the nonce field must be set alongside
                        // it for the server to match them.
                        postParams.put("password", Util.createMD5Password(value,
                                PreferenceDataManager.getUserName(),
                                PreferenceDataManager.getUserPassword()));
                        postParams.put("nonce", value);
                        sendRequestWithNonceForDetails(postParams,listener);
                    }

                    @Override
                    public void onFailed(String cause) {
                        Timber.e("onFailed " + cause);
                        // A failed nonce fetch ends the flow here; the details request is never
                        // sent.
                        listener.onFailed(cause);
                    }
                }
        );
    }


    /**
     * Sends the already signed map with makeRequestWithoutNonce, since the nonce and password were
     * placed in it by the caller.
     */
    private  void sendRequestWithNonceForDetails(HashMap<String, String> postParams,NIDApiListener listener) {
        API.getAccess().makeRequestWithoutNonce(
                route,
                postParams,
                new ApiResponseListener() {

                    @Override
                    public void onSuccess(String value) {
                        Timber.d("sendRequestToUpdateCallerId onSuccess " + value);
                        int status = 1;
                        try {
                            JSONObject jsonObj = new JSONObject(value);
                            status = jsonObj.getInt("statusCode");
                            Timber.d("sendRequestToUpdateCallerId status " + status);
                            // statusCode 0 is success; any other value passes the whole raw body,
                            // not just the code, to onFailed.
                            if(status == 0) {
                                listener.onSuccess(value);
                            }else {
                                listener.onFailed(value);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Timber.d("JSONException "+e.toString());
                        }

                    }

                    @Override
                    public void onFailed(String cause) {
                        Timber.d("sendRequestToUpdateCallerId onFailed " + cause);
                        listener.onFailed(cause);
                    }
                },
                false
        );
    }

    /**
     * Same keys as the details request, but only user has a value; nidNumber and dateOfBirth are
     * sent empty for the nonce fetch.
     */
    private HashMap<String, String> getNonceFetchParams() {
        HashMap<String, String> nonceFetchParams = new HashMap<>();
        nonceFetchParams.put("user",PreferenceDataManager.getUserName());
        nonceFetchParams.put("nonce", "");
        nonceFetchParams.put("password", "");
        nonceFetchParams.put("nidNumber", "");
        nonceFetchParams.put("dateOfBirth", "");
        return nonceFetchParams;
    }

    /**
     * onSuccess receives the raw JSON body; onFailed receives either a transport failure cause or
     * the raw body of a non-zero statusCode reply.
     */
    public interface NIDApiListener {
        public void onSuccess(String response);
        public void onFailed(String errorMsg);
    }
}

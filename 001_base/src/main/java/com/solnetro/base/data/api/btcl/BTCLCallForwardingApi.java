/*
 * Drives call-forwarding requests against one server route using a two-step nonce exchange. Each
 * public method first asks API.getNonceAsync for a nonce, sending the request type and user. Its
 * private follow-up then sends the same request type again through makeRequestWithoutNonce, with
 * the user, the nonce and an MD5 password built from the nonce, user name and stored password.
 * Replies go to the caller's listener as raw strings, and a failure at either step goes to
 * onFailed. The class keeps no request state; the singleton only provides one shared entry point.
 */
package com.solnetro.base.data.api.btcl;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

public class BTCLCallForwardingApi {
    /**
     * volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile BTCLCallForwardingApi instance;

    public static BTCLCallForwardingApi getInstance() {
        if (instance == null) {
            synchronized (BTCLCallForwardingApi.class) {
                if (instance == null) {
                    instance = new BTCLCallForwardingApi();
                }
            }
        }
        return instance;
    }

    /**
     * The trailing "?" is part of the route handed to both API calls.
     */
    private String getRoute() {
        return "api/v2/btclCallForward.jsp?";
    }

    /**
     * Builds a fresh map on each call, with an empty nonce, used only for the nonce request.
     */
    private HashMap<String, String> getNonceFetchParams(String requestType) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("requestType", requestType);
        parameters.put("user", PreferenceDataManager.getUserName());
        parameters.put("nonce", "");
        return parameters;
    }

    /**
     * Step one of the availability check. The nonce from onSuccess feeds the second step, whose
     * reply reaches the listener.
     */
    public void checkCallForwardAvailability(final BTCLCallForwardingApiListener listener) {
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams("CheckCallForwardAvailability"), new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.d("got nonce success = %s", s);
                sendRequestToCheckCallForwardAvailability(s, listener);
            }

            @Override
            public void onFailed(String s) {
                Timber.d("got nonce failed s= %s", s);
                listener.onFailed(s);
            }
        });
    }

    /**
     * Credentials are read at this point, so the hash uses the stored name and password current
     * when the nonce arrives, not those current when the check started.
     */
    private void sendRequestToCheckCallForwardAvailability(String nonce, final BTCLCallForwardingApiListener listener) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("user", PreferenceDataManager.getUserName());

        // The same nonce goes into the hash and into the nonce parameter, so both come from the
        // one preceding getNonceAsync reply.
        parameters.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));

        parameters.put("nonce", nonce);
        parameters.put("requestType", "CheckCallForwardAvailability");

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String string) {
                Timber.d("sendRequestToCheckCallForwardAvailability onSuccess %s", string);
                listener.onSuccess(string);
            }

            @Override
            public void onFailed(String string) {
                Timber.d("sendRequestToCheckCallForwardAvailability onFailed %s", string);
                listener.onFailed(string);
            }
        }, false);
    }

    /**
     * Same two-step flow as the availability check, with request type QueryServiceStatus in both
     * steps.
     */
    public void queryCallForwardStatus(final BTCLCallForwardingApiListener listener) {
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams("QueryServiceStatus"), new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.d("got nonce success = %s", s);
                queryCallForwardStatusWithNonce(s, listener);
            }

            @Override
            public void onFailed(String s) {
                Timber.d("got nonce failed s= %s", s);
                listener.onFailed(s);
            }
        });
    }

    private void queryCallForwardStatusWithNonce(String nonce, final BTCLCallForwardingApiListener listener) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("user", PreferenceDataManager.getUserName());

        parameters.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));

        parameters.put("nonce", nonce);
        parameters.put("requestType", "QueryServiceStatus");

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String string) {
                Timber.d("checkCallForwardStatusWithNonce onSuccess %s", string);
                listener.onSuccess(string);
            }

            @Override
            public void onFailed(String string) {
                Timber.d("changePasswordRequestWithNonce onFailed %s", string);
                listener.onFailed(string);
            }
        }, false);
    }

    /**
     * actionType and serviceCode are captured here and sent only in the second step. The nonce
     * request carries just SetService, the user and an empty nonce.
     */
    public void setCallForward(final String actionType, final String serviceCode, final BTCLCallForwardingApiListener listener) {
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams("SetService"), new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.d("got nonce success = %s", s);
                setCallForwardWithNonce(actionType, serviceCode, s, listener);
            }

            @Override
            public void onFailed(String s) {
                Timber.d("got nonce failed s= %s", s);
                listener.onFailed(s);
            }
        });
    }

    private void setCallForwardWithNonce(final String actionType, final String serviceCode, String nonce, final BTCLCallForwardingApiListener listener) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("user", PreferenceDataManager.getUserName());

        parameters.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));

        parameters.put("nonce", nonce);
        parameters.put("requestType", "SetService");
        // Both values are passed through unchanged; the key ActionType starts with a capital A,
        // unlike the other keys.
        parameters.put("serviceCode", serviceCode);
        parameters.put("ActionType", actionType);

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String string) {
                Timber.d("checkCallForwardStatusWithNonce onSuccess %s", string);
                listener.onSuccess(string);
            }

            @Override
            public void onFailed(String string) {
                Timber.d("changePasswordRequestWithNonce onFailed %s", string);
                listener.onFailed(string);
            }
        }, false);
    }

    /**
     * Gets either the raw reply text from the second step or the failure text from whichever step
     * failed.
     */
    public interface BTCLCallForwardingApiListener {
        void onSuccess(String string);

        void onFailed(String string);
    }

}

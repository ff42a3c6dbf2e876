/*
 * Runs a balance transfer against a single endpoint in two steps. A first POST with only the user
 * and type asks the server for a nonce. A second POST sends the transfer fields, that nonce and a
 * password hashed from it. transfer chains both steps and keeps the nonce in mSavedNonce, and
 * transferWithOtp reuses it for the OTP request, so it should follow a transfer on the same
 * instance. Every outcome reaches the caller through BalanceTransferResponseListener, with an
 * Exception on failure.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.api.balance_transfer.BalanceTransferResponseListener;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BalanceTransferWithOTPVerificatonApi {
    private static final String userName = PreferenceDataManager.getUserName();
    private static final HashMap<String, String> nonceParams = new HashMap<>();
    /**
     * volatile lets the unsynchronized null check in getInstance see an instance that another
     * thread has fully built.
     */
    private static volatile BalanceTransferWithOTPVerificatonApi instance;
    private static String route = "/api/v2/addFund.jsp";
    /**
     * Set only when transfer receives a nonce, and empty before that; transferWithOtp sends
     * whatever value is held here.
     */
    private String mSavedNonce = "";

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the inner check
     * stops two racing threads from each creating one.
     */
    public static BalanceTransferWithOTPVerificatonApi getInstance() {
        if (instance == null) {
            synchronized (BalanceTransferWithOTPVerificatonApi.class) {
                if (instance == null) {
                    instance = new BalanceTransferWithOTPVerificatonApi();
                }
            }
        }
        return instance;
    }

    public static void makeNonceRequest(ApiResponseListener apiResponseListener) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user", PreferenceDataManager.getUserName());
        postParams.put("type", "balanceTransfer");
        API.getAccess().makeRequestWithoutNonce(route, postParams, apiResponseListener, false);
    }

    /**
     * Returns null both for a body that is not JSON and for one without a nonce key, so callers
     * treat null as a failed handshake; for example {"nonce":"abc"} gives "abc" and {"status":1}
     * gives null.
     */
    public static String getNonce(String jsonResponse) {
        try {
            JSONObject obj = new JSONObject(jsonResponse);
            if (!obj.has("nonce")) {
                return null;
            }
            return obj.getString("nonce");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The nonce request and the transfer run one after the other inside callbacks, so the listener
     * is called once, asynchronously, either after the second request or as soon as the first one
     * fails.
     */
    public void transfer(String pinNoToRecharge, String transferAmount, BalanceTransferResponseListener listener) {
        makeNonceRequest(new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("onSuccess s " + s);
                String nonce = getNonce(s);
                if (nonce != null) {
                    mSavedNonce = nonce;
                    makeTransferRequestWithNonce(pinNoToRecharge, transferAmount, nonce, listener);
                } else {
                    // The raw body becomes the exception message, so the caller can see what the
                    // server sent instead of a nonce.
                    listener.onResponse(new Exception(s), Supplier.getString(R.string.failed));
                }
            }

            @Override
            public void onFailed(String s) {
                Timber.i("onFailed s " + s);
                listener.onResponse(new Exception(s), Supplier.getString(R.string.failed));
            }
        });
    }

    private void makeTransferRequestWithNonce(String pinNoToRecharge, String transferAmount, String nonce, BalanceTransferResponseListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "balanceTransfer");
        params.put("pinNoToRecharge", pinNoToRecharge);
        params.put("transferAmount", transferAmount);
        params.put("user", PreferenceDataManager.getUserName());
        params.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        params.put("nonce", nonce);
        API.getAccess().makeRequestWithoutNonce(route, params, new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("makeTransferRequestWithNonce onSuccess s = " + s);
                // parseResponse passes through the bare statusCode value rather than a localized
                // message.
                listener.onResponse(null, parseResponse(s));
            }

            @Override
            public void onFailed(String s) {
                Timber.i("makeTransferRequestWithNonce onFailed s = " + s);
                listener.onResponse(new Exception(s), Supplier.getString(R.string.failed));
            }
        }, false);
    }

    /**
     * No new nonce is requested here; both the hash and the nonce field come from mSavedNonce,
     * left by the last successful transfer call.
     */
    public void transferWithOtp(String pinNoToRecharge, String transferAmount, String otp, BalanceTransferResponseListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "balanceTransfer");
        params.put("pinNoToRecharge", pinNoToRecharge);
        params.put("transferAmount", transferAmount);
        params.put("user", PreferenceDataManager.getUserName());
        params.put("password", Util.createMD5Password(mSavedNonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        params.put("nonce", mSavedNonce);
        params.put("otp", otp);
        API.getAccess().makeRequestWithoutNonce(route, params, new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("makeTransferRequestWithNonce onSuccess s = " + s);
                listener.onResponse(null, parseResponseWithOTP(s));
            }

            @Override
            public void onFailed(String s) {
                Timber.i("makeTransferRequestWithNonce onFailed s = " + s);
                listener.onResponse(new Exception(s), Supplier.getString(R.string.failed));
            }
        }, false);
    }

    /**
     * A reason field takes priority over statusCode. For example, {"reason":"x","statusCode":"0"}
     * returns "x", while {"statusCode":"0"} returns the successful string and any other code
     * returns the failed string. A body with neither field, or one that is not JSON, comes back
     * unchanged.
     */
    private String parseResponseWithOTP(String responseString) {
        Timber.i("parseResponse s = " + responseString);
        try {
            JSONObject object = new JSONObject(responseString);
            if (object.has("reason")) {
                return object.getString("reason");
            }
            if (!object.has("statusCode"))
                return responseString;
            String status = object.getString("statusCode");
            if (status.equalsIgnoreCase("0")) {
                return Supplier.getString(R.string.successful);
            } else {
                return Supplier.getString(R.string.failed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return responseString;
        }
    }


    /**
     * Returns the statusCode value as a string, or the whole body when that key is missing or the
     * body is not JSON.
     */
    private String parseResponse(String s) {
        Timber.i("parseResponse s = " + s);
        try {
            JSONObject object = new JSONObject(s);
            if (!object.has("statusCode"))
                return s;
            return object.getString("statusCode");
        } catch (JSONException e) {
            e.printStackTrace();
            return s;
        }
    }
}

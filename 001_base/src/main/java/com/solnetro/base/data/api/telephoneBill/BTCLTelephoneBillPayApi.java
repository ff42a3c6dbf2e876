/*
 * Runs the bill-pay exchanges against one server route as two-step calls: each public entry point
 * first asks API for a nonce asynchronously, then, inside that callback, posts the real request
 * with the nonce and a password value built from it and the stored user credentials. Pending-bill
 * lookups pass the nonce straight through as an argument. Payment instead saves the nonce and the
 * bill details on the singleton, so a later payTelephoneBillWithOtp call can resend the same
 * payment with an OTP. A second payTelephoneBill call replaces those saved details for any OTP
 * request that follows. Every failure callback goes through handleError, which may still report
 * the response as a success depending on its JSON statusCode.
 */
package com.solnetro.base.data.api.telephoneBill;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * this class handles BTCL Telephone Bill Pay related all operations.
 * It first fetches nonce and for nonce string process and then send the request for
 * getting bill payment things
 */
public class BTCLTelephoneBillPayApi {

    /**
     * Volatile together with the double-checked locking in getInstance, so a thread that reads a
     * non-null value sees a fully constructed object.
     */
    private static volatile BTCLTelephoneBillPayApi instance;

    /**
     * getting instance of this class as singleton
     *
     * @return object of BTCLTelephoneBillPayApi
     */
    public static BTCLTelephoneBillPayApi getInstance() {
        // The unsynchronized check avoids locking once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (BTCLTelephoneBillPayApi.class) {
                if (instance == null) {
                    instance = new BTCLTelephoneBillPayApi();
                }
            }
        }
        return instance;
    }

    /**
     * Nonce from the most recent payTelephoneBill fetch, which payTelephoneBillWithOtp reuses; it
     * stays null until a payment has been started.
     */
    private String mNonce;
    /**
     * Set only by getPendingBills, so payment requests send "gpon" or "telephone" according to the
     * last pending-bill lookup, or "telephone" if no lookup was made.
     */
    private boolean isGponBill;
    /**
     * These fields are filled by setBillInfo and read by both payment senders, so the initial
     * request and the OTP request carry identical bill data.
     */
    private String mTxnID;
    private String mToken;
    private String mBill;
    private String mTotalAmount;
    private String mPhoneNumber;

    /**
     * The nonce fetch and every follow-up request use this same route; only the requestType
     * parameter tells the operations apart.
     */
    private String getRoute() {
        return "api/v2/btclTelephoneBill.jsp?";
    }

    /**
     * Both callers pass the same requestType that their follow-up request later sends, either
     * getPendingBills or BillPaymentRequest.
     */
    private HashMap<String, String> getNonceFetchParams(String requestType) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("requestType", requestType);
        parameters.put("user", PreferenceDataManager.getUserName());
        parameters.put("nonce", "");
        return parameters;
    }

    /**
     * it checks the pending telephone bill related information
     *
     * @param phoneNumber : phone number of the bill pay request
     * @param isGponBill  : to distinguish it is telephone or gpon bill
     */

    public void getPendingBills(BTCLTelephoneBillPayListener listener, String phoneNumber, boolean isGponBill) {
        // Stored before the async call because the follow-up request reads the field rather than
        // taking it as a parameter.
        setIsGponBill(isGponBill);
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams("getPendingBills"), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("got nonce success = %s", response);
                // The nonce is passed on as an argument and not saved, so mNonce stays tied to the
                // payment flow.
                sendRequestToGetPendingBillsWithNonce(listener, response, phoneNumber);
            }

            @Override
            public void onFailed(String response) {
                Timber.d("got nonce failed s= %s", response);
                handleError(response, listener);
            }
        });
    }

    private void sendRequestToGetPendingBillsWithNonce(BTCLTelephoneBillPayListener listener, String nonce, String phoneNumber) {

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("user", PreferenceDataManager.getUserName());
        // The password sent is computed by Util.createMD5Password from this nonce plus the stored
        // user name and password, so each request depends on the nonce fetched just before it.
        parameters.put("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        parameters.put("nonce", nonce);
        parameters.put("requestType", "getPendingBills");
        parameters.put("phoneNumber", phoneNumber);
        parameters.put("billType", isGponBill ? "gpon" : "telephone");

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("sendRequestToGetPendingBillsWithNonce onSuccess %s", response);
                // The raw response reaches the listener unparsed; only failure responses are
                // inspected, in handleError.
                listener.onSuccess(response);
            }

            @Override
            public void onFailed(String response) {
                Timber.d("sendRequestToGetPendingBillsWithNonce onFailed %s", response);
                handleError(response, listener);
            }
        }, false);
    }

    /**
     * It initiates the communication to pay telephone bill
     * nonce string to pay telephone bills is fetched from API
     * then it send the command to pay the bill using the fetched nonce string.
     *
     * @param txnID       : transaction id of the api
     * @param token       : token sent along with the transaction
     * @param billNo      : telephone bill number
     * @param totalAmount : total amount to be paid
     * @param phoneNumber : phone number to pay bill
     */
    public void payTelephoneBill(BTCLTelephoneBillPayListener listener, String txnID, String token, String billNo, String totalAmount, String phoneNumber) {
        // Saved before the nonce fetch because sendRequestToPayTelephoneBillWithNonce takes no
        // bill arguments and reads these fields in the callback.
        setBillInfo(txnID, token, billNo, totalAmount, phoneNumber);
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams("BillPaymentRequest"), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("got nonce success = %s", response);
                // Must be set before the send, which reads mNonce, and it is kept afterwards for
                // the OTP step.
                saveNonce(response);
                sendRequestToPayTelephoneBillWithNonce(listener);
            }

            @Override
            public void onFailed(String response) {
                Timber.d("got nonce failed s= %s", response);
                handleError(response, listener);
            }
        });
    }

    private void setBillInfo(String txnID, String token, String billNo, String totalAmount, String phoneNumber) {
        mPhoneNumber = phoneNumber;
        mTxnID = txnID;
        mToken = token;
        mBill = billNo;
        mTotalAmount = totalAmount;
    }

    private void saveNonce(String nonce) {
        this.mNonce = nonce;
    }

    private void setIsGponBill(boolean val) {
        this.isGponBill = val;
    }

    /**
     * If a payment validation needs to be sent back to server then it need to be
     * initiated by calling this method.
     *
     * @param otp : it is the validation code for payment
     */
    public void payTelephoneBillWithOtp(BTCLTelephoneBillPayListener listener, String otp) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("user", PreferenceDataManager.getUserName());
        // Reuses the nonce saved by payTelephoneBill instead of fetching a new one, so this method
        // relies on that flow having already run.
        parameters.put("password", Util.createMD5Password(mNonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        parameters.put("nonce", mNonce);
        parameters.put("requestType", "BillPaymentRequest");
        parameters.put("txnID", mTxnID);
        parameters.put("token", mToken);
        parameters.put("BillNo", mBill);
        parameters.put("amount", mTotalAmount);
        parameters.put("phoneNumber", mPhoneNumber);
        // Apart from this otp entry, the parameters match those of the initial payment request.
        parameters.put("otp", otp);
        parameters.put("billType", isGponBill ? "gpon" : "telephone");

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("payTelephoneBillWithOtp onSuccess %s", response);
                listener.onSuccess(response);
            }

            @Override
            public void onFailed(String response) {
                Timber.d("payTelephoneBillWithOtp onFailed %s", response);
                handleError(response, listener);
            }
        }, false);
    }

    private void sendRequestToPayTelephoneBillWithNonce(BTCLTelephoneBillPayListener listener) {

        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("user", PreferenceDataManager.getUserName());
        // Same password derivation as the pending-bill request, but it uses the saved mNonce
        // rather than a callback argument.
        parameters.put("password", Util.createMD5Password(mNonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        parameters.put("nonce", mNonce);
        parameters.put("requestType", "BillPaymentRequest");
        parameters.put("txnID", mTxnID);
        parameters.put("token", mToken);
        parameters.put("BillNo", mBill);
        parameters.put("amount", mTotalAmount);
        parameters.put("phoneNumber", mPhoneNumber);
        parameters.put("billType", isGponBill ? "gpon" : "telephone");

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("sendRequestToPayTelephoneBillWithNonce onSuccess %s", response);
                listener.onSuccess(response);
            }

            @Override
            public void onFailed(String response) {
                Timber.d("sendRequestToPayTelephoneBillWithNonce onFailed %s", response);
                handleError(response, listener);
            }
        }, false);
    }

    /**
     * Turns a failed response into a listener call: a JSON object is checked for statusCode first,
     * then for its reason keys. For example, {"statusCode":5,"reason":"a","errorReason":"b"} ends
     * in onFailed("b").
     */
    private void handleError(String response, BTCLTelephoneBillPayListener listener) {
        // Default message used when neither reason key is present or when the body is not a JSON
        // object; a plain-text or empty body makes the JSONObject constructor throw and reaches
        // the catch.
        String reason = "Somethings went wrong";
        try {
            JSONObject jsonResponse = new JSONObject(response);
            if (jsonResponse.has("statusCode")) {
                // getInt throws if the value cannot be read as an int, which also ends in the
                // catch with the default reason.
                int statusCode = jsonResponse.getInt("statusCode");
                // status codes 0 and 199 are passed on as results, not failures
                if (statusCode == 0)
                {
                    listener.onSuccess(response);
                    return;
                } else if (statusCode == 199)
                {
                    listener.onSuccess(response);
                    return;
                }
            }

            if (jsonResponse.has("reason"))
                reason = jsonResponse.getString("reason");
            // Checked after "reason", so errorReason wins when both keys are present.
            if (jsonResponse.has("errorReason"))
                reason = jsonResponse.getString("errorReason");
            listener.onFailed(reason);
        } catch (Exception e) {
            Timber.e("Exception %s", e.toString());
            listener.onFailed(reason);
            e.printStackTrace();
        }
    }

    /**
     * this is delegate while creating bill pay related application user interface
     * either be it Activity or Fragment, must implement this interface
     * then while processing the api this will give opportunity to implement the listener
     */
    public interface BTCLTelephoneBillPayListener {
        /**
         * if api succeeds then it would call this method to send the result for correct pay result
         * or pay validation result
         * responses with statusCode = 0 or statusCode = 199 are also delivered here
         *
         * @param response : simple json string
         */
        void onSuccess(String response);


        /**
         * if api failed for any reason then it would call this method to send the reason.
         *
         * @param reason :simple string stating reason for failure
         */
        void onFailed(String reason);
    }

}

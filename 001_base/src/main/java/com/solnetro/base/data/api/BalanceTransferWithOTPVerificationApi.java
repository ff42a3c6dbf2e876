/*
 * Sends balance transfer requests to the server through the shared API client in two steps:
 * makeTransferRequest sends the PIN and amount, and transferWithOtp sends them again with an OTP.
 * Both pick their endpoint through getRoute and check connectivity first. When offline they report
 * failure to the listener and make no network call.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.config.BalanceTransferConfig;

import java.util.HashMap;

public class BalanceTransferWithOTPVerificationApi {

    /**
     * Volatile so that a thread that sees a non-null value in the unsynchronized first check of
     * getInstance also sees the fully built object.
     */
    private volatile static BalanceTransferWithOTPVerificationApi instance;

    public static BalanceTransferWithOTPVerificationApi getInstance() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // passed the first test from each creating an instance.
        if (instance == null) {
            synchronized (BalanceTransferWithOTPVerificationApi.class) {
                if (instance == null) {
                    instance = new BalanceTransferWithOTPVerificationApi();
                }
            }
        }
        return instance;
    }

    private String getRoute(){
        // When OTP transfer is enabled in BalanceTransferConfig, both requests go to the v2
        // endpoint; otherwise they go to /api/addFundAPI.jsp.
        if(BalanceTransferConfig.hasOTPTransfer()){
            return "/api/v2/addFund.jsp";
        }
        return "/api/addFundAPI.jsp";
    }

    public void makeTransferRequest(String pinNoToRecharge, String transferAmount, ApiResponseListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "balanceTransfer");
        params.put("pinNoToRecharge", pinNoToRecharge);
        params.put("transferAmount", transferAmount);
        // The listener must be non-null, because the offline branch calls it directly without any
        // request being made.
        if(Util.hasConnection(AppContext.getAccess().getContext())) {
            API.getAccess().makeRequest(getRoute(), params, null, listener, true);
        } else {
            listener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server));
        }
    }

    public void transferWithOtp(String pinNoToRecharge, String transferAmount, String otp, ApiResponseListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "balanceTransfer");
        params.put("pinNoToRecharge", pinNoToRecharge);
        params.put("transferAmount", transferAmount);
        params.put("otp", otp);
        if(Util.hasConnection(AppContext.getAccess().getContext())) {
            // Sends the same parameters as makeTransferRequest plus otp, and passes false as the
            // last argument to makeRequest where the first step passes true.
            API.getAccess().makeRequest(getRoute(), params, null, listener, false);
        } else {
            listener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server));
        }
    }
}

/*
 * Holds one static balance-transfer switch, on by default, that the app may change at start and
 * that readers check through hasOTPTransfer().
 */
package com.revesoft.itelmobiledialer.config;

/**
 * Balance transfer settings of the app build; set by the app at start.
 */
public class BalanceTransferConfig {
    /** Whether a balance transfer is confirmed by OTP (api/v2/addFund.jsp). */
    public static boolean hasOTPTransfer = true;

    public static boolean hasOTPTransfer() {
        return hasOTPTransfer;
    }
}

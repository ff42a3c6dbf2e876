/*
 * Holds the one static recharge floor, 1 by default, that the app sets at start and readers get
 * through minRechargeAmount().
 */
package com.revesoft.itelmobiledialer.config;

/**
 * Recharge settings of the app build; set by the app before Constants is first read.
 */
public class RechargeConfig {
    /** Smallest recharge amount; at most Constants.MAXMUM_RECHARGE_AMOUNT (1000). */
    public static int minRechargeAmount = 1;

    public static int minRechargeAmount() {
        return minRechargeAmount;
    }
}

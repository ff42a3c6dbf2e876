/*
 * RateApi passes null plus split lines on success, or an exception plus null.
 */
package com.solnetro.base.data.api.rates;

public interface CallRateListener {
    public void onCallRateReceived(Exception response, String[] value);
}

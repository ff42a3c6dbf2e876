/*
 * RateApi passes null plus rate text on success, or an exception plus null.
 */
package com.solnetro.base.data.api.rates;

public interface SMSRateListener {
    public void onSMSRateReceived(Exception response, String value);
}

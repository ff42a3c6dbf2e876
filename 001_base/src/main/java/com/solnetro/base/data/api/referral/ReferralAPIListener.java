/*
 * Gets a plain success or failure from the ReferralAPI sign-up and confirm-invite calls.
 */
package com.solnetro.base.data.api.referral;

public interface ReferralAPIListener {
    void onSuccess();
    void onFail();
}

/*
 * Receives ReferralAPI refer-URL results: the list of packs on success, onFail() for a null or
 * failed reply, and onFail(String) for unusable data.
 */
package com.solnetro.base.data.api.referral;

import java.util.ArrayList;

public interface ReferralAPIGetUrlResponseListener {
    void onSuccess(ReferralIdPack referralIdPack);
    void onSuccess(ArrayList<ReferralIdPack> referralIdPackList);
    void onFail();
    void onFail(String referUrl);
}

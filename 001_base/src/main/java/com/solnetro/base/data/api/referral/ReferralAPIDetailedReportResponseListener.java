/*
 * Receives the detailed referral report list from ReferralAPI, or onFail when the request fails.
 */
package com.solnetro.base.data.api.referral;

import java.util.List;

public interface ReferralAPIDetailedReportResponseListener {
    void onSuccess(List<ReferralDetailedReport> reportList);
    void onFail();
}

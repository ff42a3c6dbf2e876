/*
 * Tests ReferralAPI against the stub billing service: refer URLs, a friend's sign-up and the
 * referrer's detailed report. The API signs each request with the stored user name and password.
 * The sign-up test therefore switches the stored credentials from the friend to the referrer
 * between calls. The helpers turn each listener into one value read through await.
 */
package com.solnetro.base.data.api.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.BillingApiTestBase;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ReferralAPITest extends BillingApiTestBase {

    @Test
    public void referUrlsKeepTheBillingIdWithoutABranchLink() throws Exception {
        // The list form of onSuccess delivers five packs.
        List<ReferralIdPack> packs = referUrls();
        assertEquals(5, packs.size());
        for (ReferralIdPack pack : packs) {
            // Each pack's billing URL is the referral id the service holds for USER's account. No
            // branch link is made.
            assertEquals(service.referralId(server.account(USER)), pack.getBillingReferURL());
            assertNull(pack.getBranchReferURL());
            assertTrue(pack.getShareMessage().contains(pack.getBillingReferURL()));
        }
    }

    @Test
    public void signUpWithAReferralIdReachesTheReferrersReport() throws Exception {
        String referralId = service.referralId(server.account(USER));
        // The sign-up is reported while stored as FRIEND, so the service records FRIEND as the
        // referred account.
        PreferenceDataManager.setUserName(FRIEND);
        PreferenceDataManager.setUserPassword("secret2");
        assertTrue(done(l -> api().callApiForReportReferralSignUp(referralId, l)));
        // An id the service never issued makes the report fail.
        assertFalse(done(l -> api().callApiForReportReferralSignUp("NOSUCHID", l)));

        // The stored credentials go back to USER because the invite confirmation and the report
        // are the referrer's calls.
        PreferenceDataManager.setUserName(USER);
        PreferenceDataManager.setUserPassword(PASSWORD);
        assertTrue(done(l -> api().callApiForConfirmInvite(referralId, "friend@example.org", l)));
        AtomicReference<List<ReferralDetailedReport>> report = new AtomicReference<>();
        api().callApiForDetailedReport(new ReferralAPIDetailedReportResponseListener() {
            @Override
            public void onSuccess(List<ReferralDetailedReport> reportList) {
                report.set(reportList);
            }

            @Override
            public void onFail() {
            }
        });
        // The first report row is the sign-up made above.
        ReferralDetailedReport signUp = await(report).get(0);
        assertEquals(FRIEND, signUp.getFriendPin());
        assertEquals(1.0, signUp.getReferrerBonusAmount(), 0);
        // The 1.0 referrer bonus lands in USER's account, which the test expects to hold a balance
        // of 51.
        assertEquals(51, server.account(USER).balance, 0);
    }

    private static ReferralAPI api() {
        return ReferralAPI.getInstance("App", "Join me");
    }

    /**
     * Only the list form of onSuccess sets the reference. The single-pack success and both failure
     * callbacks leave it unset.
     */
    private static List<ReferralIdPack> referUrls() throws InterruptedException {
        AtomicReference<List<ReferralIdPack>> ref = new AtomicReference<>();
        api().callApiForReferUrl(new ReferralAPIGetUrlResponseListener() {
            @Override
            public void onSuccess(ReferralIdPack referralIdPack) {
            }

            @Override
            public void onSuccess(ArrayList<ReferralIdPack> referralIdPackList) {
                ref.set(referralIdPackList);
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFail(String referUrl) {
            }
        });
        return await(ref);
    }

    /**
     * onSuccess maps to true and onFail to false, so a call's outcome reads as one boolean.
     */
    private static boolean done(java.util.function.Consumer<ReferralAPIListener> call) throws InterruptedException {
        AtomicReference<Boolean> ref = new AtomicReference<>();
        call.accept(new ReferralAPIListener() {
            @Override
            public void onSuccess() {
                ref.set(true);
            }

            @Override
            public void onFail() {
                ref.set(false);
            }
        });
        return await(ref);
    }
}

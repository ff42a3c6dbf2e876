/*
 * Runs the package, callback and voicemail calls of RoamingPackAPI against the stub telephony
 * server. Each test seeds the server state, starts a call with a listener that stores its result
 * in an AtomicReference, and then waits until that reference is set. It finally checks both the
 * reply and the server state, including the balance of the shared account.
 */
package com.solnetro.base.data.api.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.api.voicemail.IVoiceMailSetting;
import com.solnetro.base.data.api.voicemail.IVoiceMailResponse;
import com.solnetro.base.data.db.entities.VoiceMail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Packages, callback and voicemail over GETs: each first request goes with the nonce "abc", is
 * answered with a nonce and is sent again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingPackAPITest extends TelephonyServerTest {

    @Test
    public void packagesForACountryAreListedAndOneIsBought() throws Exception {
        // Package 11 carries prefix 880 and package 12 carries prefix 91. Listing for 880 must
        // return package 11 alone.
        telephony().addPackage(11, "Bangladesh 100", "880", 3.0, 100).addPackage(12, "India 50", "91", 2.0, 50);
        AtomicReference<List<PackageItem>> listed = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForOutCallPackage("880", new IPackageHandlerResponse() {
            @Override
            public void onSuccess(List<PackageItem> packageItems) {
                listed.set(packageItems);
            }

            @Override
            public void onFail() {
            }
        });
        // The predicate is polled until the listener has stored the list.
        await(() -> listed.get() != null);
        assertEquals(1, listed.get().size());
        assertEquals(Integer.valueOf(11), listed.get().get(0).getPackageID());

        // Status 0 means bought. The price of 3.0 comes off the starting balance of 10.0, leaving
        // 7.0.
        assertEquals(0, buy("11"));
        assertEquals(7.0, account.balance, 0);
        // The server records the bought package id under the user's state.
        assertTrue(telephony().state(USER).packages.contains(11));
    }

    @Test
    public void buyingWithTooLittleBalanceIsRefused() throws Exception {
        // Package 13 costs 50.0, above the balance of 10.0. The buy returns status 2 and the
        // balance stays at 10.0.
        telephony().addPackage(13, "World 1000", "", 50.0, 1000);
        assertEquals(2, buy("13"));
        assertEquals(10.0, account.balance, 0);
    }

    @Test
    public void callbackIsRequestedForTheDialedNumber() throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForDialerCallback("8801711000001", new RoamingPackAPI.IDialerCallback() {
            @Override
            public void callBackNumber(JSONObject data) {
                reply.set(data);
            }

            @Override
            public void showProgress(boolean isShow) {
            }

            @Override
            public void failedCallback() {
            }
        });
        await(() -> reply.get() != null);
        // The reply echoes the dialled number, and the server logs it as the user's first
        // callback.
        assertEquals("8801711000001", reply.get().getString("dialNumber"));
        assertEquals("8801711000001", telephony().state(USER).callbacks.get(0));
    }

    @Test
    public void voiceMailIsSwitchedOnAndListed() throws Exception {
        AtomicReference<Boolean> set = new AtomicReference<>();
        IVoiceMailSetting setting = set::set;
        // This form passes no condition, and the server ends up with UNAVAILABLE stored as the
        // condition.
        RoamingPackAPI.getInstance().callApiForVoiceMail(RoamingPackAPI.EVOiceMailApi.VoiceMailSet, true, setting);
        await(() -> set.get() != null);
        assertTrue(set.get());
        assertEquals("UNAVAILABLE", telephony().state(USER).voiceMailSettings.get("voiceMailCondition"));

        // The voicemail is added on the server only, so the list call has to fetch it.
        telephony().addVoiceMail(USER, "vm-7", "8801711000001", "vm-7.wav", 1700000000000L);
        AtomicReference<List<VoiceMail>> list = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForVoiceMail(RoamingPackAPI.EVOiceMailApi.VoiceMailList, new IVoiceMailResponse() {
            @Override
            public void onSuccess(List<VoiceMail> voiceMails) {
                list.set(voiceMails);
            }

            @Override
            public void onFail() {
            }
        });
        await(() -> list.get() != null);
        assertEquals("vm-7", list.get().get(0).getVoiceMailID());
    }

    /**
     * Only the int form of onBuyPackage stores anything, so the helper returns the status code the
     * buy reported.
     */
    private static int buy(String packageId) throws Exception {
        AtomicReference<Integer> status = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForButpack(packageId, new IBuyPackage() {
            @Override
            public void onBuyPackage(int s) {
                status.set(s);
            }

            @Override
            public void onBuyPackage(PackageItem packageItem) {
            }

            @Override
            public void showProgress(boolean showProgress) {
            }
        });
        await(() -> status.get() != null);
        return status.get();
    }
}

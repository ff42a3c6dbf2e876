/*
 * Drives the DID auto-selection through both entry points, DidHandler.INSTANCE and
 * DIDAutoSelector.Companion, and reads the pick back from PreferenceDataManager. Each call starts
 * from the phone number the previous call left stored, so the order of calls matters.
 */
package com.solnetro.base.data.api.did.api;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.model.did.DIDV3;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The caller-ID pick from a DID list: a still valid number stays, else the first unexpired DID, else the user name. */
@RunWith(RobolectricTestRunner.class)
public class DidHandlerTest extends TelephonyServerTest {

    @Test
    public void didHandlerPicksTheFirstUnexpiredDidOrTheUserName() {
        PreferenceDataManager.setUserPhoneNo("100");
        // The stored 100 has expiry 0, which counts as expired, so the first DID with time left,
        // 200, replaces it ahead of 300.
        DidHandler.INSTANCE.autoSelectDID(Arrays.asList(did(1, "100", 0), did(2, "200", 3600), did(3, "300", 3600)));
        assertEquals("200", PreferenceDataManager.getUserPhoneNo());

        // Both numbers are still valid, so the stored 200 is kept although 300 comes first.
        DidHandler.INSTANCE.autoSelectDID(Arrays.asList(did(3, "300", 3600), did(2, "200", 3600)));
        assertEquals("200", PreferenceDataManager.getUserPhoneNo());

        // The only DID has expiry 0, so the pick falls back to USER.
        DidHandler.INSTANCE.autoSelectDID(Collections.singletonList(did(2, "200", 0)));
        assertEquals(USER, PreferenceDataManager.getUserPhoneNo());
    }

    @Test
    public void autoSelectorAlsoStoresThePickedDidId() {
        PreferenceDataManager.setUserPhoneNo(USER);
        // Expiry -5 is skipped like 0, so DID 7 with 60 s left is picked and its id is stored as
        // well.
        DIDAutoSelector.Companion.autoSelectDID(Arrays.asList(did(1, "100", -5), did(7, "700", 60)));
        assertEquals("700", PreferenceDataManager.getUserPhoneNo());
        assertEquals(7, PreferenceDataManager.quickGet("did_id", 0));

        DIDAutoSelector.Companion.autoSelectDID(Collections.emptyList());
        assertEquals(USER, PreferenceDataManager.getUserPhoneNo());
        // With nothing to pick, the id reads back as the text -1, where the pick above read back
        // as the int 7.
        assertEquals("-1", PreferenceDataManager.quickGet("did_id", ""));
    }

    private static DIDV3 did(int id, String number, long expireAfterInSec) {
        DIDV3 d = new DIDV3();
        d.setDidID(id);
        d.setDidNumber(number);
        d.setExpireAfterInSec(expireAfterInSec);
        return d;
    }
}

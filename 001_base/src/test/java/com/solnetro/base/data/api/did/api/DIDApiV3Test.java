/*
 * Checks DIDApiV3 against a DID catalogue seeded in the telephony stub before each test: one
 * country with a state and a city, an address-verification requirement, and two numbers priced 2.0
 * and 20.0. The reply helper turns each listener callback into an array, read by the assertions as
 * the callback name first and its first value second. The purchase test follows one number through
 * buy, subscribed list, forwarding, do-not-disturb, renewal and unsubscribe in that order, because
 * each step needs the state the earlier one left. The refusal test checks that a buy beyond the
 * balance leaves the server state unchanged.
 */
package com.solnetro.base.data.api.did.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.api.did.api.DIDApiV3.DID_TYPE;
import com.solnetro.base.data.api.did.api.listeners.OnAvailabilityResponse;
import com.solnetro.base.data.api.did.api.listeners.OnCityListResponse;
import com.solnetro.base.data.api.did.api.listeners.OnCountryListResponse;
import com.solnetro.base.data.api.did.api.listeners.OnDIDListResponse;
import com.solnetro.base.data.api.did.api.listeners.OnDIDNumberForwardResponse;
import com.solnetro.base.data.api.did.api.listeners.OnDIDUnsubscribedResponse;
import com.solnetro.base.data.api.did.api.listeners.OnDoNotDisturbResponse;
import com.solnetro.base.data.api.did.api.listeners.OnDoNotDisturbStatusResponse;
import com.solnetro.base.data.api.did.api.listeners.OnRequirementsByCountryISO2Response;
import com.solnetro.base.data.api.did.api.listeners.OnStateListResponse;
import com.solnetro.base.data.api.did.api.models.CheckAvailabilityOfDid;
import com.solnetro.base.data.api.did.api.models.City;
import com.solnetro.base.data.api.did.api.models.Country;
import com.solnetro.base.data.api.did.api.models.State;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.model.did.DIDV3;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.TelephonyRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** DID numbers against the server's catalogue: the lists, a buy that shows in the subscribed list, its settings, a renewal stored through DIDRepo, a refused buy. */
@RunWith(RobolectricTestRunner.class)
public class DIDApiV3Test extends TelephonyServerTest {
    /**
     * One shared instance is held statically for all tests.
     */
    private static final DIDApiV3 API = DIDApiV3.Companion.getAccess();
    private static final DID_TYPE FWD = DID_TYPE.FORWARDING_DID;

    @Before
    public void catalogue() throws Exception {
        TelephonyRoutes t = telephony();
        t.addCountry("BD", "Bangladesh", "880", true).addState("BD", 1, "Dhaka")
                .addCity("BD", 1, 10, 100L, "Dhaka City", "1,2").requireAddressVerification("BD");
        t.addDid(501, "88096100001", "BD", 1, 10, 100L, 2.0);
        // 502 at 20.0 is beyond the 10.0 balance, which the refused-buy test relies on.
        t.addDid(502, "88096200002", "BD", 1, 10, 100L, 20.0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void catalogueListsAndAvailability() throws Exception {
        Object[] countries = reply(OnCountryListResponse.class, API::getDIDCountryList);
        assertEquals("BD", ((List<Country>) countries[1]).get(0).getCountryIso());
        Object[] states = reply(OnStateListResponse.class, l -> API.getDIDStateList("BD", l));
        assertEquals("Dhaka", ((List<State>) states[1]).get(0).getName());
        Object[] cities = reply(OnCityListResponse.class, l -> API.getDIDCityList("BD", 1, l));
        assertEquals(100L, (long) ((List<City>) cities[1]).get(0).getCityID());
        Object[] dids = reply(OnDIDListResponse.class, l -> API.getAvailableDidForPurchase("BD", 1, 10, 100L, FWD, l));
        assertEquals(2, ((List<DIDV3>) dids[1]).size());

        // Only 88096100001 starts with the prefix 8809610, so it is the one available number.
        Object[] available = reply(OnAvailabilityResponse.class, l -> API.checkAvailabilityWithDidPrefix("8809610", FWD, "BD", "0", l));
        CheckAvailabilityOfDid a = (CheckAvailabilityOfDid) available[1];
        assertTrue(a.isAvailable());
        assertEquals("88096100001", a.getAvailableDids());
        assertEquals(Boolean.TRUE, reply(OnRequirementsByCountryISO2Response.class,
                l -> API.getRequirementsByCountryISO2("BD", FWD, l))[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boughtDidIsSubscribedPickedAndSet() throws Exception {
        assertEquals("DID bought Successfully.", reply(ApiResponseListener.class,
                l -> API.buyDID("501", "BD", 1, 1, FWD, "88096100001", 1, l))[1]);
        // The 2.0 price of 501 takes the balance from 10.0 to 8.0.
        assertEquals(8.0, account.balance, 0);

        Object[] subscribed = reply(OnDIDListResponse.class, l -> API.getSubscribedDIDList(FWD, l));
        DIDV3 did = ((List<DIDV3>) subscribed[1]).get(0);
        assertEquals("88096100001", did.getDidNumber());
        assertTrue(did.getExpireAfterInSec() > 0);
        // Buying also sets the stored user phone number to the DID.
        assertEquals("88096100001", PreferenceDataManager.getUserPhoneNo());

        assertEquals("onForwardSuccess", reply(OnDIDNumberForwardResponse.class, l -> API.forwardDIDtoNumber(501, "8801711000001", FWD, l))[0]);
        assertEquals("8801711000001", did(501).forwardedNumber);
        assertEquals("onSuccess", reply(OnDoNotDisturbResponse.class, l -> API.changeDoNotDisturbStatus(501, 1, FWD, l))[0]);
        assertEquals(1, reply(OnDoNotDisturbStatusResponse.class, l -> API.getDoNotDisturbStatus(501, FWD, l))[1]);

        // Room rejects database access on the main thread by default, so the row is written on a
        // joined thread before the renewal, which then updates that stored row.
        Thread store = new Thread(() -> AppDatabase.get().didDao().insert(did));
        store.start();
        store.join();
        assertEquals("DID bought Successfully.", reply(ApiResponseListener.class,
                l -> API.renewOrSubscribeDID("88096100001", 1, 2, FWD, l))[1]);
        // The renewal takes another 4.0, leaving 4.0 of the 8.0.
        assertEquals(4.0, account.balance, 0);
        long renewedTo = did(501).expireTimestamp;
        // The server's new expiry is read first; the local row is updated asynchronously, so the
        // test waits for it to match.
        await(() -> storedExpiry(501) == renewedTo);

        assertEquals("onUnsubscribeSuccess", reply(OnDIDUnsubscribedResponse.class, l -> API.unsubscribeDID(501, 1, "88096100001", FWD, l))[0]);
        // After unsubscribing, the subscribed list comes back empty.
        assertTrue(((List<DIDV3>) reply(OnDIDListResponse.class, l -> API.getSubscribedDIDList(FWD, l))[1]).isEmpty());
    }

    @Test
    public void buyWithTooLittleBalanceIsRefused() throws Exception {
        Object[] refused = reply(ApiResponseListener.class, l -> API.buyDID("502", "BD", 1, 1, FWD, "88096200002", 1, l));
        assertEquals("onFailed", refused[0]);
        assertEquals(10.0, account.balance, 0);
        // The server's DID 502 still has no owner after the refusal.
        assertEquals(null, did(502).owner);

        // The social DID flag query fails until the server flag for USER is set to 1.
        assertEquals("onFailed", reply(ApiResponseListener.class, l -> API.getSocialDidFlagStatus(FWD, l))[0]);
        telephony().state(USER).socialDidFlag = 1;
        assertEquals("onSuccess", reply(ApiResponseListener.class, l -> API.getSocialDidFlagStatus(FWD, l))[0]);
    }

    private static long storedExpiry(int didId) {
        try (Cursor c = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT expireTimestamp FROM did_table WHERE did_id = ?", new Object[]{didId})) {
            // Returns -1 when no row exists, so the wait keeps going until the row is stored.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    private static TelephonyRoutes.Did did(int id) throws Exception {
        return telephony().did(id);
    }
}

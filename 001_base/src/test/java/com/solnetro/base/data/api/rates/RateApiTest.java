/*
 * Checks the rate lookups of RateApi against the stub billing service. The @Before method points
 * the billing URL at the provisioned one, fixes the currency and seeds five Bangladesh rates under
 * three prefixes. Each test then reads them back through a different route. Listener results may
 * arrive on another thread, so each one is caught in an AtomicReference and read with await.
 */
package com.solnetro.base.data.api.rates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.data.api.BillingApiTestBase;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RateApiTest extends BillingApiTestBase {

    @Before
    public void addRates() {
        // The billing URL comes from the provisioning info, so RateApi and the seeded service
        // share one endpoint.
        GlobalCache.billingUrl = SIPProvider.getProvisioningInfo().billingUrl;
        // The currency is appended to every rate string, which is why the country test expects
        // values such as "0.2 USD".
        SIPProvider.currentCurrency = "USD";
        // The two 880 rows are the SMS kind: 0.5 and 0.7. The fixed kind is 0.2 and 0.3, and 8809
        // is the only row of its kind. No mobile row is seeded.
        service.addRate("Bangladesh", "880", "Bangladesh SMS", 0.5);
        service.addRate("Bangladesh", "880", "Bangladesh SMS Premium", 0.7);
        service.addRate("Bangladesh", "8802", "Bangladesh Fixed", 0.2);
        service.addRate("Bangladesh", "8803", "Bangladesh Fixed Other", 0.3);
        service.addRate("Bangladesh", "8809", "Bangladesh Other", 0.4);
    }

    /** Without a mobile rate the unknown kind stands in; an SMS or fixed rate above its kind's minimum does not. */
    @Test
    public void countryRatesKeepEachKindApart() throws Exception {
        AtomicReference<String> ref = new AtomicReference<>();
        RateApi.getRateWithCountryNameAndUsernameWithOutNonce("Bangladesh",
                (ok, country, land, mobile, sms) -> ref.set(ok + "|" + country + "|" + land + "|" + mobile + "|" + sms));
        // Land is the fixed minimum, 0.2 rather than 0.3. SMS is 0.5 rather than 0.7. Mobile falls
        // back to the 0.4 of the other kind.
        assertEquals("true|Bangladesh|0.2 USD|0.4 USD|0.5 USD", await(ref));
    }

    @Test
    public void smsAndCallRatesComeFromTheRateRoute() throws Exception {
        AtomicReference<String> sms = new AtomicReference<>();
        // Both 880 rows match this number, and the expected answer is the 0.5 one.
        RateApi.getInstance().getSMSRate("8801712345678", (e, value) -> sms.set(value));
        assertEquals("0.5", await(sms));

        AtomicReference<String[]> call = new AtomicReference<>();
        RateApi.getInstance().getCallRate("Bangladesh", (e, value) -> call.set(value));
        // The call rate comes back as a flat array of rate and name pairs, in the order the rates
        // were added.
        assertArrayEquals(new String[]{"0.5", "Bangladesh SMS", "0.7", "Bangladesh SMS Premium", "0.2",
                "Bangladesh Fixed", "0.3", "Bangladesh Fixed Other", "0.4", "Bangladesh Other"}, await(call));

        // The raw reply is a JSON array with one entry for each of the five seeded rates.
        assertEquals(5, new JSONArray(reply(l -> RateApi.getAllRates("Bangladesh", l))).length());
    }
}

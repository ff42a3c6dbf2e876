/*
 * Covers two PaymentApi calls against the billing server. One is a redirect URL request whose
 * amount the server records as sent. The other is an agreement-details request that completes
 * after a nonce round and echoes its type.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentApiTest extends BillingApiTestBase {

    @Test
    public void redirectUrlRequestSendsItsAmountAndGetsANonce() throws Exception {
        JSONObject reply = new JSONObject(reply(l -> PaymentApi.makeRedirectUrlRequest(l, "card", 25.5f)));
        // The last recorded payment request is the one just made; the float 25.5f arrives as the
        // text 25.5.
        Map<String, String> asked = service.paymentRequests.get(service.paymentRequests.size() - 1);
        assertEquals("25.5", asked.get("amount"));
        assertTrue(reply.getString("nonce").length() > 0);
    }

    @Test
    public void bkashAgreementDetailsComeAfterTheNonceRound() throws Exception {
        JSONObject reply = new JSONObject(reply(l -> PaymentApi.makeRequestForAgreementDetailsBkash(l, "agreement")));
        assertEquals(0, reply.getInt("statusCode"));
        assertEquals("agreement", reply.getString("type"));
    }
}

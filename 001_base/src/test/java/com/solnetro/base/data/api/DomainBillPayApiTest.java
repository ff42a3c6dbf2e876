/*
 * Walks a domain bill payment through the local billing server. A bill stored under token T1 with
 * amount 12 is looked up with the nonce from one request, then paid with the nonce from a separate
 * bill-pay nonce request. The first payment call only gets an OTP sent, and a wrong OTP is refused
 * without charging. The right OTP pays the bill and records the payer.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;

import com.solnetro.stubserver.BillingAccountService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Each call is a nonce request, then the request signed with that nonce; the payment takes the OTP step. */
@RunWith(RobolectricTestRunner.class)
public class DomainBillPayApiTest extends BillingApiTestBase {

    @Test
    public void tokenCheckThenPaymentPaysTheBill() throws Exception {
        Map<String, Object> bill = new HashMap<>();
        bill.put("domainName", "example.bd");
        bill.put("amount", 12.0);
        // The bill goes straight into the service's map, and the same map object is read after
        // payment for paidBy.
        service.domainBills.put("T1", bill);

        String nonce = DomainBillPayApi.getNonce(reply(DomainBillPayApi::makeNonceRequest));
        JSONObject info = new JSONObject(reply(l -> DomainBillPayApi.fetchDomainBillInfoWithNonce(l, "T1", nonce)));
        assertEquals("example.bd", info.getString("domainName"));

        // The payment has its own nonce, reused for the OTP request, the wrong try and the paying
        // try.
        String payNonce = DomainBillPayApi.getNonce(reply(DomainBillPayApi::makeNonceRequestForBillPay));
        JSONObject sent = new JSONObject(reply(l -> DomainBillPayApi.billPaymentRequestWithNonce(l, "T1", "12.0", payNonce)));
        assertEquals(BillingAccountService.STATUS_OTP_SENT, sent.getInt("statusCode"));
        JSONObject wrong = new JSONObject(reply(l -> DomainBillPayApi.billPaymentRequestWithNonceAndOTP(l, "T1", "12.0", payNonce, "zzzz")));
        assertEquals("Invalid OTP", wrong.getString("reason"));
        assertEquals(50, server.account(USER).balance, 0);

        JSONObject paid = new JSONObject(reply(l -> DomainBillPayApi.billPaymentRequestWithNonceAndOTP(l, "T1", "12.0", payNonce, service.otp(USER))));
        assertEquals(0, paid.getInt("statusCode"));
        // 50 - 12 = 38: only the call with the right OTP charges the account.
        assertEquals(38, server.account(USER).balance, 0);
        assertEquals(USER, bill.get("paidBy"));
    }
}

/*
 * Pays a pending telephone bill through BTCLTelephoneBillPayApi in two steps against the stub
 * billing service. The service is seeded with one bill for PHONE, and the pending-bill reply is
 * parsed with Gson. Its transaction id and token go into the payment request, which answers that
 * an OTP was sent. The payment is then confirmed with the OTP the service issued.
 */
package com.solnetro.base.data.api.telephoneBill;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.solnetro.base.data.api.BillingApiTestBase;
import com.solnetro.stubserver.BillingAccountService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BTCLTelephoneBillPayApiTest extends BillingApiTestBase {
    /**
     * Key under which the stub service holds this test's bills, and the number every call names.
     */
    private static final String PHONE = "029876543";

    @Test
    public void pendingBillIsPaidAfterTheOtp() throws Exception {
        // The bill row uses the field names the service returns: an amount of 10, VAT of 2 and the
        // bill period.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("BillNo", "B-7");
        row.put("BTCLAmount", 10);
        row.put("VAT", 2);
        row.put("BillMonth", 5);
        row.put("BillYear", 2026);
        row.put("Name", "Account holder");
        List<Map<String, Object>> bills = new ArrayList<>();
        bills.add(row);
        service.telephoneBills.put(PHONE, bills);
        BTCLTelephoneBillPayApi api = BTCLTelephoneBillPayApi.getInstance();

        // The bills come back as a list of lists, so the seeded bill is at get(0).get(0).
        BillResponse pending = new Gson().fromJson(call(l -> api.getPendingBills(l, PHONE, false)), BillResponse.class);
        Bills bill = pending.getBills().get(0).get(0);
        assertEquals("B-7", bill.getBillNo());
        assertEquals(10, bill.getBtclAmount());

        // The amount "12" is the bill's 10 plus its VAT of 2. The transaction id and token from
        // the pending reply link this payment to that lookup.
        String otpSent = call(l -> api.payTelephoneBill(l, pending.getTxnID(), pending.getToken(), bill.getBillNo(), "12", PHONE));
        assertEquals(BillingAccountService.STATUS_OTP_SENT, new JSONObject(otpSent).getInt("statusCode"));
        // This call carries only the OTP, so it relies on the payment started by the previous
        // call.
        String paid = call(l -> api.payTelephoneBillWithOtp(l, service.otp(USER)));
        assertEquals(0, new JSONObject(paid).getInt("statusCode"));
        // The paid 12 comes off USER's balance, leaving 38.
        assertEquals(38, server.account(USER).balance, 0);
    }

    /**
     * A failure is returned as "failed: " plus the reason. JSON parsing of that text would then
     * throw, so the test fails at that point.
     */
    private static String call(java.util.function.Consumer<BTCLTelephoneBillPayApi.BTCLTelephoneBillPayListener> c)
            throws InterruptedException {
        AtomicReference<String> ref = new AtomicReference<>();
        c.accept(new BTCLTelephoneBillPayApi.BTCLTelephoneBillPayListener() {
            @Override
            public void onSuccess(String response) {
                ref.set(response);
            }

            @Override
            public void onFailed(String reason) {
                ref.set("failed: " + reason);
            }
        });
        return await(ref);
    }
}

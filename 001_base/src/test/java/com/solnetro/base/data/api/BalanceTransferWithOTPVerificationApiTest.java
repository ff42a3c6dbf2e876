/*
 * Runs both transfer routes of BalanceTransferWithOTPVerificationApi against the local billing
 * server. With hasOTPTransfer on, a transfer request only sends an OTP and moves nothing; a wrong
 * OTP is refused and the right one moves the amount. With the flag off, a single request moves the
 * amount at once. The static flag is set back to true after each test so later tests take the OTP
 * route.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;

import com.revesoft.itelmobiledialer.config.BalanceTransferConfig;
import com.solnetro.stubserver.BillingAccountService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The raw replies of both transfer routes, chosen by BalanceTransferConfig.hasOTPTransfer(). */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferWithOTPVerificationApiTest extends BillingApiTestBase {

    @After
    public void restoreConfig() {
        BalanceTransferConfig.hasOTPTransfer = true;
    }

    @Test
    public void otpTransferMovesTheBalanceOnlyWithTheOtp() throws Exception {
        BalanceTransferWithOTPVerificationApi api = BalanceTransferWithOTPVerificationApi.getInstance();
        // The user starts at 50 and the friend at 5, from the base class; the sender's balance is
        // still 50 after the OTP is sent.
        assertEquals(BillingAccountService.STATUS_OTP_SENT, statusCode(reply(l -> api.makeTransferRequest(FRIEND, "20", l))));
        assertEquals(50, server.account(USER).balance, 0);

        // Putting x in front of the OTP the service issued gives a code that cannot match.
        String wrong = reply(l -> api.transferWithOtp(FRIEND, "20", "x" + service.otp(USER), l));
        assertEquals("Invalid OTP", new JSONObject(wrong).getString("reason"));
        assertEquals(0, statusCode(reply(l -> api.transferWithOtp(FRIEND, "20", service.otp(USER), l))));
        // 50 - 20 = 30 for the sender and 5 + 20 = 25 for the receiver, after one successful OTP
        // step.
        assertEquals(30, server.account(USER).balance, 0);
        assertEquals(25, server.account(FRIEND).balance, 0);
    }

    @Test
    public void withoutOtpTheOlderRouteTransfersAtOnce() throws Exception {
        BalanceTransferConfig.hasOTPTransfer = false;
        String reply = reply(l -> BalanceTransferWithOTPVerificationApi.getInstance().makeTransferRequest(FRIEND, "20", l));
        // This route answers in a status field rather than statusCode, and the friend's balance
        // goes from 5 to 25.
        assertEquals("118", new JSONObject(reply).getString("status"));
        assertEquals(25, server.account(FRIEND).balance, 0);
    }

    static int statusCode(String reply) throws Exception {
        // Throws JSONException when the reply is not JSON or has no statusCode, for example a
        // "failed: " reply.
        return new JSONObject(reply).getInt("statusCode");
    }
}

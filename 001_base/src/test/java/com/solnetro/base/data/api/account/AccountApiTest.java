/*
 * Runs the account change and deletion calls against the billing stub and checks the server's
 * account table afterwards. A change takes two calls in order: otpRequest makes the stub issue a
 * code for the current user, and changeAccount must present that code with the same new number.
 * Deletion is shown by a later signed request failing authentication.
 */
package com.solnetro.base.data.api.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.revesoft.itelmobiledialer.types.SignUpType;
import com.solnetro.base.data.api.BillingApiTestBase;
import com.solnetro.base.data.api.RechargeApi;
import com.solnetro.stubserver.BillingAccountService;
import com.solnetro.stubserver.BillingServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChangeAccountApi moves the account to a new number after the OTP; DeleteAccountApi removes it. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest extends BillingApiTestBase {
    private static final String NEW_NUMBER = "8801700000009";

    @Test
    public void numberChangesAfterTheOtp() throws Exception {
        JSONObject sent = new JSONObject(reply(l -> ChangeAccountApi.INSTANCE.otpRequest(NEW_NUMBER, "", null, l)));
        assertEquals(BillingAccountService.STATUS_OTP_SENT, sent.getInt("statusCode"));

        // Reads back the code the stub issued for USER so the change can present it.
        String otp = service.otp(USER);
        JSONObject changed = new JSONObject(reply(l -> ChangeAccountApi.INSTANCE.changeAccount(NEW_NUMBER, otp, "", (SignUpType) null, l)));
        assertEquals(0, changed.getInt("statusCode"));
        assertNull(server.account(USER));
        // The account keeps its balance of 50 under the new number, while the old entry is gone.
        assertEquals(50, server.account(NEW_NUMBER).balance, 0);
    }

    @Test
    public void wrongOtpKeepsTheNumber() throws Exception {
        reply(l -> ChangeAccountApi.INSTANCE.otpRequest(NEW_NUMBER, "", null, l));
        JSONObject refused = new JSONObject(reply(l -> ChangeAccountApi.INSTANCE.changeAccount(NEW_NUMBER, "000000x", "", (SignUpType) null, l)));
        assertEquals("Invalid OTP", refused.getString("reason"));
        // A refused change creates nothing under the new number.
        assertNull(server.account(NEW_NUMBER));
    }

    @Test
    public void deletedAccountCanNoLongerSignRequests() throws Exception {
        assertEquals(0, new JSONObject(reply(DeleteAccountApi::deleteAccount)).getInt("statusCode"));
        assertNull(server.account(USER));
        // Once the account is gone, a signed recharge-history request is rejected with the stub's
        // authentication failure code.
        assertEquals(BillingServer.STATUS_AUTH_FAILED,
                new JSONObject(reply(RechargeApi::getRechargeHistory)).getInt("statusCode"));
    }
}

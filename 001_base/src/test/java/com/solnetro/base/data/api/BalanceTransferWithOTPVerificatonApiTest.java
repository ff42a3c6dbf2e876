/*
 * Covers BalanceTransferWithOTPVerificatonApi, whose callbacks pass a message string rather than
 * the raw reply. transfer asks for an OTP and reports the OTP-sent status code as text.
 * transferWithOtp then signs with the nonce from that request, reports the successful string and
 * moves the money. Asking for more than the balance gets the insufficient-balance code, and no OTP
 * is issued.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;

import com.revesoft.dialer.appdata.R;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.stubserver.BillingAccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Its own nonce step: the OTP step signs with the nonce of the transfer request. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferWithOTPVerificatonApiTest extends BillingApiTestBase {

    @Test
    public void transferThenOtpMovesTheBalance() throws Exception {
        BalanceTransferWithOTPVerificatonApi api = BalanceTransferWithOTPVerificatonApi.getInstance();
        AtomicReference<String> first = new AtomicReference<>();
        // Only the message is kept; await idles the main looper until the callback sets it.
        api.transfer(FRIEND, "20", (e, m) -> first.set(m));
        assertEquals(String.valueOf(BillingAccountService.STATUS_OTP_SENT), await(first));

        AtomicReference<String> done = new AtomicReference<>();
        api.transferWithOtp(FRIEND, "20", service.otp(USER), (e, m) -> done.set(m));
        // Success is reported as the successful string resource, not a status code; balances move
        // from 50 to 30 and from 5 to 25.
        assertEquals(Supplier.getString(R.string.successful), await(done));
        assertEquals(30, server.account(USER).balance, 0);
        assertEquals(25, server.account(FRIEND).balance, 0);
    }

    @Test
    public void transferOverTheBalanceGetsNoOtp() throws Exception {
        AtomicReference<String> first = new AtomicReference<>();
        // 80 is more than the user's 50, so the server refuses before any OTP is issued.
        BalanceTransferWithOTPVerificatonApi.getInstance().transfer(FRIEND, "80", (e, m) -> first.set(m));
        assertEquals(String.valueOf(BillingAccountService.STATUS_INSUFFICIENT_BALANCE), await(first));
        assertEquals(null, service.otp(USER));
    }
}

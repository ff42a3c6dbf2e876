/*
 * Checks balance transfer from USER to FRIEND against the billing stub. A success reports the
 * app's "successful" string and moves the amount, while a refusal returns the server's reason and
 * moves nothing.
 */
package com.solnetro.base.data.api.balance_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.revesoft.dialer.appdata.R;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.api.BillingApiTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferApiTest extends BillingApiTestBase {

    @Test
    public void transferMovesTheBalanceAndReportsSuccess() throws Exception {
        assertEquals(Supplier.getString(R.string.successful), transfer("20"));
        // USER starts at 50 and FRIEND at 5, so moving 20 leaves 30 and 25.
        assertEquals(30, server.account(USER).balance, 0);
        assertEquals(25, server.account(FRIEND).balance, 0);
    }

    @Test
    public void transferOverTheBalanceGivesTheServersFailureReason() throws Exception {
        // 50.5 is more than USER's 50, so nothing moves and both balances stay as they were.
        assertEquals("Insufficient balance", transfer("50.5"));
        assertEquals(50, server.account(USER).balance, 0);
        assertEquals(5, server.account(FRIEND).balance, 0);
    }

    private String transfer(String amount) throws InterruptedException {
        AtomicReference<String> message = new AtomicReference<>();
        BalanceTransferApi.getInstance().transfer(FRIEND, amount, (e, m) -> {
            // Both outcomes arrive as a message with no error; the error argument is expected to
            // be null even on refusal.
            assertNull(e);
            message.set(m);
        });
        return await(message);
    }
}

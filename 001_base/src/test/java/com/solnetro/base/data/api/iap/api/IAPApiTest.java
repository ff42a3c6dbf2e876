/*
 * Exercises IAPApi's possible-amount and Google purchase calls against the stub billing service.
 * The base class supplies server, service, USER and await. Each listener stores its success
 * response in an AtomicReference for await to pick up. onFailed does nothing, so a failed call
 * leaves the reference empty.
 */
package com.solnetro.base.data.api.iap.api;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.api.BillingApiTestBase;
import com.solnetro.base.data.api.iap.api.listeners.OnIAPPurchaseResponse;
import com.solnetro.base.data.api.iap.api.listeners.OnPossibleAmountResponse;
import com.solnetro.base.data.api.iap.api.models.IAPPossibleAmountResponse;
import com.solnetro.base.data.api.iap.api.models.IAPPurchaseRequest;
import com.solnetro.base.data.api.iap.api.models.IAPPurchaseResponse;
import com.solnetro.stubserver.BillingAccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class IAPApiTest extends BillingApiTestBase {

    @Test
    public void possibleAmountsComeFromTheServer() throws Exception {
        // Product credit_5 is offered at 5.0 and comes back as the first entry of the response
        // data.
        service.possibleAmounts.put("credit_5", 5.0);
        AtomicReference<IAPPossibleAmountResponse> ref = new AtomicReference<>();
        IAPApi.Companion.getAccess().getPossibleAmounts(new OnPossibleAmountResponse() {
            @Override
            public void onSuccess(IAPPossibleAmountResponse response) {
                ref.set(response);
            }

            @Override
            public void onFailed(String error) {
            }
        });
        IAPPossibleAmountResponse response = await(ref);
        assertEquals("credit_5", response.getData().get(0).getId());
        assertEquals(5.0, response.getData().get(0).getAmount(), 0);
    }

    @Test
    public void purchaseIsCreditedOnlyOnceTheStoreReportsItPaid() throws Exception {
        service.possibleAmounts.put("credit_5", 5.0);
        IAPPurchaseRequest request = new IAPPurchaseRequest("USD", "app", "GPA.1", "credit_5",
                new BigDecimal("5.00"), USER, Collections.emptyMap());

        // The store has not yet reported GPA.1 as paid, so the status is STATUS_NOT_PAID and the
        // balance stays at 50.
        assertEquals(BillingAccountService.STATUS_NOT_PAID, (int) purchase(request).getStatusCode());
        assertEquals(50, server.account(USER).balance, 0);

        service.markPaid("GPA.1");
        // The same request is sent again after markPaid: the status is 0 and the product's 5.0 is
        // credited, 50 + 5 = 55.
        assertEquals(0, (int) purchase(request).getStatusCode());
        assertEquals(55, server.account(USER).balance, 0);
    }

    /**
     * Sends the request and waits for the success response. Both purchase attempts use it, so they
     * send identical requests.
     */
    private static IAPPurchaseResponse purchase(IAPPurchaseRequest request) throws InterruptedException {
        AtomicReference<IAPPurchaseResponse> ref = new AtomicReference<>();
        IAPApi.Companion.getAccess().processGooglePurchase(request, new OnIAPPurchaseResponse() {
            @Override
            public void onSuccess(IAPPurchaseResponse response) {
                ref.set(response);
            }

            @Override
            public void onFailed(String error) {
            }
        });
        return await(ref);
    }
}

/*
 * Checks that RateFetcher resolves a number to the rate of its longest matching prefix and rejects
 * a number too short to match. The fetch helper turns the two listener callbacks into one string,
 * so each test compares a single value.
 */
package com.solnetro.base.data.api.rates;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.api.BillingApiTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RateFetcherTest extends BillingApiTestBase {

    @Test
    public void rateOfTheLongestMatchingPrefixIsFound() throws Exception {
        service.addRate("Bangladesh", "880", "Bangladesh Mobile", 0.25);
        // For 8801712345678 both 880 and 88017 match. The longer 88017 wins, so the result is 0.2,
        // not 0.25.
        service.addRate("Bangladesh", "88017", "Bangladesh Mobile GP", 0.2);
        assertEquals("0.2", fetch("8801712345678"));
    }

    @Test
    public void tooShortANumberFailsWithoutARequest() throws Exception {
        // A one-digit number goes to onFailed.
        assertEquals("failed", fetch("8"));
    }

    /**
     * onRateFound gives String.valueOf of the Double, so a rate of 0.2 becomes "0.2", and onFailed
     * gives the marker "failed".
     */
    private static String fetch(String number) throws InterruptedException {
        AtomicReference<String> ref = new AtomicReference<>();
        RateFetcher.fetchRate(number, new RateFetchListener() {
            @Override
            public void onRateFound(Double rate) {
                ref.set(String.valueOf(rate));
            }

            @Override
            public void onFailed() {
                ref.set("failed");
            }
        });
        return await(ref);
    }
}

/*
 * Checks that a purchase log saved through its builder stays queued in GoogleInAppPurchaseRepo
 * until it is deleted by its token. save reports through a callback, so a latch holds the test
 * until that callback fires, for at most five seconds, before the repository is queried.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoogleInAppPurchaseRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void savedPurchaseWaitsUntilDeletedByToken() throws Exception {
        DbTestSupport.offMain(() -> {
            CountDownLatch saved = new CountDownLatch(1);
            GoogleInAppPurchaseLog.newBuilder().withAmount("5.00").withToken("tok-1").withProductId("credit_5")
                    .build().save(saved::countDown);
            // Without this wait, the queries below could run before the row exists.
            assertTrue(saved.await(5, TimeUnit.SECONDS));

            assertTrue(GoogleInAppPurchaseRepo.get().hasGoogleInAppPurchase());
            List<GoogleInAppPurchaseLog> pending = GoogleInAppPurchaseRepo.get().getAllGoogleInAppPurchase();
            assertEquals("credit_5", pending.get(0).product_id);

            // Removal goes by the token given to the builder, tok-1, and afterwards no purchase is
            // pending.
            GoogleInAppPurchaseRepo.get().deleteGoogleInAppPurchase("tok-1");
            assertFalse(GoogleInAppPurchaseRepo.get().hasGoogleInAppPurchase());
        });
    }
}

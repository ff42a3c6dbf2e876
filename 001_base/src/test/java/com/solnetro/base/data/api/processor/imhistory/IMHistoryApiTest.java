/*
 * Checks IMHistoryApi.fetchIMHistory over HTTP against the billing stub with messaging routes
 * installed. setUp puts the user's credentials in preferences, registers the account, and points
 * the provisioning billingUrl at the stub; the API reads all of this from shared static state.
 * tearDown stops the server. fetch turns the callback into a HistoryResponse by polling.
 */
package com.solnetro.base.data.api.processor.imhistory;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.itelmobiledialer.e2eencryption.End2EndEncryption;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.itelmobiledialer.signalling.sipUtil.ByteArray;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.api.processor.HistoryMessage;
import com.solnetro.base.data.api.processor.HistoryResponse;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;
import com.solnetro.stubserver.MessagingRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class IMHistoryApiTest {
    private BillingServer server;
    private MessagingRoutes chat;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        PreferenceDataManager.setUserPassword("secret");
        server = new BillingServer().start();
        server.addAccount("8801711", "secret", 0);
        chat = MessagingRoutes.install(server);
        SIPProvider.getProvisioningInfo().billingUrl = server.url();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Waits up to 100 rounds of 50 ms, about five seconds, and idles the main looper each round so
     * callbacks posted there can run. A failure is stored with the prefix "failed".
     */
    private HistoryResponse fetch(long toTime, String toUser, String groupID) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        IMHistoryApi.INSTANCE.fetchIMHistory("8801711", toTime, toUser, groupID, new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                reply.set(s);
            }

            @Override
            public void onFailed(String s) {
                reply.set("failed " + s);
            }
        });
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return new Gson().fromJson(reply.get(), HistoryResponse.class);
    }

    /** The history route gives the user's messages before toTime; an end-to-end item decrypts with the shared key. */
    @Test
    public void historyFetchedOverHttpWithAnEndToEndItem() throws Exception {
        chat.addMessage("c1", "8801712", "8801711", -1, "hello", 1000);
        chat.addMessage("c2", "8801711", "8801713", -1, "to another", 2000);
        chat.addEncryptedMessage("c3", "8801712", "8801711", 77, "secret text", 3000, "pk", "seed");
        chat.addMessage("c4", "8801712", "8801711", -1, "later", 9000);

        // With a toTime of 5000 and -1 for both user and group, c1, c2 and c3 come back because
        // each involves the user and is older than 5000. c4, at 9000, is excluded. c3 is third in
        // the list.
        HistoryResponse all = fetch(5000, "-1", "-1");
        assertEquals(3, all.getTotal());
        HistoryMessage e2e = all.getMsg().get(2);
        // The encrypted item is flagged e2e=1 and carries group id 77. ByteArray turns its content
        // string back into bytes, which are then decrypted with the key and seed it was stored
        // with.
        assertEquals("e2e=1", e2e.getItelInfo());
        assertEquals(77L, e2e.getGroupID());
        assertEquals("secret text", new String(End2EndEncryption.decrypt(
                new ByteArray(e2e.getContent()).arr, "pk", "seed"), StandardCharsets.UTF_8));

        // Naming 8801712 narrows the history to that peer. c3 also involves 8801712 but belongs to
        // group 77, so only c1 comes back.
        HistoryResponse withOne = fetch(5000, "8801712", "-1");
        assertEquals(1, withOne.getTotal());
        assertEquals("hello", withOne.getMsg().get(0).getContent());
    }
}

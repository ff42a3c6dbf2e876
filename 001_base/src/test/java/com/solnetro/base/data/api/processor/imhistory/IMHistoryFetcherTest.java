package com.solnetro.base.data.api.processor.imhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.revesoft.itelmobiledialer.e2eencryption.E2ESharedVariables;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.db.repo.GroupRepo;
import com.solnetro.base.data.db.repo.MessageRepo;
import com.solnetro.base.data.db.repo.MessagingDatabaseHook;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;
import com.solnetro.stubserver.MessagingRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class IMHistoryFetcherTest {
    private BillingServer server;

    @After
    public void tearDown() {
        server.close();
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * History fetched from the server is stored through the database hook: messages, an E2E group
     * item decrypted with the group's key and an E2E one-to-one item with this user's, after
     * skipped messages from a deleted account and this user's own E2E message.
     */
    @Test
    public void historyFetchedIsInTheDatabase() throws Exception {
        DbTestSupport.freshDatabase();
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        PreferenceDataManager.setUserPassword("secret");
        server = new BillingServer().start();
        server.addAccount("8801711", "secret", 0);
        MessagingRoutes chat = MessagingRoutes.install(server);
        chat.addMessage("c0", "8801713_01-02-2026:10:11:12", "8801711", -1, "gone", 500);
        chat.addEncryptedMessage("c00", "8801711", "8801712", -1, "mine", 600, "pk", "seed");
        chat.addMessage("c1", "8801712", "8801711", -1, "hello", 1000);
        chat.addEncryptedMessage("c2", "8801712", "8801711", 77, "secret text", 2000, "gpk", "gseed");
        chat.addEncryptedMessage("c3", "8801712", "8801711", -1, "for me", 3000, "pk", "seed");
        off(() -> {
            GroupRepo.get().createGroup("77", "team", "", "8801712", 0, "8801712", 1);
            AppDatabase.get().groupDao().updateE2EPublicKeySeedAndPrivateKeyForGroup("77", "gpub", "gseed", "gpk");
            return null;
        });

        SIPProvider.getProvisioningInfo().billingUrl = server.url();
        SIPProvider.getConfiguaration().databaseHook = new MessagingDatabaseHook();
        SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName = "8801711";
        SIPProvider engine = new SIPProvider();
        engine.context = RuntimeEnvironment.getApplication();
        engine.userName = "8801711";
        IMHistoryResponseHandler.Companion.getHistoryHandler().setSipProvider(engine);
        E2ESharedVariables.privateKey = "pk";
        E2ESharedVariables.seed = "seed";

        new IMHistoryFetcher("8801711", "-1", false, new IMHistoryFetchUserWiseFetchCommandListener() {
            @Override
            public void fetchUserWise(String target, boolean isGroup) {
            }

            @Override
            public void onEmptyResponseFound() {
            }
        }).fetchHistoryFrom(5000);

        for (int i = 0; i < 100 && !off(() -> MessageRepo.get().isMessageAlreadyInDb("c3")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Message plain = off(() -> MessageRepo.get().getMessageByCallId("c1"));
        assertEquals("hello", plain.getContent());
        assertEquals("8801712", plain.number);
        assertEquals(200, plain.deliveryStatus);
        Message e2e = off(() -> MessageRepo.get().getMessageByCallId("c2"));
        assertEquals("secret text", e2e.getContent());
        assertEquals("77", e2e.groupId);
        assertNotNull(off(() -> GroupRepo.get().getGroupById("77")));
        assertEquals("for me", off(() -> MessageRepo.get().getMessageByCallId("c3")).getContent());
        try (Cursor part = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT number, groupid FROM multipartmessages WHERE callerid=?", new Object[]{"c1"})) {
            assertTrue(part.moveToFirst());
            assertEquals("8801712", part.getString(0));
            assertEquals("", part.getString(1));
        }
    }
}

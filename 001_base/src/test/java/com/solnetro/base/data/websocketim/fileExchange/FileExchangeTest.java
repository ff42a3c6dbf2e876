/*
 * Checks that receiving an attachment by its message's call id fetches the file from a local stub
 * server, writes it to disk and marks the stored message delivered. Each test puts bytes on the
 * server and inserts a message row whose content carries the file description. It then calls a
 * receive entry point and polls the database until the row reaches delivery status 200, reading
 * the final path from that row. setUp must run first: it points external storage at the cache dir,
 * resets the database, registers the login and aims the billing URL at a freshly started server
 * with a matching account.
 */
package com.solnetro.base.data.websocketim.fileExchange;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.revesoft.crypto.file.FileEncryptionParameters;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.data.api.json.JsonFileMessage;
import com.solnetro.base.data.api.json.JsonMessageBuilder;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.db.repo.MessageRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.other.FileProgressHook;
import com.solnetro.stubserver.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class FileExchangeTest {
    /**
     * The same bytes are served plain in one test and encrypted in the other, so a correct
     * download always reads back exactly this array.
     */
    private static final byte[] CONTENT = "a chat attachment".getBytes();
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        // The phone's external storage, where the received media folder is.
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath() + "/sdcard");
        // A fresh database per test keeps a row from one test from satisfying another test's poll.
        DbTestSupport.freshDatabase();
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        PreferenceDataManager.setUserPassword("secret");
        server = new BillingServer().start();
        server.addAccount("8801711", "secret", 0);
        // receiveFile is given only a call id, so the server address reaches it through this
        // shared provisioning field; without the assignment it would use whatever URL was set
        // before.
        SIPProvider.getProvisioningInfo().billingUrl = server.url();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so each test runs against its own instance.
        server.close();
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> call) throws Exception {
        // Each call makes a new single-thread executor and blocks on get(), so an exception thrown
        // by the callable resurfaces here wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private void storeFileMessage(String callId, JsonFileMessage file) throws Exception {
        Message message = new Message();
        message.callerId = callId;
        message.number = "8801712";
        message.messageType = 1;
        // The path the file is meant for; the download starts while nothing is there.
        message.filePath = "/nonexistent/" + callId;
        // This JSON content is the only place the server path and keys reach the receiver, which
        // is handed nothing but the call id.
        message.setContent(JsonMessageBuilder.getE2EFileMessage(file));
        off(() -> AppDatabase.get().messageDao().insert(message));
    }

    private Message waitForFile(String callId) throws Exception {
        // Polls up to 100 times with 50 ms sleeps, giving a download roughly five seconds to set
        // status 200 before the test fails with the call id in its message.
        for (int i = 0; i < 100; i++) {
            Message message = off(() -> MessageRepo.get().getMessageByCallId(callId));
            if (message.deliveryStatus == 200) return message;
            Thread.sleep(50);
        }
        throw new AssertionError("no download for " + callId);
    }

    /** An encrypted attachment is downloaded, decrypted to its path, the row updated and 100% reported. */
    @Test
    public void encryptedFileDownloadedToItsPath() throws Exception {
        // One parameters object both encrypts the server copy and supplies the key and IV carried
        // in the message, so the download can only match CONTENT by decrypting with them.
        FileEncryptionParameters keys = new FileEncryptionParameters("MDEyMzQ1Njc4OWFiY2RlZg==", "ZmVkY2JhOTg3NjU0MzIxMA==");
        server.files.put("srv/f1.bin", keys.getCipher(Cipher.ENCRYPT_MODE).doFinal(CONTENT));
        JsonFileMessage file = new JsonFileMessage();
        file.serverFilePath = "srv/f1.bin";
        file.originalFileName = "photo.bin";
        file.encryptionKey = keys.getKey();
        file.initializeVector = keys.getIv();
        storeFileMessage("f1", file);

        E2EFileExchangeInterface.Companion.receiveFile("f1");

        Message message = waitForFile("f1");
        assertArrayEquals(CONTENT, Files.readAllBytes(new File(message.filePath).toPath()));
        // 100% is published right after the row is written.
        for (int i = 0; i < 20 && FileProgressHook.getProgress("f1") == null; i++) Thread.sleep(50);
        assertEquals("100", FileProgressHook.getProgress("f1"));
    }

    /** A plain attachment is downloaded to the media folder under the server's name. */
    @Test
    public void plainFileDownloadedToItsPath() throws Exception {
        server.files.put("srv/f2.bin", CONTENT);
        JsonFileMessage file = new JsonFileMessage();
        file.serverFilePath = "srv/f2.bin";
        storeFileMessage("f2", file);

        // The plain path goes through the other exchange interface, and no key fields are set on
        // its file description.
        WsFileExchangeInterface.Companion.receiveFile("f2");

        Message message = waitForFile("f2");
        // The name comes from the last segment of the server path, so "srv/f2.bin" gives "f2.bin";
        // the "/nonexistent/f2" placeholder is not used.
        assertEquals("f2.bin", new File(message.filePath).getName());
        assertArrayEquals(CONTENT, Files.readAllBytes(new File(message.filePath).toPath()));
    }
}

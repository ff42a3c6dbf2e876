/*
 * Exercises the HTTP upload and download helpers end to end against a stub server route that hands
 * out nonces and checks MD5-digested passwords. Each request first fetches a fresh nonce from the
 * route, digests the password with it, then calls a helper that returns 0 on success or the
 * server's status code on refusal. The round-trip test uploads a file, reads back the server-side
 * name the upload helper kept, and downloads the file by that name. The refusal test checks that a
 * missing file and a wrong password come back as status codes.
 */
package com.solnetro.base.httpfiletransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solnetro.base.apputil.Util;
import com.solnetro.stubserver.BillingServer;
import com.solnetro.stubserver.FileRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The multipart upload and download helpers against the local server's UploadDownloadFile.do. */
@RunWith(RobolectricTestRunner.class)
public class HttpFileTransferTest {
    private BillingServer server;
    private String route;
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = new BillingServer().start();
        server.addAccount("alice", "secret", 0);
        // Upload and download share this one route; the attachment helper below is pointed at a
        // different path.
        route = server.url() + "UploadDownloadFile.do";
        dir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void uploadedFileDownloadsBackWithTheSameBytesAndProgress() throws Exception {
        byte[] data = new byte[200_000];
        // Multiplying by 31 and truncating to a byte gives a varying pattern, index 9 giving 279
        // which wraps to 23, so a reordered or truncated chunk changes the bytes compared later.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31);
        File source = new File(dir, "photo.jpg");
        Files.write(source.toPath(), data);

        List<String> uploadProgress = new ArrayList<>();
        HttpFileUploadHelper upload = new HttpFileUploadHelper();
        // A nonce is fetched for each request; the download below fetches its own rather than
        // reusing this one.
        String nonce = nonce();
        assertEquals(0, upload.fileUploadRequest(route, "alice", Util.createMD5Password(nonce, "alice", "secret"),
                nonce, "bob", "", source.getAbsolutePath(), "call-1", (id, p) -> uploadProgress.add(id + " " + p)));
        // The server's name for the upload is read from the helper after fileUploadRequest
        // returns, so the download has to come after it.
        String serverName = upload.getServerFileName();

        List<String> downloadProgress = new ArrayList<>();
        File target = new File(dir, "downloaded.jpg");
        nonce = nonce();
        assertEquals(0, new HttpFileDownloadHelper().fileDownloadRequestHttpPost_old(route, "alice",
                Util.createMD5Password(nonce, "alice", "secret"), nonce, serverName, target,
                (id, p) -> downloadProgress.add(id + " " + p), "call-2"));

        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
        // Each progress entry is the call id and the percent joined by a space; only the last one
        // is checked, and it must read 100%.
        assertEquals("call-1 100%", uploadProgress.get(uploadProgress.size() - 1));
        assertEquals("call-2 100%", downloadProgress.get(downloadProgress.size() - 1));
    }

    @Test
    public void serverRefusalsComeBackAsItsStatusCode() throws Exception {
        File target = new File(dir, "missing.jpg");
        String nonce = nonce();
        assertEquals(FileRoutes.STATUS_NO_SUCH_FILE, new HttpFileDownloadHelper().fileDownloadRequestHttpPost_old(
                route, "alice", Util.createMD5Password(nonce, "alice", "secret"), nonce, "nothing.jpg", target,
                (id, p) -> { }, "call-3"));
        // A refused download must leave no target file behind.
        assertFalse(target.exists());
        // Unlike the file helper, the attachment helper takes the plain password with the nonce,
        // and it reports the same missing-file status.
        assertEquals(FileRoutes.STATUS_NO_SUCH_FILE, new HttpAttachmentDownloadHelper().attachmentDownloadRequestHttpPost(
                server.url() + "api/downloadAttachment.jsp", "alice", "secret", nonce(), "nothing.jpg", target,
                (id, p) -> { }, "call-5"));

        File source = new File(dir, "note.txt");
        Files.write(source.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        nonce = nonce();
        // The digest is made from the wrong password, so the server answers with its auth-failure
        // status; a null progress listener is passed here.
        assertEquals(BillingServer.STATUS_AUTH_FAILED, new HttpFileUploadHelper().fileUploadRequest(route, "alice",
                Util.createMD5Password(nonce, "alice", "wrong"), nonce, "bob", "", source.getAbsolutePath(),
                "call-4", null));
    }

    /** The nonce that the route gives a request without one: "statusCode=106,nonce=N". */
    private String nonce() throws Exception {
        try (InputStream in = new URL(route).openStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Takes everything after "nonce=" and trims it; for the reply
            // "statusCode=106,nonce=abc", the index of "nonce=" plus its 6 characters lands on
            // "abc".
            return reply.substring(reply.indexOf("nonce=") + 6).trim();
        }
    }
}

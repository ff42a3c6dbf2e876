/*
 * Tests ProfilePicUploadDownloadHelper against a local BillingServer, started before each test
 * with one account and closed after it. A picture served as an attachment is downloaded into the
 * file the helper names for a number, with finish and progress callbacks and a broadcast. A brand
 * logo fetched from a plain route is stored, and its path is saved in preferences. A large image
 * is scaled down and re-encoded, and computeHash is checked on an odd-length input. Callbacks
 * arrive on the main looper, so the waiting loops sleep and idle that looper in turn.
 */
package com.solnetro.base.data.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.broadcaster.SimpleBroadcaster;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.data.preference.PreferenceManagerPbx;
import com.solnetro.stubserver.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Profile pictures: the download through the attachment route into the picture folder, and resizing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePicUploadDownloadHelperTest {
    private Application app;
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // A new server in each test keeps the files and routes of one test out of the next.
        server = new BillingServer().start();
        server.addAccount("alice", "secret", 0);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void downloadedPictureIsFoundForTheNumber() throws Exception {
        // The attachment name passed to the download must match this key, or the server has no
        // file to send.
        server.files.put("pic_8801711.png", png(64, 48));
        List<String> broadcasts = new ArrayList<>();
        // The receiver records every action matching the message intent filter, so the test can
        // check that the finished download broadcasts exactly once.
        SimpleBroadcaster.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("com.revesoft.itelmobiledialer.messageintent"));
        // Before the download, no picture file exists for the number.
        assertFalse(ProfilePicUploadDownloadHelper.checkIfProfilePictureIsAvailable("+8801711"));

        List<String> finished = new ArrayList<>();
        List<String> progress = new ArrayList<>();
        // The two lambdas record the call id with the success flag on finish, and each progress
        // text as it comes.
        new ProfilePicUploadDownloadHelper(app).broadcastFileDownload(server.url() + "api/downloadAttachment.jsp",
                "alice", "secret", "pic_8801711.png", ProfilePicUploadDownloadHelper.getProfilePictureFile("+8801711"),
                "call-1", false, (id, ok, group) -> finished.add(id + " " + ok), (id, p) -> progress.add(p));
        waitFor(finished);

        assertEquals("call-1 true", finished.get(0));
        // Only the last progress value is checked; it must reach 100%.
        assertEquals("100%", progress.get(progress.size() - 1));
        assertEquals(List.of("com.revesoft.itelmobiledialer.messageintent"), broadcasts);
        assertTrue(ProfilePicUploadDownloadHelper.checkIfProfilePictureIsAvailable("+8801711"));
    }

    @Test
    public void brandLogoIsStoredAndItsPathKept() throws Exception {
        // The logo path is kept in preferences, so the preference store must be registered first.
        PreferenceDataManager.register(app);
        byte[] logo = png(32, 32);
        server.route("/theme/logo.png", call -> new BillingServer.Reply(200, "image/png", logo));

        ProfilePicUploadDownloadHelper.downloadOwnBrandLogo(server.url() + "theme/logo.png");
        // Runs up to 500 rounds of 10 ms; the path stays empty until the download finishes and the
        // main looper has been idled.
        for (int i = 0; i < 500 && PreferenceManagerPbx.INSTANCE.getBrandLogoPath().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File stored = ProfilePicUploadDownloadHelper.getProfilePictureFile(ProfilePicUploadDownloadHelper.OWN_BRAND_LOGO);
        assertEquals(stored.getAbsolutePath(), PreferenceManagerPbx.INSTANCE.getBrandLogoPath());
        // The stored file must hold exactly the bytes the server sent.
        assertArrayEquals(logo, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void imageIsSampledDownToTheAskedBounds() throws Exception {
        File source = new File(app.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(png(800, 400));
        }
        // An 800 by 400 PNG comes back as a 400 by 200 JPEG file, half on each side, so the ratio
        // is kept.
        File resized = ProfilePicUploadDownloadHelper.processImageAndGetFile(app, Uri.fromFile(source));

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resized.getAbsolutePath(), bounds);
        assertEquals(400, bounds.outWidth);
        assertEquals(200, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);

        // Asked for 100 by 100 bounds, the 800 by 400 source decodes at 200 by 100, a quarter on
        // each side: the height reaches the bound while the width stays above it.
        Bitmap sampled = ProfilePicUploadDownloadHelper.decodeSampledBitmapFromFile(source.getAbsolutePath(), 100, 100);
        assertEquals(200, sampled.getWidth());
        assertEquals(100, sampled.getHeight());
    }

    @Test
    public void hashTakesBigEndianWordsAndPadsAnOddLengthWithZero() {
        // {1,2,3} and {1,2,3,0} give the same hash, so an odd trailing byte counts as if a zero
        // followed it.
        assertEquals(0x05040402L, ProfilePicUploadDownloadHelper.computeHash(new byte[]{1, 2, 3}));
        assertEquals(0x05040402L, ProfilePicUploadDownloadHelper.computeHash(new byte[]{1, 2, 3, 0}));
    }

    /**
     * Makes a solid blue bitmap and compresses it losslessly; the class's NATIVE graphics mode
     * makes the encoding and the later decoding produce real image data.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper (where the download task reports) until the listener was called or 5 s passed. */
    private static void waitFor(List<String> finished) throws InterruptedException {
        for (int i = 0; i < 500 && finished.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

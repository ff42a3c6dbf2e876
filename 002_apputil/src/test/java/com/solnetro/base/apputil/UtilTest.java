/*
 * Exercises Util's device and file helpers under Robolectric. It covers network and VPN checks
 * against shadowed connectivity, clipboard copying, and name and extension lookup through a
 * content provider. It also covers byte-count formatting, file name sanitizing and the parsing
 * GenericFilePreview does on a chat file URL.
 */
package com.solnetro.base.apputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.chat.GenericFilePreview;
import com.solnetro.base.apputil.utils.file.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /** A document provider, as a file manager app serves picked files. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // Any Uri yields one row whose display name is its last path segment and whose size is
            // 1536 bytes.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 1536});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void deviceStateAndFileHelpers() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // With no network capabilities set, hasConnection is false.
        assertFalse(Util.hasConnection(app));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Giving the active network the internet capability is enough for hasConnection to turn
        // true.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        assertTrue(Util.hasConnection(app));
        // With only the internet capability set, no VPN is reported.
        assertFalse(Util.INSTANCE.isVPNActive(app));

        Util.copyToClipboard(app, "number", "8801711223344");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8801711223344", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Robolectric.setupContentProvider(Documents.class, "docs");
        Uri report = Uri.parse("content://docs/files/report.pdf");
        // The provider offers both the name report.pdf and the type application/pdf, so either
        // could be the source of pdf here.
        assertEquals("pdf", Util.getFileExtensionFromUri(app, report));
        assertEquals("report.pdf", Util.getFileNameFromUri(app, report));

        assertEquals("100B", Util.getStyledByteCount(100));
        // 1536 bytes is 1536 / 1024 = 1.5 KB, shown with two decimals and no space.
        assertEquals("1.50KB", Util.getStyledByteCount(1536));
        // Slash and colon each become an underscore, and the extension stays.
        assertEquals("a_b_c.mp3", FileUtil.sanitizeFileName("a/b:c.mp3"));

        // The last path segment starts with the user id u1 and a number; the description keeps
        // only report.pdf, and the extension is pdf.
        GenericFilePreview preview = new GenericFilePreview("http://host/files/u1_1699_report.pdf", "u1");
        assertEquals("pdf", preview.fileExtension);
        assertEquals("report.pdf", preview.fileDescription);
    }
}

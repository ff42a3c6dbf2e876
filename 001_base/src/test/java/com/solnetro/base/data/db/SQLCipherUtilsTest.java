/*
 * Checks that SQLCipherUtils.getDatabaseState tells apart a plain SQLite file, a missing file and
 * a file of other bytes. Each file is named as it lies in the app's database directory.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SQLCipherUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void plainDatabaseFileIsUnencrypted() {
        // openOrCreateDatabase writes a real SQLite file under the same name that getDatabaseState
        // is then asked about.
        SQLiteDatabase db = context.openOrCreateDatabase("plain.db", Context.MODE_PRIVATE, null);
        // Creating a table makes SQLite write a header and a page to disk.
        db.execSQL("CREATE TABLE t (a INTEGER)");
        db.close();

        assertEquals(SQLCipherUtils.State.UNENCRYPTED, SQLCipherUtils.getDatabaseState(context, "plain.db"));
    }

    @Test
    public void missingFileAndKeyedLookingFileAreTold() throws Exception {
        assertEquals(SQLCipherUtils.State.DOES_NOT_EXIST, SQLCipherUtils.getDatabaseState(context, "none.db"));

        // A SQLCipher file starts with its random salt, not the SQLite header.
        File keyed = context.getDatabasePath("keyed.db");
        // The database directory may not exist yet in this run, so it is created before the file
        // is written.
        keyed.getParentFile().mkdirs();
        byte[] page = new byte[4096];
        // A fixed seed gives the same page on every run. The test relies on these bytes not
        // forming a SQLite header.
        new Random(1).nextBytes(page);
        try (FileOutputStream out = new FileOutputStream(keyed)) {
            out.write(page);
        }
        assertEquals(SQLCipherUtils.State.ENCRYPTED, SQLCipherUtils.getDatabaseState(context, "keyed.db"));
    }
}

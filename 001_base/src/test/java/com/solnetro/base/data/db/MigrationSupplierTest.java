/*
 * Builds a database file at version 22 by hand and checks that opening it with MigrationSupplier's
 * migrations keeps the voice mails. Room first creates the version 23 schema. Plain SQLite then
 * swaps voice_mail back to its earlier layout, inserts one row and lowers the stored version.
 * Reopening through Room then runs the upgrade.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.solnetro.base.data.db.entities.VoiceMail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MigrationSupplierTest {

    /**
     * Both opens use the same migrations, so the second open upgrades from whatever version the
     * file records.
     */
    private static AppDatabase open(Context context, String name) {
        return Room.databaseBuilder(context, AppDatabase.class, name)
                .addMigrations(MigrationSupplier.getAllMigrations())
                .build();
    }

    @Test
    public void upgradeFrom22To23KeepsVoiceMails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = "upgrade.db";
        // The version 23 tables, then voice_mail turned back into the form the steps up to 22 leave.
        AppDatabase fresh = open(context, name);
        // A query makes Room actually create the file and its tables; building the database object
        // alone does not open it.
        AppDatabaseTest.off(() -> fresh.rateDao().getAll());
        fresh.close();
        File file = context.getDatabasePath(name);
        SQLiteDatabase v22 = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        v22.execSQL("DROP TABLE voice_mail");
        v22.execSQL("CREATE TABLE IF NOT EXISTS `voice_mail` (`FileURL` TEXT, `Receiver` TEXT, `ReadTimeStamp` TEXT, `status` TEXT, `voiceMailID` TEXT NOT NULL, `Sender` TEXT, `ReceivedTimeStamp` TEXT, `FileName` TEXT, PRIMARY KEY(`voiceMailID`))");
        v22.execSQL("CREATE INDEX IF NOT EXISTS `index_voice_mail_voiceMailID` ON `voice_mail` (`voiceMailID`)");
        v22.execSQL("INSERT INTO voice_mail (voiceMailID, Sender, FileName, ReadTimeStamp) VALUES ('vm1', '+8801711', 'vm1.amr', '0')");
        // setVersion writes SQLite's user_version, which Room reads as the schema version. The
        // next open therefore sees 22 and migrates to 23.
        v22.setVersion(22);
        v22.close();

        AppDatabase upgraded = open(context, name);
        List<VoiceMail> mails = AppDatabaseTest.off(() -> upgraded.voiceMailDao().getAll());
        upgraded.close();
        assertEquals(1, mails.size());
        assertEquals("+8801711", mails.get(0).Sender);
        // The old layout has no localFilePath column, so it is expected to be null after the
        // upgrade, while Sender keeps its value.
        assertNull(mails.get(0).localFilePath);
    }
}

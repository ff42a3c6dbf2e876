/*
 * getDatabaseState looks only at the first 16 bytes of a database file to tell plain from keyed,
 * so a caller can decide whether to encrypt or decrypt. encrypt hands the resolved path to
 * DatabaseMediator. decrypt exports a keyed file into a temporary plain file, restores the saved
 * version on it, and puts it in place of the original.
 */
package com.solnetro.base.data.db;

import android.content.Context;

import com.revesoft.logger.Timber;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Moves a database file between plain SQLite and SQLCipher in place. getDatabaseState only reads
 * the file's header; encrypt and decrypt need SQLCipher's native library, which the caller loads
 * (DatabaseMediator does) and which is built for Android devices only.
 */
public class SQLCipherUtils {

    public enum State {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }

    // Every plain SQLite file starts with these 16 bytes; a SQLCipher file starts with its salt.
    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    public static State getDatabaseState(Context context, String dbName) {
        File dbPath = context.getDatabasePath(dbName);
        if (!dbPath.exists()) {
            return State.DOES_NOT_EXIST;
        }
        // An empty file is an empty plain database to SQLite.
        if (dbPath.length() == 0) {
            return State.UNENCRYPTED;
        }
        byte[] header = new byte[SQLITE_HEADER.length];
        try (FileInputStream in = new FileInputStream(dbPath)) {
            int read = in.read(header);
            // A file of 1 to 15 bytes reads short and counts as ENCRYPTED, as does any 16-byte
            // start that differs from the header. For example, a 10-byte file gives read 10, not
            // 16, so it is reported as ENCRYPTED.
            return read == header.length && Arrays.equals(header, SQLITE_HEADER) ? State.UNENCRYPTED : State.ENCRYPTED;
        } catch (IOException e) {
            Timber.e(e, "getDatabaseState");
            // A read failure is logged and reported as DOES_NOT_EXIST, so the caller cannot tell
            // it apart from a missing file.
            return State.DOES_NOT_EXIST;
        }
    }

    /**
     * Replaces the plain database file dbName with a copy keyed with passphrase.
     */
    public static void encrypt(Context context, String dbName, byte[] passphrase) {
        // The name is resolved with getDatabasePath, the same lookup getDatabaseState uses, so
        // both methods act on one file.
        DatabaseMediator.INSTANCE.encrypt(context, context.getDatabasePath(dbName), passphrase);
    }

    /**
     * Replaces the keyed database file originalFile with a plain copy, keeping its version.
     */
    public static void decrypt(Context context, File originalFile, byte[] passphrase) throws IOException {
        // A missing file is only logged, and the method then returns normally without throwing.
        if (originalFile.exists()) {
            File newFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
            SQLiteDatabase db = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), passphrase, null, SQLiteDatabase.OPEN_READWRITE, null);
            // Room keeps its schema version in user_version. Reading it before the export lets the
            // version be written onto the new file below, so the plain copy carries the version
            // that Room will check against its migrations.
            int version = db.getVersion();
            // KEY '' attaches the new file without a key; the path is bound as a parameter.
            SQLiteStatement st = db.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
            st.bindString(1, newFile.getAbsolutePath());
            st.execute();
            // Copies schema and data from main, the keyed file, into the attached plain file.
            db.rawExecSQL("SELECT sqlcipher_export('plaintext')");
            db.rawExecSQL("DETACH DATABASE plaintext");
            st.close();
            db.close();
            // The exported file is reopened only to stamp the saved version, and it is closed
            // again before the swap so no handle stays open on the temp file.
            db = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE, null);
            db.setVersion(version);
            db.close();
            // The keyed original is removed first, so the temp file from the cache directory can
            // be renamed onto the same database path.
            originalFile.delete();
            newFile.renameTo(originalFile);
        } else {
            Timber.e("decrypt -- error: " + originalFile.getAbsolutePath() + "  not found");
        }
    }
}

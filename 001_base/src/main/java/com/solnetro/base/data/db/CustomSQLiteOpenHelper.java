/*
 * Opens an SQLCipher-encrypted database file with a caller-supplied key and brings its schema up
 * to version 21. The writable path opens or creates the file directly, then ensureSchema checks
 * the stored version. A version of 0 runs onCreate, and a lower nonzero version runs onUpgrade,
 * which steps one version at a time through applyMigration; both finish by recording version 21
 * inside one transaction. The read-only path opens the same file without any schema check.
 */
package com.solnetro.base.data.db;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class CustomSQLiteOpenHelper extends SQLiteOpenHelper {

    private final Context context;
    private final String encryptionKey;
    private static final String DATABASE_NAME = "reveSoftApp.db";
    private static final int DATABASE_VERSION = 21;

    static {
        // Loads the native library when the class is first initialized, before any constructor or
        // database call can reach SQLCipher.
        System.loadLibrary("sqlcipher");
    }

    public CustomSQLiteOpenHelper(Context context, String encryptionKey) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.encryptionKey = encryptionKey;    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh database gets the final table shape at once, including new_column and the name
        // index, so the stepwise migrations only matter for older files.
        db.execSQL("CREATE TABLE IF NOT EXISTS my_table (id INTEGER PRIMARY KEY, name TEXT, new_column TEXT DEFAULT '');");
        db.execSQL("CREATE INDEX IF NOT EXISTS index_name ON my_table(name);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps one version at a time. A file at version 1 runs applyMigration(1,2), which adds
        // new_column, then (2,3), which adds the index; versions 3 through 20 match no case and do
        // nothing.
        for (int version = oldVersion; version < newVersion; version++) {
            applyMigration(db, version, version + 1);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    private void applyMigration(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Define migrations for each version
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE my_table ADD COLUMN new_column TEXT DEFAULT '';");
                break;
            case 2:
                db.execSQL("CREATE INDEX IF NOT EXISTS index_name ON my_table(name);");
                break;
            default:
                break;
        }
    }

    // Opens the database file directly with the encryption key.
    public SQLiteDatabase getWritableDatabaseWithEncryption() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(DATABASE_NAME).getPath(),
                encryptionKey,  // Use the provided password
                null,
                null,
                null
        );
        ensureSchema(db);
        return db;
    }

    private void ensureSchema(SQLiteDatabase db) {
        int version = db.getVersion();
        // A file already at or above 21 is returned untouched, so reopening does no schema work
        // and a higher version is left as it is.
        if (version >= DATABASE_VERSION) {
            return;
        }
        // The schema change and the version stamp commit together. If any statement throws,
        // endTransaction runs without setTransactionSuccessful, rolls both back, and the next open
        // tries again.
        db.beginTransaction();
        try {
            if (version == 0) {
                onCreate(db);
            } else {
                onUpgrade(db, version, DATABASE_VERSION);
            }
            db.setVersion(DATABASE_VERSION);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Opens read-only and skips ensureSchema, so it sees whatever schema the file holds; the file
     * must already exist, for example from an earlier writable open.
     */
    public SQLiteDatabase getReadableDatabaseWithEncryption() {
        return SQLiteDatabase.openDatabase(
                context.getDatabasePath(DATABASE_NAME).getPath(),
                encryptionKey, // Use the provided password
                null,
                SQLiteDatabase.OPEN_READONLY,
                null
        );
    }
}

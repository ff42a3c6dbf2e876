/*
 * Converts an app database between plaintext and SQLCipher-encrypted form on disk. The direction
 * comes from a flag or from SQLCipherUtils' reported state. isDatabaseEncrypted probes a file by
 * opening it with an empty key. Each conversion attaches one database to another and runs
 * sqlcipher_export to copy schema and data, then moves the result onto the original path. The
 * top-level entry points catch and log failures, so callers keep running with whatever file
 * remains on disk.
 */
package com.solnetro.base.data.db

import android.content.Context
import com.revesoft.logger.Timber
import java.io.File
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteStatement

object DatabaseMediator {
    /**
     * Loading the native library in the object initializer means it is present before any method
     * here opens a database.
     */
    init {
        System.loadLibrary("sqlcipher")
    }

    @JvmStatic
    fun getDatabaseName(): String {
        return "reveSoftApp.db"
    }

    @JvmStatic
    fun checkAndEncrypt(context: Context, dbName: String, key: String) {
        // Only the UNENCRYPTED state triggers encryption; every other state is just logged.
        val state = SQLCipherUtils.getDatabaseState(context, dbName)
        Timber.d("DatabaseIssue ${state.name}")
        if (state == SQLCipherUtils.State.UNENCRYPTED) {
            SQLCipherUtils.encrypt(context, dbName, key.toByteArray())
        }
    }

    @JvmStatic
    fun checkAndDecrypt(context: Context, dbName: String, key: String) {
        val state = SQLCipherUtils.getDatabaseState(context, dbName)
        Timber.d("DatabaseIssue ${state.name}")
        // Only the ENCRYPTED state triggers decryption; other states pass through after logging.
        if (state == SQLCipherUtils.State.ENCRYPTED) {
            SQLCipherUtils.decrypt(context, context.getDatabasePath(dbName), key.toByteArray())
        }
    }

    @JvmStatic
    fun handleDatabaseEncryption(
        context: Context,
        databaseName: String,
        key: String,
        isUseEncryptedDatabase: Boolean,
    ) {
        Timber.d("handleDatabaseEncryption ++ databaseName: $databaseName")
        try {
            // The same path feeds the encryption probe in both branches, so the flag alone picks
            // the target form and the probe decides whether any work is needed.
            val databasePath = context.getDatabasePath(databaseName).path
            if (isUseEncryptedDatabase) {
                if (!isDatabaseEncrypted(context, databasePath)) {
                    Timber.e("$databaseName need to encrypt")
                    SQLCipherUtils.encrypt(context, databaseName, key.toByteArray())
                } else {
                    Timber.d("$databaseName already encrypted")
                }
            } else {
                if (isDatabaseEncrypted(context, databasePath)) {
                    Timber.e("$databaseName need to decrypt")
                    SQLCipherUtils.decrypt(
                        context, context.getDatabasePath(databaseName), key.toByteArray()
                    )
                } else {
                    Timber.d("$databaseName already decrypt")
                }
            }
        } catch (throwable: Exception) {
            Timber.e(throwable, "$databaseName transition failed. Please reinstall the app.")
            throwable.printStackTrace()
        }
        Timber.d("handleDatabaseEncryption -- databaseName: $databaseName")
    }

    /**
     * Reads the original's version and builds an encrypted copy in a temp file under cacheDir. It
     * then sets that version on the copy, so the new file reports the same schema version. Finally
     * it replaces the original with the copy. A missing original only logs an error.
     */
    fun encrypt(ctxt: Context, originalFile: File, passphrase: ByteArray?) {
        if (originalFile.exists()) {
            val newFile = File.createTempFile("sqlcipherutils", "tmp", ctxt.cacheDir)
            var db: SQLiteDatabase =
                SQLiteDatabase.openDatabase(originalFile.absolutePath, "", null, SQLiteDatabase.OPEN_READWRITE, null)
            val version: Int = db.version
            Timber.d("db version: %s", version)
            db.close()
            db = SQLiteDatabase.openDatabase(newFile.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READWRITE, null)
            // KEY '' attaches the original as an unencrypted database, and the path is bound as a
            // parameter rather than spliced into the SQL.
            val st: SQLiteStatement = db.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            st.bindString(1, originalFile.absolutePath)
            st.execute()
            db.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
            db.rawExecSQL("DETACH DATABASE plaintext")
            db.version = version
            st.close()
            db.close()
            // The original is deleted first so the temp file can take its name.
            originalFile.delete()
            newFile.renameTo(originalFile)
        } else {
            Timber.e("handleDatabaseEncryption -- error: " + originalFile.absolutePath + "  not found")
        }
    }

    /**
     * Works on the fixed getDatabaseName() file with a byte key. It writes the converted copy to a
     * sibling path, then deletes the original and renames the copy over it.
     */
    @JvmStatic
    fun handleDatabaseEncryption(
        context: Context,
        encryptionKey: ByteArray,
        isUseEncryptedDatabase: Boolean,
    ) {
        Timber.d("handleDatabaseEncryption ++")
        val databaseName = getDatabaseName()
        val databasePath = context.getDatabasePath(databaseName).path
        // For a database at …/databases/reveSoftApp.db the sibling is
        // …/databases/reveSoftApp.db_encrypted; it is the output path for both directions.
        val encryptedDatabasePath = "${databasePath}_encrypted"

        try {
            if (isUseEncryptedDatabase) {
                val isEncrypted = isDatabaseEncrypted(context, databasePath)
                if (!isEncrypted) {
                    Timber.d("Database need to encrypt")
                    encryptDatabase(context, databasePath, encryptedDatabasePath, encryptionKey)
                    // This delete and rename run only if encryptDatabase returned, because that
                    // method rethrows, so a failed export leaves the original file untouched.
                    File(databasePath).delete()
                    File(encryptedDatabasePath).renameTo(File(databasePath))
                }
            } else {
                val isEncrypted = isDatabaseEncrypted(context, databasePath)
                if (isEncrypted) {
                    Timber.d("Database need to decrypt")
                    // The current file is passed as the encrypted source and the sibling as the
                    // plaintext target.
                    decryptDatabase(context, databasePath, encryptedDatabasePath, encryptionKey)
                    File(databasePath).delete()
                    File(encryptedDatabasePath).renameTo(File(databasePath))
                }
            }
        } catch (throwable: Exception) {
            Timber.e(throwable, "Database transition failed. Please reinstall the app.")
            throwable.printStackTrace()
        }
        Timber.d("handleDatabaseEncryption --")
    }

    /**
     * Opening read-only with an empty key succeeds only for a plaintext file, giving false. On
     * failure the result is true only when the message contains "file is not a database". Any
     * other error message yields false.
     */
    private fun isDatabaseEncrypted(context: Context, databasePath: String): Boolean {
        return try {
            SQLiteDatabase.openDatabase(databasePath, "", null, SQLiteDatabase.OPEN_READONLY, null).use { db ->
                Timber.d("db version: %s", db.version)
                db.close()
                false
            }
        } catch (e: Exception) {
            e.message!!.contains("file is not a database")
        }
    }

    private fun encryptDatabase(
        context: Context,
        unencryptedPath: String,
        encryptedPath: String,
        encryptionKey: ByteArray,
    ) {
        Timber.d("encryptDatabase ++")
        Timber.d("unencryptedPath: $unencryptedPath")
        Timber.d("encryptedPath: $encryptedPath")
        Timber.d("encryptionKey: $encryptionKey")

        var unencryptedDb: SQLiteDatabase? = null
        var encryptedDb: SQLiteDatabase? = null

        try {
            unencryptedDb = SQLiteDatabase.openDatabase(
                unencryptedPath, "", null, SQLiteDatabase.OPEN_READWRITE, null
            )

            val encryptedFile = File(encryptedPath)
            // A leftover output file is removed so openOrCreateDatabase starts from an empty file
            // keyed with encryptionKey, instead of reopening old contents.
            if (encryptedFile.exists()) {
                encryptedFile.delete()
            }

            encryptedDb = SQLiteDatabase.openOrCreateDatabase(
                encryptedPath, encryptionKey, null, null, null
            )

            // The plaintext source is attached under the alias plain with an empty key, so the
            // export below reads from it and writes into the keyed main database.
            encryptedDb.rawExecSQL("ATTACH DATABASE '$unencryptedPath' AS plain KEY '';")
            encryptedDb.rawExecSQL("SELECT sqlcipher_export('main', 'plain');") // 'main' represents encrypted DB
            encryptedDb.rawExecSQL("DETACH DATABASE plain;")
        } catch (e: Exception) {
            Timber.e("encryptDatabase error: %s", e.message)
            e.printStackTrace()
            // The exception is rethrown after logging so the caller skips replacing the original;
            // the finally block still closes both handles.
            throw e
        } finally {
            unencryptedDb?.close()
            encryptedDb?.close()
            Timber.d("encryptDatabase --")
        }
    }

    private fun decryptDatabase(
        context: Context,
        encryptedPath: String,
        plainPath: String,
        encryptionKey: ByteArray,
    ) {
        Timber.d("decryptDatabase ++")

        var encryptedDb: SQLiteDatabase? = null
        var plainDb: SQLiteDatabase? = null

        try {
            // The encrypted source is opened with the same key that was used to encrypt it.
            encryptedDb = SQLiteDatabase.openOrCreateDatabase(
                encryptedPath, encryptionKey, null, null, null
            )

            val plainFile = File(plainPath)
            // A stale plaintext output is deleted so the export writes into a fresh empty file.
            if (plainFile.exists()) {
                plainFile.delete()
            }

            // This creates the empty plaintext file on disk before it is attached to the encrypted
            // connection.
            plainDb = SQLiteDatabase.openOrCreateDatabase(plainPath, "", null, null, null)
            encryptedDb.rawExecSQL("ATTACH DATABASE '$plainPath' AS plain KEY '';")
            // With one argument, sqlcipher_export copies the connection's main database into the
            // named attached database, here the plaintext one.
            encryptedDb.rawExecSQL("SELECT sqlcipher_export('plain');")
            encryptedDb.rawExecSQL("DETACH DATABASE plain;")
        } catch (e: Exception) {
            Timber.e("decryptDatabase error: %s", e.message)
            e.printStackTrace()
            throw e
        } finally {
            // Both handles are closed whether the export succeeded or not, which releases the
            // files before the caller deletes and renames them.
            encryptedDb?.close()
            plainDb?.close()
            Timber.d("decryptDatabase --")
        }
    }
}

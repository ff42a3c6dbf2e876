/*
 * Defines the Room schema migrations for the local database, one Migration object per single
 * version step, each an anonymous subclass whose migrate runs raw SQL on the SupportSQLiteDatabase
 * that Room passes in. getMigration maps a (start, end) pair to the matching field through a
 * switch on end. getAllMigrations fills an array by calling getMigration for each step in
 * ascending order, which is the form a Room builder's addMigrations accepts. When several steps
 * are needed, each one sees the schema that the previous step left, so a later step may rely on
 * columns added earlier. Some steps also read app-level state while migrating:
 * NatureTypeConfig.isMandatoryE2E decides whether unencrypted messages are deleted, and the app
 * access name decides which branch of 20→21 runs.
 */
package com.solnetro.base.data.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.repo.GroupRepo;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the Room migrations for each single version step from 1 to 23. Steps that catch their
 * exceptions still let the version advance after a failed statement. Steps without a try let the
 * exception escape migrate and abort the upgrade. After the last step Room checks tables, columns
 * and indices against the entities, so every CREATE here has to match them exactly.
 */
class MigrationSupplier {

    /**
     * Creates pbx_contacts. Because of IF NOT EXISTS, a database that already has a table with
     * that name keeps it unchanged, even if its columns differ from the ones listed here.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // _id is declared INTEGER PRIMARY KEY, so SQLite makes it the rowid alias and
                // assigns a value when an insert leaves it out. The profile and email columns
                // default to NULL, sortOrder defaults to 'A', and every NOT NULL column without a
                // default has to be supplied on each insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS pbx_contacts(_id INTEGER PRIMARY KEY NOT NULL," +
                        "number TEXT NOT NULL," +
                        "name TEXT," +
                        "lookup_key TEXT  NOT NULL," +
                        "contact_id TEXT  NOT NULL," +
                        "processed_number TEXT," +
                        "photo_uri TEXT," +
                        "is_favourite INTEGER  NOT NULL," +
                        "employeeId TEXT," +
                        "designation TEXT," +
                        "officeName TEXT," +
                        "officeAddress TEXT," +
                        "dob INTEGER," +
                        "age INTEGER  NOT NULL," +
                        "maritalStatus TEXT," +
                        "bloodGroup TEXT," +
                        "nationality TEXT," +
                        "lastOnline TEXT," +
                        "profilePicture TEXT DEFAULT NULL," +
                        "profileHash TEXT  DEFAULT NULL," +
                        "email TEXT  DEFAULT NULL," +
                        "sortOrder TEXT  DEFAULT 'A'," +
                        "isSignedUp INTEGER  NOT NULL)"
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // Adding a column with a NULL default leaves groupid NULL on every existing log
                // row. If the column already exists, SQLite throws a duplicate-column error, which
                // the catch below absorbs.
                database.execSQL("ALTER TABLE log ADD COLUMN groupid text default null");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // All five statements share one try, so a failure in an early statement, such as
            // callerid already existing, skips every statement after it while the step still
            // completes.
            try {
                // SQLite rejects ADD COLUMN ... NOT NULL unless a non-null default is given, so
                // the default here is required for the ALTER to succeed on a table that already
                // has rows.
                database.execSQL("ALTER TABLE subscriber ADD COLUMN callerid text not null default ''");
                // Existing groups and messages get 0 in the broadcast flags because of the
                // default. New rows that omit the column get 0 as well.
                database.execSQL("ALTER TABLE group_table ADD COLUMN is_broadcast_group integer default 0");
                database.execSQL("ALTER TABLE messages ADD COLUMN is_broadcast_message integer default 0");
                // This table has no primary key, so the same number_group_id can be stored more
                // than once with different statuses.
                database.execSQL("CREATE TABLE IF NOT EXISTS message_notification_status(" +
                        "number_group_id TEXT NOT NULL," +
                        "notification_status INTEGER  NOT NULL)"
                );
                // This first voice_mail table uses an autoincrement _id. Step 14→15 drops it and
                // replaces it with a table keyed by voiceMailID, so rows stored here do not
                // survive that step.
                database.execSQL("CREATE TABLE IF NOT EXISTS voice_mail(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "Sender TEXT ," +
                        "voiceMailID TEXT ," +
                        "ReceivedTimeStamp TEXT NOT NULL," +
                        "FileName TEXT ," +
                        "FileURL TEXT ," +
                        "Receiver TEXT," +
                        "ReadTimeStamp TEXT," +
                        "status TEXT)"
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new group_admins column is NULL on existing rows until step 5→6 fills it.
            database.execSQL("ALTER TABLE group_table add COLUMN group_admins TEXT");
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Without a WHERE clause, every group row gets its creatorNumber copied into
            // group_admins. The statement depends on the column added in 4→5, which Room runs
            // first when both steps are needed.
            database.execSQL("UPDATE group_table set group_admins=creatorNumber;");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The default of 1 is what existing custom_notification_param rows receive, so group
            // notifications start out allowed for them.
            database.execSQL("ALTER TABLE custom_notification_param ADD COLUMN " +
                    "group_notification_allowed INTEGER NOT NULL default 1;");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same pattern as the previous step: existing rows get call_sound = 1 from the
            // default, which the NOT NULL constraint requires.
            database.execSQL("ALTER TABLE custom_notification_param" +
                     " ADD COLUMN call_sound INTEGER NOT NULL default 1;");
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing log rows get is_deleted = 0. Step 20→21 copies this column into the rebuilt
            // log table, so it has to be present by then.
            database.execSQL("ALTER TABLE log ADD COLUMN is_deleted INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // A later step, 20→21, can issue the same CREATE with IF NOT EXISTS, which is a
                // no-op when this step already created the table. Step 21→22 adds retryCount to
                // it.
                database.execSQL("CREATE TABLE IF NOT EXISTS googleinapppurchase(_id INTEGER PRIMARY KEY NOT NULL," +
                        "amount TEXT NOT NULL," +
                        "token TEXT  NOT NULL," +
                        "product_id TEXT  NOT NULL)"
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // The text shortcut_id is the primary key, so inserting a second shortcut with the
                // same id conflicts. group_id and number may both be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS shortcut_entity(" +
                        "shortcut_id text PRIMARY KEY NOT NULL," +
                        "group_id TEXT," +
                        "number TEXT)"
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing log rows get consecutive_id = 0. Step 20→21 later replaces every remaining
            // 0 with the row's date.
            database.execSQL("ALTER TABLE log ADD COLUMN consecutive_id INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The index name follows Room's index_<table>_<column> pattern. Step 20→21 repeats
            // this statement with IF NOT EXISTS, which leaves the existing index in place.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_log_processed_number ON log (processed_number)");
        }
    };

    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // processed_number is the primary key, so each number has at most one sender entry.
            // The status and time columns are NOT NULL with no defaults, so inserts must supply
            // them.
            database.execSQL("CREATE TABLE IF NOT EXISTS subscriber_sender_entity (processed_number TEXT NOT NULL, name TEXT, caller_id TEXT, is_number_in_native_db INTEGER NOT NULL, subscriber_sending_status INTEGER NOT NULL, un_subscriber_sending_status INTEGER NOT NULL, last_send_time INTEGER NOT NULL,PRIMARY KEY(processed_number))");
        }
    };


    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // There is no IF EXISTS and no try here, so a missing did_table aborts the upgrade. On
            // success, every stored DID row is discarded and the table is recreated empty.
            database.execSQL("DROP TABLE did_table");

            // did_id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid alias. Most other
            // columns stay nullable in this version of the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS did_table (verificationStatus TEXT, did_id INTEGER, didOwner INTEGER, didNumber TEXT NOT NULL, didPrefix TEXT, expiredDate TEXT NOT NULL, orderDateTimestamp INTEGER, rate REAL, setupCost REAL, forwardedNumber TEXT, expireAfterInSec INTEGER, didServiceType TEXT, type TEXT NOT NULL, monthlyRate REAL, quarterlyRate REAL, yearlyRate REAL, rejectReason TEXT, isAutoRenew INTEGER, needVerification INTEGER, restrictionMsg TEXT, countryName TEXT, PRIMARY KEY(did_id))");

            // burn_message_info is also dropped before it is recreated, so existing burn entries
            // are lost. The new table is keyed by number.
            database.execSQL("DROP TABLE burn_message_info");
            database.execSQL("CREATE TABLE IF NOT EXISTS `burn_message_info` (`callerId` TEXT, `number` TEXT NOT NULL, `entry_type` INTEGER NOT NULL, `burn_entry_time` INTEGER NOT NULL, `burn_time` INTEGER NOT NULL, `burn_timer_index` INTEGER NOT NULL, `messagetype` INTEGER NOT NULL, PRIMARY KEY(`number`))");

            // voice_mail is rebuilt with voiceMailID as a NOT NULL text primary key in place of
            // _id, and existing voice mail rows are discarded.
            database.execSQL("DROP TABLE voice_mail");
            database.execSQL("CREATE TABLE IF NOT EXISTS voice_mail (FileURL TEXT, Receiver TEXT, ReadTimeStamp TEXT, status TEXT, voiceMailID TEXT NOT NULL, Sender TEXT, ReceivedTimeStamp TEXT, FileName TEXT, PRIMARY KEY(voiceMailID))");
            // Dropping the table also removes any index on it, so creating the index without IF
            // NOT EXISTS succeeds right after the new table is created.
            database.execSQL("CREATE INDEX index_voice_mail_voiceMailID ON voice_mail (voiceMailID)");

            // schedule_roaming_item stores its date and time as separate integer fields plus a
            // uri. id is autoincrement and may be omitted on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS schedule_roaming_item (id INTEGER PRIMARY KEY AUTOINCREMENT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL, millisecond INTEGER NOT NULL, uri TEXT)");

        }
    };

    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull @NotNull SupportSQLiteDatabase database) {
            // When the flag is off, this step changes nothing and only the version advances. The
            // empty catch absorbs failures such as a messages table without is_encrypted.
            if (NatureTypeConfig.isMandatoryE2E()) {
                try {
                    database.execSQL("DELETE from messages where is_encrypted = 0 ");
                } catch (Exception ignore) {
                }

            }
        }
    };

    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull @NotNull SupportSQLiteDatabase database) {
            // The old did_table is renamed, a new one is created with the same schema as in 14→15,
            // and the renamed copy is dropped. Nothing is copied across, so the table ends up
            // empty.
            database.execSQL("ALTER TABLE did_table RENAME TO temp_table");
            database.execSQL("CREATE TABLE IF NOT EXISTS did_table (verificationStatus TEXT, did_id INTEGER, didOwner INTEGER, didNumber TEXT NOT NULL, didPrefix TEXT, expiredDate TEXT NOT NULL, orderDateTimestamp INTEGER, rate REAL, setupCost REAL, forwardedNumber TEXT, expireAfterInSec INTEGER, didServiceType TEXT, type TEXT NOT NULL, monthlyRate REAL, quarterlyRate REAL, yearlyRate REAL, rejectReason TEXT, isAutoRenew INTEGER, needVerification INTEGER, restrictionMsg TEXT, countryName TEXT, PRIMARY KEY(did_id))");
            database.execSQL("DROP TABLE temp_table");

            // voice_mail is dropped and recreated once more with the 14→15 schema. Its rows are
            // lost, and because its index goes with it, the plain CREATE INDEX below succeeds.
            database.execSQL("DROP TABLE voice_mail");
            database.execSQL("CREATE TABLE IF NOT EXISTS voice_mail (FileURL TEXT, Receiver TEXT, ReadTimeStamp TEXT, status TEXT, voiceMailID TEXT NOT NULL, Sender TEXT, ReceivedTimeStamp TEXT, FileName TEXT, PRIMARY KEY(voiceMailID))");
            database.execSQL("CREATE INDEX index_voice_mail_voiceMailID ON voice_mail (voiceMailID)");

            // IF NOT EXISTS keeps the table that 14→15 created, so this statement only matters for
            // a database that lacks it.
            database.execSQL("CREATE TABLE IF NOT EXISTS schedule_roaming_item (id INTEGER PRIMARY KEY AUTOINCREMENT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL, millisecond INTEGER NOT NULL, uri TEXT)");

            // This repeats the conditional purge of unencrypted messages, with the same empty
            // catch as step 15→16.
            if (NatureTypeConfig.isMandatoryE2E()) {
                try {
                    database.execSQL("DELETE from messages where is_encrypted = 0 ");
                } catch (Exception ignore) {
                }
            }
        }
    };

    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull @NotNull SupportSQLiteDatabase database) {
            // The purge is repeated here under the same flag and with the same ignored failure.
            if (NatureTypeConfig.isMandatoryE2E()) {
                try {
                    database.execSQL("DELETE from messages where is_encrypted = 0 ");
                } catch (Exception ignore) {
                }
            }

            // The group-name conversion is handed to Executor.ex only after the ALTER succeeds. If
            // groupimage already exists, the thrown error skips the conversion as well.
            try {
                database.execSQL("ALTER TABLE group_table ADD COLUMN groupimage TEXT");
                // convert existing group names to the new form in the background
                Executor.ex(() -> GroupRepo.get().convertOldGroupNamesToNew());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * This step runs for every database that was at version 18 and has no try, so any failure
     * aborts the upgrade.
     */
    final static Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // IF EXISTS lets this step run even when did_table is missing. All DID rows are
            // discarded because the table is rebuilt empty.
            db.execSQL("DROP TABLE IF EXISTS did_table");
            // Compared with 16→17, most columns become NOT NULL, and expireTimestamp, countryISO2
            // and unSubscribed are added. Inserts must supply every NOT NULL column because none
            // of them has a default.
            db.execSQL("CREATE TABLE IF NOT EXISTS did_table (verificationStatus TEXT NOT NULL, did_id INTEGER, didOwner INTEGER, didNumber TEXT NOT NULL, " +
                    "didPrefix TEXT, expiredDate TEXT NOT NULL, orderDateTimestamp INTEGER NOT NULL, rate REAL NOT NULL, setupCost REAL NOT NULL," +
                    " forwardedNumber TEXT, expireAfterInSec INTEGER NOT NULL, expireTimestamp INTEGER NOT NULL, didServiceType TEXT NOT NULL, type TEXT NOT NULL," +
                    " monthlyRate REAL NOT NULL, quarterlyRate REAL NOT NULL, yearlyRate REAL NOT NULL, rejectReason TEXT, isAutoRenew INTEGER NOT NULL, needVerification INTEGER NOT NULL," +
                    " restrictionMsg TEXT, countryName TEXT NOT NULL, countryISO2 TEXT NOT NULL, unSubscribed INTEGER NOT NULL, PRIMARY KEY(did_id))");
        }
    };


    final static Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // newsfeed is keyed by a caller-supplied integer id. Because the column is declared
            // INTEGER PRIMARY KEY, SQLite also makes it the rowid alias.
            db.execSQL("CREATE TABLE IF NOT EXISTS `newsfeed` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    final static Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Only when the app access name equals this fixed string does the block rebuild log,
            // group_message_eligible_table, burn_message_info and voice_mail and add the missing
            // tables. Any other name skips straight to the shared did_table, contacts and index
            // work below.
            if (AppContext.getAccess().getName().equals("Alaap")) {
                // Step 1: Create a new table with the desired schema
                db.execSQL("CREATE TABLE IF NOT EXISTS `log_new` (" +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`callId` TEXT NOT NULL, " +
                        "`number` TEXT NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`call_type` INTEGER NOT NULL, " +
                        "`call_rate` REAL NOT NULL, " +
                        "`is_video_call` INTEGER NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "`duration` INTEGER NOT NULL, " +
                        "`processed_number` TEXT, " +
                        "`record_file_path` TEXT, " +
                        "`groupid` TEXT, " +
                        "`is_deleted` INTEGER NOT NULL DEFAULT 0, " +
                        "`consecutive_id` INTEGER NOT NULL DEFAULT 0)");


                // This makes sure the old log table has consecutive_id before the copy below
                // selects it. When 11→12 already added the column, the duplicate-column error is
                // caught, and the copy proceeds either way.
                try {
                    db.execSQL("ALTER TABLE `log` ADD COLUMN `consecutive_id` INTEGER NOT NULL DEFAULT 0");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Step 3: Copy data from the old `log` table to the new `log_new` table
                db.execSQL("INSERT INTO `log_new` (`_id`, `callId`, `number`, `type`, `call_type`, `call_rate`, `is_video_call`, `date`, `duration`, `processed_number`, `record_file_path`, `groupid`, `is_deleted`, `consecutive_id`) " +
                        "SELECT `_id`, `callId`, `number`, `type`, `call_type`, `call_rate`, `is_video_call`, `date`, `duration`, `processed_number`, `record_file_path`, `groupid`, `is_deleted`, `consecutive_id` " +
                        "FROM `log`");

                // Step 4: Drop the old `log` table
                db.execSQL("DROP TABLE `log`");

                // Step 5: Rename `log_new` to `log`
                db.execSQL("ALTER TABLE `log_new` RENAME TO `log`");

                // When 17→18 already added groupimage, the ALTER throws and the catch lets the
                // migration continue. Otherwise the column is added here.
                try {
                    db.execSQL("ALTER TABLE `group_table` ADD COLUMN `groupimage` TEXT");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Handle the `group_message_eligible_table` migration
                // Step 1: Create a new table with the desired schema (with primary key on `_id`)
                db.execSQL("CREATE TABLE IF NOT EXISTS `group_message_eligible_table_new` (" +
                        "`_id` INTEGER NOT NULL, " +
                        "`callerid` TEXT NOT NULL, " +
                        "`groupid` TEXT, " +
                        "`eligibleCount` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`_id`))");

                // Step 2: Copy data from the old `group_message_eligible_table` to the new `group_message_eligible_table_new`
                db.execSQL("INSERT INTO `group_message_eligible_table_new` (`_id`, `callerid`, `groupid`, `eligibleCount`) " +
                        "SELECT `_id`, `callerid`, `groupid`, `eligibleCount` FROM `group_message_eligible_table`");

                // Step 3: Drop the old `group_message_eligible_table`
                db.execSQL("DROP TABLE `group_message_eligible_table`");

                // Step 4: Rename the new table to `group_message_eligible_table`
                db.execSQL("ALTER TABLE `group_message_eligible_table_new` RENAME TO `group_message_eligible_table`");

                //burn message
                db.execSQL("ALTER TABLE `burn_message_info` RENAME TO `burn_message_info_old`");

                // Step 2: Create a new table with the desired schema (matching the Entity)
                db.execSQL("CREATE TABLE IF NOT EXISTS `burn_message_info` (" +
                        "`number` TEXT NOT NULL, " +
                        "`burn_time` INTEGER NOT NULL, " +
                        "`messagetype` INTEGER NOT NULL, " +
                        "`burn_entry_time` INTEGER NOT NULL, " +
                        "`callerId` TEXT, " + // `callerid` in old table maps to `callerId` in new one
                        "`burn_timer_index` INTEGER NOT NULL, " +
                        "`entry_type` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`number`))");

                // Step 3: Copy data from the old table to the new table
                db.execSQL("INSERT INTO `burn_message_info` (`number`, `burn_time`, `messagetype`, `burn_entry_time`, `callerId`, `burn_timer_index`, `entry_type`) " +
                        "SELECT `number`, `burn_time`, `messagetype`, `burn_entry_time`, `callerid`, `burn_timer_index`, `entry_type` FROM `burn_message_info_old`");

                // Step 4: Drop the old table
                db.execSQL("DROP TABLE `burn_message_info_old`");

                // voice mail
                db.execSQL("ALTER TABLE `voice_mail` RENAME TO `voice_mail_old`");

                // Step 2: Create a new table with the desired schema (matching the new Entity)
                db.execSQL("CREATE TABLE IF NOT EXISTS `voice_mail` (" +
                        "`Sender` TEXT, " +
                        "`FileURL` TEXT, " +
                        "`ReceivedTimeStamp` TEXT, " +
                        "`FileName` TEXT, " +
                        "`Receiver` TEXT, " +
                        "`ReadTimeStamp` TEXT, " +
                        "`status` TEXT, " +
                        "`voiceMailID` TEXT NOT NULL, " +
                        "PRIMARY KEY(`voiceMailID`))");

                // Step 3: Copy data from the old table to the new table
                db.execSQL("INSERT INTO `voice_mail` (`Sender`, `FileURL`, `ReceivedTimeStamp`, `FileName`, `Receiver`, `ReadTimeStamp`, `status`, `voiceMailID`) " +
                        "SELECT `Sender`, `FileURL`, `ReceivedTimeStamp`, `FileName`, `Receiver`, `ReadTimeStamp`, `status`, `voiceMailID` FROM `voice_mail_old`");

                // Step 4: Drop the old table
                db.execSQL("DROP TABLE `voice_mail_old`");

                // Step 5: Recreate the index
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_voice_mail_voiceMailID` ON `voice_mail` (`voiceMailID`)");

                // This creates googleinapppurchase only when 9→10 did not. If the table already
                // exists, it is left as is, which matters because 21→22 alters it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `googleinapppurchase` (`_id` INTEGER NOT NULL PRIMARY KEY, `amount` TEXT NOT NULL, `token` TEXT NOT NULL, `product_id` TEXT NOT NULL)");

                // This schedule_roaming_item definition has a nullable id primary key without
                // AUTOINCREMENT and a different column order. A table already created by 14→15 or
                // 16→17 is kept unchanged because of IF NOT EXISTS.
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_roaming_item` (`month` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `year` INTEGER NOT NULL, `millisecond` INTEGER NOT NULL, `id` INTEGER, `day` INTEGER NOT NULL, `uri` TEXT, `minute` INTEGER NOT NULL, PRIMARY KEY(`id`))");

            }

            // From here on the code runs for every database at version 20, whether or not the
            // branch above was taken.
            db.execSQL("DROP TABLE IF EXISTS did_table");
            // This is the 18→19 did_table schema plus a NOT NULL socialMediaFlag column. The drop
            // beforehand means existing DID rows are discarded again.
            db.execSQL("CREATE TABLE IF NOT EXISTS did_table (verificationStatus TEXT NOT NULL, did_id INTEGER, didOwner INTEGER, didNumber TEXT NOT NULL, " +
                    "didPrefix TEXT, expiredDate TEXT NOT NULL, orderDateTimestamp INTEGER NOT NULL, rate REAL NOT NULL, setupCost REAL NOT NULL," +
                    " forwardedNumber TEXT, expireAfterInSec INTEGER NOT NULL, expireTimestamp INTEGER NOT NULL, didServiceType TEXT NOT NULL, type TEXT NOT NULL," +
                    " monthlyRate REAL NOT NULL, quarterlyRate REAL NOT NULL, yearlyRate REAL NOT NULL, rejectReason TEXT, isAutoRenew INTEGER NOT NULL, needVerification INTEGER NOT NULL," +
                    " restrictionMsg TEXT, countryName TEXT NOT NULL, countryISO2 TEXT NOT NULL, unSubscribed INTEGER NOT NULL, socialMediaFlag INTEGER NOT NULL, PRIMARY KEY(did_id))");


            // Step 2: Create a new table `contact_copied` with the desired schema (matching the new Entity)
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_copied` (" +
                    "`number` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`lookup_key` TEXT NOT NULL, " +
                    "`contact_id` TEXT NOT NULL, " +
                    "`photo_uri` TEXT, " +
                    "`processed_number` TEXT NOT NULL, " +
                    "`is_favourite` INTEGER NOT NULL, " +
                    "`publicKey` TEXT, " +
                    "`seed` TEXT, " +
                    "`designation` TEXT, " +
                    "`officeName` TEXT, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`isSignedUp` INTEGER NOT NULL, " +
                    "`profilePicture` TEXT, " +
                    "`profileHash` TEXT, " +
                    "`email` TEXT, " +
                    "`phoneNumber` TEXT, " +
                    "`sortOrder` TEXT, " +
                    "`isBlocked` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`processed_number`))");

// Step 3: Copy data from the old `contacts` table to the new `contact_copied` table
// Include logic for calculating `isBlocked` from the `block` table
            db.execSQL("INSERT into contact_copied " +
                    "SELECT * , (SELECT COUNT(*) FROM block WHERE number = processed_number) AS isBlocked FROM contacts");


// Step 4: Drop the old `contacts` table
            db.execSQL("DROP TABLE IF EXISTS contacts");

// Step 5: Rename the new table to `contacts`
            db.execSQL("ALTER TABLE contact_copied RENAME TO contacts");

// Step 6: Create the indices for the `contacts` table
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_processed_number` ON `contacts` (`processed_number`)");
            // The contacts rebuild above inserts without a column list, so SELECT * has to return
            // contacts' columns in the same order and number as the first eighteen columns of
            // contact_copied, followed by the computed isBlocked. isBlocked is the count of block
            // rows whose number equals processed_number, so two matching rows give 2 and none
            // gives 0. Because processed_number is the new primary key, duplicate or NULL values
            // in the old table make the INSERT fail and abort the upgrade.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_number` ON `contacts` (`number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_phoneNumber` ON `contacts` (`phoneNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_lookup_key` ON `contacts` (`lookup_key`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_profilePicture` ON `contacts` (`profilePicture`)");
            // With the composite (number, processed_number) index, SQLite can serve lookups on
            // number alone or on both columns. The single-column index on number above is kept as
            // well.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_number_processed_number` ON `contacts` (`number`, `processed_number`)");


// Create the index for log table
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_number` ON `log` (`number`)");
            // On the path without the log rebuild, these indices are added on top of the existing
            // log table. Each name follows Room's index_<table>_<columns> pattern.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_callId` ON `log` (`callId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_consecutive_id` ON `log` (`consecutive_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_call_type` ON `log` (`call_type`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_number_processed_number` ON `log` (`number`, `processed_number`)");
            // This index already exists from 12→13 and survives that path, so IF NOT EXISTS makes
            // the statement a no-op there. The UPDATE that follows uses date as a fallback: a row
            // with date 1700 and consecutive_id 0 gets 1700, while a row whose consecutive_id is
            // already 5 keeps 5.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_log_processed_number` ON `log` (`processed_number`)");

// Populate consecutive_id column with the value of date where consecutive_id is 0
            db.execSQL("UPDATE log SET consecutive_id = date WHERE consecutive_id = 0");

            // Each group_table index names columns such as member and is_encrypted_group, and they
            // must exist. A missing column makes CREATE INDEX throw, and with no try here the
            // whole upgrade stops.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_groupid` ON `group_table` (`groupid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_groupid_member` ON `group_table` (`groupid`, `member`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_groupid_number` ON `group_table` (`groupid`, `number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_is_encrypted_group` ON `group_table` (`is_encrypted_group`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_group_admins` ON `group_table` (`group_admins`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_number` ON `group_table` (`number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_groupname` ON `group_table` (`groupname`)");

            // Like the group indices, these depend on the messages columns they name, including
            // mime_type and is_im_ready_for_view, being present.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_groupid` ON `messages` (`groupid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_number` ON `messages` (`number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_mime_type` ON `messages` (`mime_type`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_date` ON `messages` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_is_im_ready_for_view` ON `messages` (`is_im_ready_for_view`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_is_encrypted` ON `messages` (`is_encrypted`)");
            // This composite index can serve queries that filter on a leftmost prefix of its
            // columns, such as number, then number and groupid. A query that filters only on date
            // cannot use it that way, which is why date has its own index above.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_number_groupid_is_encrypted_is_im_ready_for_view_date` ON `messages` (`number`, `groupid`, `is_encrypted`, `is_im_ready_for_view`, `date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_callerid` ON `messages` (`callerid`)");


            // The subscriber indices include callerid, which 3→4 added, so this step depends on
            // that earlier step having run.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriber_number` ON `subscriber` (`number`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriber_lookup_key` ON `subscriber` (`lookup_key`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriber_presencestate` ON `subscriber` (`presencestate`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriber_callerid` ON `subscriber` (`callerid`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriber_number_presencestate` ON `subscriber` (`number`, `presencestate`)");


// imTimePair table and its indices
            db.execSQL("CREATE TABLE IF NOT EXISTS `imTimePair` (`fromTime` INTEGER NOT NULL, `pairId` TEXT NOT NULL, `userId` TEXT, `toTime` INTEGER NOT NULL, `groupId` TEXT, PRIMARY KEY(`pairId`))");
            // imTimePair is keyed by the text pairId. ASC is SQLite's default order, so these
            // indices sort the same way as indices declared without it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_imTimePair_groupId` ON `imTimePair`(`groupId` ASC)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_imTimePair_userId` ON `imTimePair`(`userId` ASC)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime` ON `imTimePair`(`fromTime` ASC)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_imTimePair_toTime` ON `imTimePair`(`toTime` ASC)");
            // The (fromTime, toTime) index can serve range filters on fromTime, alone or together
            // with toTime. The separate toTime index above covers filters on toTime alone.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime_toTime` ON `imTimePair`(`fromTime` ASC, `toTime` ASC)");

        }
    };

    /**
     * Unlike the other fields, this one is public, so code outside the package can reference it
     * directly.
     */
    public final static Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // seen, type and is_deleted default to 0, so inserts may leave them out. _id has no
            // autoincrement and is the rowid alias.
            db.execSQL("CREATE TABLE IF NOT EXISTS `broadcast_notification` ( " +
                    "`_id` INTEGER NOT NULL, " +
                    "`parent_id` TEXT, " +
                    "`account_id` TEXT, " +
                    "`description` TEXT NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "`subject` TEXT NOT NULL, " +
                    "`seen` INTEGER NOT NULL DEFAULT 0, " +
                    "`type` INTEGER NOT NULL DEFAULT 0, " +
                    "`is_deleted` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))");

            // id is the autoincrement rowid key and is declared last. workingTimeId is a separate
            // NOT NULL integer that is not unique.
            db.execSQL("CREATE TABLE IF NOT EXISTS `working_time` ( " +
                    "`workingTimeId` INTEGER NOT NULL, " +
                    "`slot` TEXT NOT NULL, " +
                    "`time_zone` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`start_time` INTEGER NOT NULL, " +
                    "`end_time` INTEGER NOT NULL, " +
                    "`is24x7` INTEGER NOT NULL, " +
                    "`offset` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");

            // contactID is the primary key, so a second row with the same contactID conflicts even
            // when the number differs.
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_number` ( " +
                    "`number` TEXT NOT NULL, " +
                    "`label` TEXT NOT NULL, " +
                    "`isVerified` INTEGER NOT NULL, " +
                    "`contactID` INTEGER NOT NULL, " +
                    "`countryCode` TEXT NOT NULL, " +
                    "`action` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`contactID`))");

            // This needs googleinapppurchase to exist, from 9→10 or from the 20→21 branch.
            // Existing purchases start with retryCount = 0.
            db.execSQL("ALTER TABLE googleinapppurchase ADD COLUMN retryCount INTEGER NOT NULL DEFAULT 0");


        }
    };



    /**
     * The version 23 schema adds voice_mail.localFilePath, where a downloaded voice mail file is
     * kept. Existing rows get NULL there.
     */
    static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The column is nullable and has no default, so every existing voice mail gets NULL
            // here. With no try, an existing localFilePath column makes the upgrade abort.
            db.execSQL("ALTER TABLE `voice_mail` ADD COLUMN `localFilePath` TEXT");
        }
    };

    /**
     * Returns a migration only for a single step ending at 2 through 23. For example, (21, 22)
     * gives MIGRATION_21_22, while (3, 5), (23, 24) and (2, 2) all give null.
     */
    @Nullable
    static Migration getMigration(int start, int end) {
        // The start + 1 == end check turns away every multi-step or backward pair before the
        // switch runs. Inside the switch, an end outside 2 to 23, such as (0, 1), falls to default
        // and also gives null.
        if (start + 1 == end) return switch (end) {
            case 2 -> MIGRATION_1_2;
            case 3 -> MIGRATION_2_3;
            case 4 -> MIGRATION_3_4;
            case 5 -> MIGRATION_4_5;
            case 6 -> MIGRATION_5_6;
            case 7 -> MIGRATION_6_7;
            case 8 -> MIGRATION_7_8;
            case 9 -> MIGRATION_8_9;
            case 10 -> MIGRATION_9_10;
            case 11 -> MIGRATION_10_11;
            case 12 -> MIGRATION_11_12;
            case 13 -> MIGRATION_12_13;
            case 14 -> MIGRATION_13_14;
            case 15 -> MIGRATION_14_15;
            case 16 -> MIGRATION_15_16;
            case 17 -> MIGRATION_16_17;
            case 18 -> MIGRATION_17_18;
            case 19 -> MIGRATION_18_19;
            case 20 -> MIGRATION_19_20;
            case 21 -> MIGRATION_20_21;
            case 22 -> MIGRATION_21_22;
            case 23 -> MIGRATION_22_23;
            default -> null;
        };
        // This is reached only when end is not exactly one more than start.
        return null;
    }

    // one migration for each step from version 1 up to version 23
    static Migration[] getAllMigrations() {
        // Index i-1 holds step i→i+1, so index 0 is 1→2 and index 21 is 22→23. A new version needs
        // a new field, a new switch case, a larger array and a higher loop bound, changed
        // together; otherwise the new slot is null or out of range.
        Migration[] allMigrations = new Migration[22];
        // For example, i = 1 stores getMigration(1, 2), which is MIGRATION_1_2, at index 0, and i
        // = 22 stores MIGRATION_22_23 at index 21. Every end from 2 to 23 has a switch case, so no
        // slot is left null.
        for (int i = 1; i <= 22; i++) {
            allMigrations[i - 1] = getMigration(i, i + 1);
        }
        // Each call builds a new array, but the Migration objects in it are the same static fields
        // every time.
        return allMigrations;
    }

}

/*
 * Defines the SQLite schema of a Room database with 32 entity tables and hands out one cached DAO
 * object per DAO interface. createOpenDelegate returns the callbacks Room runs on a raw
 * connection. createAllTables builds a fresh file. dropAllTables removes every entity table.
 * onOpen starts change tracking. onValidateSchema checks each table against the expected columns,
 * keys, defaults and indexes after migrations. createInvalidationTracker and clearAllTables work
 * over the same list of 32 table names, so observation and clearing cover the same set. Each DAO
 * accessor caches its object in a volatile field, and all of them lock on this one instance.
 */
package com.solnetro.base.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.solnetro.base.data.db.dao.BlockDao;
import com.solnetro.base.data.db.dao.BlockDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.BurnMessageInfoDao;
import com.solnetro.base.data.db.dao.BurnMessageInfoDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.BurnTimerDao;
import com.solnetro.base.data.db.dao.BurnTimerDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.CallLogDao;
import com.solnetro.base.data.db.dao.CallLogDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.ContactDao;
import com.solnetro.base.data.db.dao.ContactDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao;
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.DIDDao;
import com.solnetro.base.data.db.dao.DIDDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao;
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.GroupDao;
import com.solnetro.base.data.db.dao.GroupDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao;
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.HiddenMessageDao;
import com.solnetro.base.data.db.dao.HiddenMessageDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.ImTimePairDao;
import com.solnetro.base.data.db.dao.ImTimePairDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.LocationRequestDao;
import com.solnetro.base.data.db.dao.LocationRequestDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageDao;
import com.solnetro.base.data.db.dao.MessageDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao;
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao;
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageStatusDao;
import com.solnetro.base.data.db.dao.MessageStatusDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.PersistentDao;
import com.solnetro.base.data.db.dao.PersistentDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.RateDao;
import com.solnetro.base.data.db.dao.RateDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.ReactionDao;
import com.solnetro.base.data.db.dao.ReactionDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.RechargeDao;
import com.solnetro.base.data.db.dao.RechargeDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.RetryDao;
import com.solnetro.base.data.db.dao.RetryDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao;
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.ShortcutEntityDao;
import com.solnetro.base.data.db.dao.ShortcutEntityDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscribedPackageDao;
import com.solnetro.base.data.db.dao.SubscribedPackageDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberDao;
import com.solnetro.base.data.db.dao.SubscriberDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberLookUpDao;
import com.solnetro.base.data.db.dao.SubscriberLookUpDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao;
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.TopUpLogDao;
import com.solnetro.base.data.db.dao.TopUpLogDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.dao.VoiceMailDao;
import com.solnetro.base.data.db.dao.VoiceMailDao_BackUpDatabase_Impl;
import com.solnetro.base.data.db.newsfeed.NewsfeedDao;
import com.solnetro.base.data.db.newsfeed.NewsfeedDao_BackUpDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackUpDatabase_Impl extends BackUpDatabase {
  // Cached DAO. It stays null until callLogDao() first runs. It is volatile so that the lock-free
  // read in that accessor sees a fully built object that another thread published.
  private volatile CallLogDao _callLogDao;

  // Follows the same caching rule as the field above. It is written only inside subscriberDao(),
  // while that method holds the lock on this instance.
  private volatile SubscriberDao _subscriberDao;

  private volatile SubscriberLookUpDao _subscriberLookUpDao;

  // Holds the MessageDao once messageDao() has built it. Like every cache field here, nothing in
  // this class sets it back to null.
  private volatile MessageDao _messageDao;

  private volatile MessageNotificationStatusDao _messageNotificationStatusDao;

  private volatile GroupDao _groupDao;

  private volatile GroupMessageEligibleDao _groupMessageEligibleDao;

  private volatile ImTimePairDao _imTimePairDao;

  private volatile ContactDao _contactDao;

  private volatile BlockDao _blockDao;

  private volatile MessageStatusDao _messageStatusDao;

  private volatile ReactionDao _reactionDao;

  private volatile LocationRequestDao _locationRequestDao;

  // Backing field for didDao(). Its spelling differs from the accessor name, so look it up by its
  // DIDDao type when tracing where it is filled.
  private volatile DIDDao _dIDDao;

  private volatile VoiceMailDao _voiceMailDao;

  private volatile ScheduleRoamingItemDao _scheduleRoamingItemDao;

  private volatile CustomNotificationParamsDao _customNotificationParamsDao;

  private volatile GoogleInAppPurchaseDao _googleInAppPurchaseDao;

  private volatile ShortcutEntityDao _shortcutEntityDao;

  private volatile SubscriberSenderEntityDao _subscriberSenderEntityDao;

  private volatile HiddenMessageDao _hiddenMessageDao;

  private volatile PersistentDao _persistentDao;

  private volatile TopUpLogDao _topUpLogDao;

  private volatile RechargeDao _rechargeDao;

  private volatile RateDao _rateDao;

  private volatile MessageHistoryTimeDao _messageHistoryTimeDao;

  private volatile SubscribedPackageDao _subscribedPackageDao;

  private volatile BurnMessageInfoDao _burnMessageInfoDao;

  private volatile BurnTimerDao _burnTimerDao;

  private volatile RetryDao _retryDao;

  // Last of the 31 cache fields. Each has exactly one accessor below that fills it. None is
  // cleared in this class, so each DAO lives as long as this database object.
  private volatile NewsfeedDao _newsfeedDao;

  // Builds the delegate Room uses on the connection to create, drop, open, migrate and validate
  // the schema. Each call makes a new anonymous delegate, which declares no fields of its own and
  // keeps no state between callbacks.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares schema version 23 with the version stored in the file to decide whether
    // migrations run. The two strings identify this exact schema, and the first is also the value
    // createAllTables writes into room_master_table. When any table, column or index below
    // changes, these arguments and the CREATE statements must change together, or Room's identity
    // check on open will not match.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(23, "1b254e5cb8eb00f9ac8b3b4c33d5d130", "3aedc97f4df6581c74a76a420f19dd99") {
      // Creates every entity table and its indexes, then the bookkeeping table. Every statement
      // uses IF NOT EXISTS, so running it on a file that already has some tables adds only the
      // missing ones and leaves existing rows and shapes alone. Each table is created before its
      // indexes because CREATE INDEX needs the table to exist. No statement declares a foreign
      // key.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // block is keyed on number, not on _id. _id is a plain NOT NULL integer, so two rows may
        // share an _id. A second row with an existing number collides on the primary key unless
        // the insert asks for a conflict resolution.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `block` (`_id` INTEGER NOT NULL, `number` TEXT NOT NULL, PRIMARY KEY(`number`))");
        // AUTOINCREMENT makes SQLite track the highest _id ever used, so ids are never reused.
        // With rows 1 to 5, deleting row 5 and inserting again gives 6. is_deleted and
        // consecutive_id default to 0, so inserts that leave them out still meet NOT NULL.
        // onValidateSchema expects these same defaults.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT NOT NULL, `number` TEXT NOT NULL, `type` INTEGER NOT NULL, `call_type` INTEGER NOT NULL, `call_rate` REAL NOT NULL, `is_video_call` INTEGER NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `processed_number` TEXT, `record_file_path` TEXT, `groupid` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT 0, `consecutive_id` INTEGER NOT NULL DEFAULT 0)");
        // The six log indexes below each have a matching TableInfo.Index entry in
        // onValidateSchema. Keep columns, column order and uniqueness identical in both places, or
        // validation reports the table as changed.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_number` ON `log` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_callId` ON `log` (`callId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_consecutive_id` ON `log` (`consecutive_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_call_type` ON `log` (`call_type`)");
        // SQLite can use this composite index for filters on number alone or on number plus
        // processed_number, but not for processed_number alone. The next index covers that column
        // by itself.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_number_processed_number` ON `log` (`number`, `processed_number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_processed_number` ON `log` (`processed_number`)");
        // contacts is keyed on processed_number, so each processed number appears at most once.
        // number, lookup_key and contact_id are required text. The flags is_favourite, isDeleted,
        // isSignedUp and isBlocked are NOT NULL integers with no default, so every insert must
        // supply them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contacts` (`number` TEXT NOT NULL, `name` TEXT, `lookup_key` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `photo_uri` TEXT, `processed_number` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `publicKey` TEXT, `seed` TEXT, `designation` TEXT, `officeName` TEXT, `isDeleted` INTEGER NOT NULL, `isSignedUp` INTEGER NOT NULL, `profilePicture` TEXT, `profileHash` TEXT, `email` TEXT, `phoneNumber` TEXT, `sortOrder` TEXT, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`processed_number`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_processed_number` ON `contacts` (`processed_number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_number` ON `contacts` (`number`)");
        // phoneNumber is nullable. SQLite still indexes NULL values, so rows without a phone
        // number also take entries in this index.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_phoneNumber` ON `contacts` (`phoneNumber`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_lookup_key` ON `contacts` (`lookup_key`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_profilePicture` ON `contacts` (`profilePicture`)");
        // Composite index with number first. As with the log table, it serves number alone or
        // number with processed_number, and each column also has its own index above.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_number_processed_number` ON `contacts` (`number`, `processed_number`)");
        // did_table declares did_id as plain INTEGER with a table-level PRIMARY KEY. In SQLite
        // that makes did_id an alias of the rowid, so inserting null lets SQLite assign the next
        // rowid. The validation below marks did_id nullable to match. The rate columns and
        // setupCost are REAL, while expiredDate is TEXT beside the INTEGER expireTimestamp.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `did_table` (`verificationStatus` TEXT NOT NULL, `did_id` INTEGER, `didOwner` INTEGER, `didNumber` TEXT NOT NULL, `didPrefix` TEXT, `expiredDate` TEXT NOT NULL, `orderDateTimestamp` INTEGER NOT NULL, `rate` REAL NOT NULL, `setupCost` REAL NOT NULL, `forwardedNumber` TEXT, `expireAfterInSec` INTEGER NOT NULL, `expireTimestamp` INTEGER NOT NULL, `didServiceType` TEXT NOT NULL, `type` TEXT NOT NULL, `monthlyRate` REAL NOT NULL, `quarterlyRate` REAL NOT NULL, `yearlyRate` REAL NOT NULL, `rejectReason` TEXT, `isAutoRenew` INTEGER NOT NULL, `needVerification` INTEGER NOT NULL, `restrictionMsg` TEXT, `countryName` TEXT NOT NULL, `countryISO2` TEXT NOT NULL, `unSubscribed` INTEGER NOT NULL, `socialMediaFlag` INTEGER NOT NULL, PRIMARY KEY(`did_id`))");
        // group_table is keyed on groupid, so it holds one row per group id. number is NOT NULL
        // but not part of the key. A second row with the same groupid and a different number
        // therefore collides on the key, not adds a member row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_table` (`_id` INTEGER NOT NULL, `groupid` TEXT NOT NULL, `groupname` TEXT, `groupimage` TEXT, `number` TEXT NOT NULL, `creator` INTEGER NOT NULL, `member` INTEGER NOT NULL, `creatorNumber` TEXT NOT NULL, `group_type` INTEGER NOT NULL, `buddy_public_key` TEXT, `buddy_seed` TEXT, `group_private_key` TEXT, `is_encrypted_group` INTEGER NOT NULL, `is_broadcast_group` INTEGER NOT NULL, `group_admins` TEXT, PRIMARY KEY(`groupid`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid` ON `group_table` (`groupid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupname` ON `group_table` (`groupname`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_number` ON `group_table` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_group_admins` ON `group_table` (`group_admins`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_is_encrypted_group` ON `group_table` (`is_encrypted_group`)");
        // The composite indexes on (groupid, number) and (groupid, member) let SQLite fix the
        // group first and then narrow by number or member in one index walk. Both are expected in
        // validation with ascending order on each column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid_number` ON `group_table` (`groupid`, `number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid_member` ON `group_table` (`groupid`, `member`)");
        // _id is the only key here and is declared INTEGER, so it doubles as the rowid. callerid
        // is required and groupid optional, and no index is defined on either.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_message_eligible_table` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `groupid` TEXT, `eligibleCount` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // location_request_table is keyed on number, so it holds at most one row per number. The
        // expiry time is the only column that may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `location_request_table` (`_id` INTEGER NOT NULL, `number` TEXT NOT NULL, `location_request_expire_time` INTEGER, PRIMARY KEY(`number`))");
        // messages is keyed on callerid, so there is one row per caller id. At 36 columns it is
        // the widest table here. Every column must appear in the validation map with the same type
        // and nullability. Flag columns such as is_encrypted, is_confined and is_broadcast_message
        // are NOT NULL integers without defaults, so every insert must give them values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`_id` INTEGER NOT NULL, `groupid` TEXT, `filepath` TEXT, `messagetype` INTEGER NOT NULL, `deliverystatus` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `received` INTEGER, `editcount` INTEGER NOT NULL, `futuresendtime` INTEGER NOT NULL, `send_original_timestamp` INTEGER NOT NULL, `seentime` INTEGER NOT NULL, `query_id` TEXT, `mime_type` TEXT, `is_decrypted` INTEGER NOT NULL, `is_encrypted` INTEGER NOT NULL, `ocid` TEXT, `qcid` TEXT, `quote_preview_content` TEXT, `quote_from_user` TEXT, `quote_file_path` TEXT, `is_emo_only` INTEGER NOT NULL, `long_message` TEXT, `is_im_ready_for_view` INTEGER NOT NULL, `burn_timer_millis` INTEGER NOT NULL, `burn__scheduled_timestamp` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `messagecontent` TEXT NOT NULL, `display_time` INTEGER NOT NULL, `link_preview_info` TEXT, `test` INTEGER NOT NULL, `is_confined` INTEGER NOT NULL, `importance_status` INTEGER NOT NULL, `broadcast_message_id` TEXT, `is_broadcast_message` INTEGER NOT NULL, PRIMARY KEY(`callerid`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_groupid` ON `messages` (`groupid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_number` ON `messages` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_mime_type` ON `messages` (`mime_type`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_date` ON `messages` (`date`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_is_im_ready_for_view` ON `messages` (`is_im_ready_for_view`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_is_encrypted` ON `messages` (`is_encrypted`)");
        // Five-column index. SQLite can use it for equality on number, then groupid, is_encrypted
        // and is_im_ready_for_view, with date last, so rows matching all four come out in date
        // order. A query that does not constrain number cannot seek with it.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_number_groupid_is_encrypted_is_im_ready_for_view_date` ON `messages` (`number`, `groupid`, `is_encrypted`, `is_im_ready_for_view`, `date`)");
        // callerid is also the primary key column. This index is part of the expected schema and
        // must stay in step with index_messages_callerid in onValidateSchema.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_callerid` ON `messages` (`callerid`)");
        // hidden_message has an AUTOINCREMENT _id and no other key or index, so the schema allows
        // several rows naming the same number or groupid.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hidden_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `groupid` TEXT, `is_encrypted` INTEGER NOT NULL, `pin_code` TEXT, `is_group_chat` INTEGER NOT NULL)");
        // imTimePair rows are keyed on the text pairId. fromTime and toTime are required integers,
        // indexed one at a time below and again as a pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imTimePair` (`pairId` TEXT NOT NULL, `userId` TEXT, `groupId` TEXT, `fromTime` INTEGER NOT NULL, `toTime` INTEGER NOT NULL, PRIMARY KEY(`pairId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_userId` ON `imTimePair` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_groupId` ON `imTimePair` (`groupId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime` ON `imTimePair` (`fromTime`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_toTime` ON `imTimePair` (`toTime`)");
        // The pair index lets a query with equality on fromTime also narrow on toTime inside the
        // same index. The single-column indexes above are separate entries and are validated
        // separately.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime_toTime` ON `imTimePair` (`fromTime`, `toTime`)");
        // persistent maps a text id to one nullable text value, so it holds at most one value per
        // id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `persistent` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        // message_history_time_table uses an integer id as its key. group_or_user, from_date and
        // to_date may all be null, but is_group_chat must be set on every insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_history_time_table` (`id` INTEGER NOT NULL, `group_or_user` TEXT, `from_date` INTEGER, `to_date` INTEGER, `is_group_chat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key makes uniqueness per (callerid, number) pair. Caller id X may have one
        // row for number A and one for number B, but a second row for X with A collides with the
        // first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_status_table` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `number` TEXT NOT NULL, `delivery_time` INTEGER NOT NULL, `seen_time` INTEGER NOT NULL, PRIMARY KEY(`callerid`, `number`))");
        // multipartmessages is keyed on callerid, not calleridlocal, so each caller id holds one
        // part row. multipart_number and total_parts are required integers. groupid is NOT NULL
        // here, although it is nullable in messages.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `multipartmessages` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `calleridlocal` TEXT, `number` TEXT NOT NULL, `groupid` TEXT NOT NULL, `date` INTEGER NOT NULL, `multipart_number` INTEGER NOT NULL, `is_decrypted` INTEGER NOT NULL, `total_parts` INTEGER NOT NULL, `is_outgoing` INTEGER NOT NULL, `messagecontent` TEXT NOT NULL, PRIMARY KEY(`callerid`))");
        // rate_table stores call_rate as TEXT, while the call_rate column of log is REAL. Code
        // moving values between the two has to convert them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rate_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `operator` TEXT NOT NULL, `call_rate` TEXT NOT NULL)");
        // All seven recharge_table columns are NOT NULL, refund_text included. Every insert must
        // supply a non-null value for each column except the AUTOINCREMENT _id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recharge_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `payment_method` TEXT NOT NULL, `status` INTEGER NOT NULL, `refund_text` TEXT NOT NULL)");
        // retry is keyed on callerid, so it holds one entry per caller id. retry_time, retry_count
        // and type are required, while number, exact_retry_time and id may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `retry` (`callerid` TEXT NOT NULL, `number` TEXT, `exact_retry_time` INTEGER, `retry_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` TEXT, PRIMARY KEY(`callerid`))");
        // Every subscribed_packages field except _id is nullable TEXT, including the times and
        // minute counts. SQL comparisons on them follow text order, so '10' sorts before '9'.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscribed_packages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` TEXT, `package_name` TEXT, `package_value` TEXT, `package_activation_time` TEXT, `package_deactivation_time` TEXT, `group_id` TEXT, `thumbnail` TEXT, `valid_till` TEXT, `subtitle` TEXT, `unused_balance` TEXT, `available_minutes` TEXT, `package_type` TEXT, `unused_minutes` TEXT)");
        // subscriber has an AUTOINCREMENT _id and no uniqueness on number, so several rows may
        // hold the same number. The five indexes below only speed up lookups and enforce nothing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `name` TEXT, `lookup_key` TEXT, `presencestate` INTEGER NOT NULL, `presencenote` TEXT, `subscriberimagehash` TEXT, `last_online_time` INTEGER, `isfavourite` INTEGER NOT NULL, `buddy_public_key` TEXT, `buddy_seed` TEXT, `callerid` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_number` ON `subscriber` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_lookup_key` ON `subscriber` (`lookup_key`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_presencestate` ON `subscriber` (`presencestate`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_callerid` ON `subscriber` (`callerid`)");
        // The (number, presencestate) index serves queries that fix number and then filter or sort
        // by presence state.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_number_presencestate` ON `subscriber` (`number`, `presencestate`)");
        // lookup_key may be null here, while number is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber_lookup_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `lookup_key` TEXT)");
        // The unique index allows one row per non-null lookup_key. SQLite treats NULLs as distinct
        // in unique indexes, so any number of rows with a null lookup_key can coexist. Inserting a
        // duplicate non-null key fails unless the insert resolves the conflict.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_subscriber_lookup_table_lookup_key` ON `subscriber_lookup_table` (`lookup_key`)");
        // topupid is a required integer separate from the AUTOINCREMENT _id, and nothing in the
        // schema makes it unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `topuplog` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topupid` INTEGER NOT NULL, `number` TEXT NOT NULL, `amount` TEXT NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // burn_message_info is keyed on number, so each number holds one entry at a time. callerId
        // is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `burn_message_info` (`callerId` TEXT, `number` TEXT NOT NULL, `entry_type` INTEGER NOT NULL, `burn_entry_time` INTEGER NOT NULL, `burn_time` INTEGER NOT NULL, `burn_timer_index` INTEGER NOT NULL, `messagetype` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        // burn_timers keeps one row per target, storing the selected index and the time in
        // milliseconds side by side.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `burn_timers` (`target` TEXT NOT NULL, `burn_timer_selection_index` INTEGER NOT NULL, `burn_time_millis` INTEGER NOT NULL, PRIMARY KEY(`target`))");
        // custom_notification_param is keyed on target. group_notification_allowed and call_sound
        // default to 1, so inserts that leave them out store 1. The validation entries for both
        // carry the matching default "1".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_notification_param` (`target` TEXT NOT NULL, `call_ring_tone` TEXT, `call_vibration` INTEGER NOT NULL, `popup_notification` INTEGER NOT NULL, `message_ring_tone` TEXT, `message_vibration` INTEGER NOT NULL, `notification_id` TEXT, `custom_notification_enable` INTEGER NOT NULL, `group_notification_allowed` INTEGER NOT NULL DEFAULT 1, `call_sound` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`target`))");
        // reaction has an AUTOINCREMENT id and no uniqueness on ocid or sender, so the schema
        // accepts repeated rows for the same pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ocid` TEXT, `sender` TEXT, `reaction_time` INTEGER NOT NULL, `reaction_index` INTEGER NOT NULL)");
        // voice_mail is keyed on voiceMailID. Several column names keep capital letters (FileURL,
        // Receiver, Sender), and the validation map uses exactly the same spellings as keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `voice_mail` (`FileURL` TEXT, `Receiver` TEXT, `ReadTimeStamp` TEXT, `status` TEXT, `voiceMailID` TEXT NOT NULL, `Sender` TEXT, `ReceivedTimeStamp` TEXT, `FileName` TEXT, `localFilePath` TEXT, PRIMARY KEY(`voiceMailID`))");
        // Index on the primary key column. It is listed in validation, so it must exist for the
        // table to pass.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_voice_mail_voiceMailID` ON `voice_mail` (`voiceMailID`)");
        // message_notification_status holds one required integer status per number_group_id
        // string.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_notification_status` (`number_group_id` TEXT NOT NULL, `notification_status` INTEGER NOT NULL, PRIMARY KEY(`number_group_id`))");
        // googleinapppurchase keeps amount, token and product_id as required text plus a required
        // retryCount integer. Its _id is AUTOINCREMENT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `googleinapppurchase` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `token` TEXT NOT NULL, `product_id` TEXT NOT NULL, `retryCount` INTEGER NOT NULL)");
        // shortcut_entity is keyed on shortcut_id. group_id and number may both be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shortcut_entity` (`group_id` TEXT, `number` TEXT, `shortcut_id` TEXT NOT NULL, PRIMARY KEY(`shortcut_id`))");
        // schedule_roaming_item is the only AUTOINCREMENT table whose id lacks NOT NULL, and its
        // validation entry marks id nullable to match. The date and time parts are separate
        // required integers, and uri is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule_roaming_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `millisecond` INTEGER NOT NULL, `uri` TEXT)");
        // subscriber_sender_entity is keyed on processed_number. The two sending-status integers
        // and last_send_time are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber_sender_entity` (`processed_number` TEXT NOT NULL, `name` TEXT, `caller_id` TEXT, `is_number_in_native_db` INTEGER NOT NULL, `subscriber_sending_status` INTEGER NOT NULL, `un_subscriber_sending_status` INTEGER NOT NULL, `last_send_time` INTEGER NOT NULL, PRIMARY KEY(`processed_number`))");
        // newsfeed is keyed on an integer id, with a required category and status.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `newsfeed` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table. It is not among the tables this class
        // drops, clears or tracks.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running creation again
        // overwrites the stored identity hash rather than adding a second row. The stored value
        // equals the first hash passed to RoomOpenDelegate above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b254e5cb8eb00f9ac8b3b4c33d5d130')");
      }

      // Drops the 32 entity tables in the order createAllTables creates them, which is free of
      // dependencies because no table declares a foreign key. IF EXISTS lets this run on a partly
      // built file. The indexes go with their tables, and room_master_table stays in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `block`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `log`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contacts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `did_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `group_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `group_message_eligible_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `location_request_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hidden_message`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imTimePair`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `persistent`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_history_time_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_status_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `multipartmessages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rate_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recharge_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `retry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscribed_packages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscriber`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscriber_lookup_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `topuplog`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `burn_message_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `burn_timers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_notification_param`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reaction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `voice_mail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_notification_status`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `googleinapppurchase`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shortcut_entity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `schedule_roaming_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscriber_sender_entity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `newsfeed`");
      }

      // No extra work on first creation. The tables already come from createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called when a connection opens the database.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hands the open connection to the invalidation tracker so that changes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      // Runs before migration steps are applied.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the triggers Room keeps for syncing FTS tables, so migrations can change tables
        // without them firing. No table created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after migrations here. onValidateSchema is the step that checks their result.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Reads each table's live shape from the connection and compares it with the expected
      // columns, primary-key positions, defaults, foreign keys and indexes. It stops at the first
      // table that differs and returns a failed result naming that table and its entity class.
      // Only when all 32 tables match does it pass. For example, if a migration left
      // consecutive_id out of log, block passes, log fails, and the later tables are never
      // checked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each TableInfo.Column gives the name, SQL type, NOT NULL flag, position in the primary
        // key (0 when not part of it), default text and origin. Here number has position 1 and _id
        // has 0, matching PRIMARY KEY(`number`).
        final Map<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(2);
        _columnsBlock.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table is expected to have no foreign keys and no indexes. An index
        // present in the file without an entry here makes the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        // Reads the table as it exists on disk. If the table is missing, the result has no columns
        // and cannot equal the expected description.
        final TableInfo _existingBlock = TableInfo.read(connection, "block");
        if (!_infoBlock.equals(_existingBlock)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so the difference can be seen.
          return new RoomOpenDelegate.ValidationResult(false, "block(com.solnetro.base.data.db.entities.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        // log expects 14 columns. _id is the only column with a primary-key position, 1.
        final Map<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(14);
        _columnsLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("callId", new TableInfo.Column("callId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("call_type", new TableInfo.Column("call_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("call_rate", new TableInfo.Column("call_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("is_video_call", new TableInfo.Column("is_video_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("processed_number", new TableInfo.Column("processed_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("record_file_path", new TableInfo.Column("record_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the text "0", matching DEFAULT 0 in the CREATE statement.
        // Changing one without the other makes the two descriptions disagree.
        _columnsLog.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("consecutive_id", new TableInfo.Column("consecutive_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        // Six indexes are expected, all non-unique and all ascending. Composite entries list their
        // columns in the same order as the CREATE INDEX statements.
        final Set<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(6);
        _indicesLog.add(new TableInfo.Index("index_log_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_callId", false, Arrays.asList("callId"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_consecutive_id", false, Arrays.asList("consecutive_id"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_call_type", false, Arrays.asList("call_type"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_number_processed_number", false, Arrays.asList("number", "processed_number"), Arrays.asList("ASC", "ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_processed_number", false, Arrays.asList("processed_number"), Arrays.asList("ASC")));
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(connection, "log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "log(com.solnetro.base.data.db.entities.callLog.CallLog).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        // contacts expects 19 columns. processed_number has primary-key position 1 and every other
        // column has 0.
        final Map<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(19);
        _columnsContacts.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // processed_number is required and is the key. Most profile columns around it are
        // nullable.
        _columnsContacts.put("processed_number", new TableInfo.Column("processed_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("seed", new TableInfo.Column("seed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("isSignedUp", new TableInfo.Column("isSignedUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("profileHash", new TableInfo.Column("profileHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        // Six contact indexes, including the composite (number, processed_number) entry.
        final Set<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(6);
        _indicesContacts.add(new TableInfo.Index("index_contacts_processed_number", false, Arrays.asList("processed_number"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_phoneNumber", false, Arrays.asList("phoneNumber"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_lookup_key", false, Arrays.asList("lookup_key"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_profilePicture", false, Arrays.asList("profilePicture"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_number_processed_number", false, Arrays.asList("number", "processed_number"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(connection, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenDelegate.ValidationResult(false, "contacts(com.solnetro.base.data.db.entities.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // did_table expects 25 columns with no indexes and no foreign keys.
        final Map<String, TableInfo.Column> _columnsDidTable = new HashMap<String, TableInfo.Column>(25);
        _columnsDidTable.put("verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // did_id is expected to be nullable with primary-key position 1. That matches its plain
        // INTEGER declaration plus the table-level key.
        _columnsDidTable.put("did_id", new TableInfo.Column("did_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("didOwner", new TableInfo.Column("didOwner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("didNumber", new TableInfo.Column("didNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("didPrefix", new TableInfo.Column("didPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("orderDateTimestamp", new TableInfo.Column("orderDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("setupCost", new TableInfo.Column("setupCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("forwardedNumber", new TableInfo.Column("forwardedNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("expireAfterInSec", new TableInfo.Column("expireAfterInSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("expireTimestamp", new TableInfo.Column("expireTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("didServiceType", new TableInfo.Column("didServiceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("monthlyRate", new TableInfo.Column("monthlyRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("quarterlyRate", new TableInfo.Column("quarterlyRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("yearlyRate", new TableInfo.Column("yearlyRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("isAutoRenew", new TableInfo.Column("isAutoRenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("needVerification", new TableInfo.Column("needVerification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("restrictionMsg", new TableInfo.Column("restrictionMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("countryISO2", new TableInfo.Column("countryISO2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("unSubscribed", new TableInfo.Column("unSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDidTable.put("socialMediaFlag", new TableInfo.Column("socialMediaFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDidTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDidTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDidTable = new TableInfo("did_table", _columnsDidTable, _foreignKeysDidTable, _indicesDidTable);
        final TableInfo _existingDidTable = TableInfo.read(connection, "did_table");
        if (!_infoDidTable.equals(_existingDidTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "did_table(com.solnetro.base.data.model.did.DIDV3).\n"
                  + " Expected:\n" + _infoDidTable + "\n"
                  + " Found:\n" + _existingDidTable);
        }
        // group_table expects 15 columns, keyed on groupid. _id is required but has key position
        // 0.
        final Map<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(15);
        _columnsGroupTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupid", new TableInfo.Column("groupid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("groupimage", new TableInfo.Column("groupimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("creator", new TableInfo.Column("creator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("member", new TableInfo.Column("member", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("creatorNumber", new TableInfo.Column("creatorNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("group_type", new TableInfo.Column("group_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("buddy_public_key", new TableInfo.Column("buddy_public_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("buddy_seed", new TableInfo.Column("buddy_seed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("group_private_key", new TableInfo.Column("group_private_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("is_encrypted_group", new TableInfo.Column("is_encrypted_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("is_broadcast_group", new TableInfo.Column("is_broadcast_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTable.put("group_admins", new TableInfo.Column("group_admins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
        // Seven indexes are expected here, two of them composite on groupid with number or member.
        final Set<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(7);
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_groupid", false, Arrays.asList("groupid"), Arrays.asList("ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_groupname", false, Arrays.asList("groupname"), Arrays.asList("ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_group_admins", false, Arrays.asList("group_admins"), Arrays.asList("ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_is_encrypted_group", false, Arrays.asList("is_encrypted_group"), Arrays.asList("ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_groupid_number", false, Arrays.asList("groupid", "number"), Arrays.asList("ASC", "ASC")));
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_groupid_member", false, Arrays.asList("groupid", "member"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGroupTable = new TableInfo("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(connection, "group_table");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "group_table(com.solnetro.base.data.db.entities.Group).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // group_message_eligible_table expects four columns, with _id as the key at position 1.
        final Map<String, TableInfo.Column> _columnsGroupMessageEligibleTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupMessageEligibleTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMessageEligibleTable.put("callerid", new TableInfo.Column("callerid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMessageEligibleTable.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMessageEligibleTable.put("eligibleCount", new TableInfo.Column("eligibleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGroupMessageEligibleTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGroupMessageEligibleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMessageEligibleTable = new TableInfo("group_message_eligible_table", _columnsGroupMessageEligibleTable, _foreignKeysGroupMessageEligibleTable, _indicesGroupMessageEligibleTable);
        final TableInfo _existingGroupMessageEligibleTable = TableInfo.read(connection, "group_message_eligible_table");
        if (!_infoGroupMessageEligibleTable.equals(_existingGroupMessageEligibleTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "group_message_eligible_table(com.solnetro.base.data.db.entities.GroupMessageEligible).\n"
                  + " Expected:\n" + _infoGroupMessageEligibleTable + "\n"
                  + " Found:\n" + _existingGroupMessageEligibleTable);
        }
        // location_request_table expects three columns. number is at key position 1 and _id at 0.
        final Map<String, TableInfo.Column> _columnsLocationRequestTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLocationRequestTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRequestTable.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRequestTable.put("location_request_expire_time", new TableInfo.Column("location_request_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocationRequestTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocationRequestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationRequestTable = new TableInfo("location_request_table", _columnsLocationRequestTable, _foreignKeysLocationRequestTable, _indicesLocationRequestTable);
        final TableInfo _existingLocationRequestTable = TableInfo.read(connection, "location_request_table");
        if (!_infoLocationRequestTable.equals(_existingLocationRequestTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "location_request_table(com.solnetro.base.data.db.entities.LocationRequest).\n"
                  + " Expected:\n" + _infoLocationRequestTable + "\n"
                  + " Found:\n" + _existingLocationRequestTable);
        }
        // messages expects 36 columns. The map holds exactly that many entries, one per column in
        // the CREATE statement.
        final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(36);
        _columnsMessages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messagetype", new TableInfo.Column("messagetype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("deliverystatus", new TableInfo.Column("deliverystatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("received", new TableInfo.Column("received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("editcount", new TableInfo.Column("editcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("futuresendtime", new TableInfo.Column("futuresendtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("send_original_timestamp", new TableInfo.Column("send_original_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("seentime", new TableInfo.Column("seentime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("query_id", new TableInfo.Column("query_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_decrypted", new TableInfo.Column("is_decrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("ocid", new TableInfo.Column("ocid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("qcid", new TableInfo.Column("qcid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("quote_preview_content", new TableInfo.Column("quote_preview_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("quote_from_user", new TableInfo.Column("quote_from_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("quote_file_path", new TableInfo.Column("quote_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_emo_only", new TableInfo.Column("is_emo_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("long_message", new TableInfo.Column("long_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_im_ready_for_view", new TableInfo.Column("is_im_ready_for_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("burn_timer_millis", new TableInfo.Column("burn_timer_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("burn__scheduled_timestamp", new TableInfo.Column("burn__scheduled_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // callerid has primary-key position 1, the only non-zero position in this table.
        _columnsMessages.put("callerid", new TableInfo.Column("callerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messagecontent", new TableInfo.Column("messagecontent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("display_time", new TableInfo.Column("display_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("link_preview_info", new TableInfo.Column("link_preview_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("test", new TableInfo.Column("test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_confined", new TableInfo.Column("is_confined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("importance_status", new TableInfo.Column("importance_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("broadcast_message_id", new TableInfo.Column("broadcast_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_broadcast_message", new TableInfo.Column("is_broadcast_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        // Eight message indexes are expected, seven single-column and one five-column.
        final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(8);
        _indicesMessages.add(new TableInfo.Index("index_messages_groupid", false, Arrays.asList("groupid"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_mime_type", false, Arrays.asList("mime_type"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_is_im_ready_for_view", false, Arrays.asList("is_im_ready_for_view"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_is_encrypted", false, Arrays.asList("is_encrypted"), Arrays.asList("ASC")));
        // The composite entry lists five columns and five ASC orders. The two lists must be the
        // same length and line up column by column.
        _indicesMessages.add(new TableInfo.Index("index_messages_number_groupid_is_encrypted_is_im_ready_for_view_date", false, Arrays.asList("number", "groupid", "is_encrypted", "is_im_ready_for_view", "date"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_callerid", false, Arrays.asList("callerid"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(connection, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "messages(com.solnetro.base.data.db.entities.message.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // hidden_message expects six columns, with the AUTOINCREMENT _id at key position 1 and no
        // indexes.
        final Map<String, TableInfo.Column> _columnsHiddenMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsHiddenMessage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenMessage.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenMessage.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenMessage.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenMessage.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenMessage.put("is_group_chat", new TableInfo.Column("is_group_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHiddenMessage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHiddenMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiddenMessage = new TableInfo("hidden_message", _columnsHiddenMessage, _foreignKeysHiddenMessage, _indicesHiddenMessage);
        final TableInfo _existingHiddenMessage = TableInfo.read(connection, "hidden_message");
        if (!_infoHiddenMessage.equals(_existingHiddenMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "hidden_message(com.solnetro.base.data.db.entities.message.HiddenMessage).\n"
                  + " Expected:\n" + _infoHiddenMessage + "\n"
                  + " Found:\n" + _existingHiddenMessage);
        }
        // imTimePair expects five columns keyed on pairId.
        final Map<String, TableInfo.Column> _columnsImTimePair = new HashMap<String, TableInfo.Column>(5);
        _columnsImTimePair.put("pairId", new TableInfo.Column("pairId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("fromTime", new TableInfo.Column("fromTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("toTime", new TableInfo.Column("toTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImTimePair = new HashSet<TableInfo.ForeignKey>(0);
        // Five expected indexes: four single-column and the fromTime, toTime pair.
        final Set<TableInfo.Index> _indicesImTimePair = new HashSet<TableInfo.Index>(5);
        _indicesImTimePair.add(new TableInfo.Index("index_imTimePair_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesImTimePair.add(new TableInfo.Index("index_imTimePair_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesImTimePair.add(new TableInfo.Index("index_imTimePair_fromTime", false, Arrays.asList("fromTime"), Arrays.asList("ASC")));
        _indicesImTimePair.add(new TableInfo.Index("index_imTimePair_toTime", false, Arrays.asList("toTime"), Arrays.asList("ASC")));
        _indicesImTimePair.add(new TableInfo.Index("index_imTimePair_fromTime_toTime", false, Arrays.asList("fromTime", "toTime"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoImTimePair = new TableInfo("imTimePair", _columnsImTimePair, _foreignKeysImTimePair, _indicesImTimePair);
        final TableInfo _existingImTimePair = TableInfo.read(connection, "imTimePair");
        if (!_infoImTimePair.equals(_existingImTimePair)) {
          return new RoomOpenDelegate.ValidationResult(false, "imTimePair(com.solnetro.base.data.db.entities.ImTimePair).\n"
                  + " Expected:\n" + _infoImTimePair + "\n"
                  + " Found:\n" + _existingImTimePair);
        }
        // persistent expects two columns: a required text id as the key and a nullable value.
        final Map<String, TableInfo.Column> _columnsPersistent = new HashMap<String, TableInfo.Column>(2);
        _columnsPersistent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistent.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPersistent = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPersistent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistent = new TableInfo("persistent", _columnsPersistent, _foreignKeysPersistent, _indicesPersistent);
        final TableInfo _existingPersistent = TableInfo.read(connection, "persistent");
        if (!_infoPersistent.equals(_existingPersistent)) {
          return new RoomOpenDelegate.ValidationResult(false, "persistent(com.solnetro.base.data.db.entities.Persistent).\n"
                  + " Expected:\n" + _infoPersistent + "\n"
                  + " Found:\n" + _existingPersistent);
        }
        // message_history_time_table expects five columns. The three history fields are nullable
        // and is_group_chat is required.
        final Map<String, TableInfo.Column> _columnsMessageHistoryTimeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageHistoryTimeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistoryTimeTable.put("group_or_user", new TableInfo.Column("group_or_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistoryTimeTable.put("from_date", new TableInfo.Column("from_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistoryTimeTable.put("to_date", new TableInfo.Column("to_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistoryTimeTable.put("is_group_chat", new TableInfo.Column("is_group_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageHistoryTimeTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessageHistoryTimeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageHistoryTimeTable = new TableInfo("message_history_time_table", _columnsMessageHistoryTimeTable, _foreignKeysMessageHistoryTimeTable, _indicesMessageHistoryTimeTable);
        final TableInfo _existingMessageHistoryTimeTable = TableInfo.read(connection, "message_history_time_table");
        if (!_infoMessageHistoryTimeTable.equals(_existingMessageHistoryTimeTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_history_time_table(com.solnetro.base.data.db.entities.message.MessageHistoryTime).\n"
                  + " Expected:\n" + _infoMessageHistoryTimeTable + "\n"
                  + " Found:\n" + _existingMessageHistoryTimeTable);
        }
        // message_status_table expects five columns and no indexes.
        final Map<String, TableInfo.Column> _columnsMessageStatusTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageStatusTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // callerid at position 1 and number at position 2 record the order of the composite key.
        // Swapping them would describe PRIMARY KEY(number, callerid) and fail against the table
        // created above.
        _columnsMessageStatusTable.put("callerid", new TableInfo.Column("callerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageStatusTable.put("number", new TableInfo.Column("number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageStatusTable.put("delivery_time", new TableInfo.Column("delivery_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageStatusTable.put("seen_time", new TableInfo.Column("seen_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessageStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageStatusTable = new TableInfo("message_status_table", _columnsMessageStatusTable, _foreignKeysMessageStatusTable, _indicesMessageStatusTable);
        final TableInfo _existingMessageStatusTable = TableInfo.read(connection, "message_status_table");
        if (!_infoMessageStatusTable.equals(_existingMessageStatusTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_status_table(com.solnetro.base.data.db.entities.message.MessageStatus).\n"
                  + " Expected:\n" + _infoMessageStatusTable + "\n"
                  + " Found:\n" + _existingMessageStatusTable);
        }
        // multipartmessages expects 11 columns keyed on callerid. Only calleridlocal is nullable.
        final Map<String, TableInfo.Column> _columnsMultipartmessages = new HashMap<String, TableInfo.Column>(11);
        _columnsMultipartmessages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("callerid", new TableInfo.Column("callerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("calleridlocal", new TableInfo.Column("calleridlocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("groupid", new TableInfo.Column("groupid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("multipart_number", new TableInfo.Column("multipart_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("is_decrypted", new TableInfo.Column("is_decrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("total_parts", new TableInfo.Column("total_parts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("is_outgoing", new TableInfo.Column("is_outgoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultipartmessages.put("messagecontent", new TableInfo.Column("messagecontent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMultipartmessages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMultipartmessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultipartmessages = new TableInfo("multipartmessages", _columnsMultipartmessages, _foreignKeysMultipartmessages, _indicesMultipartmessages);
        final TableInfo _existingMultipartmessages = TableInfo.read(connection, "multipartmessages");
        if (!_infoMultipartmessages.equals(_existingMultipartmessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "multipartmessages(com.solnetro.base.data.db.entities.message.MultiPartMessage).\n"
                  + " Expected:\n" + _infoMultipartmessages + "\n"
                  + " Found:\n" + _existingMultipartmessages);
        }
        // rate_table expects four required columns besides the key.
        final Map<String, TableInfo.Column> _columnsRateTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRateTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateTable.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // call_rate is expected as TEXT here, unlike the REAL entry of the same name for the log
        // table.
        _columnsRateTable.put("call_rate", new TableInfo.Column("call_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRateTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRateTable = new TableInfo("rate_table", _columnsRateTable, _foreignKeysRateTable, _indicesRateTable);
        final TableInfo _existingRateTable = TableInfo.read(connection, "rate_table");
        if (!_infoRateTable.equals(_existingRateTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "rate_table(com.solnetro.base.data.db.entities.Rate).\n"
                  + " Expected:\n" + _infoRateTable + "\n"
                  + " Found:\n" + _existingRateTable);
        }
        // recharge_table expects seven columns, every one NOT NULL.
        final Map<String, TableInfo.Column> _columnsRechargeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsRechargeTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeTable.put("refund_text", new TableInfo.Column("refund_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRechargeTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRechargeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeTable = new TableInfo("recharge_table", _columnsRechargeTable, _foreignKeysRechargeTable, _indicesRechargeTable);
        final TableInfo _existingRechargeTable = TableInfo.read(connection, "recharge_table");
        if (!_infoRechargeTable.equals(_existingRechargeTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "recharge_table(com.solnetro.base.data.db.entities.recharge.Recharge).\n"
                  + " Expected:\n" + _infoRechargeTable + "\n"
                  + " Found:\n" + _existingRechargeTable);
        }
        // retry expects seven columns, keyed on callerid at position 1.
        final Map<String, TableInfo.Column> _columnsRetry = new HashMap<String, TableInfo.Column>(7);
        _columnsRetry.put("callerid", new TableInfo.Column("callerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("exact_retry_time", new TableInfo.Column("exact_retry_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("retry_time", new TableInfo.Column("retry_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetry.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRetry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRetry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetry = new TableInfo("retry", _columnsRetry, _foreignKeysRetry, _indicesRetry);
        final TableInfo _existingRetry = TableInfo.read(connection, "retry");
        if (!_infoRetry.equals(_existingRetry)) {
          return new RoomOpenDelegate.ValidationResult(false, "retry(com.solnetro.base.data.db.entities.RetryEntry).\n"
                  + " Expected:\n" + _infoRetry + "\n"
                  + " Found:\n" + _existingRetry);
        }
        // subscribed_packages expects 14 columns. Only _id is required.
        final Map<String, TableInfo.Column> _columnsSubscribedPackages = new HashMap<String, TableInfo.Column>(14);
        _columnsSubscribedPackages.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_value", new TableInfo.Column("package_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_activation_time", new TableInfo.Column("package_activation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_deactivation_time", new TableInfo.Column("package_deactivation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("valid_till", new TableInfo.Column("valid_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("unused_balance", new TableInfo.Column("unused_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("available_minutes", new TableInfo.Column("available_minutes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("package_type", new TableInfo.Column("package_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedPackages.put("unused_minutes", new TableInfo.Column("unused_minutes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscribedPackages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscribedPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribedPackages = new TableInfo("subscribed_packages", _columnsSubscribedPackages, _foreignKeysSubscribedPackages, _indicesSubscribedPackages);
        final TableInfo _existingSubscribedPackages = TableInfo.read(connection, "subscribed_packages");
        if (!_infoSubscribedPackages.equals(_existingSubscribedPackages)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscribed_packages(com.solnetro.base.data.db.entities.subscribe.SubscribedPackage).\n"
                  + " Expected:\n" + _infoSubscribedPackages + "\n"
                  + " Found:\n" + _existingSubscribedPackages);
        }
        // subscriber expects 12 columns and five indexes.
        final Map<String, TableInfo.Column> _columnsSubscriber = new HashMap<String, TableInfo.Column>(12);
        _columnsSubscriber.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("presencestate", new TableInfo.Column("presencestate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("presencenote", new TableInfo.Column("presencenote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("subscriberimagehash", new TableInfo.Column("subscriberimagehash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("last_online_time", new TableInfo.Column("last_online_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("isfavourite", new TableInfo.Column("isfavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("buddy_public_key", new TableInfo.Column("buddy_public_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("buddy_seed", new TableInfo.Column("buddy_seed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriber.put("callerid", new TableInfo.Column("callerid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriber = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriber = new HashSet<TableInfo.Index>(5);
        _indicesSubscriber.add(new TableInfo.Index("index_subscriber_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesSubscriber.add(new TableInfo.Index("index_subscriber_lookup_key", false, Arrays.asList("lookup_key"), Arrays.asList("ASC")));
        _indicesSubscriber.add(new TableInfo.Index("index_subscriber_presencestate", false, Arrays.asList("presencestate"), Arrays.asList("ASC")));
        _indicesSubscriber.add(new TableInfo.Index("index_subscriber_callerid", false, Arrays.asList("callerid"), Arrays.asList("ASC")));
        _indicesSubscriber.add(new TableInfo.Index("index_subscriber_number_presencestate", false, Arrays.asList("number", "presencestate"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubscriber = new TableInfo("subscriber", _columnsSubscriber, _foreignKeysSubscriber, _indicesSubscriber);
        final TableInfo _existingSubscriber = TableInfo.read(connection, "subscriber");
        if (!_infoSubscriber.equals(_existingSubscriber)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscriber(com.solnetro.base.data.db.entities.subscribe.Subscriber).\n"
                  + " Expected:\n" + _infoSubscriber + "\n"
                  + " Found:\n" + _existingSubscriber);
        }
        // subscriber_lookup_table expects three columns and one index.
        final Map<String, TableInfo.Column> _columnsSubscriberLookupTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriberLookupTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberLookupTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberLookupTable.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriberLookupTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriberLookupTable = new HashSet<TableInfo.Index>(1);
        // The true flag marks this index unique, matching CREATE UNIQUE INDEX. A non-unique index
        // on the same column would not match.
        _indicesSubscriberLookupTable.add(new TableInfo.Index("index_subscriber_lookup_table_lookup_key", true, Arrays.asList("lookup_key"), Arrays.asList("ASC")));
        final TableInfo _infoSubscriberLookupTable = new TableInfo("subscriber_lookup_table", _columnsSubscriberLookupTable, _foreignKeysSubscriberLookupTable, _indicesSubscriberLookupTable);
        final TableInfo _existingSubscriberLookupTable = TableInfo.read(connection, "subscriber_lookup_table");
        if (!_infoSubscriberLookupTable.equals(_existingSubscriberLookupTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscriber_lookup_table(com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp).\n"
                  + " Expected:\n" + _infoSubscriberLookupTable + "\n"
                  + " Found:\n" + _existingSubscriberLookupTable);
        }
        // topuplog expects six required columns.
        final Map<String, TableInfo.Column> _columnsTopuplog = new HashMap<String, TableInfo.Column>(6);
        _columnsTopuplog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopuplog.put("topupid", new TableInfo.Column("topupid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopuplog.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopuplog.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopuplog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopuplog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTopuplog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTopuplog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopuplog = new TableInfo("topuplog", _columnsTopuplog, _foreignKeysTopuplog, _indicesTopuplog);
        final TableInfo _existingTopuplog = TableInfo.read(connection, "topuplog");
        if (!_infoTopuplog.equals(_existingTopuplog)) {
          return new RoomOpenDelegate.ValidationResult(false, "topuplog(com.solnetro.base.data.db.entities.topup.TopUpLog).\n"
                  + " Expected:\n" + _infoTopuplog + "\n"
                  + " Found:\n" + _existingTopuplog);
        }
        // burn_message_info expects seven columns keyed on number. callerId is the only nullable
        // one.
        final Map<String, TableInfo.Column> _columnsBurnMessageInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsBurnMessageInfo.put("callerId", new TableInfo.Column("callerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("entry_type", new TableInfo.Column("entry_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("burn_entry_time", new TableInfo.Column("burn_entry_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("burn_time", new TableInfo.Column("burn_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("burn_timer_index", new TableInfo.Column("burn_timer_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnMessageInfo.put("messagetype", new TableInfo.Column("messagetype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBurnMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBurnMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBurnMessageInfo = new TableInfo("burn_message_info", _columnsBurnMessageInfo, _foreignKeysBurnMessageInfo, _indicesBurnMessageInfo);
        final TableInfo _existingBurnMessageInfo = TableInfo.read(connection, "burn_message_info");
        if (!_infoBurnMessageInfo.equals(_existingBurnMessageInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "burn_message_info(com.solnetro.base.data.db.entities.burn.BurnMessageInfo).\n"
                  + " Expected:\n" + _infoBurnMessageInfo + "\n"
                  + " Found:\n" + _existingBurnMessageInfo);
        }
        // burn_timers expects three required columns keyed on target.
        final Map<String, TableInfo.Column> _columnsBurnTimers = new HashMap<String, TableInfo.Column>(3);
        _columnsBurnTimers.put("target", new TableInfo.Column("target", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnTimers.put("burn_timer_selection_index", new TableInfo.Column("burn_timer_selection_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBurnTimers.put("burn_time_millis", new TableInfo.Column("burn_time_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBurnTimers = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBurnTimers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBurnTimers = new TableInfo("burn_timers", _columnsBurnTimers, _foreignKeysBurnTimers, _indicesBurnTimers);
        final TableInfo _existingBurnTimers = TableInfo.read(connection, "burn_timers");
        if (!_infoBurnTimers.equals(_existingBurnTimers)) {
          return new RoomOpenDelegate.ValidationResult(false, "burn_timers(com.solnetro.base.data.db.entities.burn.BurnTimer).\n"
                  + " Expected:\n" + _infoBurnTimers + "\n"
                  + " Found:\n" + _existingBurnTimers);
        }
        // custom_notification_param expects ten columns keyed on target.
        final Map<String, TableInfo.Column> _columnsCustomNotificationParam = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomNotificationParam.put("target", new TableInfo.Column("target", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("call_ring_tone", new TableInfo.Column("call_ring_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("call_vibration", new TableInfo.Column("call_vibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("popup_notification", new TableInfo.Column("popup_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("message_ring_tone", new TableInfo.Column("message_ring_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("message_vibration", new TableInfo.Column("message_vibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("custom_notification_enable", new TableInfo.Column("custom_notification_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "1" here and on call_sound matches DEFAULT 1 in the CREATE statement.
        _columnsCustomNotificationParam.put("group_notification_allowed", new TableInfo.Column("group_notification_allowed", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("call_sound", new TableInfo.Column("call_sound", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCustomNotificationParam = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCustomNotificationParam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomNotificationParam = new TableInfo("custom_notification_param", _columnsCustomNotificationParam, _foreignKeysCustomNotificationParam, _indicesCustomNotificationParam);
        final TableInfo _existingCustomNotificationParam = TableInfo.read(connection, "custom_notification_param");
        if (!_infoCustomNotificationParam.equals(_existingCustomNotificationParam)) {
          return new RoomOpenDelegate.ValidationResult(false, "custom_notification_param(com.solnetro.base.data.db.entities.CustomNotificationParam).\n"
                  + " Expected:\n" + _infoCustomNotificationParam + "\n"
                  + " Found:\n" + _existingCustomNotificationParam);
        }
        // reaction expects five columns, with id at key position 1.
        final Map<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(5);
        _columnsReaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("ocid", new TableInfo.Column("ocid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("reaction_time", new TableInfo.Column("reaction_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("reaction_index", new TableInfo.Column("reaction_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(connection, "reaction");
        if (!_infoReaction.equals(_existingReaction)) {
          return new RoomOpenDelegate.ValidationResult(false, "reaction(com.solnetro.base.data.db.entities.Reaction).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        // voice_mail expects nine columns. Only voiceMailID is required.
        final Map<String, TableInfo.Column> _columnsVoiceMail = new HashMap<String, TableInfo.Column>(9);
        _columnsVoiceMail.put("FileURL", new TableInfo.Column("FileURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("Receiver", new TableInfo.Column("Receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("ReadTimeStamp", new TableInfo.Column("ReadTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("voiceMailID", new TableInfo.Column("voiceMailID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("Sender", new TableInfo.Column("Sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("ReceivedTimeStamp", new TableInfo.Column("ReceivedTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceMail.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVoiceMail = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVoiceMail = new HashSet<TableInfo.Index>(1);
        _indicesVoiceMail.add(new TableInfo.Index("index_voice_mail_voiceMailID", false, Arrays.asList("voiceMailID"), Arrays.asList("ASC")));
        final TableInfo _infoVoiceMail = new TableInfo("voice_mail", _columnsVoiceMail, _foreignKeysVoiceMail, _indicesVoiceMail);
        final TableInfo _existingVoiceMail = TableInfo.read(connection, "voice_mail");
        if (!_infoVoiceMail.equals(_existingVoiceMail)) {
          return new RoomOpenDelegate.ValidationResult(false, "voice_mail(com.solnetro.base.data.db.entities.VoiceMail).\n"
                  + " Expected:\n" + _infoVoiceMail + "\n"
                  + " Found:\n" + _existingVoiceMail);
        }
        // message_notification_status expects two required columns, the key and the status.
        final Map<String, TableInfo.Column> _columnsMessageNotificationStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageNotificationStatus.put("number_group_id", new TableInfo.Column("number_group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageNotificationStatus.put("notification_status", new TableInfo.Column("notification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageNotificationStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessageNotificationStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageNotificationStatus = new TableInfo("message_notification_status", _columnsMessageNotificationStatus, _foreignKeysMessageNotificationStatus, _indicesMessageNotificationStatus);
        final TableInfo _existingMessageNotificationStatus = TableInfo.read(connection, "message_notification_status");
        if (!_infoMessageNotificationStatus.equals(_existingMessageNotificationStatus)) {
          return new RoomOpenDelegate.ValidationResult(false, "message_notification_status(com.solnetro.base.data.db.entities.message.MessageNotificationStatus).\n"
                  + " Expected:\n" + _infoMessageNotificationStatus + "\n"
                  + " Found:\n" + _existingMessageNotificationStatus);
        }
        // googleinapppurchase expects five required columns.
        final Map<String, TableInfo.Column> _columnsGoogleinapppurchase = new HashMap<String, TableInfo.Column>(5);
        _columnsGoogleinapppurchase.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleinapppurchase.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleinapppurchase.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleinapppurchase.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleinapppurchase.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGoogleinapppurchase = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGoogleinapppurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleinapppurchase = new TableInfo("googleinapppurchase", _columnsGoogleinapppurchase, _foreignKeysGoogleinapppurchase, _indicesGoogleinapppurchase);
        final TableInfo _existingGoogleinapppurchase = TableInfo.read(connection, "googleinapppurchase");
        if (!_infoGoogleinapppurchase.equals(_existingGoogleinapppurchase)) {
          return new RoomOpenDelegate.ValidationResult(false, "googleinapppurchase(com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog).\n"
                  + " Expected:\n" + _infoGoogleinapppurchase + "\n"
                  + " Found:\n" + _existingGoogleinapppurchase);
        }
        // shortcut_entity expects three columns keyed on shortcut_id.
        final Map<String, TableInfo.Column> _columnsShortcutEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsShortcutEntity.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("shortcut_id", new TableInfo.Column("shortcut_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysShortcutEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesShortcutEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutEntity = new TableInfo("shortcut_entity", _columnsShortcutEntity, _foreignKeysShortcutEntity, _indicesShortcutEntity);
        final TableInfo _existingShortcutEntity = TableInfo.read(connection, "shortcut_entity");
        if (!_infoShortcutEntity.equals(_existingShortcutEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "shortcut_entity(com.solnetro.base.data.db.entities.ShortcutEntity).\n"
                  + " Expected:\n" + _infoShortcutEntity + "\n"
                  + " Found:\n" + _existingShortcutEntity);
        }
        // schedule_roaming_item expects eight columns.
        final Map<String, TableInfo.Column> _columnsScheduleRoamingItem = new HashMap<String, TableInfo.Column>(8);
        // id is expected nullable with key position 1, matching its declaration without NOT NULL.
        _columnsScheduleRoamingItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("millisecond", new TableInfo.Column("millisecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRoamingItem.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScheduleRoamingItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScheduleRoamingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleRoamingItem = new TableInfo("schedule_roaming_item", _columnsScheduleRoamingItem, _foreignKeysScheduleRoamingItem, _indicesScheduleRoamingItem);
        final TableInfo _existingScheduleRoamingItem = TableInfo.read(connection, "schedule_roaming_item");
        if (!_infoScheduleRoamingItem.equals(_existingScheduleRoamingItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "schedule_roaming_item(com.solnetro.base.data.db.entities.ScheduleRoamingItem).\n"
                  + " Expected:\n" + _infoScheduleRoamingItem + "\n"
                  + " Found:\n" + _existingScheduleRoamingItem);
        }
        // subscriber_sender_entity expects seven columns keyed on processed_number.
        final Map<String, TableInfo.Column> _columnsSubscriberSenderEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscriberSenderEntity.put("processed_number", new TableInfo.Column("processed_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("caller_id", new TableInfo.Column("caller_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("is_number_in_native_db", new TableInfo.Column("is_number_in_native_db", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("subscriber_sending_status", new TableInfo.Column("subscriber_sending_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("un_subscriber_sending_status", new TableInfo.Column("un_subscriber_sending_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberSenderEntity.put("last_send_time", new TableInfo.Column("last_send_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriberSenderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriberSenderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriberSenderEntity = new TableInfo("subscriber_sender_entity", _columnsSubscriberSenderEntity, _foreignKeysSubscriberSenderEntity, _indicesSubscriberSenderEntity);
        final TableInfo _existingSubscriberSenderEntity = TableInfo.read(connection, "subscriber_sender_entity");
        if (!_infoSubscriberSenderEntity.equals(_existingSubscriberSenderEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscriber_sender_entity(com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity).\n"
                  + " Expected:\n" + _infoSubscriberSenderEntity + "\n"
                  + " Found:\n" + _existingSubscriberSenderEntity);
        }
        // newsfeed expects three required columns keyed on id.
        final Map<String, TableInfo.Column> _columnsNewsfeed = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsfeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsfeed.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNewsfeed = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNewsfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsfeed = new TableInfo("newsfeed", _columnsNewsfeed, _foreignKeysNewsfeed, _indicesNewsfeed);
        final TableInfo _existingNewsfeed = TableInfo.read(connection, "newsfeed");
        if (!_infoNewsfeed.equals(_existingNewsfeed)) {
          return new RoomOpenDelegate.ValidationResult(false, "newsfeed(com.solnetro.base.data.db.newsfeed.Newsfeed).\n"
                  + " Expected:\n" + _infoNewsfeed + "\n"
                  + " Found:\n" + _existingNewsfeed);
        }
        // Reached only when all 32 comparisons matched. A passing result needs no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that records writes to the 32 listed tables so observers of those tables
  // can be notified.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because the schema defines no FTS tables with shadow tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema defines no views that depend on tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list matches the tables in createAllTables and clearAllTables. A table missing
    // from this list cannot be observed through the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "block","log","contacts","did_table","group_table","group_message_eligible_table","location_request_table","messages","hidden_message","imTimePair","persistent","message_history_time_table","message_status_table","multipartmessages","rate_table","recharge_table","retry","subscribed_packages","subscriber","subscriber_lookup_table","topuplog","burn_message_info","burn_timers","custom_notification_param","reaction","voice_mail","message_notification_status","googleinapppurchase","shortcut_entity","schedule_roaming_item","subscriber_sender_entity","newsfeed");
  }

  // Deletes every row from the 32 entity tables and keeps the tables and indexes themselves.
  // room_master_table is not in the list, so the identity hash survives.
  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to handle while clearing. Every expected
    // foreign-key set in onValidateSchema is empty.
    super.performClear(false, "block","log","contacts","did_table","group_table","group_message_eligible_table","location_request_table","messages","hidden_message","imTimePair","persistent","message_history_time_table","message_status_table","multipartmessages","rate_table","recharge_table","retry","subscribed_packages","subscriber","subscriber_lookup_table","topuplog","burn_message_info","burn_timers","custom_notification_param","reaction","voice_mail","message_notification_status","googleinapppurchase","shortcut_entity","schedule_roaming_item","subscriber_sender_entity","newsfeed");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this map against the converters given when the database was built, so a missing
  // converter shows up at setup rather than at query time.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are interface classes. Values come from each implementation's static
    // getRequiredConverters.
    _typeConvertersMap.put(CallLogDao.class, CallLogDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberDao.class, SubscriberDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberLookUpDao.class, SubscriberLookUpDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageNotificationStatusDao.class, MessageNotificationStatusDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMessageEligibleDao.class, GroupMessageEligibleDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImTimePairDao.class, ImTimePairDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockDao.class, BlockDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageStatusDao.class, MessageStatusDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionDao.class, ReactionDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationRequestDao.class, LocationRequestDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(DIDDao.class, DIDDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceMailDao.class, VoiceMailDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleRoamingItemDao.class, ScheduleRoamingItemDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomNotificationParamsDao.class, CustomNotificationParamsDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleInAppPurchaseDao.class, GoogleInAppPurchaseDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortcutEntityDao.class, ShortcutEntityDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberSenderEntityDao.class, SubscriberSenderEntityDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(HiddenMessageDao.class, HiddenMessageDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersistentDao.class, PersistentDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpLogDao.class, TopUpLogDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeDao.class, RechargeDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateDao.class, RateDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageHistoryTimeDao.class, MessageHistoryTimeDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscribedPackageDao.class, SubscribedPackageDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BurnMessageInfoDao.class, BurnMessageInfoDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BurnTimerDao.class, BurnTimerDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetryDao.class, RetryDao_BackUpDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsfeedDao.class, NewsfeedDao_BackUpDatabase_Impl.getRequiredConverters());
    // The map has 31 entries, one for each DAO accessor below.
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty, so Room has no specs to instantiate for this database.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared. The specs passed in go unused and an empty list comes back.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Upgrades get no migration from this method.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single CallLogDao for this database and creates it on the first call. It reads the
  // volatile field without a lock, then checks it again under the lock.
  @Override
  public CallLogDao callLogDao() {
    // Fast path: once the field is set, later calls return without taking the lock, at the cost of
    // one volatile read.
    if (_callLogDao != null) {
      return _callLogDao;
    } else {
      // Every accessor in the class locks this same object, so first-time builds of different DAOs
      // wait on one another.
      synchronized(this) {
        // Checked again under the lock because two threads may both have seen null above. The
        // second one in finds the field set and returns the first thread's object instead of
        // building another.
        if(_callLogDao == null) {
          // The implementation receives this database and runs its statements through it.
          _callLogDao = new CallLogDao_BackUpDatabase_Impl(this);
        }
        return _callLogDao;
      }
    }
  }

  // Builds and caches the SubscriberDao under the shared lock. After the first call every caller
  // gets the same object.
  @Override
  public SubscriberDao subscriberDao() {
    if (_subscriberDao != null) {
      return _subscriberDao;
    } else {
      synchronized(this) {
        if(_subscriberDao == null) {
          _subscriberDao = new SubscriberDao_BackUpDatabase_Impl(this);
        }
        // Returning from inside the synchronized block hands back the value this thread saw under
        // the lock, never a stale null.
        return _subscriberDao;
      }
    }
  }

  // Same lazy pattern for SubscriberLookUpDao. Its converter needs are listed under
  // SubscriberLookUpDao in getRequiredTypeConverters.
  @Override
  public SubscriberLookUpDao subscriberLookUpDao() {
    if (_subscriberLookUpDao != null) {
      return _subscriberLookUpDao;
    } else {
      synchronized(this) {
        if(_subscriberLookUpDao == null) {
          _subscriberLookUpDao = new SubscriberLookUpDao_BackUpDatabase_Impl(this);
        }
        return _subscriberLookUpDao;
      }
    }
  }

  // The race the lock settles: threads A and B both call this while _messageDao is null. A takes
  // the lock and builds the DAO, and B blocks. B then finds the field set and returns A's
  // instance.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_BackUpDatabase_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Returns the MessageNotificationStatusDao, built on first request. Construction happens while
  // holding the lock, so its constructor never runs twice for one database object.
  @Override
  public MessageNotificationStatusDao messageNotificationStatusDao() {
    if (_messageNotificationStatusDao != null) {
      return _messageNotificationStatusDao;
    } else {
      synchronized(this) {
        if(_messageNotificationStatusDao == null) {
          _messageNotificationStatusDao = new MessageNotificationStatusDao_BackUpDatabase_Impl(this);
        }
        return _messageNotificationStatusDao;
      }
    }
  }

  // Hands out the cached GroupDao. No code in this class resets the field, so the object lives as
  // long as this database instance.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_BackUpDatabase_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Builds GroupMessageEligibleDao on demand. No instance exists until some caller asks for it.
  @Override
  public GroupMessageEligibleDao groupMessageEligibleDao() {
    if (_groupMessageEligibleDao != null) {
      return _groupMessageEligibleDao;
    } else {
      synchronized(this) {
        if(_groupMessageEligibleDao == null) {
          _groupMessageEligibleDao = new GroupMessageEligibleDao_BackUpDatabase_Impl(this);
        }
        return _groupMessageEligibleDao;
      }
    }
  }

  // The first caller pays for the lock and for constructing the ImTimePairDao implementation.
  // Every later caller gets the cached object through the unlocked read.
  @Override
  public ImTimePairDao imTimePairDao() {
    if (_imTimePairDao != null) {
      return _imTimePairDao;
    } else {
      synchronized(this) {
        if(_imTimePairDao == null) {
          _imTimePairDao = new ImTimePairDao_BackUpDatabase_Impl(this);
        }
        return _imTimePairDao;
      }
    }
  }

  // Returns the ContactDao for this database. If construction throws, the field stays null, the
  // lock is released, and the next call tries again.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_BackUpDatabase_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Provides the BlockDao. The field is written only after the constructor finishes, and the
  // volatile write means a reader on the fast path never sees a half-built object.
  @Override
  public BlockDao blockDao() {
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_BackUpDatabase_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  // Same double-checked pattern for MessageStatusDao. It shares the monitor on this instance with
  // the other accessors, so outside code that synchronises on the database object also holds up
  // these first-time builds.
  @Override
  public MessageStatusDao messageStatusDao() {
    if (_messageStatusDao != null) {
      return _messageStatusDao;
    } else {
      synchronized(this) {
        if(_messageStatusDao == null) {
          _messageStatusDao = new MessageStatusDao_BackUpDatabase_Impl(this);
        }
        return _messageStatusDao;
      }
    }
  }

  // Provides ReactionDao, created once per database object. Two separate database objects each get
  // their own instance, because the cache is an instance field.
  @Override
  public ReactionDao reactionDao() {
    if (_reactionDao != null) {
      return _reactionDao;
    } else {
      synchronized(this) {
        if(_reactionDao == null) {
          _reactionDao = new ReactionDao_BackUpDatabase_Impl(this);
        }
        return _reactionDao;
      }
    }
  }

  // Returns the LocationRequestDao, built with this database as its owner the first time it is
  // asked for.
  @Override
  public LocationRequestDao locationRequestDao() {
    if (_locationRequestDao != null) {
      return _locationRequestDao;
    } else {
      synchronized(this) {
        if(_locationRequestDao == null) {
          _locationRequestDao = new LocationRequestDao_BackUpDatabase_Impl(this);
        }
        return _locationRequestDao;
      }
    }
  }

  // Accessor named didDao whose cache field is _dIDDao. The pattern is otherwise the same as in
  // the other accessors.
  @Override
  public DIDDao didDao() {
    if (_dIDDao != null) {
      return _dIDDao;
    } else {
      synchronized(this) {
        if(_dIDDao == null) {
          _dIDDao = new DIDDao_BackUpDatabase_Impl(this);
        }
        return _dIDDao;
      }
    }
  }

  // Creates VoiceMailDao lazily. The unlocked null check depends on the field being volatile;
  // without it, a thread could see the reference before the object's fields were written.
  @Override
  public VoiceMailDao voiceMailDao() {
    if (_voiceMailDao != null) {
      return _voiceMailDao;
    } else {
      synchronized(this) {
        if(_voiceMailDao == null) {
          _voiceMailDao = new VoiceMailDao_BackUpDatabase_Impl(this);
        }
        return _voiceMailDao;
      }
    }
  }

  // Returns the ScheduleRoamingItemDao, built at most once per database instance while holding the
  // lock.
  @Override
  public ScheduleRoamingItemDao scheduleRoamingItemDao() {
    if (_scheduleRoamingItemDao != null) {
      return _scheduleRoamingItemDao;
    } else {
      synchronized(this) {
        if(_scheduleRoamingItemDao == null) {
          _scheduleRoamingItemDao = new ScheduleRoamingItemDao_BackUpDatabase_Impl(this);
        }
        return _scheduleRoamingItemDao;
      }
    }
  }

  // Cached CustomNotificationParamsDao. Repeat calls are cheap because only the first one enters
  // the synchronized block.
  @Override
  public CustomNotificationParamsDao customNotificationParamsDao() {
    if (_customNotificationParamsDao != null) {
      return _customNotificationParamsDao;
    } else {
      synchronized(this) {
        if(_customNotificationParamsDao == null) {
          _customNotificationParamsDao = new CustomNotificationParamsDao_BackUpDatabase_Impl(this);
        }
        return _customNotificationParamsDao;
      }
    }
  }

  // Provides the GoogleInAppPurchaseDao, built on the first call from any thread and reused after
  // that.
  @Override
  public GoogleInAppPurchaseDao googleInAppPurchaseDao() {
    if (_googleInAppPurchaseDao != null) {
      return _googleInAppPurchaseDao;
    } else {
      synchronized(this) {
        if(_googleInAppPurchaseDao == null) {
          _googleInAppPurchaseDao = new GoogleInAppPurchaseDao_BackUpDatabase_Impl(this);
        }
        return _googleInAppPurchaseDao;
      }
    }
  }

  // Returns ShortcutEntityDao. A caller racing the first build waits only while some accessor
  // holds the shared lock.
  @Override
  public ShortcutEntityDao shortcutEntityDao() {
    if (_shortcutEntityDao != null) {
      return _shortcutEntityDao;
    } else {
      synchronized(this) {
        if(_shortcutEntityDao == null) {
          _shortcutEntityDao = new ShortcutEntityDao_BackUpDatabase_Impl(this);
        }
        return _shortcutEntityDao;
      }
    }
  }

  // SubscriberSenderEntityDao is created when first requested, and its reference is stored before
  // the lock is released. The next caller therefore takes the fast path.
  @Override
  public SubscriberSenderEntityDao subscriberSenderEntityDao() {
    if (_subscriberSenderEntityDao != null) {
      return _subscriberSenderEntityDao;
    } else {
      synchronized(this) {
        if(_subscriberSenderEntityDao == null) {
          _subscriberSenderEntityDao = new SubscriberSenderEntityDao_BackUpDatabase_Impl(this);
        }
        return _subscriberSenderEntityDao;
      }
    }
  }

  // Returns the shared HiddenMessageDao. The check repeated inside the lock keeps concurrent first
  // calls from each creating one.
  @Override
  public HiddenMessageDao hiddenMessageDao() {
    if (_hiddenMessageDao != null) {
      return _hiddenMessageDao;
    } else {
      synchronized(this) {
        if(_hiddenMessageDao == null) {
          _hiddenMessageDao = new HiddenMessageDao_BackUpDatabase_Impl(this);
        }
        return _hiddenMessageDao;
      }
    }
  }

  // Builds PersistentDao on demand and keeps it in _persistentDao for the life of this object.
  @Override
  public PersistentDao persistentDao() {
    if (_persistentDao != null) {
      return _persistentDao;
    } else {
      synchronized(this) {
        if(_persistentDao == null) {
          _persistentDao = new PersistentDao_BackUpDatabase_Impl(this);
        }
        return _persistentDao;
      }
    }
  }

  // Returns the TopUpLogDao, built the first time and returned from the field afterwards without
  // locking.
  @Override
  public TopUpLogDao topUpLogDao() {
    if (_topUpLogDao != null) {
      return _topUpLogDao;
    } else {
      synchronized(this) {
        if(_topUpLogDao == null) {
          _topUpLogDao = new TopUpLogDao_BackUpDatabase_Impl(this);
        }
        return _topUpLogDao;
      }
    }
  }

  // Provides RechargeDao. Its converter needs are listed under RechargeDao in
  // getRequiredTypeConverters.
  @Override
  public RechargeDao rechargeDao() {
    if (_rechargeDao != null) {
      return _rechargeDao;
    } else {
      synchronized(this) {
        if(_rechargeDao == null) {
          _rechargeDao = new RechargeDao_BackUpDatabase_Impl(this);
        }
        return _rechargeDao;
      }
    }
  }

  // Returns RateDao. The object is built with this database as owner and reused for every later
  // call.
  @Override
  public RateDao rateDao() {
    if (_rateDao != null) {
      return _rateDao;
    } else {
      synchronized(this) {
        if(_rateDao == null) {
          _rateDao = new RateDao_BackUpDatabase_Impl(this);
        }
        return _rateDao;
      }
    }
  }

  // Builds MessageHistoryTimeDao on the first call. Concurrent first callers end up sharing one
  // instance because of the check under the lock.
  @Override
  public MessageHistoryTimeDao messageHistoryTimeDao() {
    if (_messageHistoryTimeDao != null) {
      return _messageHistoryTimeDao;
    } else {
      synchronized(this) {
        if(_messageHistoryTimeDao == null) {
          _messageHistoryTimeDao = new MessageHistoryTimeDao_BackUpDatabase_Impl(this);
        }
        return _messageHistoryTimeDao;
      }
    }
  }

  // Returns the cached SubscribedPackageDao, creating it under the shared lock when the field is
  // still null.
  @Override
  public SubscribedPackageDao subscribedPackageDao() {
    if (_subscribedPackageDao != null) {
      return _subscribedPackageDao;
    } else {
      synchronized(this) {
        if(_subscribedPackageDao == null) {
          _subscribedPackageDao = new SubscribedPackageDao_BackUpDatabase_Impl(this);
        }
        return _subscribedPackageDao;
      }
    }
  }

  // Provides BurnMessageInfoDao. Only the first call builds it; every other call reads the
  // volatile field.
  @Override
  public BurnMessageInfoDao burnMessageInfoDao() {
    if (_burnMessageInfoDao != null) {
      return _burnMessageInfoDao;
    } else {
      synchronized(this) {
        if(_burnMessageInfoDao == null) {
          _burnMessageInfoDao = new BurnMessageInfoDao_BackUpDatabase_Impl(this);
        }
        return _burnMessageInfoDao;
      }
    }
  }

  // Returns the BurnTimerDao for this database. A failed construction leaves the field null, so a
  // later call builds it again.
  @Override
  public BurnTimerDao burnTimerDao() {
    if (_burnTimerDao != null) {
      return _burnTimerDao;
    } else {
      synchronized(this) {
        if(_burnTimerDao == null) {
          _burnTimerDao = new BurnTimerDao_BackUpDatabase_Impl(this);
        }
        return _burnTimerDao;
      }
    }
  }

  // Provides RetryDao, built once per database object and reused by every caller.
  @Override
  public RetryDao retryDao() {
    if (_retryDao != null) {
      return _retryDao;
    } else {
      synchronized(this) {
        if(_retryDao == null) {
          _retryDao = new RetryDao_BackUpDatabase_Impl(this);
        }
        return _retryDao;
      }
    }
  }

  // The newsfeed DAO comes from a separate package but is cached and built exactly like the other
  // 30 DAOs, with the same lock on this instance.
  @Override
  public NewsfeedDao newsfeedDao() {
    if (_newsfeedDao != null) {
      return _newsfeedDao;
    } else {
      synchronized(this) {
        if(_newsfeedDao == null) {
          _newsfeedDao = new NewsfeedDao_BackUpDatabase_Impl(this);
        }
        return _newsfeedDao;
      }
    }
  }
}

/*
 * Implements AppDatabase for Room. It holds the SQL that builds the tables and indices, an
 * expected description of each table that is compared with the database on disk, the list of
 * tables the invalidation tracker watches, and one lazily created DAO per data area. Room drives
 * the open delegate: createAllTables on a new database, dropAllTables before a rebuild,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to check the result, and
 * onOpen on each open. Table names recur in the DDL, the validation blocks, the tracker and
 * clearAllTables, so a table change must reach all four. DAOs live in volatile fields and are
 * built once under a lock.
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
import com.solnetro.base.data.db.dao.BlockDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.BroadCastNotificationDao;
import com.solnetro.base.data.db.dao.BroadCastNotificationDao_Impl;
import com.solnetro.base.data.db.dao.BurnMessageInfoDao;
import com.solnetro.base.data.db.dao.BurnMessageInfoDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.BurnTimerDao;
import com.solnetro.base.data.db.dao.BurnTimerDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.CallLogDao;
import com.solnetro.base.data.db.dao.CallLogDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.ContactDao;
import com.solnetro.base.data.db.dao.ContactDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao;
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.DIDDao;
import com.solnetro.base.data.db.dao.DIDDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao;
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.GroupDao;
import com.solnetro.base.data.db.dao.GroupDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao;
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.HiddenMessageDao;
import com.solnetro.base.data.db.dao.HiddenMessageDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.ImTimePairDao;
import com.solnetro.base.data.db.dao.ImTimePairDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.LocationRequestDao;
import com.solnetro.base.data.db.dao.LocationRequestDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageDao;
import com.solnetro.base.data.db.dao.MessageDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao;
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao;
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.MessageStatusDao;
import com.solnetro.base.data.db.dao.MessageStatusDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.PersistentDao;
import com.solnetro.base.data.db.dao.PersistentDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.RateDao;
import com.solnetro.base.data.db.dao.RateDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.ReactionDao;
import com.solnetro.base.data.db.dao.ReactionDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.RechargeDao;
import com.solnetro.base.data.db.dao.RechargeDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.RetryDao;
import com.solnetro.base.data.db.dao.RetryDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao;
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.ShortcutEntityDao;
import com.solnetro.base.data.db.dao.ShortcutEntityDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscribedPackageDao;
import com.solnetro.base.data.db.dao.SubscribedPackageDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberDao;
import com.solnetro.base.data.db.dao.SubscriberDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberLookUpDao;
import com.solnetro.base.data.db.dao.SubscriberLookUpDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao;
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.TopUpLogDao;
import com.solnetro.base.data.db.dao.TopUpLogDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.UserNumberDao;
import com.solnetro.base.data.db.dao.UserNumberDao_Impl;
import com.solnetro.base.data.db.dao.VoiceMailDao;
import com.solnetro.base.data.db.dao.VoiceMailDao_AppDatabase_Impl;
import com.solnetro.base.data.db.dao.WorkingTimeDao;
import com.solnetro.base.data.db.dao.WorkingTimeDao_Impl;
import com.solnetro.base.data.db.newsfeed.NewsfeedDao;
import com.solnetro.base.data.db.newsfeed.NewsfeedDao_AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete, final database class that overrides every DAO accessor and schema hook of AppDatabase.
 * Because it is final, no subclass can change how tables are created, validated or cleared. The
 * suppression silences unchecked and deprecation warnings for the whole class body, including the
 * raw generic maps built in getRequiredTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written once, by its accessor, inside synchronized(this).
  // Volatile makes that write visible to threads that read the field on the unlocked fast path, so
  // they either see null and take the lock, or see a fully constructed DAO. This field is filled
  // by broadCastNotificationDao().
  private volatile BroadCastNotificationDao _broadCastNotificationDao;

  // Filled on the first call to callLogDao() and returned unchanged by every later call.
  private volatile CallLogDao _callLogDao;

  // Filled on the first call to subscriberDao(); after that every caller reads the same instance
  // without locking.
  private volatile SubscriberDao _subscriberDao;

  // Cached SubscriberLookUpDao, created the first time subscriberLookUpDao() finds it null.
  private volatile SubscriberLookUpDao _subscriberLookUpDao;

  // Cached MessageDao, filled by messageDao() under the database lock and shared by all threads
  // afterwards.
  private volatile MessageDao _messageDao;

  // Filled once by messageNotificationStatusDao(); a non-null value means construction has already
  // finished.
  private volatile MessageNotificationStatusDao _messageNotificationStatusDao;

  // Cached GroupDao, filled by groupDao() on first use.
  private volatile GroupDao _groupDao;

  // Filled by groupMessageEligibleDao() the first time it is called, then reused.
  private volatile GroupMessageEligibleDao _groupMessageEligibleDao;

  // Filled by getImTimePairDao(), which is the only accessor here whose name starts with get.
  private volatile ImTimePairDao _imTimePairDao;

  // Cached ContactDao, filled by contactDao() on first use.
  private volatile ContactDao _contactDao;

  // Cached BlockDao, filled by blockDao() on first use and never replaced afterwards.
  private volatile BlockDao _blockDao;

  // Filled once by messageStatusDao() and reused for every later call.
  private volatile MessageStatusDao _messageStatusDao;

  // Cached ReactionDao, filled by reactionDao().
  private volatile ReactionDao _reactionDao;

  // Cached LocationRequestDao, filled by locationRequestDao() on first use.
  private volatile LocationRequestDao _locationRequestDao;

  // Backing field for didDao(). The field name keeps the capitalisation dIDDao even though the
  // accessor is named didDao.
  private volatile DIDDao _dIDDao;

  // Cached VoiceMailDao, filled by voiceMailDao().
  private volatile VoiceMailDao _voiceMailDao;

  // Cached ScheduleRoamingItemDao, filled by scheduleRoamingItemDao() the first time it sees null.
  private volatile ScheduleRoamingItemDao _scheduleRoamingItemDao;

  // Cached CustomNotificationParamsDao, filled by customNotificationParamsDao().
  private volatile CustomNotificationParamsDao _customNotificationParamsDao;

  // Cached GoogleInAppPurchaseDao, filled by googleInAppPurchaseDao() on first use.
  private volatile GoogleInAppPurchaseDao _googleInAppPurchaseDao;

  // Cached ShortcutEntityDao, filled by shortcutEntityDao().
  private volatile ShortcutEntityDao _shortcutEntityDao;

  // Cached SubscriberSenderEntityDao, filled by subscriberSenderEntityDao().
  private volatile SubscriberSenderEntityDao _subscriberSenderEntityDao;

  // Cached HiddenMessageDao, filled by hiddenMessageDao() on first use.
  private volatile HiddenMessageDao _hiddenMessageDao;

  // Cached PersistentDao, filled by persistentDao().
  private volatile PersistentDao _persistentDao;

  // Cached TopUpLogDao, filled by topUpLogDao().
  private volatile TopUpLogDao _topUpLogDao;

  // Cached RechargeDao, filled by rechargeDao() on first use.
  private volatile RechargeDao _rechargeDao;

  // Cached RateDao, filled by rateDao().
  private volatile RateDao _rateDao;

  // Cached MessageHistoryTimeDao, filled by messageHistoryTimeDao().
  private volatile MessageHistoryTimeDao _messageHistoryTimeDao;

  // Cached SubscribedPackageDao, filled by subscribedPackageDao() on first use.
  private volatile SubscribedPackageDao _subscribedPackageDao;

  // Cached BurnMessageInfoDao, filled by burnMessageInfoDao().
  private volatile BurnMessageInfoDao _burnMessageInfoDao;

  // Cached BurnTimerDao, filled by burnTimerDao().
  private volatile BurnTimerDao _burnTimerDao;

  // Cached RetryDao, filled by retryDao() on first use.
  private volatile RetryDao _retryDao;

  // Cached NewsfeedDao, filled by newsfeedDao(). Its implementation class lives in the newsfeed
  // package rather than the dao package.
  private volatile NewsfeedDao _newsfeedDao;

  // Cached UserNumberDao, filled by userNumberDao(). It uses the UserNumberDao_Impl class exactly
  // as that class is named.
  private volatile UserNumberDao _userNumberDao;

  // Cached WorkingTimeDao, filled by workingTimeDao() with WorkingTimeDao_Impl.
  private volatile WorkingTimeDao _workingTimeDao;

  // Builds the delegate Room uses to create, rebuild, migrate-check and open the database. Every
  // hook is an anonymous override that works only through the SQLiteConnection it is handed. Each
  // call returns a new delegate object, but all delegates carry the same version and hashes, so
  // they behave identically.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version 23, the identity hash and a second hash that Room also
    // accepts as a match. On open Room compares the hash stored in room_master_table with these. A
    // mismatch means the on-disk schema was built from a different definition, so any change to
    // the tables below must come with new hash values.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(23, "81b0cb28e349e0a5fc32a1d98679163d", "1520a03d31ea3ef3cbf1af8319949e90") {
      // Runs on a new database, and after dropAllTables when a rebuild is needed. Each table is
      // created before its indices, because CREATE INDEX needs the table to exist. IF NOT EXISTS
      // on every statement lets the method run over a partly built database without failing on
      // objects that are already there.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // block uses the text number as its primary key, so _id is a plain NOT NULL column rather
        // than a rowid alias. A second row with the same number violates the key, while two rows
        // may share one _id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `block` (`_id` INTEGER NOT NULL, `number` TEXT NOT NULL, PRIMARY KEY(`number`))");
        // log uses _id INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids when the caller
        // gives none and never reuses the id of a deleted row. is_deleted and consecutive_id
        // default to 0, which lets an insert leave them out. onValidateSchema expects the default
        // text "0" for both columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callId` TEXT NOT NULL, `number` TEXT NOT NULL, `type` INTEGER NOT NULL, `call_type` INTEGER NOT NULL, `call_rate` REAL NOT NULL, `is_video_call` INTEGER NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `processed_number` TEXT, `record_file_path` TEXT, `groupid` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT 0, `consecutive_id` INTEGER NOT NULL DEFAULT 0)");
        // The six log indices are created right after their table. Their names must match the
        // names listed in onValidateSchema character for character, because validation compares
        // index names as well as columns.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_number` ON `log` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_callId` ON `log` (`callId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_consecutive_id` ON `log` (`consecutive_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_call_type` ON `log` (`call_type`)");
        // Composite index on (number, processed_number). SQLite can use it for lookups that
        // constrain number, or number and processed_number together, but not for processed_number
        // alone. That case is why index_log_processed_number exists separately.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_number_processed_number` ON `log` (`number`, `processed_number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_log_processed_number` ON `log` (`processed_number`)");
        // contacts is keyed by processed_number, so there is one row per processed number, and
        // number, lookup_key and contact_id must all be non-null. The boolean-like fields such as
        // is_favourite, isDeleted, isSignedUp and isBlocked are stored as NOT NULL integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contacts` (`number` TEXT NOT NULL, `name` TEXT, `lookup_key` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `photo_uri` TEXT, `processed_number` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `publicKey` TEXT, `seed` TEXT, `designation` TEXT, `officeName` TEXT, `isDeleted` INTEGER NOT NULL, `isSignedUp` INTEGER NOT NULL, `profilePicture` TEXT, `profileHash` TEXT, `email` TEXT, `phoneNumber` TEXT, `sortOrder` TEXT, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`processed_number`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_processed_number` ON `contacts` (`processed_number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_number` ON `contacts` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_phoneNumber` ON `contacts` (`phoneNumber`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_lookup_key` ON `contacts` (`lookup_key`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_profilePicture` ON `contacts` (`profilePicture`)");
        // Composite (number, processed_number) index on contacts; like the matching log index, it
        // serves queries that constrain number first.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_contacts_number_processed_number` ON `contacts` (`number`, `processed_number`)");
        // did_table declares did_id as a nullable INTEGER that is the single primary key. SQLite
        // therefore treats it as the rowid, and an insert with a null did_id receives a generated
        // id. Prices are REAL, while expiredDate is stored as TEXT alongside a separate integer
        // expireTimestamp.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `did_table` (`verificationStatus` TEXT NOT NULL, `did_id` INTEGER, `didOwner` INTEGER, `didNumber` TEXT NOT NULL, `didPrefix` TEXT, `expiredDate` TEXT NOT NULL, `orderDateTimestamp` INTEGER NOT NULL, `rate` REAL NOT NULL, `setupCost` REAL NOT NULL, `forwardedNumber` TEXT, `expireAfterInSec` INTEGER NOT NULL, `expireTimestamp` INTEGER NOT NULL, `didServiceType` TEXT NOT NULL, `type` TEXT NOT NULL, `monthlyRate` REAL NOT NULL, `quarterlyRate` REAL NOT NULL, `yearlyRate` REAL NOT NULL, `rejectReason` TEXT, `isAutoRenew` INTEGER NOT NULL, `needVerification` INTEGER NOT NULL, `restrictionMsg` TEXT, `countryName` TEXT NOT NULL, `countryISO2` TEXT NOT NULL, `unSubscribed` INTEGER NOT NULL, `socialMediaFlag` INTEGER NOT NULL, PRIMARY KEY(`did_id`))");
        // group_table is keyed by groupid, so one row exists per group id. _id is only a NOT NULL
        // integer here, not a key. Member and creator flags, group type and encryption or
        // broadcast flags are NOT NULL integers, while key and seed material are nullable text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_table` (`_id` INTEGER NOT NULL, `groupid` TEXT NOT NULL, `groupname` TEXT, `groupimage` TEXT, `number` TEXT NOT NULL, `creator` INTEGER NOT NULL, `member` INTEGER NOT NULL, `creatorNumber` TEXT NOT NULL, `group_type` INTEGER NOT NULL, `buddy_public_key` TEXT, `buddy_seed` TEXT, `group_private_key` TEXT, `is_encrypted_group` INTEGER NOT NULL, `is_broadcast_group` INTEGER NOT NULL, `group_admins` TEXT, PRIMARY KEY(`groupid`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid` ON `group_table` (`groupid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupname` ON `group_table` (`groupname`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_number` ON `group_table` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_group_admins` ON `group_table` (`group_admins`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_is_encrypted_group` ON `group_table` (`is_encrypted_group`)");
        // Two composite indices lead with groupid: one adds number and one adds member. Each
        // serves queries that filter on groupid and then on the second column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid_number` ON `group_table` (`groupid`, `number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_group_table_groupid_member` ON `group_table` (`groupid`, `member`)");
        // group_message_eligible_table uses _id as an INTEGER primary key without AUTOINCREMENT.
        // Ids come from the caller or from the rowid, and an id freed by deleting the highest row
        // can be handed out again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_message_eligible_table` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `groupid` TEXT, `eligibleCount` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // location_request_table holds one row per number because number is the primary key.
        // location_request_expire_time may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `location_request_table` (`_id` INTEGER NOT NULL, `number` TEXT NOT NULL, `location_request_expire_time` INTEGER, PRIMARY KEY(`number`))");
        // messages is keyed by the text callerid, so each callerid names exactly one message row,
        // and inserting an existing callerid conflicts with that row. The table has 36 columns;
        // many of them are NOT NULL integers, so an entity field left unset still needs a value
        // when it is written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`_id` INTEGER NOT NULL, `groupid` TEXT, `filepath` TEXT, `messagetype` INTEGER NOT NULL, `deliverystatus` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `received` INTEGER, `editcount` INTEGER NOT NULL, `futuresendtime` INTEGER NOT NULL, `send_original_timestamp` INTEGER NOT NULL, `seentime` INTEGER NOT NULL, `query_id` TEXT, `mime_type` TEXT, `is_decrypted` INTEGER NOT NULL, `is_encrypted` INTEGER NOT NULL, `ocid` TEXT, `qcid` TEXT, `quote_preview_content` TEXT, `quote_from_user` TEXT, `quote_file_path` TEXT, `is_emo_only` INTEGER NOT NULL, `long_message` TEXT, `is_im_ready_for_view` INTEGER NOT NULL, `burn_timer_millis` INTEGER NOT NULL, `burn__scheduled_timestamp` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `messagecontent` TEXT NOT NULL, `display_time` INTEGER NOT NULL, `link_preview_info` TEXT, `test` INTEGER NOT NULL, `is_confined` INTEGER NOT NULL, `importance_status` INTEGER NOT NULL, `broadcast_message_id` TEXT, `is_broadcast_message` INTEGER NOT NULL, PRIMARY KEY(`callerid`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_groupid` ON `messages` (`groupid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_number` ON `messages` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_mime_type` ON `messages` (`mime_type`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_date` ON `messages` (`date`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_is_im_ready_for_view` ON `messages` (`is_im_ready_for_view`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_is_encrypted` ON `messages` (`is_encrypted`)");
        // Five-column index on number, groupid, is_encrypted, is_im_ready_for_view and date, in
        // that order. SQLite can use it for a query that fixes the leading columns and then
        // filters or sorts on date; leaving out number loses the benefit.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_number_groupid_is_encrypted_is_im_ready_for_view_date` ON `messages` (`number`, `groupid`, `is_encrypted`, `is_im_ready_for_view`, `date`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_callerid` ON `messages` (`callerid`)");
        // hidden_message gets AUTOINCREMENT ids. number, groupid and pin_code are nullable, while
        // is_encrypted and is_group_chat must be set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hidden_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `groupid` TEXT, `is_encrypted` INTEGER NOT NULL, `pin_code` TEXT, `is_group_chat` INTEGER NOT NULL)");
        // imTimePair is keyed by the text pairId. fromTime and toTime are required integers, and
        // userId and groupId may be null. Indices follow on each column and on the (fromTime,
        // toTime) pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imTimePair` (`pairId` TEXT NOT NULL, `userId` TEXT, `groupId` TEXT, `fromTime` INTEGER NOT NULL, `toTime` INTEGER NOT NULL, PRIMARY KEY(`pairId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_userId` ON `imTimePair` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_groupId` ON `imTimePair` (`groupId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime` ON `imTimePair` (`fromTime`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_toTime` ON `imTimePair` (`toTime`)");
        // The (fromTime, toTime) index serves range queries that bound fromTime and then look at
        // toTime.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_imTimePair_fromTime_toTime` ON `imTimePair` (`fromTime`, `toTime`)");
        // persistent is a string key to string value store: id is the key and value may be null.
        // Writing an existing id conflicts with the row already stored under it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `persistent` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        // message_history_time_table uses an integer id key. from_date and to_date are nullable,
        // so a row can have an open end on either side.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_history_time_table` (`id` INTEGER NOT NULL, `group_or_user` TEXT, `from_date` INTEGER, `to_date` INTEGER, `is_group_chat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // message_status_table has a two-column key (callerid, number), so one row exists per
        // callerid and number pair. The same callerid may appear on several rows with different
        // numbers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_status_table` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `number` TEXT NOT NULL, `delivery_time` INTEGER NOT NULL, `seen_time` INTEGER NOT NULL, PRIMARY KEY(`callerid`, `number`))");
        // multipartmessages is keyed by callerid alone, so two rows with the same callerid
        // conflict even when multipart_number differs. groupid is NOT NULL here, unlike in
        // messages.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `multipartmessages` (`_id` INTEGER NOT NULL, `callerid` TEXT NOT NULL, `calleridlocal` TEXT, `number` TEXT NOT NULL, `groupid` TEXT NOT NULL, `date` INTEGER NOT NULL, `multipart_number` INTEGER NOT NULL, `is_decrypted` INTEGER NOT NULL, `total_parts` INTEGER NOT NULL, `is_outgoing` INTEGER NOT NULL, `messagecontent` TEXT NOT NULL, PRIMARY KEY(`callerid`))");
        // rate_table gets AUTOINCREMENT ids. country, operator and call_rate are all required
        // text, so call_rate is stored as text, not as a number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rate_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT NOT NULL, `operator` TEXT NOT NULL, `call_rate` TEXT NOT NULL)");
        // recharge_table gets AUTOINCREMENT ids. Amount, currency code, transaction id, payment
        // method and refund text are required text, and status is a required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recharge_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `payment_method` TEXT NOT NULL, `status` INTEGER NOT NULL, `refund_text` TEXT NOT NULL)");
        // retry is keyed by callerid, so a callerid has at most one pending row. exact_retry_time
        // and id are nullable, while retry_time, retry_count and type must be set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `retry` (`callerid` TEXT NOT NULL, `number` TEXT, `exact_retry_time` INTEGER, `retry_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` TEXT, PRIMARY KEY(`callerid`))");
        // subscribed_packages gets AUTOINCREMENT ids, and every other column is nullable text,
        // including times, balances and minute counts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscribed_packages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` TEXT, `package_name` TEXT, `package_value` TEXT, `package_activation_time` TEXT, `package_deactivation_time` TEXT, `group_id` TEXT, `thumbnail` TEXT, `valid_till` TEXT, `subtitle` TEXT, `unused_balance` TEXT, `available_minutes` TEXT, `package_type` TEXT, `unused_minutes` TEXT)");
        // subscriber gets AUTOINCREMENT ids. Since number is not a key, the schema itself does not
        // stop two rows from holding the same number. presencestate and isfavourite must be set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `name` TEXT, `lookup_key` TEXT, `presencestate` INTEGER NOT NULL, `presencenote` TEXT, `subscriberimagehash` TEXT, `last_online_time` INTEGER, `isfavourite` INTEGER NOT NULL, `buddy_public_key` TEXT, `buddy_seed` TEXT, `callerid` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_number` ON `subscriber` (`number`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_lookup_key` ON `subscriber` (`lookup_key`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_presencestate` ON `subscriber` (`presencestate`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_callerid` ON `subscriber` (`callerid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_subscriber_number_presencestate` ON `subscriber` (`number`, `presencestate`)");
        // subscriber_lookup_table gets AUTOINCREMENT ids and a nullable lookup_key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber_lookup_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `lookup_key` TEXT)");
        // The only unique index in the schema. Two rows with the same non-null lookup_key are
        // rejected, but SQLite treats NULLs as distinct, so any number of rows may have a null
        // lookup_key. onValidateSchema marks this index with unique = true.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_subscriber_lookup_table_lookup_key` ON `subscriber_lookup_table` (`lookup_key`)");
        // topuplog gets AUTOINCREMENT ids. topupid, number, amount, status and date are all
        // required, and amount is stored as text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `topuplog` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topupid` INTEGER NOT NULL, `number` TEXT NOT NULL, `amount` TEXT NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // burn_message_info is keyed by number, so each number has at most one row, and callerId
        // may be null. Note the column spelling callerId here, which differs from callerid
        // elsewhere; validation compares the exact spelling.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `burn_message_info` (`callerId` TEXT, `number` TEXT NOT NULL, `entry_type` INTEGER NOT NULL, `burn_entry_time` INTEGER NOT NULL, `burn_time` INTEGER NOT NULL, `burn_timer_index` INTEGER NOT NULL, `messagetype` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        // burn_timers holds one row per target, with a selection index and a duration in
        // milliseconds, both required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `burn_timers` (`target` TEXT NOT NULL, `burn_timer_selection_index` INTEGER NOT NULL, `burn_time_millis` INTEGER NOT NULL, PRIMARY KEY(`target`))");
        // custom_notification_param holds one row per target. group_notification_allowed and
        // call_sound default to 1, so an insert that omits them stores 1, not 0. onValidateSchema
        // expects the default text "1" for these two columns only.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_notification_param` (`target` TEXT NOT NULL, `call_ring_tone` TEXT, `call_vibration` INTEGER NOT NULL, `popup_notification` INTEGER NOT NULL, `message_ring_tone` TEXT, `message_vibration` INTEGER NOT NULL, `notification_id` TEXT, `custom_notification_enable` INTEGER NOT NULL, `group_notification_allowed` INTEGER NOT NULL DEFAULT 1, `call_sound` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`target`))");
        // reaction gets AUTOINCREMENT ids in a column named id. ocid and sender are nullable,
        // while reaction_time and reaction_index must be set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ocid` TEXT, `sender` TEXT, `reaction_time` INTEGER NOT NULL, `reaction_index` INTEGER NOT NULL)");
        // voice_mail is keyed by the text voiceMailID. All other columns are nullable text,
        // including both timestamps. The column names mix capitalisations, and validation matches
        // them exactly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `voice_mail` (`FileURL` TEXT, `Receiver` TEXT, `ReadTimeStamp` TEXT, `status` TEXT, `voiceMailID` TEXT NOT NULL, `Sender` TEXT, `ReceivedTimeStamp` TEXT, `FileName` TEXT, `localFilePath` TEXT, PRIMARY KEY(`voiceMailID`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_voice_mail_voiceMailID` ON `voice_mail` (`voiceMailID`)");
        // message_notification_status holds one required integer status per number_group_id key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_notification_status` (`number_group_id` TEXT NOT NULL, `notification_status` INTEGER NOT NULL, PRIMARY KEY(`number_group_id`))");
        // googleinapppurchase gets AUTOINCREMENT ids. amount, token and product_id are required
        // text, and retryCount is a required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `googleinapppurchase` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `token` TEXT NOT NULL, `product_id` TEXT NOT NULL, `retryCount` INTEGER NOT NULL)");
        // shortcut_entity is keyed by shortcut_id. group_id and number are both nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shortcut_entity` (`group_id` TEXT, `number` TEXT, `shortcut_id` TEXT NOT NULL, PRIMARY KEY(`shortcut_id`))");
        // schedule_roaming_item declares id INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so
        // the column reports as nullable. Inserting a null id still yields a fresh id that is
        // never reused. Date and time parts are stored as separate required integers, and uri may
        // be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule_roaming_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `millisecond` INTEGER NOT NULL, `uri` TEXT)");
        // subscriber_sender_entity is keyed by processed_number. The two sending statuses, the
        // native-database flag and last_send_time are required integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriber_sender_entity` (`processed_number` TEXT NOT NULL, `name` TEXT, `caller_id` TEXT, `is_number_in_native_db` INTEGER NOT NULL, `subscriber_sending_status` INTEGER NOT NULL, `un_subscriber_sending_status` INTEGER NOT NULL, `last_send_time` INTEGER NOT NULL, PRIMARY KEY(`processed_number`))");
        // broadcast_notification uses _id as an integer key without AUTOINCREMENT. description and
        // subject are required, while parent_id and account_id may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `broadcast_notification` (`_id` INTEGER NOT NULL, `parent_id` TEXT, `account_id` TEXT, `description` TEXT NOT NULL, `time` INTEGER NOT NULL, `subject` TEXT NOT NULL, `seen` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // user_number is keyed by the integer contactID, so each contactID has one row. number,
        // label and countryCode are required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_number` (`number` TEXT NOT NULL, `label` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `contactID` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`contactID`))");
        // working_time lists its key id last. It is still the AUTOINCREMENT primary key, and
        // column order in the DDL does not affect validation, because columns are compared by
        // name. Backtick quoting lets a column be named offset.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `working_time` (`workingTimeId` INTEGER NOT NULL, `slot` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `is24x7` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // newsfeed uses id as an integer key without AUTOINCREMENT, plus a required category and
        // status.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `newsfeed` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table. It is created last and is not touched by
        // dropAllTables or clearAllTables, so the stored identity hash outlives a rebuild or a
        // clear.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row that is overwritten on every
        // create. The hash literal must equal the identity hash passed to the delegate, or the
        // next open reports a schema mismatch.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81b0cb28e349e0a5fc32a1d98679163d')");
      }

      // Removes every application table so that createAllTables can rebuild them; Room uses this
      // pair when it rebuilds the database instead of migrating it. Indices go away with their
      // tables. No table declares foreign keys, so the drop order has no effect.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS makes every drop a no-op on a table that is missing, so the method can run
        // against a partly created database.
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
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `broadcast_notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_number`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `working_time`");
        // newsfeed is the last drop, matching its last place in createAllTables. Any table added
        // to the DDL also needs a drop here, or it survives a rebuild with its old layout.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `newsfeed`");
      }

      // No extra work after the tables are created; everything needed is already in
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called each time the database is opened, after creation or migration.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up invalidation tracking on this connection. Without it, observers of the tables in
        // createInvalidationTracker would not be told about writes.
        internalInitInvalidationTracker(connection);
      }

      // Runs before migrations execute.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops the triggers Room keeps to sync full-text tables, so that a migration altering
        // tables does not run into them. No full-text shadow tables are declared here.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No extra work after migrations; onValidateSchema checks the result instead.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks each table in turn: it builds the expected TableInfo from hand-written column,
      // foreign-key and index descriptions, reads the live table through the connection, and
      // compares the two. The first mismatch returns an invalid result, so later tables are not
      // checked and only one table is reported per failure. If all tables match, the method
      // returns a valid result with no message. Adding a table means adding a block here in the
      // same style.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // TableInfo.Column takes the name, declared type, a not-null flag, the 1-based position in
        // the primary key (0 when the column is not part of the key), the default value text and
        // the origin flag. For block, _id is NOT NULL at position 0 and number is at position 1,
        // matching PRIMARY KEY(number).
        final Map<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(2);
        _columnsBlock.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // block has no foreign keys and no indices, so both expected sets stay empty. Every other
        // table below also has an empty foreign-key set.
        final Set<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        // TableInfo bundles the table name with its columns, foreign keys and indices; all four
        // take part in the comparison.
        final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        // TableInfo.read describes the table as it actually exists on disk, through the same
        // connection Room is opening.
        final TableInfo _existingBlock = TableInfo.read(connection, "block");
        // A false result stops validation here. Room does not accept the database, and reports the
        // message built below.
        if (!_infoBlock.equals(_existingBlock)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions in full. Comparing the two shows which column, type, key, default or
          // index differs.
          return new RoomOpenDelegate.ValidationResult(false, "block(com.solnetro.base.data.db.entities.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        // log has 14 columns, and the map's initial capacity is that count. _id sits at key
        // position 1, matching the AUTOINCREMENT primary key in the DDL.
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
        // processed_number, record_file_path and groupid are the three nullable columns of log;
        // every other log column is expected NOT NULL.
        _columnsLog.put("processed_number", new TableInfo.Column("processed_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("record_file_path", new TableInfo.Column("record_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The defaults for is_deleted and consecutive_id are given as the text "0", matching
        // DEFAULT 0 in the DDL. If the live default differs, the comparison fails, so both places
        // must change together.
        _columnsLog.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("consecutive_id", new TableInfo.Column("consecutive_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        // Six non-unique indices are expected. Index takes the index name, the unique flag, the
        // column list and a sort order per column; all of them must match createAllTables, names
        // included.
        final Set<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(6);
        _indicesLog.add(new TableInfo.Index("index_log_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_callId", false, Arrays.asList("callId"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_consecutive_id", false, Arrays.asList("consecutive_id"), Arrays.asList("ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_call_type", false, Arrays.asList("call_type"), Arrays.asList("ASC")));
        // Column order inside a composite index counts: (number, processed_number) does not match
        // an index on (processed_number, number).
        _indicesLog.add(new TableInfo.Index("index_log_number_processed_number", false, Arrays.asList("number", "processed_number"), Arrays.asList("ASC", "ASC")));
        _indicesLog.add(new TableInfo.Index("index_log_processed_number", false, Arrays.asList("processed_number"), Arrays.asList("ASC")));
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(connection, "log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "log(com.solnetro.base.data.db.entities.callLog.CallLog).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        // contacts has 19 columns. processed_number is the key at position 1, while number,
        // lookup_key and contact_id are required but not part of the key.
        final Map<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(19);
        _columnsContacts.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // processed_number is the only contacts column with a non-zero key position, which matches
        // the single-column PRIMARY KEY(processed_number).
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
        // Six non-unique contacts indices, including the composite (number, processed_number);
        // each must match the DDL by name and by column order.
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
        // did_table has 25 columns; every REAL price, the required text fields and the integer
        // flags must keep the declared type and nullability shown here.
        final Map<String, TableInfo.Column> _columnsDidTable = new HashMap<String, TableInfo.Column>(25);
        _columnsDidTable.put("verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // did_id is expected nullable (false) yet at key position 1. This matches the DDL, where
        // did_id INTEGER carries no NOT NULL and is the sole primary key column.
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
        // group_table has 15 columns with groupid as the key. _id is NOT NULL but sits at key
        // position 0 because it is not the key.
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
        // Seven non-unique indices on group_table. The two composite ones both start with groupid
        // and differ in their second column.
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
        // group_message_eligible_table expects _id as the NOT NULL key at position 1; groupid is
        // the only nullable column.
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
        // location_request_table expects number as the key at position 1 and _id as an ordinary
        // required integer.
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
        // messages has 36 columns. Each must match exactly, so any new entity field needs a column
        // here, in createAllTables and in whatever migration brings existing databases up to date.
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
        // callerid is the messages key at position 1. _id, the first column, is a required integer
        // at position 0.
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
        // Eight non-unique messages indices are expected, including one on callerid even though
        // callerid is also the primary key.
        final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(8);
        _indicesMessages.add(new TableInfo.Index("index_messages_groupid", false, Arrays.asList("groupid"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_mime_type", false, Arrays.asList("mime_type"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_is_im_ready_for_view", false, Arrays.asList("is_im_ready_for_view"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_is_encrypted", false, Arrays.asList("is_encrypted"), Arrays.asList("ASC")));
        // The five-column index must list number, groupid, is_encrypted, is_im_ready_for_view and
        // date in exactly this order, each ascending.
        _indicesMessages.add(new TableInfo.Index("index_messages_number_groupid_is_encrypted_is_im_ready_for_view_date", false, Arrays.asList("number", "groupid", "is_encrypted", "is_im_ready_for_view", "date"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_callerid", false, Arrays.asList("callerid"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(connection, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "messages(com.solnetro.base.data.db.entities.message.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // hidden_message expects _id as the AUTOINCREMENT key, required is_encrypted and
        // is_group_chat, and nullable number, groupid and pin_code.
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
        // imTimePair expects pairId as the text key; userId and groupId may be null, while
        // fromTime and toTime are required.
        final Map<String, TableInfo.Column> _columnsImTimePair = new HashMap<String, TableInfo.Column>(5);
        _columnsImTimePair.put("pairId", new TableInfo.Column("pairId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("fromTime", new TableInfo.Column("fromTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTimePair.put("toTime", new TableInfo.Column("toTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImTimePair = new HashSet<TableInfo.ForeignKey>(0);
        // Five non-unique imTimePair indices: one for each of the four data columns plus the
        // (fromTime, toTime) pair.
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
        // persistent expects only two columns: the text key id at position 1 and a nullable value.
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
        // message_history_time_table expects id as the required integer key, with from_date and
        // to_date nullable.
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
        // message_status_table is the one table with a two-column key.
        final Map<String, TableInfo.Column> _columnsMessageStatusTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageStatusTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // callerid is key position 1 and number is position 2. Swapping these positions would
        // describe PRIMARY KEY(number, callerid), which does not match the DDL.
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
        // multipartmessages has 11 columns, with callerid as the only key column; calleridlocal is
        // the single nullable column.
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
        // rate_table expects _id as key position 1 and three required text columns, call_rate
        // included.
        final Map<String, TableInfo.Column> _columnsRateTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRateTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateTable.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        // recharge_table expects seven columns, all required; status is the only integer apart
        // from _id.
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
        // retry expects callerid as the text key; number, exact_retry_time and id are the nullable
        // columns.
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
        // subscribed_packages expects the _id key plus 13 nullable text columns.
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
        // subscriber has 12 columns; number and presencestate are the required data columns
        // besides isfavourite and the _id key.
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
        // Five non-unique subscriber indices, including the composite (number, presencestate).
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
        // subscriber_lookup_table expects a required number and a nullable lookup_key beside the
        // _id key.
        final Map<String, TableInfo.Column> _columnsSubscriberLookupTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscriberLookupTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberLookupTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriberLookupTable.put("lookup_key", new TableInfo.Column("lookup_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriberLookupTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriberLookupTable = new HashSet<TableInfo.Index>(1);
        // The second argument true marks this index as unique; it must match CREATE UNIQUE INDEX
        // in the DDL, or validation fails.
        _indicesSubscriberLookupTable.add(new TableInfo.Index("index_subscriber_lookup_table_lookup_key", true, Arrays.asList("lookup_key"), Arrays.asList("ASC")));
        final TableInfo _infoSubscriberLookupTable = new TableInfo("subscriber_lookup_table", _columnsSubscriberLookupTable, _foreignKeysSubscriberLookupTable, _indicesSubscriberLookupTable);
        final TableInfo _existingSubscriberLookupTable = TableInfo.read(connection, "subscriber_lookup_table");
        if (!_infoSubscriberLookupTable.equals(_existingSubscriberLookupTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscriber_lookup_table(com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp).\n"
                  + " Expected:\n" + _infoSubscriberLookupTable + "\n"
                  + " Found:\n" + _existingSubscriberLookupTable);
        }
        // topuplog expects six columns, all required, with _id as the key.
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
        // burn_timers expects target as the text key with two required integers.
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
        // custom_notification_param has ten columns with target as the key; call_ring_tone,
        // message_ring_tone and notification_id are the nullable ones.
        final Map<String, TableInfo.Column> _columnsCustomNotificationParam = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomNotificationParam.put("target", new TableInfo.Column("target", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("call_ring_tone", new TableInfo.Column("call_ring_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("call_vibration", new TableInfo.Column("call_vibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("popup_notification", new TableInfo.Column("popup_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("message_ring_tone", new TableInfo.Column("message_ring_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("message_vibration", new TableInfo.Column("message_vibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNotificationParam.put("custom_notification_enable", new TableInfo.Column("custom_notification_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_notification_allowed and call_sound expect the default text "1", matching DEFAULT
        // 1 in the DDL. The other columns of this table expect no default.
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
        // reaction expects an integer id key and required reaction_time and reaction_index; ocid
        // and sender may be null.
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
        // voice_mail map keys are compared as exact strings, so FileURL, Receiver, ReadTimeStamp
        // and the other capitalised names must match the DDL spelling.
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
        // One non-unique index on voiceMailID is expected, even though voiceMailID is also the
        // key.
        final Set<TableInfo.Index> _indicesVoiceMail = new HashSet<TableInfo.Index>(1);
        _indicesVoiceMail.add(new TableInfo.Index("index_voice_mail_voiceMailID", false, Arrays.asList("voiceMailID"), Arrays.asList("ASC")));
        final TableInfo _infoVoiceMail = new TableInfo("voice_mail", _columnsVoiceMail, _foreignKeysVoiceMail, _indicesVoiceMail);
        final TableInfo _existingVoiceMail = TableInfo.read(connection, "voice_mail");
        if (!_infoVoiceMail.equals(_existingVoiceMail)) {
          return new RoomOpenDelegate.ValidationResult(false, "voice_mail(com.solnetro.base.data.db.entities.VoiceMail).\n"
                  + " Expected:\n" + _infoVoiceMail + "\n"
                  + " Found:\n" + _existingVoiceMail);
        }
        // message_notification_status expects only its text key and one required integer status.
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
        // googleinapppurchase expects five columns, all required, with _id as the key.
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
        // shortcut_entity expects shortcut_id as the key at position 1, with group_id and number
        // nullable.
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
        // schedule_roaming_item has eight columns.
        final Map<String, TableInfo.Column> _columnsScheduleRoamingItem = new HashMap<String, TableInfo.Column>(8);
        // id is expected nullable (false) at key position 1, because the DDL declares it INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL. Adding NOT NULL to either side alone breaks
        // the match.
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
        // subscriber_sender_entity expects processed_number as the text key; name and caller_id
        // may be null.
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
        // broadcast_notification expects _id as key position 1; parent_id and account_id are its
        // only nullable columns.
        final Map<String, TableInfo.Column> _columnsBroadcastNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsBroadcastNotification.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastNotification.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBroadcastNotification = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBroadcastNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroadcastNotification = new TableInfo("broadcast_notification", _columnsBroadcastNotification, _foreignKeysBroadcastNotification, _indicesBroadcastNotification);
        final TableInfo _existingBroadcastNotification = TableInfo.read(connection, "broadcast_notification");
        if (!_infoBroadcastNotification.equals(_existingBroadcastNotification)) {
          return new RoomOpenDelegate.ValidationResult(false, "broadcast_notification(com.solnetro.base.data.db.entities.BroadCastNotification).\n"
                  + " Expected:\n" + _infoBroadcastNotification + "\n"
                  + " Found:\n" + _existingBroadcastNotification);
        }
        // user_number expects six required columns, with contactID the key.
        final Map<String, TableInfo.Column> _columnsUserNumber = new HashMap<String, TableInfo.Column>(6);
        _columnsUserNumber.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNumber.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNumber.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // contactID is the user_number key at position 1, while number is required but not part of
        // the key.
        _columnsUserNumber.put("contactID", new TableInfo.Column("contactID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNumber.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNumber.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserNumber = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNumber = new TableInfo("user_number", _columnsUserNumber, _foreignKeysUserNumber, _indicesUserNumber);
        final TableInfo _existingUserNumber = TableInfo.read(connection, "user_number");
        if (!_infoUserNumber.equals(_existingUserNumber)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_number(com.solnetro.base.data.db.entities.UserNumber).\n"
                  + " Expected:\n" + _infoUserNumber + "\n"
                  + " Found:\n" + _existingUserNumber);
        }
        // working_time has nine columns. The map order differs from neither the DDL nor the
        // comparison, because columns are matched by name.
        final Map<String, TableInfo.Column> _columnsWorkingTime = new HashMap<String, TableInfo.Column>(9);
        _columnsWorkingTime.put("workingTimeId", new TableInfo.Column("workingTimeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("slot", new TableInfo.Column("slot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("is24x7", new TableInfo.Column("is24x7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingTime.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected NOT NULL at key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in the DDL.
        _columnsWorkingTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWorkingTime = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWorkingTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingTime = new TableInfo("working_time", _columnsWorkingTime, _foreignKeysWorkingTime, _indicesWorkingTime);
        final TableInfo _existingWorkingTime = TableInfo.read(connection, "working_time");
        if (!_infoWorkingTime.equals(_existingWorkingTime)) {
          return new RoomOpenDelegate.ValidationResult(false, "working_time(com.solnetro.base.data.db.entities.WorkingTime).\n"
                  + " Expected:\n" + _infoWorkingTime + "\n"
                  + " Found:\n" + _existingWorkingTime);
        }
        // newsfeed expects an integer id key with a required text category and a required integer
        // status.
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
        // Reached only when every table above matched its expectation; a null message goes with a
        // valid result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps the delegate and calls its hooks at the points described in each method.
    return _openDelegate;
  }

  // Builds the tracker that records which tables changed, so that observers of those tables can be
  // told.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text tables are declared, so there are no shadow tables to map onto the tables they
    // serve.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view is mapped onto the tables it reads.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these table names, in the same order as createAllTables. A table
    // left out of this list never notifies observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "block","log","contacts","did_table","group_table","group_message_eligible_table","location_request_table","messages","hidden_message","imTimePair","persistent","message_history_time_table","message_status_table","multipartmessages","rate_table","recharge_table","retry","subscribed_packages","subscriber","subscriber_lookup_table","topuplog","burn_message_info","burn_timers","custom_notification_param","reaction","voice_mail","message_notification_status","googleinapppurchase","shortcut_entity","schedule_roaming_item","subscriber_sender_entity","broadcast_notification","user_number","working_time","newsfeed");
  }

  // Deletes all rows from the listed tables while keeping their structure, indices and
  // room_master_table. The stored identity hash therefore survives a clear.
  @Override
  public void clearAllTables() {
    // false tells performClear that no table uses foreign keys, which matches every empty
    // foreign-key set in onValidateSchema. The name list must match the tracker list so that no
    // table keeps stale rows after a clear.
    super.performClear(false, "block","log","contacts","did_table","group_table","group_message_eligible_table","location_request_table","messages","hidden_message","imTimePair","persistent","message_history_time_table","message_status_table","multipartmessages","rate_table","recharge_table","retry","subscribed_packages","subscriber","subscriber_lookup_table","topuplog","burn_message_info","burn_timers","custom_notification_param","reaction","voice_mail","message_notification_status","googleinapppurchase","shortcut_entity","schedule_roaming_item","subscriber_sender_entity","broadcast_notification","user_number","working_time","newsfeed");
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters. Room checks the converters given to the database builder against this
  // map. Each DAO appears once as a key.
  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Built on each call; a new map is returned every time, so callers cannot alter a shared copy.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BroadCastNotificationDao and the last two entries use classes named with the plain _Impl
    // suffix; the other entries use _AppDatabase_Impl.
    _typeConvertersMap.put(BroadCastNotificationDao.class, BroadCastNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallLogDao.class, CallLogDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberDao.class, SubscriberDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberLookUpDao.class, SubscriberLookUpDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageNotificationStatusDao.class, MessageNotificationStatusDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMessageEligibleDao.class, GroupMessageEligibleDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImTimePairDao.class, ImTimePairDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockDao.class, BlockDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageStatusDao.class, MessageStatusDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionDao.class, ReactionDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationRequestDao.class, LocationRequestDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(DIDDao.class, DIDDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceMailDao.class, VoiceMailDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleRoamingItemDao.class, ScheduleRoamingItemDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomNotificationParamsDao.class, CustomNotificationParamsDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleInAppPurchaseDao.class, GoogleInAppPurchaseDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortcutEntityDao.class, ShortcutEntityDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriberSenderEntityDao.class, SubscriberSenderEntityDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(HiddenMessageDao.class, HiddenMessageDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersistentDao.class, PersistentDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopUpLogDao.class, TopUpLogDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeDao.class, RechargeDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateDao.class, RateDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageHistoryTimeDao.class, MessageHistoryTimeDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscribedPackageDao.class, SubscribedPackageDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BurnMessageInfoDao.class, BurnMessageInfoDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BurnTimerDao.class, BurnTimerDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetryDao.class, RetryDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsfeedDao.class, NewsfeedDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserNumberDao.class, UserNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkingTimeDao.class, WorkingTimeDao_Impl.getRequiredConverters());
    // Adding a DAO accessor also needs a line in this map, so that the converters of the new DAO
    // are checked.
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are needed.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set each call; Room only reads it.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are provided, so the spec map given in is not read and the returned
  // list is empty.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means Room derives no migration steps from this class for moving between
    // schema versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single BroadCastNotificationDao for this database using double-checked locking.
  // The unlocked null test serves every call after the first without locking. The second test
  // inside synchronized(this) stops two threads that both saw null from each creating an instance.
  // The DAO is built with this database as its argument. Every accessor below follows the same
  // pattern on its own field.
  @Override
  public BroadCastNotificationDao broadCastNotificationDao() {
    // Fast path: once the field is set, it is returned without taking the lock, relying on
    // volatile for visibility.
    if (_broadCastNotificationDao != null) {
      return _broadCastNotificationDao;
    } else {
      // Locks the database object itself, so all accessors share one lock and first-time creation
      // of different DAOs is serialised.
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // first test and taking the lock.
        if(_broadCastNotificationDao == null) {
          _broadCastNotificationDao = new BroadCastNotificationDao_Impl(this);
        }
        // Returning inside the lock hands back whichever instance was stored first, so every
        // caller receives the same object.
        return _broadCastNotificationDao;
      }
    }
  }

  // Lazily creates CallLogDao_AppDatabase_Impl once. Later calls return the cached field without
  // locking.
  @Override
  public CallLogDao callLogDao() {
    if (_callLogDao != null) {
      return _callLogDao;
    } else {
      synchronized(this) {
        if(_callLogDao == null) {
          _callLogDao = new CallLogDao_AppDatabase_Impl(this);
        }
        return _callLogDao;
      }
    }
  }

  // Same double-checked pattern for SubscriberDao; only the first caller to reach the lock with a
  // null field constructs the implementation.
  @Override
  public SubscriberDao subscriberDao() {
    if (_subscriberDao != null) {
      return _subscriberDao;
    } else {
      synchronized(this) {
        if(_subscriberDao == null) {
          _subscriberDao = new SubscriberDao_AppDatabase_Impl(this);
        }
        return _subscriberDao;
      }
    }
  }

  // Creates SubscriberLookUpDao_AppDatabase_Impl on first use. Concurrent first calls get one
  // shared instance because of the second null test under the lock.
  @Override
  public SubscriberLookUpDao subscriberLookUpDao() {
    if (_subscriberLookUpDao != null) {
      return _subscriberLookUpDao;
    } else {
      synchronized(this) {
        if(_subscriberLookUpDao == null) {
          _subscriberLookUpDao = new SubscriberLookUpDao_AppDatabase_Impl(this);
        }
        return _subscriberLookUpDao;
      }
    }
  }

  // Returns the shared MessageDao; creation happens once, under the database lock.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_AppDatabase_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Lazily builds MessageNotificationStatusDao_AppDatabase_Impl and caches it in the volatile
  // field.
  @Override
  public MessageNotificationStatusDao messageNotificationStatusDao() {
    if (_messageNotificationStatusDao != null) {
      return _messageNotificationStatusDao;
    } else {
      synchronized(this) {
        if(_messageNotificationStatusDao == null) {
          _messageNotificationStatusDao = new MessageNotificationStatusDao_AppDatabase_Impl(this);
        }
        return _messageNotificationStatusDao;
      }
    }
  }

  // Returns the shared GroupDao, constructing GroupDao_AppDatabase_Impl with this database on the
  // first call.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_AppDatabase_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same lazy, locked creation for GroupMessageEligibleDao.
  @Override
  public GroupMessageEligibleDao groupMessageEligibleDao() {
    if (_groupMessageEligibleDao != null) {
      return _groupMessageEligibleDao;
    } else {
      synchronized(this) {
        if(_groupMessageEligibleDao == null) {
          _groupMessageEligibleDao = new GroupMessageEligibleDao_AppDatabase_Impl(this);
        }
        return _groupMessageEligibleDao;
      }
    }
  }

  // Accessor named getImTimePairDao rather than imTimePairDao; it caches
  // ImTimePairDao_AppDatabase_Impl like the others.
  @Override
  public ImTimePairDao getImTimePairDao() {
    if (_imTimePairDao != null) {
      return _imTimePairDao;
    } else {
      synchronized(this) {
        if(_imTimePairDao == null) {
          _imTimePairDao = new ImTimePairDao_AppDatabase_Impl(this);
        }
        return _imTimePairDao;
      }
    }
  }

  // Returns the shared ContactDao, built once under synchronized(this).
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_AppDatabase_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Lazily creates BlockDao_AppDatabase_Impl; after the first call the unlocked read always finds
  // it.
  @Override
  public BlockDao blockDao() {
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_AppDatabase_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  // Same double-checked creation for MessageStatusDao.
  @Override
  public MessageStatusDao messageStatusDao() {
    if (_messageStatusDao != null) {
      return _messageStatusDao;
    } else {
      synchronized(this) {
        if(_messageStatusDao == null) {
          _messageStatusDao = new MessageStatusDao_AppDatabase_Impl(this);
        }
        return _messageStatusDao;
      }
    }
  }

  // Returns the shared ReactionDao, constructed on the first call.
  @Override
  public ReactionDao reactionDao() {
    if (_reactionDao != null) {
      return _reactionDao;
    } else {
      synchronized(this) {
        if(_reactionDao == null) {
          _reactionDao = new ReactionDao_AppDatabase_Impl(this);
        }
        return _reactionDao;
      }
    }
  }

  // Lazily creates LocationRequestDao_AppDatabase_Impl and stores it in the volatile field.
  @Override
  public LocationRequestDao locationRequestDao() {
    if (_locationRequestDao != null) {
      return _locationRequestDao;
    } else {
      synchronized(this) {
        if(_locationRequestDao == null) {
          _locationRequestDao = new LocationRequestDao_AppDatabase_Impl(this);
        }
        return _locationRequestDao;
      }
    }
  }

  // Accessor didDao, backed by the field _dIDDao; it creates DIDDao_AppDatabase_Impl once.
  @Override
  public DIDDao didDao() {
    if (_dIDDao != null) {
      return _dIDDao;
    } else {
      synchronized(this) {
        if(_dIDDao == null) {
          _dIDDao = new DIDDao_AppDatabase_Impl(this);
        }
        return _dIDDao;
      }
    }
  }

  // Returns the shared VoiceMailDao, built once under the database lock.
  @Override
  public VoiceMailDao voiceMailDao() {
    if (_voiceMailDao != null) {
      return _voiceMailDao;
    } else {
      synchronized(this) {
        if(_voiceMailDao == null) {
          _voiceMailDao = new VoiceMailDao_AppDatabase_Impl(this);
        }
        return _voiceMailDao;
      }
    }
  }

  // Same lazy, locked creation for ScheduleRoamingItemDao.
  @Override
  public ScheduleRoamingItemDao scheduleRoamingItemDao() {
    if (_scheduleRoamingItemDao != null) {
      return _scheduleRoamingItemDao;
    } else {
      synchronized(this) {
        if(_scheduleRoamingItemDao == null) {
          _scheduleRoamingItemDao = new ScheduleRoamingItemDao_AppDatabase_Impl(this);
        }
        return _scheduleRoamingItemDao;
      }
    }
  }

  // Lazily creates CustomNotificationParamsDao_AppDatabase_Impl on first use.
  @Override
  public CustomNotificationParamsDao customNotificationParamsDao() {
    if (_customNotificationParamsDao != null) {
      return _customNotificationParamsDao;
    } else {
      synchronized(this) {
        if(_customNotificationParamsDao == null) {
          _customNotificationParamsDao = new CustomNotificationParamsDao_AppDatabase_Impl(this);
        }
        return _customNotificationParamsDao;
      }
    }
  }

  // Returns the shared GoogleInAppPurchaseDao, constructed the first time the field is null under
  // the lock.
  @Override
  public GoogleInAppPurchaseDao googleInAppPurchaseDao() {
    if (_googleInAppPurchaseDao != null) {
      return _googleInAppPurchaseDao;
    } else {
      synchronized(this) {
        if(_googleInAppPurchaseDao == null) {
          _googleInAppPurchaseDao = new GoogleInAppPurchaseDao_AppDatabase_Impl(this);
        }
        return _googleInAppPurchaseDao;
      }
    }
  }

  // Same double-checked pattern for ShortcutEntityDao.
  @Override
  public ShortcutEntityDao shortcutEntityDao() {
    if (_shortcutEntityDao != null) {
      return _shortcutEntityDao;
    } else {
      synchronized(this) {
        if(_shortcutEntityDao == null) {
          _shortcutEntityDao = new ShortcutEntityDao_AppDatabase_Impl(this);
        }
        return _shortcutEntityDao;
      }
    }
  }

  // Lazily creates SubscriberSenderEntityDao_AppDatabase_Impl and returns it to all later callers.
  @Override
  public SubscriberSenderEntityDao subscriberSenderEntityDao() {
    if (_subscriberSenderEntityDao != null) {
      return _subscriberSenderEntityDao;
    } else {
      synchronized(this) {
        if(_subscriberSenderEntityDao == null) {
          _subscriberSenderEntityDao = new SubscriberSenderEntityDao_AppDatabase_Impl(this);
        }
        return _subscriberSenderEntityDao;
      }
    }
  }

  // Returns the shared HiddenMessageDao, built once.
  @Override
  public HiddenMessageDao hiddenMessageDao() {
    if (_hiddenMessageDao != null) {
      return _hiddenMessageDao;
    } else {
      synchronized(this) {
        if(_hiddenMessageDao == null) {
          _hiddenMessageDao = new HiddenMessageDao_AppDatabase_Impl(this);
        }
        return _hiddenMessageDao;
      }
    }
  }

  // Same lazy, locked creation for PersistentDao.
  @Override
  public PersistentDao persistentDao() {
    if (_persistentDao != null) {
      return _persistentDao;
    } else {
      synchronized(this) {
        if(_persistentDao == null) {
          _persistentDao = new PersistentDao_AppDatabase_Impl(this);
        }
        return _persistentDao;
      }
    }
  }

  // Returns the shared TopUpLogDao, constructing it on the first call.
  @Override
  public TopUpLogDao topUpLogDao() {
    if (_topUpLogDao != null) {
      return _topUpLogDao;
    } else {
      synchronized(this) {
        if(_topUpLogDao == null) {
          _topUpLogDao = new TopUpLogDao_AppDatabase_Impl(this);
        }
        return _topUpLogDao;
      }
    }
  }

  // Lazily creates RechargeDao_AppDatabase_Impl once per database object.
  @Override
  public RechargeDao rechargeDao() {
    if (_rechargeDao != null) {
      return _rechargeDao;
    } else {
      synchronized(this) {
        if(_rechargeDao == null) {
          _rechargeDao = new RechargeDao_AppDatabase_Impl(this);
        }
        return _rechargeDao;
      }
    }
  }

  // Same double-checked pattern for RateDao.
  @Override
  public RateDao rateDao() {
    if (_rateDao != null) {
      return _rateDao;
    } else {
      synchronized(this) {
        if(_rateDao == null) {
          _rateDao = new RateDao_AppDatabase_Impl(this);
        }
        return _rateDao;
      }
    }
  }

  // Returns the shared MessageHistoryTimeDao, created under synchronized(this) when first needed.
  @Override
  public MessageHistoryTimeDao messageHistoryTimeDao() {
    if (_messageHistoryTimeDao != null) {
      return _messageHistoryTimeDao;
    } else {
      synchronized(this) {
        if(_messageHistoryTimeDao == null) {
          _messageHistoryTimeDao = new MessageHistoryTimeDao_AppDatabase_Impl(this);
        }
        return _messageHistoryTimeDao;
      }
    }
  }

  // Lazily creates SubscribedPackageDao_AppDatabase_Impl and caches it.
  @Override
  public SubscribedPackageDao subscribedPackageDao() {
    if (_subscribedPackageDao != null) {
      return _subscribedPackageDao;
    } else {
      synchronized(this) {
        if(_subscribedPackageDao == null) {
          _subscribedPackageDao = new SubscribedPackageDao_AppDatabase_Impl(this);
        }
        return _subscribedPackageDao;
      }
    }
  }

  // Same lazy, locked creation for BurnMessageInfoDao.
  @Override
  public BurnMessageInfoDao burnMessageInfoDao() {
    if (_burnMessageInfoDao != null) {
      return _burnMessageInfoDao;
    } else {
      synchronized(this) {
        if(_burnMessageInfoDao == null) {
          _burnMessageInfoDao = new BurnMessageInfoDao_AppDatabase_Impl(this);
        }
        return _burnMessageInfoDao;
      }
    }
  }

  // Returns the shared BurnTimerDao, built once.
  @Override
  public BurnTimerDao burnTimerDao() {
    if (_burnTimerDao != null) {
      return _burnTimerDao;
    } else {
      synchronized(this) {
        if(_burnTimerDao == null) {
          _burnTimerDao = new BurnTimerDao_AppDatabase_Impl(this);
        }
        return _burnTimerDao;
      }
    }
  }

  // Lazily creates RetryDao_AppDatabase_Impl; concurrent first calls share the single instance.
  @Override
  public RetryDao retryDao() {
    if (_retryDao != null) {
      return _retryDao;
    } else {
      synchronized(this) {
        if(_retryDao == null) {
          _retryDao = new RetryDao_AppDatabase_Impl(this);
        }
        return _retryDao;
      }
    }
  }

  // Creates NewsfeedDao_AppDatabase_Impl from the newsfeed package on first use and caches it.
  @Override
  public NewsfeedDao newsfeedDao() {
    if (_newsfeedDao != null) {
      return _newsfeedDao;
    } else {
      synchronized(this) {
        if(_newsfeedDao == null) {
          _newsfeedDao = new NewsfeedDao_AppDatabase_Impl(this);
        }
        return _newsfeedDao;
      }
    }
  }

  // Lazily creates UserNumberDao_Impl, whose class name has no _AppDatabase part, with the same
  // locking as the others.
  @Override
  public UserNumberDao userNumberDao() {
    if (_userNumberDao != null) {
      return _userNumberDao;
    } else {
      synchronized(this) {
        if(_userNumberDao == null) {
          _userNumberDao = new UserNumberDao_Impl(this);
        }
        return _userNumberDao;
      }
    }
  }

  // Last accessor: it lazily creates WorkingTimeDao_Impl under the shared database lock and
  // returns the cached instance on every later call.
  @Override
  public WorkingTimeDao workingTimeDao() {
    if (_workingTimeDao != null) {
      return _workingTimeDao;
    } else {
      synchronized(this) {
        if(_workingTimeDao == null) {
          _workingTimeDao = new WorkingTimeDao_Impl(this);
        }
        return _workingTimeDao;
      }
    }
  }
}

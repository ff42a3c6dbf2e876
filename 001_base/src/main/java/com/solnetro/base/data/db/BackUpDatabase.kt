/*
 * Defines a Room database over a fixed set of entities, kept as one shared instance per process,
 * and copies fourteen of its tables into an AppDatabase. getInstance builds the database file
 * handle once under a lock and caches it. copyDataFromBackupDb gets that instance and starts a
 * background coroutine that runs copyAllTables. The copy reads each table whole through the source
 * DAO and passes the list to the matching destination DAO in a fixed order, stopping at the first
 * exception.
 */
package com.solnetro.base.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.solnetro.base.data.db.dao.BlockDao
import com.solnetro.base.data.db.dao.BurnMessageInfoDao
import com.solnetro.base.data.db.dao.BurnTimerDao
import com.solnetro.base.data.db.dao.CallLogDao
import com.solnetro.base.data.db.dao.ContactDao
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao
import com.solnetro.base.data.db.dao.DIDDao
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao
import com.solnetro.base.data.db.dao.GroupDao
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao
import com.solnetro.base.data.db.dao.HiddenMessageDao
import com.solnetro.base.data.db.dao.ImTimePairDao
import com.solnetro.base.data.db.dao.LocationRequestDao
import com.solnetro.base.data.db.dao.MessageDao
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao
import com.solnetro.base.data.db.dao.MessageStatusDao
import com.solnetro.base.data.db.dao.PersistentDao
import com.solnetro.base.data.db.dao.RateDao
import com.solnetro.base.data.db.dao.ReactionDao
import com.solnetro.base.data.db.dao.RechargeDao
import com.solnetro.base.data.db.dao.RetryDao
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao
import com.solnetro.base.data.db.dao.ShortcutEntityDao
import com.solnetro.base.data.db.dao.SubscribedPackageDao
import com.solnetro.base.data.db.dao.SubscriberDao
import com.solnetro.base.data.db.dao.SubscriberLookUpDao
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao
import com.solnetro.base.data.db.dao.TopUpLogDao
import com.solnetro.base.data.db.dao.VoiceMailDao
import com.solnetro.base.data.db.entities.Block
import com.solnetro.base.data.db.entities.Contact
import com.solnetro.base.data.db.entities.CustomNotificationParam
import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog
import com.solnetro.base.data.db.entities.Group
import com.solnetro.base.data.db.entities.GroupMessageEligible
import com.solnetro.base.data.db.entities.ImTimePair
import com.solnetro.base.data.db.entities.LocationRequest
import com.solnetro.base.data.db.entities.Persistent
import com.solnetro.base.data.db.entities.Rate
import com.solnetro.base.data.db.entities.Reaction
import com.solnetro.base.data.db.entities.RetryEntry
import com.solnetro.base.data.db.entities.ScheduleRoamingItem
import com.solnetro.base.data.db.entities.ShortcutEntity
import com.solnetro.base.data.db.entities.VoiceMail
import com.solnetro.base.data.db.entities.burn.BurnMessageInfo
import com.solnetro.base.data.db.entities.burn.BurnTimer
import com.solnetro.base.data.db.entities.callLog.CallLog
import com.solnetro.base.data.db.entities.message.HiddenMessage
import com.solnetro.base.data.db.entities.message.Message
import com.solnetro.base.data.db.entities.message.MessageHistoryTime
import com.solnetro.base.data.db.entities.message.MessageNotificationStatus
import com.solnetro.base.data.db.entities.message.MessageStatus
import com.solnetro.base.data.db.entities.message.MultiPartMessage
import com.solnetro.base.data.db.entities.recharge.Recharge
import com.solnetro.base.data.db.entities.subscribe.SubscribedPackage
import com.solnetro.base.data.db.entities.subscribe.Subscriber
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity
import com.solnetro.base.data.db.entities.topup.TopUpLog
import com.solnetro.base.data.db.newsfeed.Newsfeed
import com.solnetro.base.data.db.newsfeed.NewsfeedDao
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter
import com.solnetro.base.data.db.typeConverter.RoomMimeTypeConverter
import com.solnetro.base.data.model.did.DIDV3
import com.revesoft.logger.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room checks this entity list and version against the schema stored in the file. The builder
 * below registers no migrations, so an existing file written with a different version fails when
 * it is first opened, not when it is built.
 */
@Database(
    entities = [
        Block::class,
        CallLog::class,
        Contact::class,
        DIDV3::class,
        Group::class,
        GroupMessageEligible::class,
        LocationRequest::class,
        Message::class,
        HiddenMessage::class,
        ImTimePair::class,
        Persistent::class,
        MessageHistoryTime::class,
        MessageStatus::class,
        MultiPartMessage::class,
        Rate::class,
        Recharge::class,
        RetryEntry::class,
        SubscribedPackage::class,
        Subscriber::class,
        SubscriberLookUp::class,
        TopUpLog::class,
        BurnMessageInfo::class,
        BurnTimer::class,
        CustomNotificationParam::class,
        Reaction::class,
        VoiceMail::class,
        MessageNotificationStatus::class,
        GoogleInAppPurchaseLog::class,
        ShortcutEntity::class,
        ScheduleRoamingItem::class,
        SubscriberSenderEntity::class,
        Newsfeed::class
    ],
    version = 23
)
/**
 * These converters apply to every entity and DAO in this database, so any column type they handle
 * depends on all three staying listed here.
 */
@TypeConverters(
    RoomDateTypeConverter::class,
    RoomBoolIntConverter::class,
    RoomMimeTypeConverter::class,
)
/**
 * Room generates the concrete subclass at build time. Every DAO getter is declared nullable, so
 * callers reach them with safe calls; copyAllTables then passes the resulting possibly-null list
 * straight on.
 */
abstract class BackUpDatabase : RoomDatabase() {
    abstract fun callLogDao(): CallLogDao?

    abstract fun subscriberDao(): SubscriberDao?

    abstract fun subscriberLookUpDao(): SubscriberLookUpDao?

    abstract fun messageDao(): MessageDao?

    abstract fun messageNotificationStatusDao(): MessageNotificationStatusDao?

    abstract fun groupDao(): GroupDao?

    abstract fun groupMessageEligibleDao(): GroupMessageEligibleDao?

    abstract fun imTimePairDao(): ImTimePairDao?

    abstract fun contactDao(): ContactDao?

    abstract fun blockDao(): BlockDao?

    abstract fun messageStatusDao(): MessageStatusDao?

    abstract fun reactionDao(): ReactionDao?

    abstract fun locationRequestDao(): LocationRequestDao?

    abstract fun didDao(): DIDDao?

    abstract fun voiceMailDao(): VoiceMailDao?

    abstract fun scheduleRoamingItemDao(): ScheduleRoamingItemDao?

    abstract fun customNotificationParamsDao(): CustomNotificationParamsDao?

    abstract fun googleInAppPurchaseDao(): GoogleInAppPurchaseDao?

    abstract fun shortcutEntityDao(): ShortcutEntityDao?

    abstract fun subscriberSenderEntityDao(): SubscriberSenderEntityDao?

    abstract fun hiddenMessageDao(): HiddenMessageDao?

    abstract fun persistentDao(): PersistentDao?

    abstract fun topUpLogDao(): TopUpLogDao?

    abstract fun rechargeDao(): RechargeDao?

    abstract fun rateDao(): RateDao?

    abstract fun messageHistoryTimeDao(): MessageHistoryTimeDao?

    abstract fun subscribedPackageDao(): SubscribedPackageDao?

    abstract fun burnMessageInfoDao(): BurnMessageInfoDao?

    abstract fun burnTimerDao(): BurnTimerDao?

    abstract fun retryDao(): RetryDao?

    abstract fun newsfeedDao(): NewsfeedDao?

    companion object {
        // Volatile makes a value written inside the synchronized block visible to threads that
        // read INSTANCE on the unlocked fast path in getInstance.
        @Volatile
        private var INSTANCE: BackUpDatabase? = null

        fun getInstance(context: Context): BackUpDatabase {
            // When INSTANCE is already set, it is returned without taking the lock. Otherwise the
            // companion object is locked, a new database is built, and the result is stored before
            // it is returned.
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the cached singleton holds no reference to a
                // short-lived Activity or Service. build() does not open the file; Room opens it
                // on the first query.
                Room.databaseBuilder(
                    context.applicationContext,
                    BackUpDatabase::class.java,
                    "backup-reveSoftApp.db"
                ).build().also { INSTANCE = it }
            }
        }

        // Returns as soon as the coroutine is launched, giving the caller no completion signal and
        // no error. The scope is created inline and not kept, so nothing here can cancel or await
        // the copy.
        fun copyDataFromBackupDb(
            context: Context, destinationDb: AppDatabase
        ) {
            Timber.e("copyDataFromBackupDb called ++")
            // This runs on the caller's thread, but only builds or reuses the singleton; no query
            // happens until copyAllTables runs.
            val sourceDb = getInstance(context)
            // Room rejects queries on the main thread unless the builder allows them, and this
            // builder does not, so the copy is sent to the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                copyAllTables(sourceDb, destinationDb)
            }
        }

        // Tables are copied one at a time in the order written, with no surrounding transaction. A
        // failure part-way leaves earlier tables already inserted and skips the rest. For example,
        // if reading contacts throws, messages and call logs are already in destinationDb, while
        // DIDs and everything after are never copied. Any table not named here, such as reactions
        // or rates, is not copied at all.
        private fun copyAllTables(sourceDb: BackUpDatabase, destinationDb: AppDatabase) {
            try {
                // getAll loads the entire table into memory at once, so memory use grows with the
                // size of the largest table.
                val messages = sourceDb.messageDao()?.getAll()
                Timber.e("Copied Messages: %s", messages?.size)
                // The destination DAO getter is called without a safe call, unlike the source.
                // Whether a null list is accepted depends on that DAO's insertAll.
                destinationDb.messageDao().insertAll(messages)

                val callLogs = sourceDb.callLogDao()?.getAll()
                Timber.e("Copied CallLogs: %s", callLogs?.size)
                destinationDb.callLogDao().insertAll(callLogs)

                val contacts = sourceDb.contactDao()?.getAll()
                Timber.e("Copied Contacts: %s", contacts?.size)
                destinationDb.contactDao().insertAll(contacts)

                // This is the list for the DIDV3 entity registered in this database's entity set,
                // read through didDao.
                val didV3List = sourceDb.didDao()?.getAll()
                Timber.e("Copied DIDV3: %s", didV3List?.size)
                destinationDb.didDao().insertAll(didV3List)

                val groups = sourceDb.groupDao()?.getAll()
                Timber.e("Copied Groups: %s", groups?.size)
                destinationDb.groupDao().insertAll(groups)

                val subscribers = sourceDb.subscriberDao()?.getAll()
                Timber.e("Copied Subscribers: %s", subscribers?.size)
                destinationDb.subscriberDao().insertAll(subscribers)

                val subscriberLookups = sourceDb.subscriberLookUpDao()?.getAll()
                Timber.e("Copied SubscriberLookUps: %s", subscriberLookups?.size)
                destinationDb.subscriberLookUpDao().insertAll(subscriberLookups)

                val subscriberSenderEntities = sourceDb.subscriberSenderEntityDao()?.getAll()
                Timber.e("Copied SubscriberSenderEntities: %s", subscriberSenderEntities?.size)
                destinationDb.subscriberSenderEntityDao().insertAll(subscriberSenderEntities)

                val burnMessageInfos = sourceDb.burnMessageInfoDao()?.getAll()
                Timber.e("Copied BurnMessageInfos: %s", burnMessageInfos?.size)
                destinationDb.burnMessageInfoDao().insertAll(burnMessageInfos)

                val burnTimers = sourceDb.burnTimerDao()?.getAll()
                Timber.e("Copied BurnTimers: %s", burnTimers?.size)
                destinationDb.burnTimerDao().insertAll(burnTimers)

                val customNotificationParams = sourceDb.customNotificationParamsDao()?.getAll()
                Timber.e("Copied CustomNotificationParams: %s", customNotificationParams?.size)
                destinationDb.customNotificationParamsDao().insertAll(customNotificationParams)

                val voiceMails = sourceDb.voiceMailDao()?.getAll()
                Timber.e("Copied VoiceMails: %s", voiceMails?.size)
                destinationDb.voiceMailDao().insertAll(voiceMails)

                // The count is logged before the insert, so a logged size does not prove the rows
                // reached destinationDb.
                val messageNotificationStatuses =
                    sourceDb.messageNotificationStatusDao()?.getAll()
                Timber.e("Copied MessageNotificationStatuses: %s", messageNotificationStatuses?.size)
                destinationDb.messageNotificationStatusDao().insertAll(messageNotificationStatuses)

                // This is the last table copied. An exception from this insert is still caught
                // below, after all earlier tables have been written.
                val messageStatuses = sourceDb.messageStatusDao()
                    ?.getAll()
                Timber.e("Copied MessageStatuses: %s", messageStatuses?.size)
                destinationDb.messageStatusDao().insertAll(messageStatuses)
            } catch (e: Exception) {
                // Only the exception message is logged, without its stack trace. The exception is
                // swallowed here, so neither the coroutine nor copyDataFromBackupDb's caller sees
                // the failure.
                Timber.e("Error copying tables: ${e.message}") // Log any errors
            }
        }
    }
}

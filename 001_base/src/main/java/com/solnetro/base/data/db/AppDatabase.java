/*
 * Declares the Room schema: the entity list and version on the class annotation, three type
 * converters that apply to every entity and DAO, and one abstract accessor per DAO, which Room
 * implements. get() builds the single shared instance using AppContext's Context, the file name
 * from DatabaseConstants and every step from MigrationSupplier. Every DAO comes from that one
 * instance, so the DAOs share one set of connections and one invalidation tracker, and a write
 * made through one DAO re-runs LiveData queries held by another. Adding, removing or changing an
 * entity changes the schema, so version must rise above 23 and MigrationSupplier must gain a
 * matching step, or existing files fail to open.
 */
package com.solnetro.base.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.values.DatabaseConstants;
import com.solnetro.base.data.db.dao.BlockDao;
import com.solnetro.base.data.db.dao.BroadCastNotificationDao;
import com.solnetro.base.data.db.dao.BurnMessageInfoDao;
import com.solnetro.base.data.db.dao.BurnTimerDao;
import com.solnetro.base.data.db.dao.CallLogDao;
import com.solnetro.base.data.db.dao.ContactDao;
import com.solnetro.base.data.db.dao.CustomNotificationParamsDao;
import com.solnetro.base.data.db.dao.DIDDao;
import com.solnetro.base.data.db.dao.GoogleInAppPurchaseDao;
import com.solnetro.base.data.db.dao.GroupDao;
import com.solnetro.base.data.db.dao.GroupMessageEligibleDao;
import com.solnetro.base.data.db.dao.HiddenMessageDao;
import com.solnetro.base.data.db.dao.ImTimePairDao;
import com.solnetro.base.data.db.dao.LocationRequestDao;
import com.solnetro.base.data.db.dao.MessageDao;
import com.solnetro.base.data.db.dao.MessageHistoryTimeDao;
import com.solnetro.base.data.db.dao.MessageNotificationStatusDao;
import com.solnetro.base.data.db.dao.MessageStatusDao;
import com.solnetro.base.data.db.dao.PersistentDao;
import com.solnetro.base.data.db.dao.RateDao;
import com.solnetro.base.data.db.dao.ReactionDao;
import com.solnetro.base.data.db.dao.RechargeDao;
import com.solnetro.base.data.db.dao.RetryDao;
import com.solnetro.base.data.db.dao.ScheduleRoamingItemDao;
import com.solnetro.base.data.db.dao.ShortcutEntityDao;
import com.solnetro.base.data.db.dao.SubscribedPackageDao;
import com.solnetro.base.data.db.dao.SubscriberDao;
import com.solnetro.base.data.db.dao.SubscriberLookUpDao;
import com.solnetro.base.data.db.dao.SubscriberSenderEntityDao;
import com.solnetro.base.data.db.dao.TopUpLogDao;
import com.solnetro.base.data.db.dao.UserNumberDao;
import com.solnetro.base.data.db.dao.VoiceMailDao;
import com.solnetro.base.data.db.dao.WorkingTimeDao;
import com.solnetro.base.data.db.entities.Block;
import com.solnetro.base.data.db.entities.BroadCastNotification;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.CustomNotificationParam;
import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog;
import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.GroupMessageEligible;
import com.solnetro.base.data.db.entities.ImTimePair;
import com.solnetro.base.data.db.entities.LocationRequest;
import com.solnetro.base.data.db.entities.Persistent;
import com.solnetro.base.data.db.entities.Rate;
import com.solnetro.base.data.db.entities.Reaction;
import com.solnetro.base.data.db.entities.RetryEntry;
import com.solnetro.base.data.db.entities.ScheduleRoamingItem;
import com.solnetro.base.data.db.entities.ShortcutEntity;
import com.solnetro.base.data.db.entities.UserNumber;
import com.solnetro.base.data.db.entities.VoiceMail;
import com.solnetro.base.data.db.entities.WorkingTime;
import com.solnetro.base.data.db.entities.burn.BurnMessageInfo;
import com.solnetro.base.data.db.entities.burn.BurnTimer;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.message.HiddenMessage;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.db.entities.message.MessageHistoryTime;
import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;
import com.solnetro.base.data.db.entities.message.MessageStatus;
import com.solnetro.base.data.db.entities.message.MultiPartMessage;
import com.solnetro.base.data.db.entities.recharge.Recharge;
import com.solnetro.base.data.db.entities.subscribe.SubscribedPackage;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp;
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity;
import com.solnetro.base.data.db.entities.topup.TopUpLog;
import com.solnetro.base.data.db.newsfeed.Newsfeed;
import com.solnetro.base.data.db.newsfeed.NewsfeedDao;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;
import com.solnetro.base.data.db.typeConverter.RoomMimeTypeConverter;
import com.solnetro.base.data.model.did.DIDV3;

/**
 * The app's main Room database, file "reveSoftApp.db", schema version 23 (AppDatabase_Impl). get()
 * opens it once, on AppContext's Context, with MigrationSupplier's steps for older files.
 */
@Database(entities = {Block.class, CallLog.class, Contact.class, DIDV3.class, Group.class,
        GroupMessageEligible.class, LocationRequest.class, Message.class, HiddenMessage.class,
        ImTimePair.class, Persistent.class, MessageHistoryTime.class, MessageStatus.class,
        MultiPartMessage.class, Rate.class, Recharge.class, RetryEntry.class, SubscribedPackage.class,
        Subscriber.class, SubscriberLookUp.class, TopUpLog.class, BurnMessageInfo.class, BurnTimer.class,
        CustomNotificationParam.class, Reaction.class, VoiceMail.class, MessageNotificationStatus.class,
        GoogleInAppPurchaseLog.class, ShortcutEntity.class, ScheduleRoamingItem.class,
        SubscriberSenderEntity.class, BroadCastNotification.class, UserNumber.class, WorkingTime.class,
        Newsfeed.class}, version = 23)
@TypeConverters({RoomDateTypeConverter.class, RoomBoolIntConverter.class, RoomMimeTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // volatile makes the finished instance visible to threads that read it outside the lock.
    // Without it, the unlocked first check in get() could see the reference before the database it
    // points to is fully set up.
    private static volatile AppDatabase instance;

    // The outer null check skips locking once the database exists. The inner check runs under the
    // class lock and stops two threads that both saw null from each building a database, which
    // would leave two Room instances, each with its own tracker, on one file.
    public static AppDatabase get() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // build() does not open the file. Room opens it and applies migrations on the
                    // first query, so a file whose version has no migration path up to 23 fails
                    // there, because no destructive fallback is set. The builder also does not
                    // call allowMainThreadQueries, so Room rejects the blocking DAO calls on the
                    // main thread; callers run them through Executor.ex or another background
                    // thread.
                    instance = Room.databaseBuilder(AppContext.getAccess().getContext(), AppDatabase.class,
                                    DatabaseConstants.DATABASE_NAME)
                            .addMigrations(MigrationSupplier.getAllMigrations())
                            .build();
                }
            }
        }
        // This is never null at this point: either this call built the instance or an earlier call
        // did.
        return instance;
    }

    // Room caches each DAO per database instance, so repeated calls to any accessor below return
    // the same object bound to this database.
    public abstract BroadCastNotificationDao broadCastNotificationDao();

    public abstract CallLogDao callLogDao();

    public abstract SubscriberDao subscriberDao();

    public abstract SubscriberLookUpDao subscriberLookUpDao();

    public abstract MessageDao messageDao();

    public abstract MessageNotificationStatusDao messageNotificationStatusDao();

    public abstract GroupDao groupDao();

    public abstract GroupMessageEligibleDao groupMessageEligibleDao();

    public abstract ImTimePairDao getImTimePairDao();

    // ContactDao works on the Contact entity from the db.entities package that is listed in the
    // annotation, not on the search-reply class of the same name.
    public abstract ContactDao contactDao();

    public abstract BlockDao blockDao();

    public abstract MessageStatusDao messageStatusDao();

    public abstract ReactionDao reactionDao();

    public abstract LocationRequestDao locationRequestDao();

    public abstract DIDDao didDao();

    public abstract VoiceMailDao voiceMailDao();

    public abstract ScheduleRoamingItemDao scheduleRoamingItemDao();

    public abstract CustomNotificationParamsDao customNotificationParamsDao();

    public abstract GoogleInAppPurchaseDao googleInAppPurchaseDao();

    public abstract ShortcutEntityDao shortcutEntityDao();

    public abstract SubscriberSenderEntityDao subscriberSenderEntityDao();

    public abstract HiddenMessageDao hiddenMessageDao();

    public abstract PersistentDao persistentDao();

    public abstract TopUpLogDao topUpLogDao();

    public abstract RechargeDao rechargeDao();

    public abstract RateDao rateDao();

    public abstract MessageHistoryTimeDao messageHistoryTimeDao();

    public abstract SubscribedPackageDao subscribedPackageDao();

    public abstract BurnMessageInfoDao burnMessageInfoDao();

    public abstract BurnTimerDao burnTimerDao();

    public abstract RetryDao retryDao();

    // NewsfeedDao and its Newsfeed entity sit in the newsfeed package, but they belong to this
    // same schema and version, so a change to Newsfeed needs a migration like any other entity.
    public abstract NewsfeedDao newsfeedDao();

    public abstract UserNumberDao userNumberDao();

    public abstract WorkingTimeDao workingTimeDao();
}

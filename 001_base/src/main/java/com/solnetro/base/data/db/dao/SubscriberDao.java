/*
 * Room DAO that declares every query on the subscriber table, plus two that read the contacts
 * table. Reads return whole Subscriber rows, single columns, open Cursors or LiveData that
 * refreshes when the table changes. Writes are mostly UPDATE and DELETE statements keyed on an
 * exact number. createOrUpdateSubscriber builds a complete row from the stored row and from
 * contacts in one statement. Most lookups match on number, and some also accept a callerid in its
 * place.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;

import java.util.List;

/**
 * Queries on the subscriber table: contacts who use the app and their presence.
 */
@Dao
public interface SubscriberDao extends BaseDao<Subscriber> {
    @Query("SELECT * FROM SUBSCRIBER")
    List<Subscriber> getAll();

    /**
     * Ordered by presencestate, then by name with SQLite's default binary comparison, so case
     * affects the name order.
     */
    @Query("SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name ASC")
    List<Subscriber> getSubscriber();

    /**
     * Either column may match the pattern. Because LIKE is used, % and _ in num act as wildcards.
     */
    @Query("SELECT * FROM SUBSCRIBER WHERE number LIKE :num OR callerid LIKE :num LIMIT 1")
    Subscriber getSubscriberByNumber(String num);

    /**
     * Exact match on either column. The value comes from the first matching row, and null is
     * returned when none matches.
     */
    @Query("SELECT number FROM SUBSCRIBER WHERE callerid=:n OR number=:n ")
    String getSubscriberNumber(String n);

    /**
     * Mirror of getSubscriberNumber that returns callerid instead of number.
     */
    @Query("SELECT callerid FROM SUBSCRIBER WHERE callerid=:n OR number=:n")
    String getSubscriberCallerId(String n);

    @Query("SELECT * FROM SUBSCRIBER WHERE callerid LIKE :cid LIMIT 1")
    Subscriber getSubscriberByCallerId(String cid);

    @Query("SELECT subscriberimagehash FROM SUBSCRIBER WHERE number=:number")
    String getSubscriberHash(String number);

    /**
     * The COUNT is delivered as a Boolean, so observers see true once any row carries this number.
     */
    @Query("SELECT COUNT(*) FROM SUBSCRIBER WHERE number=:number")
    LiveData<Boolean> isSubscriberLiveData(String number);

    /**
     * Returns the stored numbers that appear in numberList, one entry per matching row, as a list
     * rather than a flag.
     */
    @Query("SELECT number FROM SUBSCRIBER WHERE number IN (:numberList)")
    List<String> isSubscriber(List<String> numberList);

    /**
     * Runs the same query as getPresenceNote.
     */
    @Query("SELECT presencenote FROM SUBSCRIBER WHERE number=:number")
    String presenceNoteByNumber(String number);

    /**
     * lookup_key must equal key exactly, while number is matched with LIKE.
     */
    @Query("SELECT * FROM SUBSCRIBER WHERE lookup_key=:key AND number LIKE :number")
    Subscriber checkForSubscriberNumberAndKey(String number, String key);

    /**
     * Unlike getSubscriber, names are compared with NOCASE here. The caller owns the returned
     * Cursor and must close it.
     */
    @Query("SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name COLLATE NOCASE ASC")
    Cursor getSubscriberCursor();

    @Query("SELECT * FROM SUBSCRIBER WHERE number LIKE :searchItem OR name LIKE :searchItem ORDER BY presencestate ASC, name COLLATE NOCASE ASC")
    Cursor _searchSubscriberCursor(String searchItem);

    @Query("SELECT number FROM SUBSCRIBER")
    List<String> getSubscriberNumbers();

    @Query("SELECT * FROM SUBSCRIBER WHERE number IN (:subscriberNumbers) ORDER BY presencestate ASC, name ASC")
    List<Subscriber> getSubscribersHavingSpecifiedNumbers(String[] subscriberNumbers);

    /**
     * NOT IN gives no rows when the array is null or holds a null element.
     */
    @Query("SELECT * FROM SUBSCRIBER WHERE number NOT IN (:subscriberNumbers) ORDER BY presencestate ASC, name ASC")
    Cursor getSubscribersExcludingSpecifiedNumbers(String[] subscriberNumbers);

    /**
     * Reads the contacts table, not subscriber. It returns contacts whose processed_number is
     * absent from subscriber.number, one row per contact number, ordered by name with the locale
     * collator.
     */
    @Query("SELECT DISTINCT  name,  number, is_favourite, contact_id, lookup_key, photo_uri, processed_number FROM contacts WHERE processed_number not in (SELECT number from subscriber) GROUP BY number ORDER BY name COLLATE LOCALIZED ASC")
    Cursor getNonSubscriberContacts();

    @Query("SELECT DISTINCT  name,  number, is_favourite, contact_id, lookup_key, photo_uri, processed_number FROM contacts WHERE (name LIKE :searchStr OR number LIKE :searchStr) AND processed_number not in (SELECT number from subscriber) GROUP BY number ORDER BY name COLLATE LOCALIZED ASC")
    Cursor _getNonSubscriberContacts(String searchStr);

    /**
     * Gives 0 when no row has this number.
     */
    @Query("SELECT last_online_time FROM SUBSCRIBER WHERE number=:number")
    long getLastOnlineTime(String number);

    @Query("SELECT presencenote FROM SUBSCRIBER WHERE number=:number")
    String getPresenceNote(String number);

    @Query("SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name ASC")
    LiveData<List<Subscriber>> getSubscriberLive();

    /**
     * Unordered LiveData of the whole table.
     */
    @Query("SELECT * FROM subscriber")
    LiveData<List<Subscriber>> getLiveSubscriberRawDevTools();

    @Query("SELECT presencestate FROM SUBSCRIBER WHERE number=:number")
    int getPresenceStatus(String number);

    /**
     * LiveData of the first row whose number matches target with LIKE. It emits null when none
     * matches.
     */
    @Query("SELECT * FROM SUBSCRIBER WHERE number like :target LIMIT 1")
    LiveData<Subscriber> getLiveSubscriberInfo(String target);

    @Query("UPDATE SUBSCRIBER SET buddy_public_key=:publicKey, buddy_seed=:seed WHERE number=:buddy")
    void updateE2EPublicKeyAndSeedForBuddy(String buddy, String publicKey, String seed);

    /**
     * Insert-or-replace that keeps an existing row's _id and stored state and refreshes name and
     * lookup_key from contacts, matched by callerId or number. callerId is always written. The
     * values are positional, so they must follow the table's column order.
     */
    @Query("INSERT OR REPLACE INTO subscriber VALUES (   (SELECT _id FROM subscriber WHERE number = :number),   :number,   COALESCE((SELECT name FROM contacts WHERE processed_number = :callerId OR phoneNumber = :number OR processed_number = :number), ''),   COALESCE((SELECT lookup_key FROM contacts WHERE processed_number = :callerId OR phoneNumber = :number OR processed_number = :number), ''),   COALESCE((SELECT presencestate FROM subscriber WHERE number = :number), 1),   COALESCE((SELECT presencenote FROM subscriber WHERE number = :number), ''),   COALESCE((SELECT subscriberimagehash FROM subscriber WHERE number = :number), ''),   COALESCE((SELECT last_online_time FROM subscriber WHERE number = :number), 0),   COALESCE((SELECT isfavourite FROM subscriber WHERE number = :number), 0),   COALESCE((SELECT buddy_public_key FROM subscriber WHERE number = :number), ''),   COALESCE((SELECT buddy_seed FROM subscriber WHERE number = :number), ''),   :callerId );")
    void createOrUpdateSubscriber(String number, String callerId);

    /**
     * Only subscriberimagehash really changes, to ''. number is rewritten with the value it
     * already holds.
     */
    @Query("UPDATE SUBSCRIBER SET number=:number,subscriberimagehash='' WHERE number=:number")
    void deleteSubscriberHash(String number);

    @Query("DELETE FROM SUBSCRIBER WHERE number=:number")
    void deleteSubscriberByNumber(String number);

    /**
     * The updateSubscriber overloads differ only in the columns they set. All of them select rows
     * by exact number and never insert.
     */
    @Query("UPDATE SUBSCRIBER SET presencestate=:state,presencenote=:note,last_online_time=:lastOnline WHERE number=:number")
    void updateSubscriber(String number, int state, String note, Long lastOnline);

    @Query("UPDATE SUBSCRIBER SET presencestate=:state WHERE number=:number")
    void updateSubscriber(String number, int state);

    @Query("UPDATE SUBSCRIBER SET presencestate=:state, last_online_time=:lastOnline WHERE number=:number")
    void updateSubscriber(String number, int state, Long lastOnline);

    @Query("UPDATE SUBSCRIBER SET presencestate=:state, last_online_time=:lastOnline, callerid=:callerId WHERE number=:number")
    void updateSubscriber(String number, int state, Long lastOnline, String callerId);

    @Query("UPDATE SUBSCRIBER SET lookup_key=:lookUpKey, subscriberimagehash=:subscriberPicHash WHERE number=:number")
    void updateSubscriber(String number, String lookUpKey, String subscriberPicHash);

    /**
     * Also changes the primary key _id, and writes a single space into presencenote.
     */
    @Query("UPDATE SUBSCRIBER SET _id=:id,presencenote=' ',lookup_key=:lookUp,subscriberimagehash=:subscriberPicHash WHERE number=:number")
    void updateSubscriber(String number, int id, String lookUp, String subscriberPicHash);

    @Query("UPDATE SUBSCRIBER SET lookup_key=:lookUpKey,name=:name WHERE number=:number")
    void updateSubscriberName(String number, String name, String lookUpKey);

    /**
     * Same statement as deleteAll, but reports no count.
     */
    @Query("DELETE FROM SUBSCRIBER")
    void _deleteAllSubscribers();

    @Query("DELETE FROM SUBSCRIBER WHERE number=:number")
    void _deleteSubscriber(String number);

    /**
     * resetSubscriber and makeAllUserOffline run the same update, setting presencestate to 1 on
     * every row.
     */
    @Query("UPDATE SUBSCRIBER SET presencestate=1")
    void resetSubscriber();

    @Query("UPDATE subscriber set presencestate=1")
    void makeAllUserOffline();

    /**
     * Removes every row whose number is in numberList, in a single statement.
     */
    @Query("DELETE FROM SUBSCRIBER WHERE number IN (:numberList)")
    void deleteOldSubscriberByNumberList(List<String> numberList);

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM SUBSCRIBER")
    int deleteAll();
}

/*
 * Reads and updates the call history stored in log, joined with contacts, block and subscriber for
 * display names, pictures, block state and presence. Listing queries return LiveData,
 * DataSource.Factory or PagingSource so lists refresh when the table changes, and most take a
 * caller-built LIKE pattern. Grouped views merge rows either by a stored consecutive_id or by
 * working out runs of calls from one number inside the SQL. Most deletes only set is_deleted = 1;
 * clearTable, deleteCallLogByConsecutiveId and deleteAllCallLogs physically remove rows.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.solnetro.base.data.db.entities.call.DashboardCallShortCutItem;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogList;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.entities.callLog.TestQueryItemCallLogList;

import java.util.List;

/**
 * Call history queries on the log table. Listings leave out soft-deleted rows (is_deleted = 1).
 */
@Dao
public interface CallLogDao extends BaseDao<CallLog> {
    /**
     * Unlike the other list queries, this one also returns soft-deleted rows.
     */
    @Query("SELECT * FROM log")
    List<CallLog> getAll();

    @Query("SELECT * FROM log WHERE number=:number AND is_deleted = 0")
    List<CallLog> getAllByNumber(String number);

    @Query("SELECT * FROM log WHERE number=:number AND is_deleted = 0 ORDER BY date DESC")
    LiveData<List<CallLog>> getAllLiveByNumber(String number);

    /**
     * Compares processed_number with both arguments, so a row is found whether it was stored in
     * the raw or the processed form of the number.
     */
    @Query("SELECT * FROM log WHERE (processed_number=:phoneNumber OR processed_number=:processedNumber) AND is_deleted = 0 ORDER BY date DESC")
    DataSource.Factory<Integer, CallLog> getAllLiveByNumber(String phoneNumber, String processedNumber);

    /**
     * The contact join matches either log column against either contact column, so a search for a
     * contact name also finds calls made to that contact's numbers; the caller supplies any
     * wildcards in the pattern.
     */
    @Query("SELECT L1.* FROM log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (L1.number LIKE :filter OR L1.processed_number LIKE :filter OR C1.processed_number LIKE :filter OR C1.phoneNumber LIKE :filter OR C1.name LIKE :filter) AND is_deleted = 0 ORDER BY date DESC")
    DataSource.Factory<Integer, CallLog> getAllLiveByFilter(String filter);

    /**
     * Same match as getAllLiveByNumber, but capped at the five newest rows.
     */
    @Query("SELECT * FROM log WHERE (processed_number=:phoneNumber OR processed_number=:processedNumber) AND is_deleted = 0 ORDER BY date DESC LIMIT 5")
    DataSource.Factory<Integer, CallLog> getAllLiveByNumberForContactsPage(String phoneNumber, String processedNumber);

    @Query("SELECT * FROM log WHERE groupid=:groupId AND is_deleted = 0 ORDER BY date DESC LIMIT 5")
    DataSource.Factory<Integer, CallLog> getCallLogByGroupId(String groupId);

    /**
     * Ordered by _id, which follows insertion order, rather than by call date.
     */
    @Query("SELECT * FROM LOG WHERE number=:number AND is_deleted = 0 ORDER BY _id DESC")
    List<CallLog> getCallLogByNumber(String number);

    /**
     * The LIKE is reversed: the argument is the text and each stored callId plus '%' is the
     * pattern, so this counts rows whose callId is a prefix of the argument. A stored "abc"
     * matches an argument "abc-2". Soft-deleted rows are counted too.
     */
    @Query("SELECT count(*) FROM LOG WHERE :callId like callId||'%'")
    int isCallIDPresentInAllCallList(String callId);

    @Query("SELECT * FROM log WHERE is_deleted = 0 order by date desc")
    LiveData<List<CallLog>> getAllLive();

    @Query("SELECT * FROM log WHERE is_deleted = 0 order by date desc")
    DataSource.Factory<Integer, CallLog> getAllLivePaged();

    /**
     * isBlocked is the number of block rows for the processed number, so any value above 0 means
     * blocked. onlineStatus is always 0 here, and GROUP BY callId collapses repeats that the
     * contact join can produce.
     */
    @Query("SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where l.is_deleted = 0 AND (l.number like :filter OR l.processed_number like :filter or c.name like :filter ) group by callId order by date desc")
    DataSource.Factory<Integer, QueryItemCallLogList> getAllLivePagedFiltered(String filter);

    /**
     * Same projection as getAllLivePagedFiltered, limited to rows whose type equals
     * missedCallType.
     */
    @Query("SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where  l.is_deleted = 0 AND type=:missedCallType and (l.number like :filter OR l.processed_number like :filter or c.name like :filter ) group by callId order by date desc")
    DataSource.Factory<Integer, QueryItemCallLogList> getMissedCallLivePagedFiltered(String filter, int missedCallType);

    /**
     * Counts only rows with type 0 that are longer than the given duration.
     */
    @Query("SELECT count(*) AS cnt FROM LOG WHERE duration > :specificDuration and type = 0 AND is_deleted = 0")
    int callLogCountOverSpecificDuration(long specificDuration);

    /**
     * Excludes group calls (groupid set) and returns null when no row qualifies.
     */
    @Query("SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1")
    String lastDialerNumber();

    /**
     * Uses the literal type 2, the same value that deleteAllMissedCAlls and
     * deleteMissedCallByCallCount use.
     */
    @Query("SELECT * FROM LOG WHERE is_deleted = 0 AND type=2")
    List<CallLog> getMissedCall();

    /**
     * The caller owns the returned Cursor and must close it. _id is not aggregated, so SQLite
     * takes it from an arbitrary row of each number's group.
     */
    @Query("SELECT  _id,  number, count(number) AS cnt FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY cnt DESC LIMIT :limit ")
    Cursor getMostCalledLogs(int limit);

    /**
     * Returns the eight most frequent numbers; the aliases number and count must match the fields
     * of DashboardCallShortCutItem.
     */
    @Query("SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8")
    LiveData<List<DashboardCallShortCutItem>> getFrequentCaller();

    /**
     * Only stableId (the callId) leaves the outer select. The inner query keeps the filter,
     * grouping and date order of getAllLivePagedFiltered, so the id list lines up with that paged
     * list.
     */
    @Query("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND (l.number like :filter OR l.processed_number like :filter or c.name like :filter) group by callId order by date desc)")
    LiveData<List<String>> getAllStableIdsFiltered(String filter);

    @Query("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=:type AND (l.number like :filter OR l.processed_number like :filter or c.name like :filter) group by callId order by date desc)")
    LiveData<List<String>> getAllStableIdsFilteredWithType(String filter, int type);

    /**
     * Includes soft-deleted rows and returns null when the table is empty.
     */
    @Query("SELECT * FROM log order by date desc limit 1")
    CallLog getLastCallLog();

    /**
     * The comparison is strict, so a row whose date equals time is skipped; soft-deleted rows are
     * included.
     */
    @Query("SELECT * FROM log  WHERE date < :time order by date desc limit 1")
    CallLog getOneLogBeforeThisTime(long time);

    /**
     * Mirror of getOneLogBeforeThisTime: nearest row strictly after time, taken in ascending date
     * order.
     */
    @Query("SELECT * FROM log  WHERE date > :time order by date asc limit 1")
    CallLog getOneLogAfterThisTime(long time);

    /**
     * Groups consecutive calls from one number without a stored id. For each row a, the self-join
     * counts later rows b from a different number, and seq is processedNumber-plus-that-count.
     * Calls in one uninterrupted run share a seq, so the outer GROUP BY seq merges them and
     * reports COUNT and MAX(date). Example, newest first: B at t3, A at t2, A at t1. Both A rows
     * have one later B, so both get "A-1" and form one item with count 2, while B gets "B-0". Both
     * sides apply the same filter and type, so runs are judged only among matching rows.
     */
    @Query("SELECT COUNT(*) count, MAX(date) maxdate, *  from (SELECT a.callId, a.number, a.processedNumber, a.name, a.isBlocked, a.type, a.date, a.duration, a.call_type, a.record_file_path, a.call_rate, a.is_video_call, a.groupid, a.onlineStatus, a.processedNumber || '-' || COUNT(b.date) seq from (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, duration, call_type, record_file_path, call_rate, is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=:missedCallType AND (l.number like :filter OR l.processed_number like :filter or c.name like :filter ) order by date desc) as a  left join (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=:missedCallType AND (l.number like :filter OR l.processed_number like :filter or c.name like :filter ) order by date desc) as b  ON a.date < b.date AND a.processedNumber <> b.processedNumber  group by a.date, a.processedNumber)  group by seq order by date desc")
    DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(String filter, int missedCallType);

    /**
     * Rows that share consecutive_id become one item with count and maxdate. Because MAX is the
     * only min/max aggregate, SQLite takes the bare L1.* columns from the newest row of each
     * group.
     */
    @Query("SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE :filteredText OR l1.number LIKE :filteredText OR name LIKE :filteredText ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC")
    DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(String filteredText);

    /**
     * Same SQL as getAllLivePagedFilteredAsGroup(String), returned as a PagingSource instead of a
     * DataSource.Factory.
     */
    @Query("SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE :filteredText OR l1.number LIKE :filteredText OR name LIKE :filteredText ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC")
    PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(String filteredText);

    /**
     * Grouped like the query above, with an extra type filter.
     */
    @Query("SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE :filter OR l1.number LIKE :filter OR name LIKE :filter ) AND is_deleted = 0 AND type=:callType  GROUP BY consecutive_id ORDER BY maxdate DESC")
    PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(String filter, int callType);

    /**
     * Ungrouped: maxdate and count are fixed at 0, so each row fills the same
     * QueryItemCallLogListAsGroup type as the grouped queries.
     */
    @Query("SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE :filter OR l1.number LIKE :filter OR name LIKE :filter ) AND is_deleted = 0  ORDER BY date DESC")
    PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(String filter);

    @Query("SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE :filter OR l1.number LIKE :filter OR name LIKE :filter ) AND is_deleted = 0 AND type=:callType  ORDER BY date DESC")
    PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(String filter, int callType);

    /**
     * Soft-deleted rows that still have a recording path are included.
     */
    @Query("SELECT * FROM log WHERE record_file_path IS NOT NULL")
    LiveData<List<CallLog>> getAllWithRecords();

    /**
     * Matches callId exactly and also updates soft-deleted rows.
     */
    @Query("UPDATE LOG SET type=:type, duration=:duration WHERE callId=:callId")
    void updateCallLogTypeAndDuration(String callId, int type, long duration);

    @Query("UPDATE LOG SET call_rate=:callRate, type=:logType, duration=:duration WHERE callId=:callID")
    void updateCallLogTypeCostAndDuration(String callID, int logType, long duration, double callRate);

    @Query("UPDATE LOG SET call_rate=:callCost WHERE callId=:callId")
    void updateCallLogCost(String callId, double callCost);

    /**
     * Soft delete: the row remains, and getAll, getLastCallLog and isCallIDPresentInAllCallList
     * still see it.
     */
    @Query("UPDATE LOG SET is_deleted=1 WHERE callId=:id")
    void DeleteByCallID(String id);

    @Query("UPDATE LOG SET is_deleted=1 WHERE number=:num")
    void deleteByNumber(String num);

    @Query("UPDATE LOG SET is_deleted=1 WHERE _id=:callLogId")
    void deleteById(int callLogId);

    /**
     * Marks every row deleted but keeps them; clearTable removes them instead.
     */
    @Query("UPDATE LOG SET is_deleted=1")
    void deleteAll();

    @Query("UPDATE LOG SET is_deleted=1 where type=2")
    void deleteAllMissedCAlls();

    /**
     * Physically removes every row; WHERE 1=1 matches all of them.
     */
    @Query("DELETE FROM LOG WHERE 1=1")
    void clearTable();

    /**
     * Only clears the stored path; this query does not touch the file itself.
     */
    @Query("UPDATE LOG SET record_file_path=NULL WHERE record_file_path=:filePath")
    void deleteRecordingByRecordingFile(String filePath);

    /**
     * Parameter order is new path first, then old path.
     */
    @Query("UPDATE LOG SET record_file_path=:newFilePath WHERE record_file_path=:oldFilePath")
    void replaceRecordingFile(String newFilePath, String oldFilePath);

    /**
     * Moves every row of one run onto another id, so the grouped queries then show both runs as
     * one item. Example: prevId 7 and newId 9 leave no rows with 7.
     */
    @Query("UPDATE log SET consecutive_id = :newId WHERE consecutive_id = :prevId")
    void bulkUpdateConsecutiveId(long prevId, long newId);

    /**
     * Physically removes every row in the run, not a soft delete.
     */
    @Query("DELETE FROM log where consecutive_id=:consecutiveId")
    void deleteCallLogByConsecutiveId(long consecutiveId);

    /**
     * Picks the count newest non-deleted rows dated at or before date and soft-deletes every row
     * carrying their callIds. Example: count 3 marks the three latest calls up to date.
     */
    @Query("UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=:date AND is_deleted = 0 ORDER BY date DESC LIMIT :count)")
    void deleteByCallCount(long date, int count);

    /**
     * Same as deleteByCallCount, limited to type 2 rows.
     */
    @Query("UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=:date AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT :count)")
    void deleteMissedCallByCallCount(long date, int count);

    @Query("UPDATE LOG SET is_deleted=1 WHERE callId = :callId")
    void setAsDeletedByCallLogId(String callId);

    /**
     * Marks the whole run that shares the given call's consecutive_id. If no row has that callId,
     * the subquery yields NULL and nothing is updated.
     */
    @Query("UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = :callId)")
    void setAsDeletedByCallLogIdForConsecutiveId(String callId);

    /**
     * Within that run, only rows of missedCallType are marked; others stay visible.
     */
    @Query("UPDATE LOG SET is_deleted=1 WHERE type=:missedCallType AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = :callId)")
    void setAsDeletedByMissedCallLogIdForConsecutiveId(String callId, int missedCallType);

    /**
     * Returns how many rows the DELETE removed.
     */
    @Query("DELETE FROM log")
    int deleteAllCallLogs();

    /**
     * The caller builds the whole SQL, and its result columns must match the fields of
     * TestQueryItemCallLogList.
     */
    @RawQuery
    LiveData<List<TestQueryItemCallLogList>> getAllLivePagedFilteredData(SupportSQLiteQuery supportSQLiteQuery);
}

package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.call.DashboardCallShortCutItem;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogList;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Call-log queries run against __db. Most of them skip rows whose is_deleted is set, so
 * soft-deleted calls stay stored but hidden.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public int callLogCountOverSpecificDuration(final long specificDuration) {
    // Only type 0 calls strictly longer than specificDuration count. A call exactly that long is
    // left out.
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    // Read-only and outside a transaction, blocking the calling thread until the count returns.
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$callLogCountOverSpecificDuration$10(specificDuration, _connection));
  }

  @Override
  public String lastDialerNumber() {
    // groupid ISNULL leaves group calls out, so only one-to-one calls are considered.
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$lastDialerNumber$11(_connection));
  }

  @Override
  public List<CallLog> getMissedCall() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns rows.
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getMissedCall$12(_connection));
  }

  @Override
  public Cursor getMostCalledLogs(final int limit) {
    // count(number) skips NULLs, so calls with no number form one group with cnt 0. _id comes from
    // one arbitrary row of each group.
    final String _sql = "SELECT  _id,  number, count(number) AS cnt FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY cnt DESC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative limit makes SQLite return every group.
    _statement.bindLong(_argIndex, limit);
    // The raw cursor runs on the calling thread and belongs to the caller, who must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public LiveData<List<DashboardCallShortCutItem>> getFrequentCaller() {
    // Top eight numbers by call count. The LiveData runs the query again whenever LOG changes.
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    return __db.getInvalidationTracker().createLiveData(new String[] {"LOG"}, false,
        (_connection) -> _lambda$getFrequentCaller$13(_connection));
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFiltered(final String filter) {
    // The observed tables are every table the query reads, so a change to blocks, contacts or
    // presence also emits a new list.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    return __db.getInvalidationTracker().createLiveData(new String[] {"block","log","contacts","subscriber"}, false,
        (_connection) -> _lambda$getAllStableIdsFiltered$14(filter, _connection));
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFilteredWithType(final String filter, final int type) {
    // Same as the unfiltered variant, with one extra bound type parameter placed before the three
    // filter values.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    return __db.getInvalidationTracker().createLiveData(new String[] {"block","log","contacts","subscriber"}, false,
        (_connection) -> _lambda$getAllStableIdsFilteredWithType$15(type, filter, _connection));
  }

  @Override
  public CallLog getLastCallLog() {
    // No is_deleted filter, so soft-deleted calls can be returned here.
    final String _sql = "SELECT * FROM log order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getLastCallLog$16(_connection));
  }

  @Override
  public CallLog getOneLogBeforeThisTime(final long time) {
    // Strictly earlier than time. A log at exactly that time is not returned.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getOneLogBeforeThisTime$17(time, _connection));
  }

  @Override
  public CallLog getOneLogAfterThisTime(final long time) {
    // Strictly later than time. A log at exactly that time is not returned.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getOneLogAfterThisTime$18(time, _connection));
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getMissedCallLivePagedFiltered(
      final String filter, final int missedCallType) {
    // The LIKE terms are grouped, so the type and is_deleted conditions apply to every match. The
    // filter is used as given, so the caller adds any % wildcards. onlineStatus is always 0 here.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where  l.is_deleted = 0 AND type=? and (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missedCallType);
    _argIndex = 2;
    // A null filter binds NULL. LIKE NULL is never true, so no row matches.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    return new DataSource.Factory<Integer, QueryItemCallLogList>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogList> create() {
        // Pages are read by adding LIMIT/OFFSET to _statement. The listed tables are the ones the
        // query reads, and a change to any of them invalidates the data source so the list
        // reloads.
        return new LimitOffsetDataSource<QueryItemCallLogList>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(
              @NonNull final SQLiteStatement statement) {
            // These positions follow the SELECT list order. Position 2 (processedNumber) is
            // selected but not read. Reordering the query means updating every index here.
            final int _columnIndexOfCallId = 0;
            final int _columnIndexOfNumber = 1;
            final int _columnIndexOfName = 3;
            final int _columnIndexOfIsBlocked = 4;
            final int _columnIndexOfCallLogType = 5;
            final int _columnIndexOfDate = 6;
            final int _columnIndexOfDuration = 7;
            final int _columnIndexOfCallType = 8;
            final int _columnIndexOfRecordFilePath = 9;
            final int _columnIndexOfCallRate = 10;
            final int _columnIndexOfIsVideoCall = 11;
            final int _columnIndexOfGroupId = 12;
            final int _columnIndexOfOnlineStatus = 13;
            final List<QueryItemCallLogList> _res = new ArrayList<QueryItemCallLogList>();
            while (statement.step()) {
              final QueryItemCallLogList _item;
              _item = new QueryItemCallLogList();
              if (statement.isNull(_columnIndexOfCallId)) {
                _item.callId = null;
              } else {
                _item.callId = statement.getText(_columnIndexOfCallId);
              }
              if (statement.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = statement.getText(_columnIndexOfNumber);
              }
              if (statement.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_columnIndexOfName);
              }
              final int _tmp;
              // The block subquery yields a count of matching block rows, not a stored flag, and
              // it is never NULL.
              _tmp = (int) (statement.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              final Long _tmp_1;
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              // A NULL date is passed on as null to the converter.
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = statement.getLong(_columnIndexOfDuration);
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              if (statement.isNull(_columnIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_columnIndexOfRecordFilePath);
              }
              // call_rate is read as a double and narrowed to float.
              _item.callRate = (float) (statement.getDouble(_columnIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_columnIndexOfGroupId);
              }
              _item.onlineStatus = (int) (statement.getLong(_columnIndexOfOnlineStatus));
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter, final int missedCallType) {
    // Collapses consecutive calls from the same number into one row. For each call, the join
    // counts newer calls from a different number, and seq joins the number with that count.
    // Example, newest first: A, A, B, A gives A-0 (count 2), B-2 (count 1) and A-1 (count 1).
    // MAX(date) makes SQLite take the bare columns from the newest call of each run.
    final String _sql = "SELECT COUNT(*) count, MAX(date) maxdate, *  from (SELECT a.callId, a.number, a.processedNumber, a.name, a.isBlocked, a.type, a.date, a.duration, a.call_type, a.record_file_path, a.call_rate, a.is_video_call, a.groupid, a.onlineStatus, a.processedNumber || '-' || COUNT(b.date) seq from (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, duration, call_type, record_file_path, call_rate, is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as a  left join (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as b  ON a.date < b.date AND a.processedNumber <> b.processedNumber  group by a.date, a.processedNumber)  group by seq order by date desc";
    // Eight parameters, because subqueries a and b each take the type and three filter values.
    // Slots 5 to 8 must mirror 1 to 4, or the run counts would include calls outside the shown
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missedCallType);
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, missedCallType);
    _argIndex = 6;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 7;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 8;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    return new DataSource.Factory<Integer, QueryItemCallLogListAsGroup>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogListAsGroup> create() {
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(
              @NonNull final SQLiteStatement statement) {
            // Columns are looked up by name because the outer SELECT uses * over a subquery, so
            // their positions follow that subquery. A renamed alias throws here instead of reading
            // the wrong column.
            final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _columnIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineStatus");
            final List<QueryItemCallLogListAsGroup> _res = new ArrayList<QueryItemCallLogListAsGroup>();
            while (statement.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
              // Length of the run of consecutive calls this row stands for, at least 1.
              _item.count = (int) (statement.getLong(_columnIndexOfCount));
              if (statement.isNull(_columnIndexOfCallId)) {
                _item.callId = null;
              } else {
                _item.callId = statement.getText(_columnIndexOfCallId);
              }
              if (statement.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = statement.getText(_columnIndexOfNumber);
              }
              if (statement.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_columnIndexOfName);
              }
              final int _tmp;
              _tmp = (int) (statement.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              final Long _tmp_1;
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = statement.getLong(_columnIndexOfDuration);
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              if (statement.isNull(_columnIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_columnIndexOfRecordFilePath);
              }
              _item.callRate = (float) (statement.getDouble(_columnIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_columnIndexOfGroupId);
              }
              _item.onlineStatus = (int) (statement.getLong(_columnIndexOfOnlineStatus));
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

}

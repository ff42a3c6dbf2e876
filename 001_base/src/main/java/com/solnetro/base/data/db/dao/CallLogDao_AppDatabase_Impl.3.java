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
import androidx.sqlite.SQLiteConnection;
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
 * Room DAO for the call log. Paged queries return factories that rebind one statement, while
 * single-row and count lookups block the calling thread.
 */
@SuppressWarnings("unchecked")
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getMissedCallLivePagedFiltered(
      final String filter, final int missedCallType) {
    // The filter is bound verbatim as a LIKE pattern, so the caller supplies any '%' wildcards. A
    // null filter makes every LIKE yield NULL, so no rows come back. onlineStatus is always the
    // constant 0 here.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where  l.is_deleted = 0 AND type=? and (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missedCallType);
    _argIndex = 2;
    // The same filter fills all three LIKE slots (number, processed number, contact name).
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
        // Every DataSource this factory creates shares one bound statement. The listed tables are
        // the ones whose changes invalidate the paged list.
        return new LimitOffsetDataSource<QueryItemCallLogList>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(@NonNull final SQLiteStatement statement) {
            // Fixed positions follow the SELECT list above, so reordering its columns breaks these
            // indices. Position 2 (processedNumber) is selected but never read.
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
              // isBlocked is the count of matching block rows, so it can exceed 1. It reaches
              // RoomBoolIntConverter unchanged.
              final int _tmp;
              // The blocked count is cast from long to int before conversion.
              _tmp = (int) (statement.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              // A NULL date stays null on its way to the converter rather than becoming 0.
              final Long _tmp_1;
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              // duration, call_type, call_rate and is_video_call are read without null checks, so
              // SQL NULL arrives as 0.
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

  @Override
  public int callLogCountOverSpecificDuration(final long specificDuration) {
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    // Runs read-only and outside a transaction, blocking the calling thread until the result is
    // ready.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$callLogCountOverSpecificDuration$10(specificDuration, _connection);
    });
  }

  @Override
  public String lastDialerNumber() {
    // Only calls with no groupid are considered, and the newest non-deleted one wins. Returns the
    // number of that single row.
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$lastDialerNumber$11(_connection);
    });
  }

  @Override
  public List<CallLog> getMissedCall() {
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getMissedCall$12(_connection);
    });
  }

  @Override
  public Cursor getMostCalledLogs(final int limit) {
    // _id is a bare column under GROUP BY, so SQLite takes it from an arbitrary row of each
    // number's group. Grouping is by the raw number, so different formats of one number are
    // counted apart.
    final String _sql = "SELECT  _id,  number, count(number) AS cnt FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY cnt DESC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query runs on the calling thread. The returned Cursor belongs to the caller, who must
    // close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public LiveData<List<DashboardCallShortCutItem>> getFrequentCaller() {
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    // The LiveData re-queries whenever the LOG table is invalidated. The result holds at most 8
    // numbers, most frequent first.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"LOG"}, false, (_connection) -> {
      return _lambda$getFrequentCaller$13(_connection);
    });
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFiltered(final String filter) {
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    // Observes all four tables read by the query, so a change to blocks, contacts or subscribers
    // also re-emits the id list.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"block","log","contacts","subscriber"}, false, (_connection) -> {
      return _lambda$getAllStableIdsFiltered$14(filter, _connection);
    });
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFilteredWithType(final String filter,
      final int type) {
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"block","log","contacts","subscriber"}, false, (_connection) -> {
      return _lambda$getAllStableIdsFilteredWithType$15(type, filter, _connection);
    });
  }

  @Override
  public CallLog getLastCallLog() {
    // Deleted rows are not excluded here, unlike the other lookups. The newest row by date is
    // returned.
    final String _sql = "SELECT * FROM log order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getLastCallLog$16(_connection);
    });
  }

  @Override
  public CallLog getOneLogBeforeThisTime(final long time) {
    // Strictly earlier than the given time, so a row with exactly that date is skipped. The
    // nearest earlier row is returned.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getOneLogBeforeThisTime$17(time, _connection);
    });
  }

  @Override
  public CallLog getOneLogAfterThisTime(final long time) {
    // Strictly later than the given time. Rows are ordered newest first before LIMIT 1.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getOneLogAfterThisTime$18(time, _connection);
    });
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter, final int missedCallType) {
    // Consecutive calls from one number fold into a single row. Each call a is joined to every
    // newer call b with a different processed number, and that count becomes seq = processedNumber
    // || '-' || n. Newest first, calls A(t3), A(t2), B(t1), A(t0) give, B-2, A-1. The
    // outer GROUP BY seq then yields three rows, A with count 2, then B and A with count 1 each.
    // COUNT(b.date) is 0 when no newer call matches, and because MAX(date) is the only aggregate,
    // SQLite takes the bare * columns from each group's newest call.
    final String _sql = "SELECT COUNT(*) count, MAX(date) maxdate, *  from (SELECT a.callId, a.number, a.processedNumber, a.name, a.isBlocked, a.type, a.date, a.duration, a.call_type, a.record_file_path, a.call_rate, a.is_video_call, a.groupid, a.onlineStatus, a.processedNumber || '-' || COUNT(b.date) seq from (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, duration, call_type, record_file_path, call_rate, is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as a  left join (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as b  ON a.date < b.date AND a.processedNumber <> b.processedNumber  group by a.date, a.processedNumber)  group by seq order by date desc";
    // Eight placeholders. The type is bound at 1 and 5 and the filter at 2-4 and 6-8, matching the
    // a and b subqueries. Keep this order if either subquery's WHERE changes.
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
            // Columns are looked up by name because the outer SELECT * takes its column order from
            // the subquery. A renamed alias throws here instead of reading the wrong column.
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
            // onlineStatus is the constant 0 from the innermost SELECT.
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineStatus");
            final List<QueryItemCallLogListAsGroup> _res = new ArrayList<QueryItemCallLogListAsGroup>();
            while (statement.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
              // count is the number of consecutive calls folded into this row, at least 1.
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
              // As in the ungrouped query, isBlocked is a block-row count handed to the converter
              // unchanged.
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

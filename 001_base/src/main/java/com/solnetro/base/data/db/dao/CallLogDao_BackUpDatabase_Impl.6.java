package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.entities.callLog.TestQueryItemCallLogList;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(
      final String filter, final int callType) {
    // Each log row comes back on its own. maxdate, count and onlineStatus are constant 0. name
    // falls back to the raw number when no contact matches. A log row matching several contact
    // rows through any of the four number pairings appears once per match.
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  ORDER BY date DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @SuppressWarnings("unchecked")
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // filter goes into all three LIKE slots unchanged, so the caller supplies any wildcards,
        // e.g. "%555%". A null filter binds NULL, which makes every LIKE unknown, so no row
        // passes.
        int _argIndex = 1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 2;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 3;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        // The callType argument filters the type column, which is read into callLogType, not the
        // call_type column.
        _argIndex = 4;
        _stmt.bindLong(_argIndex, callType);
        return Unit.INSTANCE;
      }
    });
    // Listing both tables makes a write to either log or contacts invalidate this paging source.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log","contacts") {
      @Override
      @SuppressWarnings({"unchecked", "deprecation"})
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> completion) {
        // This runs on a read-only connection without a transaction. limitOffsetQuery is the same
        // SQL with LIMIT/OFFSET appended, so the original binding function is re-run on it.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Every one of these names must stay in the projection or the lookup throws. L1.*
            // supplies callId through groupid, and the aliases supply the rest.
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
            final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            final int _columnIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
            final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePath");
            final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineStatus");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
            final List<QueryItemCallLogListAsGroup> _result = new ArrayList<QueryItemCallLogListAsGroup>();
            while (_stmt.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
              if (_stmt.isNull(_columnIndexOfCallId)) {
                _item.callId = null;
              } else {
                _item.callId = _stmt.getText(_columnIndexOfCallId);
              }
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_columnIndexOfNumber);
              }
              // These columns are read without a null check, so a NULL arrives as 0.
              _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
              // call_rate is stored as a double and narrowed to float here.
              _item.callRate = (float) (_stmt.getDouble(_columnIndexOfCallRate));
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              if (_stmt.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfDate);
              }
              // A NULL date is passed to the converter as null rather than as 0.
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = _stmt.getLong(_columnIndexOfDuration);
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              if (_stmt.isNull(_columnIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = _stmt.getText(_columnIndexOfRecordFilePath);
              }
              if (_stmt.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = _stmt.getText(_columnIndexOfGroupId);
              }
              _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
              if (_stmt.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfProfilePath)) {
                _item.profilePath = null;
              } else {
                _item.profilePath = _stmt.getText(_columnIndexOfProfilePath);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              // isBlocked is NULL when no contact matched and is read as 0 before conversion.
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, completion);
      }
    };
  }

  @Override
  public LiveData<List<CallLog>> getAllWithRecords() {
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    // The LiveData re-runs the query whenever the log table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"log"}, false, (_connection) -> {
      return _lambda$getAllWithRecords$19((SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateCallLogTypeAndDuration(final String callId, final int type, final long duration) {
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    // This is a write inside a transaction and blocks the calling thread until it finishes. The
    // same pattern holds for every update and delete below.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogTypeAndDuration$20(type, duration, callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateCallLogTypeCostAndDuration(final String callID, final int logType,
      final long duration, final double callRate) {
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogTypeCostAndDuration$21(callRate, logType, duration, callID, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateCallLogCost(final String callId, final double callCost) {
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogCost$22(callCost, callId, (SQLiteConnection) _connection);
    });
  }

  // This is a soft delete. The row stays with is_deleted=1 and is hidden from the paged query,
  // which keeps only is_deleted = 0.
  @Override
  public void DeleteByCallID(final String id) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$DeleteByCallID$23(id, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteByNumber(final String num) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteByNumber$24(num, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteById(final int callLogId) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteById$25(callLogId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteAll() {
    // This marks every row, including rows already marked.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAll$26((SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteAllMissedCAlls() {
    // Only rows whose type is exactly 2 are marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAllMissedCAlls$27((SQLiteConnection) _connection);
    });
  }

  @Override
  public void clearTable() {
    // WHERE 1=1 matches every row, and unlike the methods above it removes rows instead of marking
    // them.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$clearTable$28((SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteRecordingByRecordingFile(final String filePath) {
    // Matching rows stay in the table with the path cleared, so they drop out of
    // getAllWithRecords.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteRecordingByRecordingFile$29(filePath, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void replaceRecordingFile(final String newFilePath, final String oldFilePath) {
    // newFilePath binds to the SET slot and oldFilePath to the WHERE slot. Every row sharing the
    // old path is moved to the new one.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$replaceRecordingFile$30(newFilePath, oldFilePath, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void bulkUpdateConsecutiveId(final long prevId, final long newId) {
    // The helper receives newId before prevId to match placeholder order. Swapping them would
    // merge the wrong group.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$bulkUpdateConsecutiveId$31(newId, prevId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteCallLogByConsecutiveId(final long consecutiveId) {
    // This removes the whole consecutive_id group permanently, not just one call.
    final String _sql = "DELETE FROM log where consecutive_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteCallLogByConsecutiveId$32(consecutiveId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteByCallCount(final long date, final int count) {
    // This marks up to count of the newest live rows dated at or before date. Example: with five
    // live rows at or before date and count=3, the three newest are marked and the two oldest
    // stay. count=0 marks nothing. A negative count removes the limit in SQLite, so all such rows
    // are marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteByCallCount$33(date, count, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteMissedCallByCallCount(final long date, final int count) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteMissedCallByCallCount$34(date, count, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByCallLogId(final String callId) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByCallLogId$35(callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByCallLogIdForConsecutiveId(final String callId) {
    // The scalar subquery takes the consecutive_id of the first row with this callId. If no row
    // matches it yields NULL, and consecutive_id = NULL updates nothing.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByMissedCallLogIdForConsecutiveId(final String callId,
      final int missedCallType) {
    // type binds first and callId second, matching placeholder order. Only rows of the given type
    // inside the group are marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE type=? AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(missedCallType, callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public int deleteAllCallLogs() {
    final String _sql = "DELETE FROM log";
    // Returns how many rows this DELETE removed, which is 0 on an empty table.
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAllCallLogs$38((SQLiteConnection) _connection);
    });
  }

  @Override
  public LiveData<List<TestQueryItemCallLogList>> getAllLivePagedFilteredData(
      final SupportSQLiteQuery query) {
    // The caller's SQL and its bound arguments are copied and run as they are. Column names in
    // that SQL decide which fields get filled.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Invalidation watches only the table name TestQueryItemCallLogList. Writes to log alone do
    // not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TestQueryItemCallLogList"}, false, (_connection) -> {
      return _lambda$getAllLivePagedFilteredData$39(_sql, _rawQuery, (SQLiteConnection) _connection);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both converters used here are called statically, so none has to be supplied to the database.
    return Collections.emptyList();
  }

  private TestQueryItemCallLogList __entityStatementConverter_comReveBaseDataDbEntitiesCallLogTestQueryItemCallLogList(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex returns -1 for a column the query does not select. That field is then skipped
    // and keeps its default.
    final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndex(statement, "callId");
    final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndex(statement, "number");
    final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndex(statement, "count");
    final TestQueryItemCallLogList _entity = new TestQueryItemCallLogList();
    if (_columnIndexOfCallId != -1) {
      if (statement.isNull(_columnIndexOfCallId)) {
        _entity.callId = null;
      } else {
        final String _tmp;
        _tmp = statement.getText(_columnIndexOfCallId);
        _entity.callId = _tmp;
      }
    }
    if (_columnIndexOfNumber != -1) {
      if (statement.isNull(_columnIndexOfNumber)) {
        _entity.number = null;
      } else {
        final String _tmp_1;
        _tmp_1 = statement.getText(_columnIndexOfNumber);
        _entity.number = _tmp_1;
      }
    }
    if (_columnIndexOfCount != -1) {
      if (statement.isNull(_columnIndexOfCount)) {
        _entity.count = null;
      } else {
        // count is held as a String, so it is read as text whatever its stored type.
        final String _tmp_2;
        _tmp_2 = statement.getText(_columnIndexOfCount);
        _entity.count = _tmp_2;
      }
    }
    return _entity;
  }

  private List _lambda$getAllLivePagedFilteredData$39(String _sql, RoomRawQuery _rawQuery,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Binding happens inside the try, so the statement is closed even if binding throws.
      _rawQuery.getBindingFunction().invoke(_stmt);
      final List<TestQueryItemCallLogList> _result = new ArrayList<TestQueryItemCallLogList>();
      while (_stmt.step()) {
        final TestQueryItemCallLogList _item;
        _item = __entityStatementConverter_comReveBaseDataDbEntitiesCallLogTestQueryItemCallLogList(_stmt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$deleteAllCallLogs$38(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM log");
    try {
      // One step executes the whole DELETE, since it returns no rows.
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(int missedCallType,
      String callId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE LOG SET is_deleted=1 WHERE type=? AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, missedCallType);
      _argIndex = 2;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      // One step applies the update. null is returned because the interface method is void.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(String callId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)");
    try {
      int _argIndex = 1;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByCallLogId$35(String callId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE LOG SET is_deleted=1 WHERE callId = ?");
    try {
      int _argIndex = 1;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }
}

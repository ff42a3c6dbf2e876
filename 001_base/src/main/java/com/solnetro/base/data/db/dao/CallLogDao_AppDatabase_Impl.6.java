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

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(
      final String filter, final int callType) {
    // The one filter value fills all three LIKE placeholders, so the caller supplies any %
    // wildcards. A null filter binds NULL, and LIKE NULL is never true, so no rows come back. The
    // joins use OR, so a log row that matches more than one contact appears once per matching
    // contact. maxdate, count and onlineStatus are always 0 here, and soft-deleted rows
    // (is_deleted = 1) are left out.
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  ORDER BY date DESC";
    RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // The bind order must follow the placeholder order in _sql: positions 1 to 3 take the
        // filter and position 4 takes callType.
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
        _argIndex = 4;
        _stmt.bindLong(_argIndex, callType);
        return Unit.INSTANCE;
      }
    });
    // Listing both tables means a write to either log or contacts invalidates this paging source
    // and reloads the list.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, new String[]{"log", "contacts"}) {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // This runs as a read-only query outside a transaction. The LimitOffsetPagingSource
        // supplies the SQL with its page LIMIT/OFFSET added.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Each lookup throws if the column is missing from the result, so renaming a column in
            // the query or the entity breaks paging at load time.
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
            // groupid is not named in the SELECT, so it can only come from L1.*.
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
              // A NULL in these non-null columns is read by SQLite as 0 rather than failing.
              _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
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
              // A NULL date stays null until the converter sees it.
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
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public LiveData<List<CallLog>> getAllWithRecords() {
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    // The LiveData re-runs its query whenever the log table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (_connection) -> _lambda$getAllWithRecords$19(_connection));
  }

  @Override
  public void updateCallLogTypeAndDuration(final String callId, final int type, final long duration) {
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    // Every write below runs in a transaction that is not read-only. A null argument binds NULL,
    // and `= NULL` never matches, so nothing is updated.
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogTypeAndDuration$20(type, duration, callId, _connection));
  }

  @Override
  public void updateCallLogTypeCostAndDuration(final String callID, final int logType,
      final long duration, final double callRate) {
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogTypeCostAndDuration$21(callRate, logType, duration, callID,
            _connection));
  }

  @Override
  public void updateCallLogCost(final String callId, final double callCost) {
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogCost$22(callCost, callId, _connection));
  }

  @Override
  public void DeleteByCallID(final String id) {
    // Deletes here are soft deletes that set is_deleted=1. Only clearTable,
    // deleteCallLogByConsecutiveId and deleteAllCallLogs remove rows.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$DeleteByCallID$23(id, _connection));
  }

  @Override
  public void deleteByNumber(final String num) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteByNumber$24(num, _connection));
  }

  @Override
  public void deleteById(final int callLogId) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteById$25(callLogId, _connection));
  }

  @Override
  public void deleteAll() {
    final String _sql = "UPDATE LOG SET is_deleted=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAll$26(_connection));
  }

  @Override
  public void deleteAllMissedCAlls() {
    // The literal type 2 also appears in deleteMissedCallByCallCount, so keep the two in step.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAllMissedCAlls$27(_connection));
  }

  @Override
  public void clearTable() {
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    // WHERE 1=1 matches every row, so this removes all rows for good, unlike deleteAll.
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$clearTable$28(_connection));
  }

  @Override
  public void deleteRecordingByRecordingFile(final String filePath) {
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteRecordingByRecordingFile$29(filePath, _connection));
  }

  @Override
  public void replaceRecordingFile(final String newFilePath, final String oldFilePath) {
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$replaceRecordingFile$30(newFilePath, oldFilePath, _connection));
  }

  @Override
  public void bulkUpdateConsecutiveId(final long prevId, final long newId) {
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    // The lambda gets newId before prevId because the SET placeholder comes before the WHERE
    // placeholder.
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$bulkUpdateConsecutiveId$31(newId, prevId, _connection));
  }

  @Override
  public void deleteCallLogByConsecutiveId(final long consecutiveId) {
    final String _sql = "DELETE FROM log where consecutive_id=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteCallLogByConsecutiveId$32(consecutiveId, _connection));
  }

  @Override
  public void deleteByCallCount(final long date, final int count) {
    // This marks the newest `count` live calls dated at or before `date`. For example, date=T and
    // count=3 flags the three most recent calls up to T and leaves older ones alone. A count of 0
    // flags nothing, and a negative count means no limit in SQLite, so every live call up to T is
    // flagged.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteByCallCount$33(date, count, _connection));
  }

  @Override
  public void deleteMissedCallByCallCount(final long date, final int count) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteMissedCallByCallCount$34(date, count, _connection));
  }

  @Override
  public void setAsDeletedByCallLogId(final String callId) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId = ?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByCallLogId$35(callId, _connection));
  }

  @Override
  public void setAsDeletedByCallLogIdForConsecutiveId(final String callId) {
    // If callId matches no row, the subquery yields NULL and nothing is updated. If several rows
    // share the callId, only the first row's consecutive_id is used. Rows whose consecutive_id is
    // NULL are never matched.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(callId, _connection));
  }

  @Override
  public void setAsDeletedByMissedCallLogIdForConsecutiveId(final String callId,
      final int missedCallType) {
    // Only rows of the given type within that consecutive group are flagged. The type binds to
    // position 1 and callId to position 2.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE type=? AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(missedCallType, callId,
            _connection));
  }

  @Override
  public int deleteAllCallLogs() {
    final String _sql = "DELETE FROM log";
    // The returned value is the changed-row count that the connection reports after the DELETE.
    return (Integer) DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteAllCallLogs$38(_connection));
  }

  @Override
  public LiveData<List<TestQueryItemCallLogList>> getAllLivePagedFilteredData(
      final SupportSQLiteQuery supportSQLiteQuery) {
    // The caller's SupportSQLiteQuery is copied into a raw query, so the SQL and its bindings are
    // fixed at call time.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // The LiveData refreshes only when the table named here is invalidated. Writes that touch only
    // log do not trigger a re-run unless they also invalidate this name.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestQueryItemCallLogList"}, false,
        (_connection) -> _lambda$getAllLivePagedFilteredData$39(_sql, _rawQuery, _connection));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Callers need to register no type converters, because the ones used here are called
    // statically.
    return Collections.emptyList();
  }

  // Maps one row of an arbitrary raw query. A column absent from the result has index -1, and its
  // field keeps the value set by the constructor.
  private TestQueryItemCallLogList __entityStatementConverter_comReveBaseDataDbEntitiesCallLogTestQueryItemCallLogList(
      @NonNull final SQLiteStatement statement) {
    final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndex(statement, "callId");
    final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndex(statement, "number");
    final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndex(statement, "count");
    final TestQueryItemCallLogList _entity = new TestQueryItemCallLogList();
    if (_columnIndexOfCallId != -1) {
      if (statement.isNull(_columnIndexOfCallId)) {
        _entity.callId = null;
      } else {
        _entity.callId = statement.getText(_columnIndexOfCallId);
      }
    }
    if (_columnIndexOfNumber != -1) {
      if (statement.isNull(_columnIndexOfNumber)) {
        _entity.number = null;
      } else {
        _entity.number = statement.getText(_columnIndexOfNumber);
      }
    }
    if (_columnIndexOfCount != -1) {
      if (statement.isNull(_columnIndexOfCount)) {
        _entity.count = null;
      } else {
        // count is read as text even when SQLite stores it as a number.
        _entity.count = statement.getText(_columnIndexOfCount);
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
      // A single step runs the whole DELETE, since it returns no rows.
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
      // Position 1 is the type and position 2 is the callId, matching the placeholder order in the
      // UPDATE.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, missedCallType);
      _argIndex = 2;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      // The UPDATE finishes in one step, and the lambda returns null because the DAO method is
      // void.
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

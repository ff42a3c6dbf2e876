package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room DAO implementation of the grouped call-log list. Both methods run the same query: one feeds
 * the older DataSource paging API, the other Paging 3.
 */
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter) {
    // Returns one row per consecutive_id, newest group first. With MAX(date) as the only min/max
    // aggregate, SQLite takes the bare L1.* columns from the row holding that maximum, so each
    // group shows its latest call. No wildcards are added here, so a caller wanting a substring
    // match must pass them inside filter. onlineStatus is always 0.
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC";
    // The 3 must equal the number of ? placeholders in _sql. Adding a placeholder without raising
    // it leaves the extra one unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same filter fills all three placeholders. A null filter makes every LIKE yield NULL, so
    // the WHERE rejects every row and the list is empty.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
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
    // _statement is bound once, above, and shared by every DataSource this factory creates.
    return new DataSource.Factory<Integer, QueryItemCallLogListAsGroup>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogListAsGroup> create() {
        // Writes to either log or contacts invalidate the source and trigger a reload. A table
        // added to the query must be listed here too.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(__db, _statement, false, true, new String[]{"log","contacts"}) {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(@NonNull final SQLiteStatement statement) {
            // Each lookup throws if the column is absent from the result, so column names in the
            // query and here must stay in step. The "type" column feeds callLogType.
            final int _cursorIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _cursorIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _cursorIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _cursorIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _cursorIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _cursorIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePath");
            final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
            final int _cursorIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineStatus");
            final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final List<QueryItemCallLogListAsGroup> _result = new ArrayList<QueryItemCallLogListAsGroup>();
            while (statement.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
              if (statement.isNull(_cursorIndexOfCallId)) {
                _item.callId = null;
              } else {
                _item.callId = statement.getText(_cursorIndexOfCallId);
              }
              if (statement.isNull(_cursorIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = statement.getText(_cursorIndexOfNumber);
              }
              // These columns are read without a null check, and the long is narrowed to int, so
              // values outside int range are truncated.
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              // The stored double is narrowed to float and may lose precision.
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              // date stays nullable until the converter, so a NULL date is not turned into 0.
              final Long _tmp_1;
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = statement.getLong(_cursorIndexOfDuration);
              if (statement.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_cursorIndexOfProcessedNumber);
              }
              if (statement.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_cursorIndexOfRecordFilePath);
              }
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              // count comes from COUNT(*) over the joined rows of the group and is never NULL.
              _item.count = (int) (statement.getLong(_cursorIndexOfCount));
              if (statement.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_cursorIndexOfName);
              }
              if (statement.isNull(_cursorIndexOfProfilePath)) {
                _item.profilePath = null;
              } else {
                _item.profilePath = statement.getText(_cursorIndexOfProfilePath);
              }
              if (statement.isNull(_cursorIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = statement.getText(_cursorIndexOfProfileHash);
              }
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              final int _tmp_2;
              // isBlocked comes through the LEFT JOIN. With no matching contact it is NULL, which
              // getLong reads as 0 before conversion.
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(
      final String filter) {
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC";
    // The binding is kept as a function so it can be replayed on each statement the paging source
    // prepares for a page.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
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
        return Unit.INSTANCE;
      }
    });
    // The same two tables drive invalidation as in the DataSource variant.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log","contacts") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // The work is marked read-only and runs outside a transaction.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          // limitOffsetQuery, not _rawQuery, carries the bounds of the page being loaded. A fresh
          // statement is prepared for every page.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Parameters must be bound before the column lookups and step() run against this
          // statement.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _cursorIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _cursorIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
            final int _cursorIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
            final int _cursorIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            final int _cursorIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
            final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
            final int _cursorIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePath");
            final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
            final int _cursorIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineStatus");
            final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
            final List<QueryItemCallLogListAsGroup> _result = new ArrayList<QueryItemCallLogListAsGroup>();
            while (_stmt.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
              if (_stmt.isNull(_cursorIndexOfCallId)) {
                _item.callId = null;
              } else {
                _item.callId = _stmt.getText(_cursorIndexOfCallId);
              }
              if (_stmt.isNull(_cursorIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_cursorIndexOfNumber);
              }
              _item.callLogType = (int) (_stmt.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (_stmt.getLong(_cursorIndexOfCallType));
              _item.callRate = (float) (_stmt.getDouble(_cursorIndexOfCallRate));
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              if (_stmt.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = _stmt.getLong(_cursorIndexOfDuration);
              if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
              }
              if (_stmt.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = _stmt.getText(_cursorIndexOfRecordFilePath);
              }
              if (_stmt.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = _stmt.getText(_cursorIndexOfGroupId);
              }
              _item.count = (int) (_stmt.getLong(_cursorIndexOfCount));
              if (_stmt.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_cursorIndexOfName);
              }
              if (_stmt.isNull(_cursorIndexOfProfilePath)) {
                _item.profilePath = null;
              } else {
                _item.profilePath = _stmt.getText(_cursorIndexOfProfilePath);
              }
              if (_stmt.isNull(_cursorIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
              }
              _item.onlineStatus = (int) (_stmt.getLong(_cursorIndexOfOnlineStatus));
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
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

}

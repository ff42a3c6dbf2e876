package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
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

public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(final String filter, final int callType) {
    // Each log row is joined to every contact whose processed_number or phoneNumber equals the
    // row's number or processed_number, so a row matching two contacts appears twice and adds 2 to
    // COUNT(*). Rows with no matching contact keep their log columns, and every C1 column is NULL,
    // so name falls back to L1.number.
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  GROUP BY consecutive_id ORDER BY maxdate DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql,
        new Function1<SQLiteStatement, Unit>() {
          @Override
          @NonNull
          public Unit invoke(@NonNull final SQLiteStatement _stmt) {
            int _argIndex = 1;
            // The filter is bound verbatim, so callers must supply their own wildcards, e.g.
            // "%017%". A null filter binds NULL, and LIKE NULL is never true, so no rows are
            // returned.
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
            // Index 4 is the type=? placeholder. The indices follow the order of the ? marks in
            // the SQL, so reordering the WHERE clause means rebinding.
            _argIndex = 4;
            _stmt.bindLong(_argIndex, callType);
            return Unit.INSTANCE;
          }
        });
    // Writes to either "log" or "contacts" invalidate this source. A table read by the SQL but
    // left off this list would not trigger a refresh.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // limitOffsetQuery is the SQL above with LIMIT/OFFSET appended, so the original binding
        // function must run again on the freshly prepared statement. The call runs read-only and
        // outside a transaction.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Every lookup throws if the aliased column is missing from the result set, so the
            // names here must match the SELECT aliases and the log table's column names exactly.
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            // Column "type" fills callLogType, while "call_type" fills callType. The two are easy
            // to swap.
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
              // The int cast keeps only the low 32 bits of the stored value.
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
              // A NULL date reaches the converter as a null Long, not as 0.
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
              // count is 0 for every row of the ungrouped query, since that SQL selects a literal
              // 0.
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
              // C1.isBlocked is NULL when no contact matched. SQLite reads NULL as 0 through an
              // integer getter, so the converter receives 0.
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
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(final String filter) {
    // There is no grouping here, so each joined log row is its own item, ordered by its own date.
    // maxdate and count are literal 0s so that the row shape matches the grouped query and the
    // same item type can be filled. A log row matching several contacts still appears once per
    // match.
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  ORDER BY date DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql,
        new Function1<SQLiteStatement, Unit>() {
          @Override
          @NonNull
          public Unit invoke(@NonNull final SQLiteStatement _stmt) {
            // Indices 1 to 3 are the three LIKE placeholders. This query has no type filter, so
            // nothing is bound beyond index 3.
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
    // Writes to either "log" or "contacts" invalidate this source and force a reload from the
    // first page key.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // The LIMIT/OFFSET form of the query is prepared here and rebound with the same filter on
        // every page load.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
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
            // The statement is closed even when mapping throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }
}

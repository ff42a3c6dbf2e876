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

@SuppressWarnings("unchecked")
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filteredText) {
    // Groups rows by consecutive_id, so each run of calls becomes one entry. In SQLite, when a
    // query has a single MAX(), the bare L1 columns come from the row holding that MAX, so each
    // entry shows the latest call in the run and count gives the run's size.
    final String _sql = "SELECT L1.*"
        + ", MAX(date) AS maxdate"
        + ", COUNT(*) AS count"
        + ", COALESCE(C1.name, L1.number) AS name"
        + ", COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath"
        + ", C1.profileHash"
        + ", 0 AS onlineStatus"
        + ", C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE ( "
        + " l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 "
        + " GROUP BY consecutive_id ORDER BY maxdate DESC";
    // The placeholder count given here must match the three ? markers in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same filter text is bound to all three placeholders: processed number, raw number and
    // name.
    int _argIndex = 1;
    if (filteredText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filteredText);
    }
    _argIndex = 2;
    if (filteredText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filteredText);
    }
    _argIndex = 3;
    if (filteredText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filteredText);
    }
    return new DataSource.Factory<Integer, QueryItemCallLogListAsGroup>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogListAsGroup> create() {
        // The source is tied to both "log" and "contacts", so a change to either table invalidates
        // it.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(CallLogDao_AppDatabase_Impl.this.__db, _statement, false, true, "log", "contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are looked up by name once per page. Each lookup throws if the projection is
            // missing a column, so renaming a log column or alias breaks the lookup here.
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            // The log column "type" maps to callLogType, not callType.
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _columnIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _columnIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePath");
            final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineStatus");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final List<QueryItemCallLogListAsGroup> _res = new ArrayList<QueryItemCallLogListAsGroup>();
            while (statement.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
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
              // Columns read without a null check are taken as non-null. A NULL here would read as
              // 0.
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              _item.callRate = (float) (statement.getDouble(_columnIndexOfCallRate));
              final int _tmp;
              _tmp = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              // The date is carried as a nullable Long, so a NULL date reaches the converter as
              // null rather than as epoch 0.
              final Long _tmp_1;
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = statement.getLong(_columnIndexOfDuration);
              if (statement.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_columnIndexOfProcessedNumber);
              }
              if (statement.isNull(_columnIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_columnIndexOfRecordFilePath);
              }
              if (statement.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_columnIndexOfGroupId);
              }
              // COUNT(*) is at least 1 for every group.
              _item.count = (int) (statement.getLong(_columnIndexOfCount));
              if (statement.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_columnIndexOfName);
              }
              if (statement.isNull(_columnIndexOfProfilePath)) {
                _item.profilePath = null;
              } else {
                _item.profilePath = statement.getText(_columnIndexOfProfilePath);
              }
              if (statement.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = statement.getText(_columnIndexOfProfileHash);
              }
              // Always 0, since the query selects a constant for this column.
              _item.onlineStatus = (int) (statement.getLong(_columnIndexOfOnlineStatus));
              // isBlocked comes from the LEFT JOIN and is NULL when no contact matched. That NULL
              // reads as 0 and turns into false.
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Returns the same query and row mapping as getAllLivePagedFilteredAsGroup, as a PagingSource.
   */
  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(final String filteredText) {
    final String _sql = "SELECT L1.*"
        + ", MAX(date) AS maxdate"
        + ", COUNT(*) AS count"
        + ", COALESCE(C1.name, L1.number) AS name"
        + ", COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath"
        + ", C1.profileHash"
        + ", 0 AS onlineStatus"
        + ", C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE ( "
        + " l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 "
        + " GROUP BY consecutive_id ORDER BY maxdate DESC";
    // A RoomRawQuery carries a binding function rather than bound values. Every page load prepares
    // a new statement, so the arguments are rebound on each load.
    final RoomRawQuery _rawStatement = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Uses the same three-way binding of one filter text as the DataSource version, including
        // the null case.
        int _argIndex = 1;
        if (filteredText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filteredText);
        }
        _argIndex = 2;
        if (filteredText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filteredText);
        }
        _argIndex = 3;
        if (filteredText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filteredText);
        }
        return Unit.INSTANCE;
      }
    });
    // Invalidated by writes to "log" or "contacts". limitOffsetQuery is the base query with the
    // page's LIMIT and OFFSET applied.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawStatement, __db, "log", "contacts") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // Runs read-only and outside a transaction. performSuspending moves the work onto the
        // database's dispatcher.
        return DBUtil.performSuspending(CallLogDao_AppDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Binding must happen before the first step(). Without it the ? markers would be unbound
          // and would read as NULL.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Column indices are resolved from this prepared statement. They stay valid only for
            // the current SELECT projection.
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
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

}

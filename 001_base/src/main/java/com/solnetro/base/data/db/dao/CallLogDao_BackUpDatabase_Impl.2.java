package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogList;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Call-log queries against the backing RoomDatabase. Every query here skips rows whose is_deleted
 * is non-zero, except isCallIDPresentInAllCallList, which counts all rows.
 */
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumberForContactsPage(
      final String phoneNumber, final String processedNumber) {
    // Both arguments are compared with processed_number, so a raw phoneNumber only matches if it
    // is stored there in the same form. The LIMIT 5 sits inside the query the paging source wraps
    // with its own limit and offset, so a page never holds more than five rows in total.
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indexes are 1-based and must stay in step with the argument count given to
    // acquire.
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "processed_number = NULL" is never true, so a null
    // argument matches no row.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (processedNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, processedNumber);
    }
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        // The table list is what invalidates the source. A query that starts reading another table
        // must add it here, or the pages go stale.
        return new LimitOffsetDataSource<CallLog>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are looked up by name because SELECT * follows the table's column order. A
            // renamed or dropped column throws here instead of reading the wrong value.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _cursorIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _cursorIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _cursorIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _cursorIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            final int _cursorIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consecutive_id");
            final List<CallLog> _result = new ArrayList<CallLog>();
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              // Narrowing keeps only the low 32 bits, so an _id of 2147483648 would read as
              // -2147483648.
              _item._id = (int) (statement.getLong(_cursorIndexOfId));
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
              // These columns are read without a null check, and SQLite returns 0 for NULL from
              // getLong or getDouble, so a NULL stored here becomes 0.
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              _item.callRate = statement.getDouble(_cursorIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              // The null check comes first because getLong would turn a NULL date into 0 and the
              // converter would get a real value instead of null.
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = (int) (statement.getLong(_cursorIndexOfDuration));
              if (statement.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_cursorIndexOfProcessedNumber);
              }
              if (statement.isNull(_cursorIndexOfRecorderFilePath)) {
                _item.recorderFilePath = null;
              } else {
                _item.recorderFilePath = statement.getText(_cursorIndexOfRecorderFilePath);
              }
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              _item.isDeleted = (int) (statement.getLong(_cursorIndexOfIsDeleted));
              // consecutive_id keeps the full 64-bit value, unlike _id above.
              _item.consecutiveId = statement.getLong(_cursorIndexOfConsecutiveId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getCallLogByGroupId(final String groupId) {
    // A null groupId binds NULL, and "groupid = NULL" never matches, so no rows come back. Only
    // the five newest rows by date are exposed.
    final String _sql = "SELECT * FROM log WHERE groupid=? AND is_deleted = 0 ORDER BY date DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, groupId);
    }
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        return new LimitOffsetDataSource<CallLog>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _cursorIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _cursorIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _cursorIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _cursorIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            final int _cursorIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consecutive_id");
            final List<CallLog> _result = new ArrayList<CallLog>();
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              _item._id = (int) (statement.getLong(_cursorIndexOfId));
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
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              _item.callRate = statement.getDouble(_cursorIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = (int) (statement.getLong(_cursorIndexOfDuration));
              if (statement.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_cursorIndexOfProcessedNumber);
              }
              if (statement.isNull(_cursorIndexOfRecorderFilePath)) {
                _item.recorderFilePath = null;
              } else {
                _item.recorderFilePath = statement.getText(_cursorIndexOfRecorderFilePath);
              }
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              _item.isDeleted = (int) (statement.getLong(_cursorIndexOfIsDeleted));
              _item.consecutiveId = statement.getLong(_cursorIndexOfConsecutiveId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<CallLog> getCallLogByNumber(final String number) {
    // SQLite table names are case-insensitive, so LOG is the same table as log. Rows come
    // newest-inserted first by _id, not by date.
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    // This runs read-only and outside a transaction, and it blocks the calling thread until the
    // rows are read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final Object _result = _lambda$getCallLogByNumber$7(number, _connection);
      return (List<CallLog>) _result;
    });
  }

  @Override
  public int isCallIDPresentInAllCallList(final String callId) {
    // The LIKE is reversed. It counts rows whose stored callId is a prefix of the argument, so a
    // stored "abc" matches an argument of "abc-1". A % or _ inside a stored callId acts as a
    // wildcard, and ASCII letters match case-insensitively. A NULL callId makes the pattern NULL
    // and that row is never counted. Deleted rows are counted too.
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final Object _result = _lambda$isCallIDPresentInAllCallList$8(callId, _connection);
      return (Integer) _result;
    });
  }

  @Override
  public LiveData<List<CallLog>> getAllLive() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    // The LiveData re-runs the query whenever the log table is invalidated, so a write to log
    // pushes a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false, (_connection) -> {
      final Object _result = _lambda$getAllLive$9(_connection);
      return (List<CallLog>) _result;
    });
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLivePaged() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        return new LimitOffsetDataSource<CallLog>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _cursorIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _cursorIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _cursorIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _cursorIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _cursorIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            final int _cursorIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consecutive_id");
            final List<CallLog> _result = new ArrayList<CallLog>();
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              _item._id = (int) (statement.getLong(_cursorIndexOfId));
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
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              _item.callRate = statement.getDouble(_cursorIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = (int) (statement.getLong(_cursorIndexOfDuration));
              if (statement.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_cursorIndexOfProcessedNumber);
              }
              if (statement.isNull(_cursorIndexOfRecorderFilePath)) {
                _item.recorderFilePath = null;
              } else {
                _item.recorderFilePath = statement.getText(_cursorIndexOfRecorderFilePath);
              }
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              _item.isDeleted = (int) (statement.getLong(_cursorIndexOfIsDeleted));
              _item.consecutiveId = statement.getLong(_cursorIndexOfConsecutiveId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getAllLivePagedFiltered(
      final String filter) {
    // The join can produce several rows per call when more than one contact shares a
    // processed_number. GROUP BY callId folds them into one row, and SQLite takes the other bare
    // columns from one row of the group. All rows with a NULL callId fold into a single row.
    // isBlocked is a count of matching block rows, not 0 or 1. onlineStatus is always 0.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same filter fills all three LIKE slots. The caller must add any % wildcards; without
    // them LIKE only does a whole-value match that ignores ASCII case. A null filter makes every
    // LIKE NULL, so nothing matches.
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
    return new DataSource.Factory<Integer, QueryItemCallLogList>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogList> create() {
        // block and contacts are listed with log because the rows also depend on them. Blocking a
        // number or editing a contact then refreshes the pages.
        return new LimitOffsetDataSource<QueryItemCallLogList>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"block","log","contacts"}) {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(@NonNull final SQLiteStatement statement) {
            // These fixed positions mirror the SELECT list order. Position 2, processedNumber, is
            // never read. Reordering or inserting a selected column means renumbering these.
            final int _cursorIndexOfCallId = 0;
            final int _cursorIndexOfNumber = 1;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfIsBlocked = 4;
            final int _cursorIndexOfCallLogType = 5;
            final int _cursorIndexOfDate = 6;
            final int _cursorIndexOfDuration = 7;
            final int _cursorIndexOfCallType = 8;
            final int _cursorIndexOfRecordFilePath = 9;
            final int _cursorIndexOfCallRate = 10;
            final int _cursorIndexOfIsVideoCall = 11;
            final int _cursorIndexOfGroupId = 12;
            final int _cursorIndexOfOnlineStatus = 13;
            final List<QueryItemCallLogList> _result = new ArrayList<QueryItemCallLogList>();
            while (statement.step()) {
              final QueryItemCallLogList _item;
              _item = new QueryItemCallLogList();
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
              if (statement.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_cursorIndexOfName);
              }
              final int _tmp;
              // The converter receives the raw block count, which can be greater than 1.
              _tmp = (int) (statement.getLong(_cursorIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              final Long _tmp_1;
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              // duration is read as a full long here, while the CallLog mappers above narrow it to
              // int.
              _item.duration = statement.getLong(_cursorIndexOfDuration);
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              if (statement.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_cursorIndexOfRecordFilePath);
              }
              // call_rate is narrowed from double to float, so it keeps about seven significant
              // digits.
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              // This column is the literal 0 from the query, so onlineStatus is always 0 here.
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

package com.solnetro.base.data.db.dao;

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
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogList;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "log" table through __db. Every listing query skips rows with is_deleted set, so
 * soft-deleted entries stay stored but hidden. The count in isCallIDPresentInAllCallList is the
 * one query here that still sees them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  // Shared by every query below and by the invalidation tracking that refreshes paged and live
  // results.
  private final RoomDatabase __db;

  // Returns at most the five newest undeleted calls whose processed_number equals either argument.
  // Both arguments are compared to processed_number, not to number. A null argument binds NULL,
  // and processed_number=NULL is never true, so it matches nothing. With both null the list is
  // empty.
  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumberForContactsPage(final String phoneNumber,
      final String processedNumber) {
    // LIMIT 5 sits inside the query that the paging source wraps with its own LIMIT and OFFSET, so
    // the paged list never grows past five rows however far it is scrolled.
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC LIMIT 5";
    // The statement is bound once here and reused by every data source the factory creates. The
    // numbers stay fixed for the life of the factory; other numbers need a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
        // Naming "log" as the observed table makes any write to it invalidate the source, so the
        // list reloads after inserts, updates and soft deletes.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are looked up by name because SELECT * returns them in table order. A
            // renamed or dropped column throws here rather than filling the wrong field.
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
              final CallLog _item = new CallLog();
              // The stored long is narrowed to int, keeping only its low 32 bits.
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
              // Integer columns are read without a null check; SQLite returns 0 when a NULL is
              // read as an integer.
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              _item.callRate = statement.getDouble(_cursorIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              // A NULL date reaches the converter as null, not as 0.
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

  // Same shape as the contacts-page query, keyed on groupid: at most five newest undeleted calls
  // of one group. A null groupId matches nothing.
  @Override
  public DataSource.Factory<Integer, CallLog> getCallLogByGroupId(final String groupId) {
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
        // Reloads whenever "log" changes.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Looked up by name for the same reason as in the contacts-page query.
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
              final CallLog _item = new CallLog();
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

  // Matches the raw number column, not processed_number. It orders by _id rather than date, so
  // rows come newest-inserted first. The call blocks the calling thread; the flags mark it
  // read-only and outside a transaction.
  @Override
  public List<CallLog> getCallLogByNumber(final String number) {
    // SQLite table names are case-insensitive, so LOG is the same table as log.
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    return DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$getCallLogByNumber$7(number, _connection));
  }

  // Counts rows whose stored callId is a prefix of the given id: the argument is the string
  // tested, and callId plus '%' is the pattern. For example, a stored "abc" matches an argument
  // "abc-1". Deleted rows are counted too.
  @Override
  public int isCallIDPresentInAllCallList(final String callId) {
    // A row with a NULL callId gives a NULL pattern and is never counted. A % or _ inside a stored
    // callId acts as a wildcard, and LIKE ignores ASCII case.
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    return DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$isCallIDPresentInAllCallList$8(callId, _connection));
  }

  // Emits the full undeleted list newest first and re-runs it whenever "log" changes. Nothing is
  // paged, so every row is loaded on each change.
  @Override
  public LiveData<List<CallLog>> getAllLive() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (SQLiteConnection _connection) -> _lambda$getAllLive$9(_connection));
  }

  // Paged form of getAllLive: same rows and order, no bound arguments, reloading when "log"
  // changes.
  @Override
  public DataSource.Factory<Integer, CallLog> getAllLivePaged() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, new String[]{"log"}) {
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
              final CallLog _item = new CallLog();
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

  // The filter is used directly as a LIKE pattern against number, processed_number and contact
  // name. Callers must add any wildcards themselves, e.g. "%123%"; without them only whole-value
  // matches count. A null filter binds NULL, which matches no row.
  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getAllLivePagedFiltered(final String filter) {
    // The left join keeps calls with no contact, leaving name NULL. GROUP BY callId returns one
    // row per callId, so several log rows or several matching contacts for one call collapse into
    // one. isBlocked is a count of block rows, and onlineStatus is always the literal 0.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same value fills all three placeholders, one for each column compared.
    int _argIndex = 1;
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
        // Observes block, log and contacts, so blocking a number or editing a contact also reloads
        // the list.
        return new LimitOffsetDataSource<QueryItemCallLogList>(__db, _statement, false, true,
            new String[]{"block", "log", "contacts"}) {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(@NonNull final SQLiteStatement statement) {
            // Fixed column positions of the query's select list; column 2 (processedNumber) is not read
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
              final QueryItemCallLogList _item = new QueryItemCallLogList();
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
              // The block count is handed to the converter unchanged and may exceed 1.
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
              // Read as long here, while the CallLog queries narrow duration to int.
              _item.duration = statement.getLong(_cursorIndexOfDuration);
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              if (statement.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_cursorIndexOfRecordFilePath);
              }
              // The stored double is narrowed to float, which can lose precision.
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              // Always 0, since the query selects a constant for this column.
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

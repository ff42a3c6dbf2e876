package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of CallLogDao over the `log` table; write adapters are built once in the
 * constructor and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CallLog> __insertAdapterOfCallLog;

  private final EntityDeleteOrUpdateAdapter<CallLog> __deleteAdapterOfCallLog;

  private final EntityDeleteOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  public CallLogDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCallLog = new EntityInsertAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A zero _id is turned into NULL so SQLite assigns a fresh rowid; any other _id goes in as
        // given, and OR REPLACE then overwrites the row already holding that _id instead of
        // failing.
        return "INSERT OR REPLACE INTO `log` (`_id`,`callId`,`number`,`type`,`call_type`,`call_rate`,`is_video_call`,`date`,`duration`,`processed_number`,`record_file_path`,`groupid`,`is_deleted`,`consecutive_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // Bind positions must follow the column list in the insert query one for one; adding or
        // reordering a column means shifting every index after it.
        statement.bindLong(1, entity._id);
        if (entity.callId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callId);
        }
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        statement.bindLong(4, entity.callLogType);
        statement.bindLong(5, entity.callType);
        statement.bindDouble(6, entity.callRate);
        final int _tmp = RoomBoolIntConverter.toInt(entity.isVideoCall);
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.date);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.duration);
        if (entity.processedNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.processedNumber);
        }
        if (entity.recorderFilePath == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.recorderFilePath);
        }
        if (entity.groupId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupId);
        }
        statement.bindLong(13, entity.isDeleted);
        statement.bindLong(14, entity.consecutiveId);
      }
    };
    this.__deleteAdapterOfCallLog = new EntityDeleteOrUpdateAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only _id decides which row goes; every other field of the passed entity is ignored.
        return "DELETE FROM `log` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfCallLog = new EntityDeleteOrUpdateAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash fail this statement rather than replace another row.
        return "UPDATE OR ABORT `log` SET `_id` = ?,`callId` = ?,`number` = ?,`type` = ?,`call_type` = ?,`call_rate` = ?,`is_video_call` = ?,`date` = ?,`duration` = ?,`processed_number` = ?,`record_file_path` = ?,`groupid` = ?,`is_deleted` = ?,`consecutive_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // _id is bound twice: here as the new value and at position 15 as the row to match, so a
        // changed _id on the entity would update no row.
        statement.bindLong(1, entity._id);
        if (entity.callId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callId);
        }
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        statement.bindLong(4, entity.callLogType);
        statement.bindLong(5, entity.callType);
        statement.bindDouble(6, entity.callRate);
        final int _tmp = RoomBoolIntConverter.toInt(entity.isVideoCall);
        statement.bindLong(7, _tmp);
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.date);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.duration);
        if (entity.processedNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.processedNumber);
        }
        if (entity.recorderFilePath == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.recorderFilePath);
        }
        if (entity.groupId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupId);
        }
        statement.bindLong(13, entity.isDeleted);
        statement.bindLong(14, entity.consecutiveId);
        // The WHERE key; if no row has this _id the update touches nothing.
        statement.bindLong(15, entity._id);
      }
    };
  }

  @Override
  public long insert(final CallLog entity) {
    // Writes ask for a writable connection (read-only false) inside a transaction (true).
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$insert$0(entity, _connection));
  }

  @Override
  public List<Long> insertAll(final List<CallLog> entities) {
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$insertAll$1(entities, _connection));
  }

  @Override
  public int delete(final CallLog entity) {
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$delete$2(entity, _connection));
  }

  @Override
  public int update(final CallLog entity) {
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$update$3(entity, _connection));
  }

  @Override
  public List<CallLog> getAll() {
    final String _sql = "SELECT * FROM log";
    // Reads ask for a read-only connection without a transaction. Unlike the other queries,
    // soft-deleted rows are included here.
    return DBUtil.performBlocking(this.__db, true, false,
        (_connection) -> _lambda$getAll$4(_connection));
  }

  @Override
  public List<CallLog> getAllByNumber(final String number) {
    // Rows flagged is_deleted are left out. A null number never matches, since `number = NULL` is
    // never true in SQL.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
    return DBUtil.performBlocking(this.__db, true, false,
        (_connection) -> _lambda$getAllByNumber$5(number, _connection));
  }

  @Override
  public LiveData<List<CallLog>> getAllLiveByNumber(final String number) {
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0 ORDER BY date DESC";
    // The LiveData watches only the `log` table and queries again after any change to it, not only
    // changes to rows for this number.
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (_connection) -> _lambda$getAllLiveByNumber$6(number, _connection));
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumber(final String phoneNumber,
      final String processedNumber) {
    // Either argument may match; a null argument matches nothing for its slot, so one null still
    // lets the other find rows.
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC";
    // This statement is bound once here and shared by every DataSource the factory creates, so
    // each one pages over the same arguments.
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
        // The DataSource invalidates itself when `log` changes, and the pager then creates a fresh
        // one from this factory.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, "log") {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are found by name once per page and throw if absent; this works because the
            // query selects whole `log` rows.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consecutive_id");
            final List<CallLog> _result = new ArrayList<CallLog>();
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              // _id and the other int fields are read as long and narrowed, so stored values
              // outside the int range would wrap.
              _item._id = (int) (statement.getLong(_columnIndexOfId));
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
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              _item.callRate = statement.getDouble(_columnIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              // A NULL date is passed to the converter as null instead of being read as 0.
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = (int) (statement.getLong(_columnIndexOfDuration));
              if (statement.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_columnIndexOfProcessedNumber);
              }
              if (statement.isNull(_columnIndexOfRecorderFilePath)) {
                _item.recorderFilePath = null;
              } else {
                _item.recorderFilePath = statement.getText(_columnIndexOfRecorderFilePath);
              }
              if (statement.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_columnIndexOfGroupId);
              }
              _item.isDeleted = (int) (statement.getLong(_columnIndexOfIsDeleted));
              // consecutive_id stays a long and is not narrowed like the int fields.
              _item.consecutiveId = statement.getLong(_columnIndexOfConsecutiveId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByFilter(final String filter) {
    // The same filter feeds all five LIKE slots, so any wildcards must already be in the argument.
    // Without % it matches the whole value only, ignoring ASCII case; a null filter matches no
    // row, because LIKE NULL is never true. The left join keeps calls with no matching contact,
    // which can still match on their own numbers.
    final String _sql = "SELECT L1.* FROM log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (L1.number LIKE ? OR L1.processed_number LIKE ? OR C1.processed_number LIKE ? OR C1.phoneNumber LIKE ? OR C1.name LIKE ?) AND is_deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Each of the five slots gets an identical binding; all five placeholders must be bound
    // because the statement is acquired with a count of 5.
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
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 5;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        // `contacts` is watched as well, so renaming or renumbering a contact refreshes the
        // filtered list.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, "log","contacts") {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns come from `log` only, because the query selects L1.*, so these names are not
            // mixed up with same-named contact columns.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_type");
            final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "call_rate");
            final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_video_call");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_file_path");
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupid");
            final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consecutive_id");
            final List<CallLog> _result = new ArrayList<CallLog>();
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              _item._id = (int) (statement.getLong(_columnIndexOfId));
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
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              _item.callRate = statement.getDouble(_columnIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              _item.duration = (int) (statement.getLong(_columnIndexOfDuration));
              if (statement.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_columnIndexOfProcessedNumber);
              }
              if (statement.isNull(_columnIndexOfRecorderFilePath)) {
                _item.recorderFilePath = null;
              } else {
                _item.recorderFilePath = statement.getText(_columnIndexOfRecorderFilePath);
              }
              if (statement.isNull(_columnIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_columnIndexOfGroupId);
              }
              _item.isDeleted = (int) (statement.getLong(_columnIndexOfIsDeleted));
              _item.consecutiveId = statement.getLong(_columnIndexOfConsecutiveId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

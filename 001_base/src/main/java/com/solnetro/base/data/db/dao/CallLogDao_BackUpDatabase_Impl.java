/*
 * Reads and writes call-log rows in the `log` table through Room, with some queries joining
 * `contacts`, `block` and `subscriber`. Writes go through DBUtil.performBlocking on a writable
 * connection inside a transaction. They use either one of the three entity adapters built in the
 * constructor or a private static helper that prepares, binds, steps and closes a single
 * statement. One-shot reads use the same path on a read-only connection without a transaction.
 * Observable reads return LiveData from the invalidation tracker, a DataSource.Factory of
 * LimitOffsetDataSource, or a LimitOffsetPagingSource, and these re-query when the tables they
 * name change. Removal by call id, number, row id, type or run only sets is_deleted to 1, and most
 * reads keep rows with is_deleted = 0; the delete adapter, clearTable,
 * deleteCallLogByConsecutiveId and deleteAllCallLogs remove rows for good.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.solnetro.base.data.db.entities.call.DashboardCallShortCutItem;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogList;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.entities.callLog.TestQueryItemCallLogList;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state is the database handle and three adapters created once in the constructor. Other
 * statements are prepared per call and closed in finally blocks. The exceptions are the Cursor
 * handed back by getMostCalledLogs and the RoomSQLiteQuery objects held by the paged factories,
 * which live as long as their holders do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  // Every statement in this class runs against this database, and its invalidation tracker is what
  // drives the LiveData and paged sources to reload.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its bind method must fill the 14 placeholders in exactly the
  // order the column list names them, or values land in the wrong columns.
  private final EntityInsertAdapter<CallLog> __insertAdapterOfCallLog;

  // Matches on _id alone, so every other field of the CallLog passed in is ignored when deleting.
  private final EntityDeleteOrUpdateAdapter<CallLog> __deleteAdapterOfCallLog;

  // Rewrites all 14 columns of the row whose _id equals the entity's _id, so fields left unset on
  // the entity overwrite the stored values.
  private final EntityDeleteOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  // Builds the adapters once; they hold only SQL text and binding logic and receive a connection
  // each time they are used.
  public CallLogDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCallLog = new EntityInsertAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so a CallLog whose _id was never set goes
        // in without a key value, while any other _id is written as given. OR REPLACE means a row
        // that collides on a unique or primary key is removed and replaced by the new one, so
        // inserting a CallLog whose _id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `log` (`_id`,`callId`,`number`,`type`,`call_type`,`call_rate`,`is_video_call`,`date`,`duration`,`processed_number`,`record_file_path`,`groupid`,`is_deleted`,`consecutive_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // Position 1 feeds the nullif in the SQL; positions 2 to 14 follow the column list from
        // left to right.
        statement.bindLong(1, entity._id);
        // Nullable text fields bind SQL NULL when the Java field is null, so the column keeps a
        // real NULL that `IS NULL` tests and `=` comparisons treat accordingly.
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
        // is_video_call is stored as the integer RoomBoolIntConverter produces, and the read paths
        // turn it back with RoomBoolIntConverter.toBoolean.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isVideoCall);
        statement.bindLong(7, _tmp);
        // The date travels as the Long that RoomDateTypeConverter returns; when that is null,
        // position 8 gets SQL NULL instead of a number.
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
        // isDeleted and consecutiveId are written exactly as the entity carries them, so an insert
        // can add a row that is already flagged deleted or that joins an existing consecutive_id
        // run.
        statement.bindLong(13, entity.isDeleted);
        statement.bindLong(14, entity.consecutiveId);
      }
    };
    this.__deleteAdapterOfCallLog = new EntityDeleteOrUpdateAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes physically by primary key, unlike the soft-delete updates further down; a
        // missing _id simply affects no rows.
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
        // OR ABORT makes a constraint violation cancel this one statement with an error rather
        // than replace or skip the row. The SET list covers all 14 columns, _id included.
        return "UPDATE OR ABORT `log` SET `_id` = ?,`callId` = ?,`number` = ?,`type` = ?,`call_type` = ?,`call_rate` = ?,`is_video_call` = ?,`date` = ?,`duration` = ?,`processed_number` = ?,`record_file_path` = ?,`groupid` = ?,`is_deleted` = ?,`consecutive_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // Binding mirrors the insert adapter for positions 1 to 14, but without nullif, so an _id
        // of 0 is written as 0 here.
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
        // Position 15 fills the WHERE clause with the same _id that position 1 sets, so the key is
        // rewritten to its own value and the targeted row is the one whose _id equals entity._id.
        statement.bindLong(15, entity._id);
      }
    };
  }

  // Blocks the calling thread until the insert finishes. The false, true arguments ask for a
  // writable connection inside a transaction, and the helper returns the row id the insert adapter
  // reports.
  @Override
  public long insert(final CallLog entity) {
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$insert$0(entity, _connection));
  }

  @Override
  public List<Long> insertAll(final List<CallLog> entities) {
    // All entities go in within one transaction, so an exception on any of them leaves the batch
    // uncommitted. The returned ids follow the order of the input list.
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$insertAll$1(entities, _connection));
  }

  @Override
  public int delete(final CallLog entity) {
    // Returns how many rows were removed: 1 when a row had the entity's _id, 0 when none did.
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$delete$2(entity, _connection));
  }

  @Override
  public int update(final CallLog entity) {
    // Returns the number of rows changed, 0 when no row has the entity's _id. A constraint
    // violation aborts the UPDATE and surfaces as an exception, so the transaction is not
    // committed.
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$update$3(entity, _connection));
  }

  // Returns every row, soft-deleted ones included, in whatever order SQLite scans them. The true,
  // false arguments request a read-only connection without a transaction.
  @Override
  public List<CallLog> getAll() {
    final String _sql = "SELECT * FROM log";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> _lambda$getAll$4(_connection));
  }

  // Compares the raw number column only, not processed_number, and drops soft-deleted rows. A null
  // argument binds NULL, and `number = NULL` is never true, so the list comes back empty.
  @Override
  public List<CallLog> getAllByNumber(final String number) {
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getAllByNumber$5(number, _connection));
  }

  // The LiveData re-runs the helper each time the tracker reports a write to `log`, and each
  // emission is a fresh full list, newest date first.
  @Override
  public LiveData<List<CallLog>> getAllLiveByNumber(final String number) {
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0 ORDER BY date DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"log"}, false,
        (_connection) -> _lambda$getAllLiveByNumber$6(number, _connection));
  }

  // Both arguments are compared with processed_number, so a row matches when its processed_number
  // equals either form of the caller's number. The number column itself is not consulted.
  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumber(final String phoneNumber,
      final String processedNumber) {
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC";
    // The query and its two arguments are bound once here and shared by every
    // LimitOffsetDataSource this factory creates. The arguments therefore stay fixed for the
    // factory's life, and a different number needs a new factory.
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
    // Each call to create() yields a new data source over the same bound query, which is how a
    // paged list starts over after an invalidation.
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        // The data source pages the query with LIMIT and OFFSET and is invalidated when `log`
        // changes, which makes the paged list reload from the database.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, "log") {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Column positions are looked up by name once per page, before any row is stepped. The
            // lookup throws when a name is missing, so the query must keep returning every `log`
            // column that the mapping reads.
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
            // Each step advances to the next row of the current page; when it returns false the
            // page is complete and the list built so far is returned.
            while (statement.step()) {
              final CallLog _item;
              _item = new CallLog();
              // _id is narrowed from long to int, so a stored id above Integer.MAX_VALUE, such as
              // 2147483648, would come back as -2147483648.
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
              // The stored integer is handed to RoomBoolIntConverter.toBoolean, the reverse of the
              // toInt call used when writing.
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              // The date column is checked for NULL first so that a missing date reaches the
              // converter as a null Long rather than as 0.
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
              // consecutiveId keeps the full long width, unlike _id and duration, which are
              // narrowed to int in this mapping.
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
    // Joins each log row to any contact whose processed_number or phoneNumber equals the log's
    // number or processed_number, and keeps the row when any of five text fields matches the
    // filter. Because of the LEFT JOIN, a row without a contact still qualifies through its own
    // number fields. A log row that matches two contact rows is returned twice.
    final String _sql = "SELECT L1.* FROM log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (L1.number LIKE ? OR L1.processed_number LIKE ? OR C1.processed_number LIKE ? OR C1.phoneNumber LIKE ? OR C1.name LIKE ?) AND is_deleted = 0 ORDER BY date DESC";
    // The same filter is bound to all five placeholders. It is the LIKE pattern itself, so
    // wildcards must come from the caller: '%555%' matches '0155567', while plain '555' matches
    // only an equal value, ignoring ASCII case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null filter binds NULL. Every LIKE then yields NULL, the WHERE clause is never true, and
    // the pages are empty.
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
        // Invalidation covers both `log` and `contacts`, so a contact edit that changes which rows
        // match the filter also reloads the pages.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, "log","contacts") {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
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


  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumberForContactsPage(
      final String phoneNumber, final String processedNumber) {
    // LIMIT 5 belongs to the query that the data source then wraps with its own LIMIT and OFFSET.
    // The paged list therefore never holds more than the five newest matching rows, whatever page
    // size is requested.
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC LIMIT 5";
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
        // The database is reached through the outer instance because this code sits inside two
        // nested anonymous classes; it is the same handle as __db.
        return new LimitOffsetDataSource<CallLog>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"log"}) {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // The mapping matches the other CallLog pages: columns are resolved by name, then each
            // row becomes a CallLog, with NULL text kept as null.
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
              // Same int narrowing of _id as elsewhere; ids beyond the int range do not survive
              // the cast intact.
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
  public DataSource.Factory<Integer, CallLog> getCallLogByGroupId(final String groupId) {
    // Matches groupid exactly, newest first, and caps the result at five rows in the same way as
    // the contacts-page query. A null groupId matches nothing, because groupid = NULL is never
    // true.
    final String _sql = "SELECT * FROM log WHERE groupid=? AND is_deleted = 0 ORDER BY date DESC LIMIT 5";
    // One placeholder, so the acquired query is sized for a single argument; acquire needs the
    // exact count to hold every binding.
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
        // Only `log` is watched, which matches the single table the SQL reads.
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

  // LOG and log name the same table, because SQLite table names ignore case. Rows are ordered by
  // descending _id rather than by date, so the row with the largest id comes first even when its
  // date is older.
  @Override
  public List<CallLog> getCallLogByNumber(final String number) {
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    // The helper returns a raw List, so the lambda casts it back to List<CallLog>.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final Object _result = _lambda$getCallLogByNumber$7(number, _connection);
      return (List<CallLog>) _result;
    });
  }

  @Override
  public int isCallIDPresentInAllCallList(final String callId) {
    // The bound argument is the subject and each row's callId plus '%' is the pattern. The query
    // therefore counts rows whose callId is a prefix of the argument: with a stored callId 'abc',
    // the argument 'abc-123' counts it, but 'ab' does not. A row with a NULL callId yields a NULL
    // pattern and is never counted.
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    // Soft-deleted rows are counted too, since the SQL has no is_deleted test. Callers get a count
    // rather than a boolean, so any positive value means a prefix match exists.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final Object _result = _lambda$isCallIDPresentInAllCallList$8(callId, _connection);
      return (Integer) _result;
    });
  }

  @Override
  public LiveData<List<CallLog>> getAllLive() {
    // Covers the same rows as getAllLivePaged, but as one list that is rebuilt in full on every
    // change to `log`. That suits short lists better than long ones.
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false, (_connection) -> {
      final Object _result = _lambda$getAllLive$9(_connection);
      return (List<CallLog>) _result;
    });
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLivePaged() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    // The query has no placeholders, so it is acquired with an argument count of 0 and nothing is
    // bound before the factory is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CallLog> create() {
        // The data source is invalidated by writes to `log`, including the soft-delete updates, so
        // a row flagged deleted drops out on the next load.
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
            // Rows arrive newest date first, as the SQL orders them, and are added to the page
            // list in that order.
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
    // The outer query groups by callId with no aggregate, so for a callId that appears in several
    // rows, or joins several contacts, the other columns come from one of those rows with no rule
    // for which. The number column here is the contact's number (c.number), so it is NULL when no
    // contact matched, even though the filter tests the log's own numbers.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    // Three placeholders, all bound to the same filter. A null filter makes every LIKE yield NULL,
    // so no row passes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        // Invalidates on changes to block, log or contacts, the three tables the SQL reads, so
        // blocking or unblocking a number refreshes isBlocked in the pages.
        return new LimitOffsetDataSource<QueryItemCallLogList>(CallLogDao_BackUpDatabase_Impl.this.__db, _statement, false, true, new String[]{"block","log","contacts"}) {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(@NonNull final SQLiteStatement statement) {
            // Positions are fixed to the SELECT list instead of being looked up by name. Position
            // 2, l.processed_number, is selected but not read. Inserting or reordering a column in
            // the SQL shifts every later index, so the SQL and these constants must change
            // together.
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
              // isBlocked is a count of `block` rows for the number, so a number listed twice
              // yields 2 before RoomBoolIntConverter converts it.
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
              // duration is read as a full long here, unlike the CallLog mapping, which narrows it
              // to int.
              _item.duration = statement.getLong(_cursorIndexOfDuration);
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              if (statement.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_cursorIndexOfRecordFilePath);
              }
              // call_rate is narrowed from double to float, so a stored 0.1 comes back as the
              // nearest float, 0.100000001...
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              // onlineStatus is the constant 0 from the SELECT list for every row of this query.
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Counts live rows of type 0 whose duration is strictly greater than the argument: with
  // durations 30, 60 and 90 and an argument of 60, the result is 1.
  @Override
  public int callLogCountOverSpecificDuration(final long specificDuration) {
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$callLogCountOverSpecificDuration$10(specificDuration, _connection));
  }

  // Picks the newest live row whose groupid is NULL (ISNULL is SQLite's postfix form of IS NULL)
  // and returns only its number.
  @Override
  public String lastDialerNumber() {
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$lastDialerNumber$11(_connection));
  }

  @Override
  public List<CallLog> getMissedCall() {
    // Returns live rows whose type is 2, in no stated order; the soft-delete helpers for the same
    // type test type=2 as well.
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getMissedCall$12(_connection));
  }

  @Override
  public Cursor getMostCalledLogs(final int limit) {
    // Groups live rows by number and orders the groups by row count, largest first. The _id in
    // each result row comes from one of the group's rows, with no rule for which. The bound limit
    // caps the number of groups; SQLite treats a negative limit as no cap.
    final String _sql = "SELECT  _id,  number, count(number) AS cnt FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY cnt DESC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // This runs on the calling thread through __db.query, outside DBUtil. The Cursor is returned
    // open, and the caller owns it and must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public LiveData<List<DashboardCallShortCutItem>> getFrequentCaller() {
    // Returns the eight numbers with the most live rows. All rows whose number is NULL fall into a
    // single group, which can take one of the eight places.
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    return __db.getInvalidationTracker().createLiveData(new String[] {"LOG"}, false,
        (_connection) -> _lambda$getFrequentCaller$13(_connection));
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFiltered(final String filter) {
    // Only the callId of each group reaches the caller; the inner SELECT's other columns,
    // including the subscriber presence, are computed and then dropped. Grouping by callId folds
    // duplicates from multiple contact or subscriber matches into one id, and the list order comes
    // from the inner ORDER BY date desc.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    // Watches all four tables the SQL touches, so a change in `subscriber` or `block` also
    // re-emits the id list, even when the ids themselves are unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[] {"block","log","contacts","subscriber"}, false,
        (_connection) -> _lambda$getAllStableIdsFiltered$14(filter, _connection));
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFilteredWithType(final String filter, final int type) {
    // Adds a type=? test to the getAllStableIdsFiltered query. The type binds to position 1 and
    // the filter to positions 2 to 4, following the placeholders' order in the text.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    return __db.getInvalidationTracker().createLiveData(new String[] {"block","log","contacts","subscriber"}, false,
        (_connection) -> _lambda$getAllStableIdsFilteredWithType$15(type, filter, _connection));
  }

  // Returns the newest row by date regardless of is_deleted, or null when the table is empty.
  @Override
  public CallLog getLastCallLog() {
    final String _sql = "SELECT * FROM log order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getLastCallLog$16(_connection));
  }

  // Returns the row dated strictly before the argument and nearest to it, or null. Soft-deleted
  // rows take part, and a row dated exactly at the argument is skipped.
  @Override
  public CallLog getOneLogBeforeThisTime(final long time) {
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getOneLogBeforeThisTime$17(time, _connection));
  }

  // The counterpart of getOneLogBeforeThisTime, using date > ? in ascending order, so the two
  // calls together return the rows on either side of a point in time.
  @Override
  public CallLog getOneLogAfterThisTime(final long time) {
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date asc limit 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getOneLogAfterThisTime$18(time, _connection));
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getMissedCallLivePagedFiltered(
      final String filter, final int missedCallType) {
    // Uses the same projection and grouping as getAllLivePagedFiltered, restricted to rows whose
    // type equals missedCallType. The integer binds to position 1, ahead of the three filter
    // positions.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where  l.is_deleted = 0 AND type=? and (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // missedCallType must bind first because type=? precedes the LIKE placeholders in the SQL
    // text.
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
    return new DataSource.Factory<Integer, QueryItemCallLogList>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogList> create() {
        // Watches block, log and contacts, matching getAllLivePagedFiltered, since the same tables
        // feed the same columns.
        return new LimitOffsetDataSource<QueryItemCallLogList>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(
              @NonNull final SQLiteStatement statement) {
            // The fixed positions match the SELECT list exactly as getAllLivePagedFiltered's do:
            // position 2 (processedNumber) is skipped, and any change to the column order must be
            // mirrored here.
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

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter, final int missedCallType) {
    // Collapses runs of consecutive calls from the same processedNumber. Subquery a lists the
    // filtered rows of one type, and b is the same set. For each a row, the LEFT JOIN counts the b
    // rows that are later and come from a different number. seq joins the number and that count,
    // so calls with no other number between them share a seq, and the outer GROUP BY seq turns
    // each run into one item.
    final String _sql = "SELECT COUNT(*) count, MAX(date) maxdate, *  from (SELECT a.callId, a.number, a.processedNumber, a.name, a.isBlocked, a.type, a.date, a.duration, a.call_type, a.record_file_path, a.call_rate, a.is_video_call, a.groupid, a.onlineStatus, a.processedNumber || '-' || COUNT(b.date) seq from (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, duration, call_type, record_file_path, call_rate, is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as a  left join (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as b  ON a.date < b.date AND a.processedNumber <> b.processedNumber  group by a.date, a.processedNumber)  group by seq order by date desc";
    // Eight placeholders: positions 1 to 4 serve subquery a and positions 5 to 8 serve subquery b.
    // Both halves are bound with the same type and filter, so b counts only rows that a also
    // lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Worked example with rows, newest first, X@500, X@400, Y@300, X@200. X@500 and X@400 have no
    // later row from another number, so both get "X-0". Y@300 has two later X rows and gets "Y-2".
    // X@200 has Y@300 after it and gets "X-1". The output is three items: X-0 with count 2, then
    // Y-2 and X-1 with count 1 each.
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
    // Position 5 repeats missedCallType for subquery b's type=? test; leaving it unbound would
    // make b empty and every seq end in "-0".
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
    // The factory shares the single bound query, so the type and filter stay fixed for every data
    // source it produces.
    return new DataSource.Factory<Integer, QueryItemCallLogListAsGroup>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogListAsGroup> create() {
        // Only block, log and contacts are watched, matching the tables both subqueries read.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(
              @NonNull final SQLiteStatement statement) {
            // Columns are found by name because the outer SELECT * exposes the subquery's columns
            // after count and maxdate. maxdate and seq are selected but not read here.
            final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            // With one MAX and one COUNT as the only aggregates, SQLite takes the bare columns
            // from the row holding the latest date, so each item's date and details are those of
            // the run's newest call.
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
              // count is the number of rows in the run after the inner grouping, which merges rows
              // sharing both date and processedNumber, including duplicates from several matching
              // contacts.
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
              // name falls back to the log's own number through COALESCE when no contact matched,
              // so it is null only when both are null.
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

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter) {
    // Collapses rows that share a consecutive_id into one item. With MAX(date) as the only min/max
    // aggregate, SQLite takes the bare L1.* columns from each group's latest row, so an item shows
    // its run's newest call, and items are ordered by that time. COUNT(*) counts joined rows, so a
    // log row that matches two contact rows adds 2.
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC";
    // Three placeholders, all the same filter; a null filter matches no rows because each LIKE
    // then yields NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    return new DataSource.Factory<Integer, QueryItemCallLogListAsGroup>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryItemCallLogListAsGroup> create() {
        // Watches log and contacts, the two tables in the FROM clause; isBlocked here is the
        // contact's own column rather than a count from `block`.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(__db, _statement, false, true, new String[]{"log","contacts"}) {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(@NonNull final SQLiteStatement statement) {
            // maxdate is selected but not mapped. date is read from the bare column, which for
            // each group is the date of its newest row.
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
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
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
              // count can exceed the run's number of log rows when a row joins more than one
              // contact, as the query comment above shows.
              _item.count = (int) (statement.getLong(_cursorIndexOfCount));
              if (statement.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_cursorIndexOfName);
              }
              // profilePath takes the contact's profilePicture and falls back to photo_uri. It is
              // null when neither is set or when no contact matched.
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
              // onlineStatus is the constant 0 from the SQL for every item.
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              final int _tmp_2;
              // isBlocked is C1.isBlocked, NULL when no contact matched, and getLong reads a NULL
              // column as 0 before RoomBoolIntConverter converts it.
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
    // Same grouping SQL as the DataSource.Factory overload, served through a Paging 3 PagingSource
    // instead.
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  GROUP BY consecutive_id ORDER BY maxdate DESC";
    // The binding function stays inside the RoomRawQuery and is invoked again for every page on a
    // newly prepared statement, so the filter captured here is applied on each load.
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
    // LimitOffsetPagingSource adds a LIMIT and OFFSET for each page and invalidates itself when
    // log or contacts change; convertRows then reads that one page.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log","contacts") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // Runs on a read-only connection without a transaction, suspending rather than blocking;
        // $completion resumes the caller with the page list.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          // The statement is prepared from limitOffsetQuery, which already carries the page's
          // LIMIT and OFFSET, not from _rawQuery. Its binding function then fills the filter
          // placeholders before any row is read.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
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
            // Each step yields one collapsed run; rows arrive ordered by maxdate, newest first, as
            // the SQL sorts them.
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
            // Closing in finally releases the prepared statement even when a column lookup throws
            // partway through.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }


    @Override
    public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(final String filter, final int callType) {
        // Adds type=? after the three LIKE tests, so here the type binds at position 4. In the
        // DataSource overloads the type binds first.
        String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  GROUP BY consecutive_id ORDER BY maxdate DESC";
        RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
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
                _argIndex = 4;
                // The integer type must come last to match its placeholder's position at the end
                // of the WHERE clause.
                _stmt.bindLong(_argIndex, callType);
                return Unit.INSTANCE;
            }
        });
        // Watches log and contacts only, the two tables this SQL reads.
        return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
            @Override
            protected Object convertRows(final RoomRawQuery limitOffsetQuery,
                    final int itemCount,
                    final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
                // Hands the row work to queryRows, passing along the connection that
                // performSuspending supplies for this page.
                return DBUtil.performSuspending(__db, true, false, (_connection) -> {
                    return queryRows(limitOffsetQuery, _connection);
                }, $completion);
            }

            // Prepares the page SQL, applies the binding, maps each row by column name and closes
            // the statement. It keeps no state between pages, so each load is independent.
            @NonNull
            private static List<QueryItemCallLogListAsGroup> queryRows(
                    @NonNull final RoomRawQuery limitOffsetQuery,
                    @NonNull final SQLiteConnection _connection) {
                final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
                // Binding happens before the try block, so a failure while binding leaves the
                // statement unclosed by this method.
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
                        // count is the number of joined rows in the run, taken from COUNT(*) in
                        // the SQL.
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
            }
        };
    }

    @Override
    public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(final String filter) {
        // Lists live matching rows one by one, newest first, with no grouping. maxdate and count
        // are fixed at 0 so the result still has every column the QueryItemCallLogListAsGroup
        // mapping looks up; without them getColumnIndexOrThrow would throw. A row that matches two
        // contacts appears twice.
        String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  ORDER BY date DESC";
        // The three filter positions are re-bound on every page from the captured filter.
        RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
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
        // Invalidation on log or contacts makes the pager reload from the first affected page.
        return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
            @Override
            protected Object convertRows(final RoomRawQuery limitOffsetQuery,
                    final int itemCount,
                    final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
                return DBUtil.performSuspending(__db, true, false, (_connection) -> {
                    return queryRows(limitOffsetQuery, _connection);
                }, $completion);
            }

            @NonNull
            private static List<QueryItemCallLogListAsGroup> queryRows(
                    @NonNull final RoomRawQuery limitOffsetQuery,
                    @NonNull final SQLiteConnection _connection) {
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
                        // count is always 0 for this query, so a list built from it carries no run
                        // sizes.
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
            }
        };
    }

  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(
      final String filter, final int callType) {
    // Same ungrouped listing as the single-argument overload, restricted to rows whose type equals
    // callType.
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  ORDER BY date DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @SuppressWarnings("unchecked")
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
        _argIndex = 4;
        // callType fills the fourth placeholder, the type=? that follows the LIKE tests.
        _stmt.bindLong(_argIndex, callType);
        return Unit.INSTANCE;
      }
    });
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log","contacts") {
      @Override
      @SuppressWarnings({"unchecked", "deprecation"})
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> completion) {
        // The lambda prepares, binds and maps inline instead of through a separate queryRows
        // method; the steps and their order are the same.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // The binding function sets positions 1 to 4 on this page's statement before the column
          // lookups.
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
              // count is the constant 0 the SQL selects, since this query does not group.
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
        }, completion);
      }
    };
  }

  // Rows that have a recording path, soft-deleted ones included, in no stated order; the LiveData
  // re-emits on any change to `log`.
  @Override
  public LiveData<List<CallLog>> getAllWithRecords() {
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    return __db.getInvalidationTracker().createLiveData(new String[] {"log"}, false, (_connection) -> {
      return _lambda$getAllWithRecords$19((SQLiteConnection) _connection);
    });
  }

  // Updates type and duration on every row with this callId, deleted or not. A null callId matches
  // no rows.
  @Override
  public void updateCallLogTypeAndDuration(final String callId, final int type, final long duration) {
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogTypeAndDuration$20(type, duration, callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateCallLogTypeCostAndDuration(final String callID, final int logType,
      final long duration, final double callRate) {
    // Placeholder order is call_rate, type, duration, callId, and the helper receives its
    // arguments in that same order.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogTypeCostAndDuration$21(callRate, logType, duration, callID, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateCallLogCost(final String callId, final double callCost) {
    // Sets only call_rate; the rate is bound as a double, so any fraction is kept in full.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateCallLogCost$22(callCost, callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void DeleteByCallID(final String id) {
    // A soft delete: the rows stay in the table with is_deleted = 1, so getAll, getLastCallLog and
    // the time lookups still see them.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$DeleteByCallID$23(id, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteByNumber(final String num) {
    // Matches the raw number column exactly; rows stored under a different formatting of the same
    // number are not flagged.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteByNumber$24(num, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteById(final int callLogId) {
    // Flags the single row with this _id; the int argument covers only ids within the int range.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteById$25(callLogId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteAll() {
    // Flags every row as deleted without removing any, so getAll and getLastCallLog still return
    // them.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAll$26((SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteAllMissedCAlls() {
    // Flags all rows whose type is 2, whatever their date or number.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAllMissedCAlls$27((SQLiteConnection) _connection);
    });
  }

  @Override
  public void clearTable() {
    // Removes every row physically; WHERE 1=1 matches all of them. Unlike deleteAllCallLogs, it
    // returns no count.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$clearTable$28((SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteRecordingByRecordingFile(final String filePath) {
    // Clears the path on every row that points at the file and leaves the log rows themselves in
    // place; a null path matches nothing.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteRecordingByRecordingFile$29(filePath, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void replaceRecordingFile(final String newFilePath, final String oldFilePath) {
    // Re-points rows from oldFilePath to newFilePath. The new path binds first because it fills
    // the SET placeholder.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$replaceRecordingFile$30(newFilePath, oldFilePath, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void bulkUpdateConsecutiveId(final long prevId, final long newId) {
    // Moves every row of run prevId into run newId, which merges the two runs when newId is
    // already in use. The helper receives newId before prevId to match the placeholder order.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$bulkUpdateConsecutiveId$31(newId, prevId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteCallLogByConsecutiveId(final long consecutiveId) {
    // Physically removes every row of the run, deleted or not; this cannot be undone by clearing
    // is_deleted.
    final String _sql = "DELETE FROM log where consecutive_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteCallLogByConsecutiveId$32(consecutiveId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteByCallCount(final long date, final int count) {
    // Flags the newest count live rows dated at or before date, matched by callId. With live rows
    // dated 10, 20, 30 and 40, date 30 and count 2, the rows at 30 and 20 are flagged. Any other
    // row that shares one of those callIds is flagged too. SQLite treats a negative count as no
    // limit, and 0 flags nothing.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteByCallCount$33(date, count, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteMissedCallByCallCount(final long date, final int count) {
    // Same selection as deleteByCallCount, but only rows of type 2 are candidates for the count.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteMissedCallByCallCount$34(date, count, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByCallLogId(final String callId) {
    // Runs the same UPDATE as DeleteByCallID: every row with this callId is flagged.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByCallLogId$35(callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByCallLogIdForConsecutiveId(final String callId) {
    // Flags the whole run that contains this callId. When no row has the callId, the subquery
    // yields NULL, consecutive_id = NULL is never true, and nothing changes.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(callId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void setAsDeletedByMissedCallLogIdForConsecutiveId(final String callId,
      final int missedCallType) {
    // Flags only the rows of the given type within the run that holds this callId; rows of other
    // types in that run stay visible.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE type=? AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(missedCallType, callId, (SQLiteConnection) _connection);
    });
  }

  // Deletes every row and returns the count that SQLiteConnectionUtil.getTotalChangedRows reports
  // on the same connection right after the DELETE.
  @Override
  public int deleteAllCallLogs() {
    final String _sql = "DELETE FROM log";
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteAllCallLogs$38((SQLiteConnection) _connection);
    });
  }

  @Override
  public LiveData<List<TestQueryItemCallLogList>> getAllLivePagedFilteredData(
      final SupportSQLiteQuery query) {
    // The caller's SupportSQLiteQuery is copied into a RoomSQLiteQuery and turned into a
    // RoomRawQuery whose binding function carries the caller's arguments; the SQL text is entirely
    // the caller's.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return __db.getInvalidationTracker().createLiveData(new String[] {"TestQueryItemCallLogList"}, false, (_connection) -> {
      return _lambda$getAllLivePagedFilteredData$39(_sql, _rawQuery, (SQLiteConnection) _connection);
    });
  }

  // Returns an empty list because the bool and date conversions here are static calls to
  // RoomBoolIntConverter and RoomDateTypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps one row of a caller-supplied query. Each field is filled only when the result has a
  // column of that name, so the query may select any subset of callId, number and count.
  private TestQueryItemCallLogList __entityStatementConverter_comReveBaseDataDbEntitiesCallLogTestQueryItemCallLogList(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex returns -1 for a missing column instead of throwing, which is what the -1
    // checks below rely on.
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
    // An absent column leaves the field at whatever value the constructor gave it, while a present
    // NULL sets it to null explicitly.
    if (_columnIndexOfCount != -1) {
      if (statement.isNull(_columnIndexOfCount)) {
        _entity.count = null;
      } else {
        // count is read as text, so a numeric count column arrives in its text form, such as "3".
        final String _tmp_2;
        _tmp_2 = statement.getText(_columnIndexOfCount);
        _entity.count = _tmp_2;
      }
    }
    return _entity;
  }

  private List _lambda$getAllLivePagedFilteredData$39(String _sql, RoomRawQuery _rawQuery,
      SQLiteConnection _connection) {
    // The statement is prepared from the caller's SQL. Binding happens inside the try block, so
    // the statement is closed even when binding fails.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
    // Runs the DELETE with a single step, then asks the connection for the changed-row count
    // before the statement is closed.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM log");
    try {
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(int missedCallType,
      String callId, SQLiteConnection _connection) {
    // missedCallType fills the type=? placeholder first and callId fills the subquery's
    // placeholder second, following their order in the SQL text.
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
      // One step executes the UPDATE; the helper returns null because the DAO method it backs
      // returns nothing.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(String callId,
      SQLiteConnection _connection) {
    // The scalar subquery takes the consecutive_id of the first row found with this callId, so
    // when several runs share a callId only one run is flagged.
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
    // A single UPDATE over all rows with this callId; a null callId binds NULL and matches none.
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

  // Private static helpers that prepare and run one SQLite statement each on a connection,
  // for the call log table.
  private static Object _lambda$deleteMissedCallByCallCount$34(long date, int rowCount,
      SQLiteConnection _connection) {
    // Only type 2 rows compete for the count limit, and the IN list then flags every row sharing a
    // selected callId, whatever its type.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // date binds at position 1 for the date<=? test; rowCount binds at position 2 for the LIMIT.
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, rowCount);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByCallCount$33(long date, int rowCount,
      SQLiteConnection _connection) {
    // The subquery chooses rows by date and count; the outer UPDATE then flags every row sharing a
    // chosen callId.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, rowCount);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteCallLogByConsecutiveId$32(long consecutiveId,
      SQLiteConnection _connection) {
    // A physical DELETE, unlike the is_deleted updates around it.
    final String _sql = "DELETE FROM log where consecutive_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, consecutiveId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$bulkUpdateConsecutiveId$31(long consecutiveIdNew, long consecutiveIdOld,
      SQLiteConnection _connection) {
    // The new id binds to the SET placeholder and the old id to the WHERE placeholder; swapping
    // them would move the opposite run.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, consecutiveIdNew);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, consecutiveIdOld);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // A null updatedFilePath sets the column to NULL; a null existingFile matches no rows.
  private static Object _lambda$replaceRecordingFile$30(String updatedFilePath, String existingFile,
      SQLiteConnection _connection) {
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (updatedFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, updatedFilePath);
      }
      _argIndex = 2;
      if (existingFile == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, existingFile);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // Sets the path column to NULL only where it equals the given path exactly.
  private static Object _lambda$deleteRecordingByRecordingFile$29(String path, SQLiteConnection _connection) {
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, path);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$clearTable$28(SQLiteConnection _connection) {
    // One step deletes every row; nothing is bound because the SQL has no placeholders.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAllMissedCAlls$27(SQLiteConnection _connection) {
    // Flags every type 2 row, including rows that are already flagged.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$26(SQLiteConnection _connection) {
    // Flags every row in one statement; the rows remain in the table.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteById$25(int id, SQLiteConnection _connection) {
    // Binds the int id as a long for the _id comparison.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByNumber$24(String number, SQLiteConnection _connection) {
    // Exact comparison on number; formatting differences such as a leading '+' make rows not
    // match.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$DeleteByCallID$23(String callID, SQLiteConnection _connection) {
    // Every row with the callId is flagged, and a null callId flags none.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogCost$22(double callCost, String callId,
      SQLiteConnection _connection) {
    // call_rate binds as a double first, then callId for the WHERE test.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, callCost);
      _argIndex = 2;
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

  private static Object _lambda$updateCallLogTypeCostAndDuration$21(double callCost, int type, long duration,
      String callID, SQLiteConnection _connection) {
    // Four bindings in placeholder order: rate, type, duration, callId.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, callCost);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 4;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogTypeAndDuration$20(int type, long duration, String callId,
      SQLiteConnection _connection) {
    // Only type and duration change; call_rate and the other columns keep their stored values.
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 3;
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

  private static List _lambda$getAllWithRecords$19(SQLiteConnection _connection) {
    // No is_deleted test, so recordings on soft-deleted rows are listed too.
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        // call_rate keeps double precision in CallLog, unlike the float narrowing in the
        // query-item mappings.
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getOneLogAfterThisTime$18(long appCreatedTime,
      SQLiteConnection _connection) {
    // The comparison is strict: a row dated exactly appCreatedTime is skipped. This returns the
    // nearest later row, or null if there is none. Soft-deleted rows count as well.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date asc limit 1";
    // The statement is prepared before the try block; once it exists, the finally block closes it
    // whether the row is found or not.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, appCreatedTime);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final CallLog _result;
      // One step is enough because of LIMIT 1; when it returns false no row qualified, and the
      // method returns null.
      if (_stmt.step()) {
        _result = new CallLog();
        _result._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _result.callId = null;
        } else {
          _result.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _result.date = RoomDateTypeConverter.toDate(_tmp_1);
        _result.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _result.recorderFilePath = null;
        } else {
          _result.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _result.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getOneLogBeforeThisTime$17(long latestCall,
      SQLiteConnection _connection) {
    // Strictly earlier than latestCall and nearest to it, because of date < ? with descending
    // order and LIMIT 1.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, latestCall);
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final CallLog _result;
      // A false step means no row lies before the given time, and null is returned.
      if (_stmt.step()) {
        _result = new CallLog();
        _result._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _result.callId = null;
        } else {
          _result.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _result.date = RoomDateTypeConverter.toDate(_tmp_1);
        _result.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _result.recorderFilePath = null;
        } else {
          _result.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _result.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getLastCallLog$16(SQLiteConnection _connection) {
    // No WHERE clause, so the newest row is returned even when it is flagged deleted.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM log order by date desc limit 1");
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final CallLog _result;
      // An empty table makes this step return false, and null is returned.
      if (_stmt.step()) {
        _result = new CallLog();
        _result._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _result.callId = null;
        } else {
          _result.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _result.date = RoomDateTypeConverter.toDate(_tmp_1);
        _result.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _result.recorderFilePath = null;
        } else {
          _result.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _result.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<String> _lambda$getAllStableIdsFilteredWithType$15(int type, String filter,
      SQLiteConnection _connection) {
    // The type binds first, then the filter at three positions, matching the placeholders' order
    // in the SQL.
    final SQLiteStatement _stmt = _connection.prepare("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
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
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      final List<String> _result = new ArrayList<String>();
      // Each group yields one row, whose only outer column is stableId at position 0.
      while (_stmt.step()) {
        final String _item;
        // A group whose callId is NULL adds a null entry to the list.
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<String> _lambda$getAllStableIdsFiltered$14(String filter,
      SQLiteConnection _connection) {
    // Three filter bindings follow; a null filter gives an empty list because every LIKE yields
    // NULL.
    final SQLiteStatement _stmt = _connection.prepare("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)");
    try {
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
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<DashboardCallShortCutItem> _lambda$getFrequentCaller$13(SQLiteConnection _connection) {
    // The LIMIT 8 and the descending COUNT(*) order decide which numbers are returned. Ties in
    // count have no stated order.
    final SQLiteStatement _stmt = _connection.prepare("SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8");
    try {
      // Positions are fixed: number is column 0 and count is column 1, in the SELECT's order.
      final int _columnIndexOfNumber = 0;
      final int _columnIndexOfCount = 1;
      final List<DashboardCallShortCutItem> _result = new ArrayList<DashboardCallShortCutItem>();
      while (_stmt.step()) {
        final DashboardCallShortCutItem _item = new DashboardCallShortCutItem();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        // The count is narrowed to int; group sizes stay far below the int range for any realistic
        // table.
        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<CallLog> _lambda$getMissedCall$12(SQLiteConnection _connection) {
    // No ORDER BY, so the order of the returned rows is whatever SQLite's scan produces.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LOG WHERE is_deleted = 0 AND type=2");
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static String _lambda$lastDialerNumber$11(SQLiteConnection _connection) {
    // ISNULL limits the search to rows without a groupid; LIMIT 1 keeps only the newest.
    final SQLiteStatement _stmt = _connection.prepare("SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1");
    try {
      final String _result;
      // Returns null both when no row qualifies and when the newest row's number is NULL, so
      // callers cannot tell the two cases apart.
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null;
        } else {
          _result = _stmt.getText(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$callLogCountOverSpecificDuration$10(long specificDuration,
      SQLiteConnection _connection) {
    // count(*) always produces one row, so the step below returns true on every call.
    final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, specificDuration);
      final int _result;
      // The 0 fallback only applies if the step returns false.
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<CallLog> _lambda$getAllLive$9(SQLiteConnection _connection) {
    // Live rows only, newest date first; the whole list is rebuilt on every emission.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM log WHERE is_deleted = 0 order by date desc");
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$isCallIDPresentInAllCallList$8(String callId,
      SQLiteConnection _connection) {
    // Example: the argument 'call-77' is counted against a stored callId 'call', because 'call-77'
    // LIKE 'call%' is true. Underscores or percent signs inside a stored callId act as wildcards.
    final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) FROM LOG WHERE ? like callId||'%'");
    try {
      int _argIndex = 1;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      final int _result;
      // count(*) always returns one row; the 0 branch applies only if the step fails to produce
      // it.
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAll$4(final SQLiteConnection _connection) {
    // Unfiltered SELECT * over `log`, including soft-deleted rows.
    final String _sql = "SELECT * FROM log";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        // _id is narrowed to int, as in every CallLog mapping in this class.
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllByNumber$5(final String number, final SQLiteConnection _connection) {
    // Exact match on number plus the live-row test; rows come back in no stated order.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null number binds NULL, and since number = NULL is never true the result is empty.
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllLiveByNumber$6(final String number,
      final SQLiteConnection _connection) {
    // The same filter as getAllByNumber, but ordered newest date first for the LiveData view.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0 ORDER BY date DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getCallLogByNumber$7(final String number,
      final SQLiteConnection _connection) {
    // Orders by _id descending, so rows come back by id rather than by date.
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private List _lambda$insertAll$1(final List entities, final SQLiteConnection _connection) {
    // Inserts each CallLog through the INSERT OR REPLACE adapter and collects the row ids in input
    // order.
    return __insertAdapterOfCallLog.insertAndReturnIdsList(_connection, entities);
  }

  private Integer _lambda$update$3(final CallLog entity, final SQLiteConnection _connection) {
    // Starts at 0 and adds the adapter's affected-row count, 1 when the _id matched a row and 0
    // when it did not.
    int _result = 0;
    _result += __updateAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  private Integer _lambda$delete$2(final CallLog entity, final SQLiteConnection _connection) {
    int _result = 0;
    // Same counting as update: the delete adapter reports how many rows had the entity's _id.
    _result += __deleteAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  private Long _lambda$insert$0(final CallLog entity, final SQLiteConnection _connection) {
    // Returns the row id of the inserted or replacing row as reported by the insert adapter.
    return __insertAdapterOfCallLog.insertAndReturnId(_connection, entity);
  }
}

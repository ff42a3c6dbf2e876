/*
 * Maps the CallLogDao calls onto SQLite statements for the log table, joining contacts, block and
 * subscriber where a list needs names, block counts or presence. Writes run through
 * DBUtil.performBlocking on a writable connection inside a transaction. They use either the three
 * entity adapters built in the constructor or private static lambdas that prepare, bind, step and
 * close one statement. Reads take four shapes: blocking lists or single rows, LiveData recomputed
 * by the invalidation tracker, DataSource.Factory paging over LimitOffsetDataSource, and
 * PagingSource paging over LimitOffsetPagingSource. Most removals only set is_deleted to 1, and
 * consecutive_id links rows into runs that several grouped queries fold into one item.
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
 * The unchecked warnings come from the lambda helpers that return raw List values, and the
 * deprecation warnings from the DataSource and LimitOffsetDataSource paging types used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  // Every statement and every LiveData or paging source runs against this one database.
  // LimitOffsetDataSource, LimitOffsetPagingSource and the invalidation tracker also take it to
  // learn when the tables they watch change.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll. Its SQL is INSERT OR
  // REPLACE, so writing an entity whose key already exists replaces the stored row instead of
  // failing with a conflict.
  private final EntityInsertAdapter<CallLog> __insertAdapterOfCallLog;

  // Finds rows only through the entity's _id, so every other field of the CallLog passed to delete
  // is ignored.
  private final EntityDeleteOrUpdateAdapter<CallLog> __deleteAdapterOfCallLog;

  // Rewrites all fourteen columns of the row whose _id equals the entity's _id. The OR ABORT
  // clause makes a constraint conflict fail this statement instead of replacing or skipping rows.
  private final EntityDeleteOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  // The adapters here only hold SQL text and binding code. Nothing touches the database until a
  // DAO method runs, so building this object does no I/O.
  public CallLogDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCallLog = new EntityInsertAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL. Where _id is the integer primary key, SQLite
        // then picks a new key, while a non-zero _id names its own key and, through OR REPLACE,
        // overwrites any row already holding it. The fourteen columns in the list fix the bind
        // positions used in bind below.
        return "INSERT OR REPLACE INTO `log` (`_id`,`callId`,`number`,`type`,`call_type`,`call_rate`,`is_video_call`,`date`,`duration`,`processed_number`,`record_file_path`,`groupid`,`is_deleted`,`consecutive_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // Bind positions follow the column list in createQuery: 1 is _id, 7 is is_video_call, 8 is
        // date and 14 is consecutive_id. Moving a column in the SQL means moving its bind call as
        // well, or values land in the wrong columns.
        statement.bindLong(1, entity._id);
        // A null callId is written as SQL NULL through bindNull. The same null check repeats for
        // number, processed_number, record_file_path and groupid, the other nullable text columns.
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
        // callLogType fills the type column and callType fills call_type. The readers below map
        // them back the same way, so the Java names and the column names do not line up one to
        // one.
        statement.bindLong(4, entity.callLogType);
        statement.bindLong(5, entity.callType);
        statement.bindDouble(6, entity.callRate);
        // isVideoCall is stored as an int produced by RoomBoolIntConverter.toInt. Every reader in
        // this class runs the reverse RoomBoolIntConverter.toBoolean on the same column.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isVideoCall);
        statement.bindLong(7, _tmp);
        // The date converter may yield null, and then the column receives NULL. Otherwise the
        // column holds the long that toLong returns, and getOneLogBeforeThisTime,
        // getOneLogAfterThisTime and the count-based deletes compare their arguments against that
        // same stored long.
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
        // is_deleted is copied from the entity as given. Inserting an entity whose isDeleted is
        // already 1 therefore stores a row that every listing filtering on is_deleted = 0 hides
        // from the start.
        statement.bindLong(13, entity.isDeleted);
        // consecutive_id is stored as given. The queries that group by consecutive_id fold all
        // rows sharing one value into a single item, so the value chosen here decides which run a
        // new call joins.
        statement.bindLong(14, entity.consecutiveId);
      }
    };
    // Unlike the is_deleted updates further down, this adapter removes the row from the table
    // outright.
    this.__deleteAdapterOfCallLog = new EntityDeleteOrUpdateAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder only: the entity's _id. A CallLog whose _id matches no row deletes
        // nothing, and delete then returns 0.
        return "DELETE FROM `log` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        statement.bindLong(1, entity._id);
      }
    };
    // Used only by update. The statement sets every column from the entity, so fields left at
    // their defaults in a partly filled CallLog overwrite the stored values.
    this.__updateAdapterOfCallLog = new EntityDeleteOrUpdateAdapter<CallLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // _id appears both in the SET list and in the WHERE clause. Both receive the same
        // entity._id, so the key is rewritten with its own value and the row keeps its identity.
        return "UPDATE OR ABORT `log` SET `_id` = ?,`callId` = ?,`number` = ?,`type` = ?,`call_type` = ?,`call_rate` = ?,`is_video_call` = ?,`date` = ?,`duration` = ?,`processed_number` = ?,`record_file_path` = ?,`groupid` = ?,`is_deleted` = ?,`consecutive_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CallLog entity) {
        // Positions 1 to 14 fill the SET list in column order, the same order as the insert
        // adapter. Position 15 is reserved for the WHERE key.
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
        // This last bind chooses the row to change. If no row carries this _id, the update touches
        // nothing and handle reports 0.
        statement.bindLong(15, entity._id);
      }
    };
  }

  // Passes isReadOnly false and inTransaction true, so the insert runs on a writable connection
  // inside a transaction. The result is the row id that the insert adapter reports for the written
  // row.
  @Override
  public long insert(final CallLog entity) {
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$insert$0(entity, _connection));
  }

  @Override
  public List<Long> insertAll(final List<CallLog> entities) {
    // All entities are written inside one transaction, so an exception part way through rolls back
    // the whole batch. The returned ids follow the order of the input list, one per entity.
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$insertAll$1(entities, _connection));
  }

  @Override
  public int delete(final CallLog entity) {
    // Returns how many rows the delete adapter removed: 1 when a row with this _id exists and 0
    // otherwise.
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$delete$2(entity, _connection));
  }

  @Override
  public int update(final CallLog entity) {
    // Returns how many rows the update adapter changed, matched by the entity's _id only.
    return DBUtil.performBlocking(this.__db, false, true,
        (_connection) -> _lambda$update$3(entity, _connection));
  }

  @Override
  public List<CallLog> getAll() {
    // Returns every stored row, soft-deleted ones included, in no specified order. Use getAllLive
    // when only rows with is_deleted = 0 are wanted.
    final String _sql = "SELECT * FROM log";
    return DBUtil.performBlocking(this.__db, true, false,
        (_connection) -> _lambda$getAll$4(_connection));
  }

  @Override
  public List<CallLog> getAllByNumber(final String number) {
    // Compares against the raw number column, not processed_number, and applies no ORDER BY. A
    // null number binds NULL, and number=NULL is never true, so the result is then an empty list.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
    return DBUtil.performBlocking(this.__db, true, false,
        (_connection) -> _lambda$getAllByNumber$5(number, _connection));
  }

  @Override
  public LiveData<List<CallLog>> getAllLiveByNumber(final String number) {
    // Same filter as getAllByNumber but ordered newest date first. The LiveData recomputes the
    // whole list whenever the invalidation tracker reports a change to log, and each result is a
    // new list.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0 ORDER BY date DESC";
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (_connection) -> _lambda$getAllLiveByNumber$6(number, _connection));
  }

  // Both arguments are tested against processed_number, so rows stored under either spelling of
  // the number appear in one list. The list is ordered newest first and has no row limit, unlike
  // the contacts-page variant.
  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumber(final String phoneNumber,
      final String processedNumber) {
    final String _sql = "SELECT * FROM log WHERE (processed_number=? OR processed_number=?) AND is_deleted = 0 ORDER BY date DESC";
    // The statement is bound once, here, and captured by the factory. Every LimitOffsetDataSource
    // that the factory creates later pages over these same two values.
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
        // The arguments false and true mean no wrapping transaction and observer registration at
        // once. LimitOffsetDataSource runs the query in LIMIT/OFFSET windows and invalidates
        // itself when log changes, after which the paged list pulls a fresh source from this
        // factory.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, true, "log") {
          @Override
          @NonNull
          protected List<CallLog> convertRows(@NonNull final SQLiteStatement statement) {
            // Columns are located by name, so the physical column order in log does not matter. A
            // column missing from the result makes getColumnIndexOrThrow throw instead of letting
            // a wrong column be read.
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
              // _id is read as long and narrowed to int. A stored value beyond the int range would
              // keep only its low 32 bits.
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
              // type feeds callLogType and call_type feeds callType. This is the mirror of the
              // positions 4 and 5 bound in the insert adapter.
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              _item.callRate = statement.getDouble(_columnIndexOfCallRate);
              final int _tmp;
              _tmp = (int) (statement.getLong(_columnIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
              final Long _tmp_1;
              // A NULL date column hands null to RoomDateTypeConverter.toDate, so the date field
              // receives whatever that converter returns for null.
              if (statement.isNull(_columnIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_columnIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              // duration is narrowed to int for CallLog. The QueryItem readers further down keep
              // the same column as long.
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
              // consecutiveId stays a long with no narrowing, matching bindLong on the write side.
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
    // Each log row joins every contact whose processed_number or phoneNumber equals the row's
    // number or processed_number. A call matching two contacts therefore comes back twice, and a
    // call matching none still appears through the LEFT JOIN, with NULL contact columns. Only L1
    // columns are selected, so the join serves the name and number filter alone.
    final String _sql = "SELECT L1.* FROM log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (L1.number LIKE ? OR L1.processed_number LIKE ? OR C1.processed_number LIKE ? OR C1.phoneNumber LIKE ? OR C1.name LIKE ?) AND is_deleted = 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // All five placeholders take the same filter and compare it with LIKE. The caller must add any
    // % wildcards: with "%55%" a row matches when its number, its processed number or a joined
    // contact's name or number contains 55. A null filter makes every LIKE NULL, so no row passes.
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
        // contacts is watched together with log because editing a contact can change which calls
        // pass the name filter, and that change must invalidate the list too.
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

  /*
   * Reads the "log" table through __db. Every listing query skips rows with is_deleted set, so
   * soft-deleted entries stay stored but hidden. The count in isCallIDPresentInAllCallList is the
   * one query here that still sees them.
   */
  // Returns at most the five newest undeleted calls whose processed_number equals either argument.
  // Both arguments are compared to processed_number, not to number. A null argument binds NULL,
  // and processed_number=NULL is never true, so it matches nothing. With both null the list is
  // empty.
  @Override
  public DataSource.Factory<Integer, CallLog> getAllLiveByNumberForContactsPage(final String phoneNumber,
      final String processedNumber) {
    // LIMIT 5 sits inside the SQL that LimitOffsetDataSource wraps with its own LIMIT/OFFSET.
    // Paging therefore never yields more than five rows in total, however many pages are
    // requested.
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
        // Only log is watched. Contact changes cannot alter this result because no contacts table
        // appears in the query.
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

  @Override
  public DataSource.Factory<Integer, CallLog> getCallLogByGroupId(final String groupId) {
    // At most the five newest undeleted rows for one groupid. A null groupId binds NULL, which
    // equality never matches, so calls with no group id cannot be fetched through this method.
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
        // Watching log alone is enough here, since the query reads no other table.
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

  @Override
  public List<CallLog> getCallLogByNumber(final String number) {
    // Orders by _id instead of date, so the order follows key values rather than call time. LOG
    // and log name the same table because SQLite table names ignore case.
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    return DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$getCallLogByNumber$7(number, _connection));
  }

  @Override
  public int isCallIDPresentInAllCallList(final String callId) {
    // The bound id is the LIKE subject and each stored callId followed by % is the pattern.
    // Example: with stored ids abc and abd, the argument abc-7 counts 1, because only abc% matches
    // it. The count includes soft-deleted rows, so a result above 0 does not mean the call is
    // visible in any listing.
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    return DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$isCallIDPresentInAllCallList$8(callId, _connection));
  }

  @Override
  public LiveData<List<CallLog>> getAllLive() {
    // Every undeleted row, newest first, rebuilt as one complete list on each change to log.
    // getAllLivePaged serves the same rows through paging instead.
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (SQLiteConnection _connection) -> _lambda$getAllLive$9(_connection));
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getAllLivePaged() {
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
    // The query has no placeholders, so nothing is bound before the factory shares the statement
    // with each source it creates.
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

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getAllLivePagedFiltered(final String filter) {
    // GROUP BY callId folds rows with equal callId into one item, taking the other columns from
    // one row of the group. number here is c.number from contacts, so a call with no matching
    // contact gets a null number. isBlocked counts block rows whose number equals the call's
    // processed_number, and onlineStatus is the literal 0.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The three placeholders take the same filter and test the log number, the log processed
    // number and the contact name with LIKE. The caller supplies any wildcards, and a null filter
    // lets no row through.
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
        // block is watched too: blocking or unblocking a number changes the isBlocked count of
        // rows that are already listed.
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
            // onlineStatus is read from the literal 0 in the SELECT list, so every item gets 0.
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
              _tmp = (int) (statement.getLong(_cursorIndexOfIsBlocked));
              // The isBlocked column is a count, not a 0/1 flag. A number listed twice in block
              // gives 2, and the field then depends on how RoomBoolIntConverter.toBoolean treats
              // values above 1.
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
              _item.callLogType = (int) (statement.getLong(_cursorIndexOfCallLogType));
              final Long _tmp_1;
              if (statement.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getLong(_cursorIndexOfDate);
              }
              _item.date = RoomDateTypeConverter.toDate(_tmp_1);
              // duration keeps the full long here, unlike the int field filled for CallLog.
              _item.duration = statement.getLong(_cursorIndexOfDuration);
              _item.callType = (int) (statement.getLong(_cursorIndexOfCallType));
              if (statement.isNull(_cursorIndexOfRecordFilePath)) {
                _item.recordFilePath = null;
              } else {
                _item.recordFilePath = statement.getText(_cursorIndexOfRecordFilePath);
              }
              // call_rate is read as double and narrowed to float, so precision beyond float is
              // dropped.
              _item.callRate = (float) (statement.getDouble(_cursorIndexOfCallRate));
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsVideoCall));
              _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_cursorIndexOfGroupId)) {
                _item.groupId = null;
              } else {
                _item.groupId = statement.getText(_cursorIndexOfGroupId);
              }
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogList> getMissedCallLivePagedFiltered(
      final String filter, final int missedCallType) {
    // Same query as getAllLivePagedFiltered with an added type=? test. That placeholder appears
    // before the LIKE placeholders in the text, so type takes position 1 and the filter fills
    // positions 2 to 4.
    final String _sql = "SELECT callId, c.number as number, l.processed_number as processedNumber, c.name as name,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)where  l.is_deleted = 0 AND type=? and (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Any int value works here. The query keeps only rows whose type equals it; the SQL does not
    // assume any particular value.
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
        // The same three tables are watched as in getAllLivePagedFiltered, since the query reads
        // the same tables.
        return new LimitOffsetDataSource<QueryItemCallLogList>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogList> convertRows(@NonNull final SQLiteStatement statement) {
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
  public int callLogCountOverSpecificDuration(final long specificDuration) {
    // Counts undeleted rows with type 0 whose duration is strictly greater than the argument.
    // Example: durations 5, 10 and 15 with specificDuration 10 give 1, because 10 itself is not
    // counted.
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$callLogCountOverSpecificDuration$10(specificDuration, _connection);
    });
  }

  @Override
  public String lastDialerNumber() {
    // Only rows whose groupid is NULL qualify, and the newest by date wins. The method returns
    // null both when no row qualifies and when the winning row's number is NULL, so callers cannot
    // tell those cases apart.
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$lastDialerNumber$11(_connection);
    });
  }

  @Override
  public List<CallLog> getMissedCall() {
    // Undeleted rows whose type is 2, in no specified order. deleteAllMissedCAlls and
    // deleteMissedCallByCallCount select on the same literal value.
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getMissedCall$12(_connection);
    });
  }

  @Override
  public Cursor getMostCalledLogs(final int limit) {
    // Groups undeleted rows by number and orders the groups by row count, largest first. _id is
    // not aggregated, so SQLite fills it from one row of each group. A negative limit lifts the
    // cap, because SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT  _id,  number, count(number) AS cnt FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY cnt DESC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The Cursor is handed out directly, with no list or LiveData around it. The query runs on the
    // calling thread, and the caller owns the cursor and must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public LiveData<List<DashboardCallShortCutItem>> getFrequentCaller() {
    // Returns at most eight numbers with their row counts, most frequent first. Rows with a NULL
    // number form one group of their own, and numbers with equal counts come back in no specified
    // order.
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    // Recomputes whenever the tracker reports a change to the log table, named LOG here.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"LOG"}, false, (_connection) -> {
      return _lambda$getFrequentCaller$13(_connection);
    });
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFiltered(final String filter) {
    // Produces only callId values, one per callId, under the same filter rules as
    // getAllLivePagedFiltered. The inner SELECT also computes block, subscriber and call columns
    // that the outer SELECT drops. Every table it reads is still listed for invalidation, so a
    // change to any of them recomputes the id list.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"block","log","contacts","subscriber"}, false, (_connection) -> {
      return _lambda$getAllStableIdsFiltered$14(filter, _connection);
    });
  }

  @Override
  public LiveData<List<String>> getAllStableIdsFilteredWithType(final String filter,
      final int type) {
    // type=? precedes the LIKE placeholders in this text, so the lambda binds type at position 1
    // and the filter at positions 2 to 4.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"block","log","contacts","subscriber"}, false, (_connection) -> {
      return _lambda$getAllStableIdsFilteredWithType$15(type, filter, _connection);
    });
  }

  @Override
  public CallLog getLastCallLog() {
    // Returns the newest row by date with no is_deleted filter, so a soft-deleted row can be the
    // answer. On an empty table the result is null.
    final String _sql = "SELECT * FROM log order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getLastCallLog$16(_connection);
    });
  }

  @Override
  public CallLog getOneLogBeforeThisTime(final long time) {
    // Strictly earlier than time, nearest first, soft-deleted rows included. time is compared with
    // the raw long that the date converter stores, so callers must pass that same unit. Example:
    // dates 10, 20 and 30 with time 25 give the row dated 20, and time 10 gives null.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getOneLogBeforeThisTime$17(time, _connection);
    });
  }

  @Override
  public CallLog getOneLogAfterThisTime(final long time) {
    // Strictly later than the given time. The nearest later row is returned.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date asc limit 1";
    // As with the earlier-time lookup, the argument must use the unit that
    // RoomDateTypeConverter.toLong writes into date, or the comparison crosses units.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getOneLogAfterThisTime$18(time, _connection);
    });
  }

  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filter, final int missedCallType) {
    // Folds adjacent calls with the same processed number into one item. For each row a,
    // COUNT(b.date) counts later rows b with a different processed number, and seq joins the
    // number with that count. Example, newest first: A at 5, A at 4, B at 3 and A at 2 give A-0,
    // A-0, B-2 and A-1. The outer GROUP BY seq then yields A with count 2, B with 1 and A with 1.
    // Rows sharing both date and number collapse before counting.
    final String _sql = "SELECT COUNT(*) count, MAX(date) maxdate, *  from (SELECT a.callId, a.number, a.processedNumber, a.name, a.isBlocked, a.type, a.date, a.duration, a.call_type, a.record_file_path, a.call_rate, a.is_video_call, a.groupid, a.onlineStatus, a.processedNumber || '-' || COUNT(b.date) seq from (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, duration, call_type, record_file_path, call_rate, is_video_call,groupid,0 as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as a  left join (SELECT callId, l.number as number, l.processed_number as processedNumber, COALESCE(c.name, l.number) as name, date FROM log l left join contacts c on (l.processed_number=c.processed_number OR l.processed_number=c.phoneNumber OR l.processed_number=c.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) order by date desc) as b  ON a.date < b.date AND a.processedNumber <> b.processedNumber  group by a.date, a.processedNumber)  group by seq order by date desc";
    // Eight placeholders because subqueries a and b each repeat the type and filter tests.
    // Positions 1 to 4 fill a and 5 to 8 fill b, so both sides see the same set of rows and the
    // later-row counts stay consistent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Bind order follows the SQL text: in each subquery type=? comes before the three LIKE
    // placeholders.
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
        // block is watched because each row carries an isBlocked count from the block table. A
        // change to block, log or contacts invalidates the source.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(__db, _statement, false, true, "block","log","contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(
              @NonNull final SQLiteStatement statement) {
            // count comes from the outer COUNT(*), the number of rows that share one seq, which is
            // the length of the run.
            final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            // name is COALESCE(contact name, log number), so it is null only when the call has
            // neither.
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
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineStatus");
            final List<QueryItemCallLogListAsGroup> _res = new ArrayList<QueryItemCallLogListAsGroup>();
            while (statement.step()) {
              final QueryItemCallLogListAsGroup _item;
              _item = new QueryItemCallLogListAsGroup();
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

  // Groups by consecutive_id, so each run stored by the writers appears once. COUNT(*) counts the
  // joined rows in the run, and MAX(date) gives the run's newest time, which also orders the list.
  // name falls back to the log number when no contact joins, and profilePath prefers
  // profilePicture over photo_uri.
  @Override
  public DataSource.Factory<Integer, QueryItemCallLogListAsGroup> getAllLivePagedFilteredAsGroup(
      final String filteredText) {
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
    // The three placeholders take the same text and test processed number, number and name, in
    // that order. A null value lets no row through.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        // Watches log and contacts but not block, because isBlocked in this query is read from the
        // contact row instead of the block table.
        return new LimitOffsetDataSource<QueryItemCallLogListAsGroup>(CallLogDao_AppDatabase_Impl.this.__db, _statement, false, true, "log", "contacts") {
          @Override
          @NonNull
          protected List<QueryItemCallLogListAsGroup> convertRows(@NonNull final SQLiteStatement statement) {
            // Names resolve against the joined result: callId, type, date and the other log
            // columns come from L1.*, while count, name, profilePath, profileHash, onlineStatus
            // and isBlocked are the aliases built in the SELECT.
            final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "callId");
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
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
              _item.callLogType = (int) (statement.getLong(_columnIndexOfCallLogType));
              _item.callType = (int) (statement.getLong(_columnIndexOfCallType));
              _item.callRate = (float) (statement.getDouble(_columnIndexOfCallRate));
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
              // count holds the size of the consecutive_id group, so a single call shows 1 and a
              // run of three shows 3.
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
              _item.onlineStatus = (int) (statement.getLong(_columnIndexOfOnlineStatus));
              final int _tmp_2;
              // isBlocked is NULL when no contact joins, and getLong reads a NULL column as 0
              // before conversion.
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

  // Same SQL as the DataSource.Factory overload above. Here it feeds LimitOffsetPagingSource for
  // Paging 3 loads instead of the older DataSource paging.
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
    // RoomRawQuery keeps the SQL together with a binding function instead of bound values. The
    // paging source can then re-apply the three binds to every statement it prepares, for counting
    // and for each page.
    final RoomRawQuery _rawStatement = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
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
    // LimitOffsetPagingSource invalidates itself when log or contacts change, and the pager then
    // requests a new source through this method.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawStatement, __db, "log", "contacts") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        // Runs as a suspending read with isReadOnly true and no transaction. limitOffsetQuery
        // already holds the windowed SQL for one page, so this block only prepares it, binds it
        // and maps the rows.
        return DBUtil.performSuspending(CallLogDao_AppDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // The stored binding function fills the three filter placeholders of the prepared page
          // statement, the same values bound in the RoomRawQuery above.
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
            // close() runs in finally, so the statement is released even when a column lookup or a
            // row read throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Adds type=? after the LIKE placeholders, so callType binds at position 4. In the DataSource
  // queries further up, the type placeholder comes first instead.
  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(final String filter, final int callType) {
    final String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  GROUP BY consecutive_id ORDER BY maxdate DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql,
        new Function1<SQLiteStatement, Unit>() {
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
            // Position 4 must stay last here, because type=? follows the three LIKE placeholders
            // in this SQL.
            _stmt.bindLong(_argIndex, callType);
            return Unit.INSTANCE;
          }
        });
    // Only log and contacts are watched, matching the two tables the query reads.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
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
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // No grouping: each joined row becomes its own item, and maxdate and count are the literal 0, so
  // count gives no run size here. A call that matches two contacts yields two items.
  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(final String filter) {
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  ORDER BY date DESC";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql,
        new Function1<SQLiteStatement, Unit>() {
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
    // The source watches log and contacts and is replaced by a new one from this method after
    // either changes.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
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
              // count reads the literal 0 from the SELECT for every item of this query.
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

  // The same per-row listing restricted to one type. callType binds at position 4, after the three
  // filter placeholders.
  @Override
  public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(
      final String filter, final int callType) {
    final String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  ORDER BY date DESC";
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
        _stmt.bindLong(_argIndex, callType);
        return Unit.INSTANCE;
      }
    });
    // Tables are passed as an array here; the watched set is the same log and contacts as in the
    // other PagingSource methods.
    return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, new String[]{"log", "contacts"}) {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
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
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Every row whose record_file_path is not NULL, soft-deleted rows included, in no specified
  // order. The list is recomputed on each change to log.
  @Override
  public LiveData<List<CallLog>> getAllWithRecords() {
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false,
        (_connection) -> _lambda$getAllWithRecords$19(_connection));
  }

  // Changes every row that carries this callId, not only one. A null callId binds NULL and changes
  // nothing.
  @Override
  public void updateCallLogTypeAndDuration(final String callId, final int type, final long duration) {
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogTypeAndDuration$20(type, duration, callId, _connection));
  }

  @Override
  public void updateCallLogTypeCostAndDuration(final String callID, final int logType,
      final long duration, final double callRate) {
    // call_rate binds first, then type, duration and the callId key, following the placeholder
    // order of the SET list and the WHERE clause.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogTypeCostAndDuration$21(callRate, logType, duration, callID,
            _connection));
  }

  @Override
  public void updateCallLogCost(final String callId, final double callCost) {
    // Sets the same call_rate on every row with this callId. A null callId matches no row.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateCallLogCost$22(callCost, callId, _connection));
  }

  // Soft delete: matching rows stay in the table with is_deleted 1. getAll, getLastCallLog, the
  // time lookups and isCallIDPresentInAllCallList still see them.
  @Override
  public void DeleteByCallID(final String id) {
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$DeleteByCallID$23(id, _connection));
  }

  @Override
  public void deleteByNumber(final String num) {
    // Matches the raw number column exactly, so rows stored only under a different spelling in
    // number keep their state.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteByNumber$24(num, _connection));
  }

  @Override
  public void deleteById(final int callLogId) {
    // Marks rows whose _id equals callLogId. The row data stays stored.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteById$25(callLogId, _connection));
  }

  @Override
  public void deleteAll() {
    // Marks every row, already-deleted ones included, and removes none. clearTable and
    // deleteAllCallLogs are the methods that actually empty the table.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAll$26(_connection));
  }

  @Override
  public void deleteAllMissedCAlls() {
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    // Marks all rows whose type is 2, with no date or count bound. deleteMissedCallByCallCount
    // limits the same marking to a window of rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAllMissedCAlls$27(_connection));
  }

  @Override
  public void clearTable() {
    // WHERE 1=1 matches every row, so this empties the table like deleteAllCallLogs but returns no
    // count.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$clearTable$28(_connection));
  }

  @Override
  public void deleteRecordingByRecordingFile(final String filePath) {
    // Clears the path on every row holding it, so one file shared by several calls is detached
    // from all of them. The call rows themselves remain. A null filePath matches nothing.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteRecordingByRecordingFile$29(filePath, _connection));
  }

  @Override
  public void replaceRecordingFile(final String newFilePath, final String oldFilePath) {
    // Arguments arrive as new path, then old path, matching SET before WHERE. A null old path
    // matches nothing, and a null new path clears the column the way
    // deleteRecordingByRecordingFile does.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$replaceRecordingFile$30(newFilePath, oldFilePath, _connection));
  }

  @Override
  public void bulkUpdateConsecutiveId(final long prevId, final long newId) {
    // Moves every row of run prevId into run newId. Example: runs 7 and 9 of two rows each; after
    // the call with prevId 7 and newId 9, all four rows carry 9, and the consecutive_id queries
    // show one item with count 4. The lambda receives newId first because SET precedes WHERE.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$bulkUpdateConsecutiveId$31(newId, prevId, _connection));
  }

  @Override
  public void deleteCallLogByConsecutiveId(final long consecutiveId) {
    // Hard delete of a whole run by consecutive_id, soft-deleted rows of that run included.
    final String _sql = "DELETE FROM log where consecutive_id=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteCallLogByConsecutiveId$32(consecutiveId, _connection));
  }

  @Override
  public void deleteByCallCount(final long date, final int count) {
    // Marks the count newest undeleted rows dated at or before date, selected by callId. Example:
    // undeleted rows dated 50, 80, 90 and 120 with date 100 and count 2 mark the rows dated 90 and
    // 80. Since the outer WHERE matches callId, any other row sharing those ids is marked as well.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteByCallCount$33(date, count, _connection));
  }

  @Override
  public void deleteMissedCallByCallCount(final long date, final int count) {
    // Same window rule as deleteByCallCount, restricted to rows whose type is 2 inside the
    // subquery.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteMissedCallByCallCount$34(date, count, _connection));
  }

  @Override
  public void setAsDeletedByCallLogId(final String callId) {
    // Runs the same statement as DeleteByCallID: every row with this callId gets is_deleted 1.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId = ?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByCallLogId$35(callId, _connection));
  }

  @Override
  public void setAsDeletedByCallLogIdForConsecutiveId(final String callId) {
    // Marks the whole run that contains the given call. The subquery finds that call's
    // consecutive_id, and every row sharing it, whatever its own callId, is marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(callId, _connection));
  }

  @Override
  public void setAsDeletedByMissedCallLogIdForConsecutiveId(final String callId,
      final int missedCallType) {
    // Marks only rows of the given type inside the run found through callId. Rows of the same run
    // with other types stay visible.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE type=? AND consecutive_id = (SELECT consecutive_id from LOG WHERE callId = ?)";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(missedCallType, callId,
            _connection));
  }

  @Override
  public int deleteAllCallLogs() {
    final String _sql = "DELETE FROM log";
    // Hard delete of every row. The lambda returns the changed-row count as an Integer, which the
    // int return type unboxes.
    return (Integer) DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteAllCallLogs$38(_connection));
  }

  @Override
  public LiveData<List<TestQueryItemCallLogList>> getAllLivePagedFilteredData(
      final SupportSQLiteQuery supportSQLiteQuery) {
    // The caller's SupportSQLiteQuery is copied into a RoomRawQuery, so its SQL and bound
    // arguments can be replayed each time the LiveData recomputes.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Recomputes when the tracker reports a change under the name TestQueryItemCallLogList. The
    // SQL itself is whatever the caller built.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestQueryItemCallLogList"}, false,
        (_connection) -> _lambda$getAllLivePagedFilteredData$39(_sql, _rawQuery, _connection));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every converter used here is called as a static method, so no
    // converter instance has to be supplied.
    return Collections.emptyList();
  }

  private TestQueryItemCallLogList __entityStatementConverter_comReveBaseDataDbEntitiesCallLogTestQueryItemCallLogList(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex returns -1 for a column that is not in the result instead of throwing. A
    // caller's query may therefore select any subset of callId, number and count, and absent
    // fields keep the values a new TestQueryItemCallLogList starts with.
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
        // count is read as text, so a numeric count column arrives as its string form.
        _entity.count = statement.getText(_columnIndexOfCount);
      }
    }
    return _entity;
  }

  private List _lambda$getAllLivePagedFilteredData$39(String _sql, RoomRawQuery _rawQuery,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // The copied binding function is applied to each freshly prepared statement, so every
      // recompute sees the caller's original arguments.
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
      _stmt.step();
      // getTotalChangedRows is read right after step() on the same connection, so the figure
      // reflects this DELETE.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByMissedCallLogIdForConsecutiveId$37(int missedCallType,
      String callId, SQLiteConnection _connection) {
    // type binds at position 1 and callId at 2, in placeholder order. If callId matches no row,
    // the subquery yields NULL and no row changes.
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
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$setAsDeletedByCallLogIdForConsecutiveId$36(String callId,
      SQLiteConnection _connection) {
    // If callId matches several rows, the scalar subquery takes consecutive_id from the first row
    // SQLite produces. If none matches, it yields NULL, and consecutive_id = NULL changes nothing.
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
    // Every row with this callId is marked, not only the first one found.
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

  private static Object _lambda$deleteMissedCallByCallCount$34(final long unixDate, final int count,
      final SQLiteConnection _connection) {
    // LIMIT ? takes count: 0 marks nothing, and a negative count removes the cap, so every
    // undeleted row of type 2 up to the date is marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixDate);
      _argIndex = 2;
      // count binds as a long at position 2, after the date at position 1, matching the
      // placeholder order in the SQL.
      _stmt.bindLong(_argIndex, count);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByCallCount$33(final long unixDate, final int count,
      final SQLiteConnection _connection) {
    // A count of 0 marks nothing, and a negative count lets the subquery return every undeleted
    // row dated at or before unixDate.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, count);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteCallLogByConsecutiveId$32(final long consecutiveId,
      final SQLiteConnection _connection) {
    // The rows are removed for good; no is_deleted flag remains for them.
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

  private static Object _lambda$bulkUpdateConsecutiveId$31(final long newId, final long currentId,
      final SQLiteConnection _connection) {
    // newId fills SET and currentId fills WHERE. Swapping the two binds would move the other run
    // instead.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Bound first because the SET placeholder comes before the WHERE placeholder in the text.
      _stmt.bindLong(_argIndex, newId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, currentId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$replaceRecordingFile$30(final String newRecordingFilePath,
      final String currentRecordingFilePath, final SQLiteConnection _connection) {
    // Position 1 is the new path and position 2 the path being searched for.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (newRecordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newRecordingFilePath);
      }
      _argIndex = 2;
      if (currentRecordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, currentRecordingFilePath);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteRecordingByRecordingFile$29(final String recordingFilePath,
      final SQLiteConnection _connection) {
    // SET writes NULL as a literal, so the only bound value is the path to search for.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (recordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, recordingFilePath);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$clearTable$28(final SQLiteConnection _connection) {
    // Runs without arguments and returns null as the Object result that performBlocking passes
    // back to the void caller.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAllMissedCAlls$27(final SQLiteConnection _connection) {
    // No is_deleted test in the WHERE, so rows already marked are written again with the same
    // value.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$26(final SQLiteConnection _connection) {
    // One statement, no arguments; the changed-row count is not read.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteById$25(final int logId, final SQLiteConnection _connection) {
    // logId binds as a long, and rows whose _id equals it are marked.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, logId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByNumber$24(final String number,
      final SQLiteConnection _connection) {
    // A null number binds NULL, and number=NULL matches no row.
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

  private static Object _lambda$DeleteByCallID$23(final String callID,
      final SQLiteConnection _connection) {
    // Same SQL and bind as setAsDeletedByCallLogId.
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

  private static Object _lambda$updateCallLogCost$22(final double cost, final String callID,
      final SQLiteConnection _connection) {
    // cost binds as a double into call_rate, so fractional rates keep their full double precision
    // in the database.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, cost);
      _argIndex = 2;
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

  private static Object _lambda$updateCallLogTypeCostAndDuration$21(final double cost, final int type,
      final long duration, final String callID, final SQLiteConnection _connection) {
    // Four binds in placeholder order: cost, type, duration, then the callId key.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, cost);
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

  private static Object _lambda$updateCallLogTypeAndDuration$20(final int type, final long duration,
      final String callID, final SQLiteConnection _connection) {
    // type and duration bind as longs before the callId key at position 3.
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 3;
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

  private static List _lambda$getAllWithRecords$19(final SQLiteConnection _connection) {
    // Any non-NULL path qualifies, whatever text it holds.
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
        // The (double) cast keeps the value unchanged, since getDouble already returns a double.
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

  private static CallLog _lambda$getOneLogAfterThisTime$18(final long unixTimeStamp,
      final SQLiteConnection _connection) {
    // Returns the nearest later row. With dates 10, 20 and 30 and timestamp 15 it returns the row
    // dated 20. Soft-deleted rows are included. Returns null when no row is later.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date asc limit 1";
    // The time argument is bound before any step(), so the first step already runs the filtered
    // query.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixTimeStamp);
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
      // step() returning false means no row is later, and the method then returns null instead of
      // an empty CallLog.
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

  private static CallLog _lambda$getOneLogBeforeThisTime$17(final long unixTimeStamp,
      final SQLiteConnection _connection) {
    // Mirrors the later-time lookup with date < ? and descending order, so the first row returned
    // is the nearest earlier one.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixTimeStamp);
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
      // No earlier row gives null, for example when the time is at or before the oldest stored
      // date.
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
    // No is_deleted filter and no arguments; the single newest row by date is mapped, or null is
    // returned.
    final String _sql = "SELECT * FROM log order by date desc limit 1";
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
      final CallLog _result;
      // Only the first row is read; LIMIT 1 already guarantees there is no second.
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
        _result.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  private static List _lambda$getAllStableIdsFilteredWithType$15(int type, String filter,
      SQLiteConnection _connection) {
    // The inner query computes several columns, but the outer SELECT keeps only stableId, which is
    // callId.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // type binds at position 1, ahead of the three filter placeholders.
      _stmt.bindLong(_argIndex, (long) type);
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
      while (_stmt.step()) {
        final String _item;
        // Column 0 is stableId, the only column of the outer select. A NULL callId adds a null
        // entry to the list.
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
  private static List _lambda$getAllStableIdsFiltered$14(String filter, SQLiteConnection _connection) {
    // The same as the type-filtered variant without type=?, so the filter occupies positions 1 to
    // 3.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND (l.number like ? OR l.processed_number like ? or c.name like ? ) group by callId order by date desc)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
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
  private static List _lambda$getFrequentCaller$13(SQLiteConnection _connection) {
    // COUNT(*) appears in both the SELECT and the ORDER BY, so ordering uses the same value as the
    // count column.
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Fixed positions 0 and 1 follow the select list number, count. Reordering the SELECT
      // requires changing these indexes.
      final int _columnIndexOfNumber = 0;
      final int _columnIndexOfCount = 1;
      final List<DashboardCallShortCutItem> _result = new ArrayList<DashboardCallShortCutItem>();
      while (_stmt.step()) {
        final DashboardCallShortCutItem _item;
        _item = new DashboardCallShortCutItem();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        // The count is narrowed to int, which fits any table size below the int range.
        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  private static List _lambda$getMissedCall$12(SQLiteConnection _connection) {
    // No ORDER BY, so the list order is whatever SQLite produces.
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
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
        _item.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  private static String _lambda$lastDialerNumber$11(SQLiteConnection _connection) {
    // The whole result is at most one text value at column 0.
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final String _result;
      // A row exists but its number can still be NULL, in which case null is returned just as for
      // an empty result.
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
    // duration > ? is strict, so a row lasting exactly specificDuration is not counted.
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, specificDuration);
      final Integer _result;
      // count(*) always yields one row, so the 0 branch covers only a step() that returns no row.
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
  private static List _lambda$getAllLive$9(SQLiteConnection _connection) {
    // Filters is_deleted = 0 and sorts by date descending, the same rows that getAllLivePaged
    // pages through.
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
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
        _item.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  // Counts stored call ids that are a prefix of the given id.
  private static Integer _lambda$isCallIDPresentInAllCallList$8(String callId,
      SQLiteConnection _connection) {
    // LIKE ignores ASCII case, so abc% also matches ABC-7. A stored id containing % or _ works as
    // a wildcard pattern. Rows with a NULL callId build a NULL pattern and never count, and a null
    // argument counts 0.
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The argument fills the left side of LIKE, so it is the text being tested against each
      // stored pattern.
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      final Integer _result;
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

  private static List _lambda$getCallLogByNumber$7(final String number,
      final SQLiteConnection _connection) {
    // Sorted by _id descending rather than by date, unlike getAllLiveByNumber.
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
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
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
    // Same SQL as getAllLiveByNumber; this lambda runs on each LiveData recompute.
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
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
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

  private static List _lambda$getAllByNumber$5(final String number,
      final SQLiteConnection _connection) {
    // No ORDER BY here, unlike the LiveData variant that sorts by date.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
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
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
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

  private static List _lambda$getAll$4(final SQLiteConnection _connection) {
    // No WHERE clause: soft-deleted rows are returned along with the rest.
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
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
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

  // handle returns the rows changed by this entity's UPDATE. The sum starts at 0, so an entity
  // with no matching row returns 0.
  private Integer _lambda$update$3(final CallLog entity, final SQLiteConnection _connection) {
    int _result = 0;
    _result += __updateAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  // Same shape as the update helper: 0 when no row has the entity's _id, 1 when one is removed.
  private Integer _lambda$delete$2(final CallLog entity, final SQLiteConnection _connection) {
    int _result = 0;
    _result += __deleteAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  // Writes each entity with the shared OR REPLACE statement and collects one row id per entity, in
  // input order.
  private List _lambda$insertAll$1(final List entities, final SQLiteConnection _connection) {
    return __insertAdapterOfCallLog.insertAndReturnIdsList(_connection, entities);
  }

  // Returns the rowid of the row just written. With OR REPLACE this is the id of the new row even
  // when it replaced an older row with the same key.
  private Long _lambda$insert$0(final CallLog entity, final SQLiteConnection _connection) {
    return __insertAdapterOfCallLog.insertAndReturnId(_connection, entity);
  }
}

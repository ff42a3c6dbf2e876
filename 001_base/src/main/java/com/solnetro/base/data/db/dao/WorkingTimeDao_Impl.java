/*
 * Room data access for the working_time table. Each write method runs a prebuilt adapter through
 * DBUtil.performBlocking, which runs on the calling thread inside a transaction. The read method
 * returns LiveData that reruns its SELECT whenever the table is invalidated. The three adapters
 * are built once in the constructor around the shared RoomDatabase and reused on every call; each
 * supplies its SQL and binds a WorkingTime's fields to positional parameters. Because all writes
 * go through the same database, its invalidation tracker refreshes active getWorkingTime observers
 * after insert, update, delete or deleteAll.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.WorkingTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkingTimeDao_Impl implements WorkingTimeDao {
  // Every method runs against this shared database, and its invalidation tracker also drives the
  // LiveData query.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WorkingTime> __insertAdapterOfWorkingTime;

  private final EntityDeleteOrUpdateAdapter<WorkingTime> __deleteAdapterOfWorkingTime;

  private final EntityDeleteOrUpdateAdapter<WorkingTime> __updateAdapterOfWorkingTime;

  public WorkingTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkingTime = new EntityInsertAdapter<WorkingTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a fresh key. A new
        // WorkingTime with id 0 gets a generated id, while a nonzero id that conflicts goes
        // through OR REPLACE and overwrites the conflicting row.
        return "INSERT OR REPLACE INTO `working_time` (`workingTimeId`,`slot`,`time_zone`,`name`,`start_time`,`end_time`,`is24x7`,`offset`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WorkingTime entity) {
        // Positions 1 to 9 must follow the column order in createQuery. Nullable strings bind NULL
        // explicitly, and numeric getters bind as 64-bit integers.
        statement.bindLong(1, entity.getWorkingTimeId());
        if (entity.getSlot() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSlot());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeZone());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindLong(7, entity.is24x7());
        statement.bindLong(8, entity.getOffset());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__deleteAdapterOfWorkingTime = new EntityDeleteOrUpdateAdapter<WorkingTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `working_time` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WorkingTime entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWorkingTime = new EntityDeleteOrUpdateAdapter<WorkingTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        // WHERE id = ? picks the row to change, and OR ABORT makes a constraint conflict fail the
        // statement with an exception instead of replacing another row.
        return "UPDATE OR ABORT `working_time` SET `workingTimeId` = ?,`slot` = ?,`time_zone` = ?,`name` = ?,`start_time` = ?,`end_time` = ?,`is24x7` = ?,`offset` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WorkingTime entity) {
        statement.bindLong(1, entity.getWorkingTimeId());
        if (entity.getSlot() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSlot());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeZone());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        statement.bindLong(7, entity.is24x7());
        statement.bindLong(8, entity.getOffset());
        // Parameter 9 sets the id column and parameter 10 selects the row, both from the same
        // getId, so an update keeps the row's id unchanged.
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long insert(final WorkingTime entity) {
    // The arguments false, true ask for a writable connection inside a transaction. The caller
    // blocks until the insert finishes and gets the new row id.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfWorkingTime.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<WorkingTime> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction, so an exception on any row rolls back the
      // rows before it. The returned ids follow the order of entities.
      return __insertAdapterOfWorkingTime.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final WorkingTime entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows removed, which is 0 when no row has this id.
      _result += __deleteAdapterOfWorkingTime.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final WorkingTime entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Rows are matched by id only, so a WorkingTime whose id is not in the table changes nothing
      // and returns 0.
      _result += __updateAdapterOfWorkingTime.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public LiveData<List<WorkingTime>> getWorkingTime() {
    final String _sql = "SELECT * FROM WORKING_TIME";
    // The table name array tells the tracker which writes invalidate this LiveData, and false runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"WORKING_TIME"}, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Column positions are resolved by name on each run, and getColumnIndexOrThrow fails
            // the query if an expected column is absent.
            final int _columnIndexOfWorkingTimeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workingTimeId");
            final int _columnIndexOfSlot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slot");
            final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
            final int _columnIndexOfIs24x7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is24x7");
            final int _columnIndexOfOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offset");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final List<WorkingTime> _result = new ArrayList<WorkingTime>();
            while (_stmt.step()) {
              final WorkingTime _item;
              final int _tmpWorkingTimeId;
              // Integer columns are read as long and narrowed with (int), which keeps the low 32
              // bits; a NULL cell reads as 0.
              _tmpWorkingTimeId = (int) (_stmt.getLong(_columnIndexOfWorkingTimeId));
              final String _tmpSlot;
              if (_stmt.isNull(_columnIndexOfSlot)) {
                _tmpSlot = null;
              } else {
                _tmpSlot = _stmt.getText(_columnIndexOfSlot);
              }
              final String _tmpTimeZone;
              if (_stmt.isNull(_columnIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final long _tmpStartTime;
              _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime);
              final int _tmpIs24x7;
              _tmpIs24x7 = (int) (_stmt.getLong(_columnIndexOfIs24x7));
              final int _tmpOffset;
              _tmpOffset = (int) (_stmt.getLong(_columnIndexOfOffset));
              // The constructor takes every column except id, so id is read separately and applied
              // with setId.
              _item = new WorkingTime(_tmpWorkingTimeId,_tmpSlot,_tmpTimeZone,_tmpName,_tmpStartTime,_tmpEndTime,_tmpIs24x7,_tmpOffset);
              final int _tmpId;
              _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally releases the statement even when mapping a row throws.
            _stmt.close();
          }
        });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM WORKING_TIME";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE, and null satisfies the lambda's return type because the
        // method is void.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no type converters have to be registered for this DAO.
    return Collections.emptyList();
  }
}

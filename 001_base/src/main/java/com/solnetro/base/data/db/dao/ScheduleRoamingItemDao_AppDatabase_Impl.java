/*
 * Reads and writes rows of the schedule_roaming_item table, each holding year, month, day, hour,
 * minute, a millisecond value and a uri under a Long id. Three statement adapters, built once in
 * the constructor over the shared RoomDatabase, bind entity fields in column order for insert,
 * delete and update. Each write then runs through DBUtil.performBlocking on the calling thread.
 * Reads prepare their SQL per call, find columns by name and map each row back into an entity.
 * getAllScheduleRoamingItems wraps the same mapping in LiveData tied to the table's invalidation.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.ScheduleRoamingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleRoamingItemDao_AppDatabase_Impl implements ScheduleRoamingItemDao {
  // The database every call runs against; the blocking calls and the invalidation tracker both
  // come from it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder; insert and insertAll both go through it.
  private final EntityInsertAdapter<ScheduleRoamingItem> __insertAdapterOfScheduleRoamingItem;

  // Binds only the id and is used by delete.
  private final EntityDeleteOrUpdateAdapter<ScheduleRoamingItem> __deleteAdapterOfScheduleRoamingItem;

  // Binds all eight columns plus the id again for the WHERE clause, and is used by update.
  private final EntityDeleteOrUpdateAdapter<ScheduleRoamingItem> __updateAdapterOfScheduleRoamingItem;

  // The adapters only describe SQL and binding and touch no connection here, so construction does
  // no database work.
  public ScheduleRoamingItemDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfScheduleRoamingItem = new EntityInsertAdapter<ScheduleRoamingItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an insert whose id already exists overwrites that row instead of
        // failing. Bind order must match this column list, so any column change needs matching
        // edits to both.
        return "INSERT OR REPLACE INTO `schedule_roaming_item` (`id`,`year`,`month`,`day`,`hour`,`minute`,`millisecond`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this with each entity before its statement runs, so insertAll uses the
      // same binder for every element.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ScheduleRoamingItem entity) {
        // A null id is bound as NULL rather than skipped, so every later parameter keeps its fixed
        // position.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // The int fields widen to long without loss, so a minute of 59 is stored as 59; the
        // readers narrow them back to int.
        statement.bindLong(2, entity.getYear());
        statement.bindLong(3, entity.getMonth());
        statement.bindLong(4, entity.getDay());
        statement.bindLong(5, entity.getHour());
        statement.bindLong(6, entity.getMinute());
        statement.bindLong(7, entity.getMillisecond());
        // A null uri is stored as SQL NULL, and the readers below turn NULL back into a Java null.
        if (entity.getUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUri());
        }
      }
    };
    this.__deleteAdapterOfScheduleRoamingItem = new EntityDeleteOrUpdateAdapter<ScheduleRoamingItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, which matches no row, so deleting an unsaved item removes nothing
        // and returns 0.
        return "DELETE FROM `schedule_roaming_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ScheduleRoamingItem entity) {
        // Only the id is bound because the WHERE clause names no other column, so the entity's
        // other fields do not affect which row goes.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfScheduleRoamingItem = new EntityDeleteOrUpdateAdapter<ScheduleRoamingItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 9 repeats the id for the WHERE clause, so this can never move a row to a new
        // id. With a null id, `id = NULL` matches nothing and the update returns 0. OR ABORT makes
        // a constraint failure throw and undo only this statement.
        return "UPDATE OR ABORT `schedule_roaming_item` SET `id` = ?,`year` = ?,`month` = ?,`day` = ?,`hour` = ?,`minute` = ?,`millisecond` = ?,`uri` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ScheduleRoamingItem entity) {
        // Positions 1 to 8 follow the SET list in the same order as the insert binder, so both
        // must change together with the columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getYear());
        statement.bindLong(3, entity.getMonth());
        statement.bindLong(4, entity.getDay());
        statement.bindLong(5, entity.getHour());
        statement.bindLong(6, entity.getMinute());
        statement.bindLong(7, entity.getMillisecond());
        if (entity.getUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUri());
        }
        // Position 9 takes the same id as position 1, read again from the entity.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
  }

  // Returns the row id that the insert adapter reports for the new or replacing row.
  @Override
  public long insert(final ScheduleRoamingItem rates) {
    // Writes run blocking, not read-only and inside a transaction. A failure inside the block
    // therefore leaves no partial change. Do not call this on the main thread.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfScheduleRoamingItem.insertAndReturnId(_connection, rates);
    });
  }

  @Override
  public List<Long> insertAll(final List<ScheduleRoamingItem> rates) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Returns one row id per entity, in input order; an empty list yields an empty list. The
      // whole batch shares one transaction, so one failure stores none.
      return this.__insertAdapterOfScheduleRoamingItem.insertAndReturnIdsList(_connection, rates);
    });
  }

  @Override
  public int delete(final ScheduleRoamingItem rates) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // The count is the number of rows matched by id, 0 when none match.
      _result += this.__deleteAdapterOfScheduleRoamingItem.handle(_connection, rates);
      return _result;
    });
  }

  // Returns how many rows the UPDATE changed, so 0 tells the caller that no row had this id.
  @Override
  public int update(final ScheduleRoamingItem rates) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The adapter's count is added to zero, so the value returned is exactly what handle reports
      // for this one entity.
      int _result = 0;
      _result += this.__updateAdapterOfScheduleRoamingItem.handle(_connection, rates);
      return _result;
    });
  }

  // Blocks the calling thread until every row has been read.
  @Override
  public List<ScheduleRoamingItem> getAll() {
    // The statement is prepared fresh on every call and closed in the finally block, so nothing is
    // held between calls.
    final String _sql = "SELECT * FROM schedule_roaming_item";
    // A read-only query with no transaction; each call sees the table as it is at that moment.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, not by position, so column order in the table does not
        // matter. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minute");
        final int _columnIndexOfMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "millisecond");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        // An empty table yields an empty list, never null.
        final List<ScheduleRoamingItem> _result = new ArrayList<ScheduleRoamingItem>();
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final ScheduleRoamingItem _item;
          final long _tmpMillisecond;
          // The millisecond value stays a long from end to end, unlike the five fields below, so
          // values beyond the int range survive a round trip.
          _tmpMillisecond = _stmt.getLong(_columnIndexOfMillisecond);
          // The millisecond value goes through the constructor and the other fields through
          // setters. It must therefore be read before the object exists.
          _item = new ScheduleRoamingItem(_tmpMillisecond);
          final Long _tmpId;
          // isNull is checked first because getLong on a NULL column gives 0, which could not be
          // told apart from a stored id of 0.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final int _tmpYear;
          // The column is read as long and narrowed to int, keeping only the low 32 bits. A stored
          // 4294967297 comes back as 1. The same holds for month, day, hour and minute.
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          _item.setYear(_tmpYear);
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          // Month is kept as the same int the entity holds, with no offset added or removed here,
          // so a stored 0 reads back as 0.
          _item.setMonth(_tmpMonth);
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          _item.setDay(_tmpDay);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          _item.setHour(_tmpHour);
          final int _tmpMinute;
          _tmpMinute = (int) (_stmt.getLong(_columnIndexOfMinute));
          _item.setMinute(_tmpMinute);
          final String _tmpUri;
          // The same null check applies to uri, so a NULL column gives a null field.
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _item.setUri(_tmpUri);
          // Rows are appended in the order SQLite returns them; with no ORDER BY, that order is
          // not guaranteed.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block runs even when a column lookup throws, so the statement is closed on
        // every path.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ScheduleRoamingItem>> getAllScheduleRoamingItems() {
    // This is the same SELECT as getAll, but nothing runs here; the query executes only while the
    // LiveData has active observers. The false flag keeps each re-query outside a transaction.
    final String _sql = "SELECT * FROM schedule_roaming_item";
    // The query re-runs whenever the schedule_roaming_item table is invalidated by a write,
    // pushing a fresh list to observers. A table named in the query but missing from this array
    // would not trigger updates.
    return __db.getInvalidationTracker().createLiveData(new String[] {"schedule_roaming_item"}, false, (_connection) -> {
      // The row mapping below mirrors getAll line for line, so a column change has to be made in
      // all three readers.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minute");
        final int _columnIndexOfMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "millisecond");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final List<ScheduleRoamingItem> _result = new ArrayList<ScheduleRoamingItem>();
        while (_stmt.step()) {
          final ScheduleRoamingItem _item;
          final long _tmpMillisecond;
          _tmpMillisecond = _stmt.getLong(_columnIndexOfMillisecond);
          _item = new ScheduleRoamingItem(_tmpMillisecond);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final int _tmpYear;
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          _item.setYear(_tmpYear);
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          _item.setMonth(_tmpMonth);
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          _item.setDay(_tmpDay);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          _item.setHour(_tmpHour);
          final int _tmpMinute;
          _tmpMinute = (int) (_stmt.getLong(_columnIndexOfMinute));
          _item.setMinute(_tmpMinute);
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _item.setUri(_tmpUri);
          _result.add(_item);
        }
        // Every re-query builds a new list object, so observers never receive a list that is later
        // changed in place.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ScheduleRoamingItem getParticularItem(final Long id) {
    // With a null id, `id = NULL` matches no row, so the result is null rather than an exception.
    final String _sql = "SELECT * FROM schedule_roaming_item where id =?";
    // Read-only and outside a transaction, like getAll; the value of the lambda becomes the
    // method's result.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter positions start at 1, matching the single ? in the SQL.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minute");
        final int _columnIndexOfMillisecond = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "millisecond");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        // _result is final and set on both branches, so the method returns either one fully mapped
        // row or null.
        final ScheduleRoamingItem _result;
        // Only the first row is read; any further matches are ignored. No row yields null.
        if (_stmt.step()) {
          final long _tmpMillisecond;
          _tmpMillisecond = _stmt.getLong(_columnIndexOfMillisecond);
          _result = new ScheduleRoamingItem(_tmpMillisecond);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final int _tmpYear;
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          _result.setYear(_tmpYear);
          final int _tmpMonth;
          _tmpMonth = (int) (_stmt.getLong(_columnIndexOfMonth));
          _result.setMonth(_tmpMonth);
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          _result.setDay(_tmpDay);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          _result.setHour(_tmpHour);
          final int _tmpMinute;
          _tmpMinute = (int) (_stmt.getLong(_columnIndexOfMinute));
          _result.setMinute(_tmpMinute);
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _result.setUri(_tmpUri);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllRates(final Long timeInMill) {
    // Deletes every row at or before the given cutoff, inclusive. A null cutoff binds NULL,
    // `millisecond <= NULL` is never true, and nothing is deleted. The deleted count is not
    // reported.
    final String _sql = "DELETE FROM schedule_roaming_item where millisecond <= ?";
    // Runs as a write inside a transaction, so an exception while stepping leaves the table
    // unchanged.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The Long cutoff is unboxed for bindLong only when it is non-null, so a null cutoff never
        // throws here.
        if (timeInMill == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, timeInMill);
        }
        // A single step executes the DELETE; the block returns null because the method returns
        // nothing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllScheduleRoamingItems() {
    // Removes every row with no condition and returns how many went, so an empty table gives 0.
    final String _sql = "DELETE FROM schedule_roaming_item";
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step runs the DELETE once and returns false because a DELETE yields no rows; that value
        // is ignored.
        _stmt.step();
        // The count is taken from the connection right after the step. Another statement on this
        // connection in between would change the number returned.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, Long or String, so no type converters are needed.
    return Collections.emptyList();
  }
}

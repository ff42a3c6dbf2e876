/*
 * Keeps BurnTimer rows in the burn_timers table of whichever RoomDatabase the constructor
 * receives, with the same queries and row mapping as the other BurnTimerDao implementation. The
 * constructor creates the insert, delete and update adapters once. Those writes then run through
 * DBUtil.performBlocking inside a transaction, while the getters build their own SELECT and read
 * without one. The target text is the only column used to find a row. The two LiveData getters
 * rerun their query whenever burn_timers is invalidated.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.burn.BurnTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BurnTimerDao_BackUpDatabase_Impl implements BurnTimerDao {
  // Database every method works against; writes, reads and LiveData invalidation all go through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BurnTimer> __insertAdapterOfBurnTimer;

  private final EntityDeleteOrUpdateAdapter<BurnTimer> __deleteAdapterOfBurnTimer;

  private final EntityDeleteOrUpdateAdapter<BurnTimer> __updateAdapterOfBurnTimer;

  public BurnTimerDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBurnTimer = new EntityInsertAdapter<BurnTimer>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If the new row clashes with a unique or primary key already present, SQLite removes the
        // old row and stores this one instead of failing.
        return "INSERT OR REPLACE INTO `burn_timers` (`target`,`burn_timer_selection_index`,`burn_time_millis`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnTimer entity) {
        // A null target is written as SQL NULL; positions 1 to 3 follow the column order in the
        // INSERT.
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
        statement.bindLong(2, entity.burnTimerSelectionIndex);
        statement.bindLong(3, entity.burnTimeMillis);
      }
    };
    this.__deleteAdapterOfBurnTimer = new EntityDeleteOrUpdateAdapter<BurnTimer>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is chosen by target alone, so the other fields of the entity do not matter. A
        // null target never satisfies `= NULL`, so no row is deleted.
        return "DELETE FROM `burn_timers` WHERE `target` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnTimer entity) {
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
      }
    };
    this.__updateAdapterOfBurnTimer = new EntityDeleteOrUpdateAdapter<BurnTimer>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement with an error on a constraint conflict, undoing only its
        // own changes.
        return "UPDATE OR ABORT `burn_timers` SET `target` = ?,`burn_timer_selection_index` = ?,`burn_time_millis` = ? WHERE `target` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnTimer entity) {
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
        statement.bindLong(2, entity.burnTimerSelectionIndex);
        statement.bindLong(3, entity.burnTimeMillis);
        // Position 4 binds target once more for the WHERE clause, so the row is located by its
        // existing target and the key is written back unchanged. With a null target, no row
        // matches and 0 is returned.
        if (entity.target == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.target);
        }
      }
    };
  }

  @Override
  public long insert(final BurnTimer entity) {
    // The flags mean a writable connection (false) and a transaction (true). The result is the
    // SQLite rowid of the stored row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBurnTimer.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<BurnTimer> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A single transaction covers the whole list, so an exception on a later entity also undoes
      // earlier ones. The returned ids follow the input order.
      return __insertAdapterOfBurnTimer.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final BurnTimer entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // handle reports the number of deleted rows, so 0 means no row had this target.
      _result += __deleteAdapterOfBurnTimer.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final BurnTimer entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // Number of rows rewritten; 0 when the target is absent from the table.
      _result += __updateAdapterOfBurnTimer.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<BurnTimer> getAll() {
    final String _sql = "SELECT * FROM burn_timers";
    // This is a read-only call with no transaction. The statement is released in finally even if a
    // column lookup fails.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Looking columns up by name once, before stepping, keeps the mapping correct whatever
        // order SELECT * returns.
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfBurnTimerSelectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_selection_index");
        final int _columnIndexOfBurnTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_time_millis");
        final List<BurnTimer> _result = new ArrayList<BurnTimer>();
        while (_stmt.step()) {
          final BurnTimer _item;
          _item = new BurnTimer();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _item.target = null;
          } else {
            _item.target = _stmt.getText(_columnIndexOfTarget);
          }
          // The 64-bit column is cast to int, so out-of-range values wrap; for example, 4294967298
          // becomes 2.
          _item.burnTimerSelectionIndex = (int) (_stmt.getLong(_columnIndexOfBurnTimerSelectionIndex));
          _item.burnTimeMillis = _stmt.getLong(_columnIndexOfBurnTimeMillis);
          _result.add(_item);
        }
        // No rows gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public BurnTimer getBurnTimeForTarget(final String target) {
    final String _sql = "SELECT * FROM burn_timers WHERE target=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        var _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfBurnTimerSelectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_selection_index");
        final int _columnIndexOfBurnTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_time_millis");
        final BurnTimer _result;
        // Only the first row is mapped. The method returns null when no row matches, which is
        // always the case for a null target.
        if (_stmt.step()) {
          _result = new BurnTimer();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _result.target = null;
          } else {
            _result.target = _stmt.getText(_columnIndexOfTarget);
          }
          _result.burnTimerSelectionIndex = (int) (_stmt.getLong(_columnIndexOfBurnTimerSelectionIndex));
          _result.burnTimeMillis = _stmt.getLong(_columnIndexOfBurnTimeMillis);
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
  public LiveData<BurnTimer> getBurnTimeLive(final String target) {
    final String _sql = "SELECT * FROM burn_timers WHERE target=?";
    // The LiveData runs this query when it becomes active and reruns it whenever a write
    // invalidates burn_timers; false means it runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"burn_timers"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        var _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfBurnTimerSelectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_selection_index");
        final int _columnIndexOfBurnTimeMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_time_millis");
        final BurnTimer _result;
        if (_stmt.step()) {
          _result = new BurnTimer();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _result.target = null;
          } else {
            _result.target = _stmt.getText(_columnIndexOfTarget);
          }
          _result.burnTimerSelectionIndex = (int) (_stmt.getLong(_columnIndexOfBurnTimerSelectionIndex));
          _result.burnTimeMillis = _stmt.getLong(_columnIndexOfBurnTimeMillis);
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
  public LiveData<Boolean> isBurnTimeAlreadyExistsForTarget(final String target) {
    final String _sql = "SELECT COUNT(*) FROM burn_timers WHERE target=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"burn_timers"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        var _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final Boolean _result;
        // COUNT(*) always produces one row, so step succeeds. A count of 0 gives false and any
        // positive count, such as 1 or 5, gives true.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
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
  public void deleteBurnTimerForTargetIfExists(final String target) {
    final String _sql = "DELETE FROM burn_timers WHERE target=?";
    // This is a write in a transaction. Deleting a target that has no row raises no error and
    // changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        var _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        // Stepping once runs the DELETE. The lambda returns null because the block has to produce
        // a value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no type converters are needed: the columns map straight to text
    // and integer fields.
    return Collections.emptyList();
  }
}

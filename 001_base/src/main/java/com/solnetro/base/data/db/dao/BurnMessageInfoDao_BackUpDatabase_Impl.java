/*
 * Implements BurnMessageInfoDao on Room for the burn_message_info table, where rows are located by
 * their number column or, in one delete, by callerId. The constructor builds three statement
 * adapters once: insert-or-replace, delete by number and update by number. The insert, insertAll,
 * delete and update methods each just run the matching adapter. Every other method prepares its
 * own SQL, binds a text or null argument, steps the statement and closes it in finally. All work
 * except getAllBurnMessageInfoCursor goes through DBUtil.performBlocking on the held RoomDatabase:
 * writes run inside a transaction, and reads are marked read-only without one.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.burn.BurnMessageInfo;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BurnMessageInfoDao_BackUpDatabase_Impl implements BurnMessageInfoDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; when a new row conflicts with an existing one,
  // SQLite's OR REPLACE removes the old row and writes the new one instead of failing.
  private final EntityInsertAdapter<BurnMessageInfo> __insertAdapterOfBurnMessageInfo;

  // Matches on number alone, so every row whose number equals entity.number is removed, whatever
  // its other fields hold.
  private final EntityDeleteOrUpdateAdapter<BurnMessageInfo> __deleteAdapterOfBurnMessageInfo;

  // Binds number twice, into the SET list and into the WHERE clause, so the row is found by
  // entity.number and that same value is written back; an update never changes a row's number.
  private final EntityDeleteOrUpdateAdapter<BurnMessageInfo> __updateAdapterOfBurnMessageInfo;

  public BurnMessageInfoDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBurnMessageInfo = new EntityInsertAdapter<BurnMessageInfo>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `burn_message_info` (`callerId`,`number`,`entry_type`,`burn_entry_time`,`burn_time`,`burn_timer_index`,`messagetype`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnMessageInfo entity) {
        // Placeholders are 1-based and follow the column order in the INSERT text; only callerId
        // and number are checked for null, and the numeric fields are always bound as integers.
        if (entity.callerId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        statement.bindLong(3, entity.entryType);
        statement.bindLong(4, entity.burnEntryTime);
        statement.bindLong(5, entity.burnTime);
        statement.bindLong(6, entity.burnTimeIndex);
        statement.bindLong(7, entity.messageType);
      }
    };
    this.__deleteAdapterOfBurnMessageInfo = new EntityDeleteOrUpdateAdapter<BurnMessageInfo>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `burn_message_info` WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnMessageInfo entity) {
        // A null number binds SQL NULL, and number = NULL is never true in SQL, so such an entity
        // deletes nothing and handle returns 0.
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
      }
    };
    this.__updateAdapterOfBurnMessageInfo = new EntityDeleteOrUpdateAdapter<BurnMessageInfo>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `burn_message_info` SET `callerId` = ?,`number` = ?,`entry_type` = ?,`burn_entry_time` = ?,`burn_time` = ?,`burn_timer_index` = ?,`messagetype` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BurnMessageInfo entity) {
        if (entity.callerId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        statement.bindLong(3, entity.entryType);
        statement.bindLong(4, entity.burnEntryTime);
        statement.bindLong(5, entity.burnTime);
        statement.bindLong(6, entity.burnTimeIndex);
        statement.bindLong(7, entity.messageType);
        if (entity.number == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.number);
        }
      }
    };
  }

  @Override
  public long insert(final BurnMessageInfo entity) {
    // The flags run the write with read-only off and inside a transaction; the result is the rowid
    // that insertAndReturnId reports for the new row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBurnMessageInfo.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<BurnMessageInfo> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one id per entity in list order, and all rows are written within the single
      // transaction of this block.
      return __insertAdapterOfBurnMessageInfo.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final BurnMessageInfo entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The total is the number of rows the DELETE affected: for example 2 if two rows shared the
      // number, or 0 if none matched.
      int _total = 0;
      _total += __deleteAdapterOfBurnMessageInfo.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public int update(final BurnMessageInfo entity) {
    // A result of 0 means no row had entity.number; with OR ABORT, a constraint failure aborts the
    // statement and throws instead of being skipped.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfBurnMessageInfo.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public Cursor getAllBurnMessageInfoCursor() {
    // Unlike the other reads, this runs directly on __db without performBlocking and hands the
    // open Cursor to the caller, who must close it; SQLite table names ignore case, so
    // BURN_MESSAGE_INFO is burn_message_info.
    final String _sql = "SELECT * FROM BURN_MESSAGE_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public int getBurnTimerIndex(final String number) {
    final String _sql = "SELECT burn_timer_index FROM BURN_MESSAGE_INFO WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null number binds NULL, which matches no row, so the method then returns 0.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _result;
        // When no row matches, the method returns 0, the same as a stored index of 0, so callers
        // cannot tell the two apart; with several matches only the first row read is used.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isBurnTimeEntryAvailable(final String number) {
    final String _sql = "SELECT COUNT(*) FROM BURN_MESSAGE_INFO WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final boolean _result;
        // COUNT(*) always yields exactly one row, so step() is true here and the count, such as 0
        // or 3, is turned into the boolean by RoomBoolIntConverter.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells Room that no extra type converter classes need to be supplied for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<BurnMessageInfo> getAll() {
    final String _sql = "SELECT * FROM BURN_MESSAGE_INFO";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
        // throws if any of these columns is missing from the result.
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerId");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfEntryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_type");
        final int _columnIndexOfBurnEntryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_entry_time");
        final int _columnIndexOfBurnTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_time");
        final int _columnIndexOfBurnTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_index");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messagetype");
        final List<BurnMessageInfo> _result = new ArrayList<BurnMessageInfo>();
        while (_stmt.step()) {
          final BurnMessageInfo _item;
          _item = new BurnMessageInfo();
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          // Only burn_entry_time is kept as a long; the other integer columns are cast to int,
          // which keeps only the low 32 bits of the stored value.
          _item.entryType = (int) (_stmt.getLong(_columnIndexOfEntryType));
          _item.burnEntryTime = _stmt.getLong(_columnIndexOfBurnEntryTime);
          _item.burnTime = (int) (_stmt.getLong(_columnIndexOfBurnTime));
          _item.burnTimeIndex = (int) (_stmt.getLong(_columnIndexOfBurnTimeIndex));
          _item.messageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBurnMessageEntryByCallerId(final String callerId) {
    // SQLite matches column names case-insensitively, so callerid refers to the callerId column;
    // every row with that callerId is removed, whatever its number.
    final String _sql = "DELETE FROM BURN_MESSAGE_INFO WHERE callerid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        // step() executes the DELETE; the block returns null because this method reports no row
        // count.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBurnMessageEntryByNumber(final String number) {
    // Has the same effect as delete(entity) but takes the number directly and returns nothing; a
    // null number removes no rows.
    final String _sql = "DELETE FROM BURN_MESSAGE_INFO WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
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
    });
  }
}

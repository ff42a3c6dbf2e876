/*
 * Implements BurnMessageInfoDao over Room, reading and writing rows of the burn_message_info
 * table. The constructor builds three reusable adapters that hold the SQL and parameter bindings
 * for insert-or-replace, delete and update. The BaseDao methods hand those adapters to
 * DBUtil.performBlocking, which runs each write on a writable connection inside a transaction. The
 * custom queries prepare their own statement, bind a number or caller id, step through the rows
 * and close the statement in a finally block. The cursor query is the one read that runs outside
 * performBlocking.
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
public final class BurnMessageInfoDao_AppDatabase_Impl implements BurnMessageInfoDao {
  private final RoomDatabase __db;

  // Binds all seven columns in table order. With INSERT OR REPLACE, a row that collides on a
  // unique key is removed and the new row is written, so the insert does not fail.
  private final EntityInsertAdapter<BurnMessageInfo> __insertAdapterOfBurnMessageInfo;

  // Matches rows on number alone, so deleting an entity removes the row with that number whatever
  // its other fields hold.
  private final EntityDeleteOrUpdateAdapter<BurnMessageInfo> __deleteAdapterOfBurnMessageInfo;

  // Rewrites every column of the row whose number equals the entity's number. OR ABORT makes a
  // constraint violation fail the statement.
  private final EntityDeleteOrUpdateAdapter<BurnMessageInfo> __updateAdapterOfBurnMessageInfo;

  public BurnMessageInfoDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBurnMessageInfo = new EntityInsertAdapter<BurnMessageInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `burn_message_info` (`callerId`,`number`,`entry_type`,`burn_entry_time`,`burn_time`,`burn_timer_index`,`messagetype`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final BurnMessageInfo entity) {
        // Nullable strings are bound as SQL NULL. The int and long fields below are bound as
        // integers with no null check.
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
        // Parameter positions 3 to 7 follow the column order in the INSERT text; reordering one
        // without the other stores values in the wrong columns.
        statement.bindLong(3, entity.entryType);
        statement.bindLong(4, entity.burnEntryTime);
        statement.bindLong(5, entity.burnTime);
        statement.bindLong(6, entity.burnTimeIndex);
        statement.bindLong(7, entity.messageType);
      }
    };
    this.__deleteAdapterOfBurnMessageInfo = new EntityDeleteOrUpdateAdapter<BurnMessageInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `burn_message_info` WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final BurnMessageInfo entity) {
        // A null number binds NULL, and number = NULL is never true in SQL, so nothing is deleted.
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
      }
    };
    this.__updateAdapterOfBurnMessageInfo = new EntityDeleteOrUpdateAdapter<BurnMessageInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `burn_message_info` SET `callerId` = ?,`number` = ?,`entry_type` = ?,`burn_entry_time` = ?,`burn_time` = ?,`burn_timer_index` = ?,`messagetype` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final BurnMessageInfo entity) {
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
        // Position 8 is the WHERE key and gets the same number as position 2. An update therefore
        // only changes the row already holding that number and can never move it to a different
        // number.
        if (entity.number == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.number);
        }
      }
    };
  }

  @Override
  public long insert(final BurnMessageInfo entry) {
    // Runs writable (read-only false) inside a transaction (true) and returns the row id produced
    // by the insert.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBurnMessageInfo.insertAndReturnId(_connection, entry);
    });
  }

  @Override
  public List<Long> insertAll(final List<BurnMessageInfo> entries) {
    // All entries go in within one transaction, and the returned list holds one id per entry.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBurnMessageInfo.insertAndReturnIdsList(_connection, entries);
    });
  }

  @Override
  public int delete(final BurnMessageInfo entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Sum of the rows the adapter affected, which is 0 when no row has the entity's number.
      int _result = 0;
      _result += __deleteAdapterOfBurnMessageInfo.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final BurnMessageInfo entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns 0 when no row has the entity's number, so nothing is inserted in that case.
      _result += __updateAdapterOfBurnMessageInfo.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public Cursor getAllBurnMessageInfoCursor() {
    // Unlike the other reads, this runs __db.query directly and hands the open Cursor to the
    // caller, who is responsible for closing it. SQLite matches the upper-case table name
    // case-insensitively.
    final String _sql = "SELECT * FROM BURN_MESSAGE_INFO";
    // Declares zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public int getBurnTimerIndex(final String number) {
    final String _sql = "SELECT burn_timer_index FROM BURN_MESSAGE_INFO WHERE number=?";
    // Read-only connection, with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _result;
        // Only the first matching row is read. With no match the result is 0, so an unknown number
        // and a stored index of 0 both return 0.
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
        // COUNT(*) always yields exactly one row, so step() succeeds and the count, such as 0 or
        // 1, is passed to RoomBoolIntConverter.toBoolean.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BurnMessageInfo> getAll() {
    final String _sql = "SELECT * FROM BURN_MESSAGE_INFO";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each index is looked up once by column name before the loop. getColumnIndexOrThrow
        // throws if any of these columns is absent from the result.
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
          // entry_type, burn_time, burn_timer_index and messagetype are cast from long to int,
          // which keeps only the low 32 bits of larger values. burn_entry_time stays a long.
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
    // SQLite compares column names case-insensitively, so callerid here matches the callerId
    // column. A null caller id matches nothing.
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
        // One step runs the DELETE. The lambda returns null only to give performBlocking a result,
        // and the count of deleted rows is not passed back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBurnMessageEntryByNumber(final String number) {
    // Same effect as the delete adapter, but it takes a bare number, so callers need no entity. A
    // null number removes nothing.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied for this DAO, because RoomBoolIntConverter is called
    // statically.
    return Collections.emptyList();
  }
}

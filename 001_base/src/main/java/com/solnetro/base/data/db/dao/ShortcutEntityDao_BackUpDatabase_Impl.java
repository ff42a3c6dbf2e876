/*
 * Gives blocking access to the shortcut_entity table. Writes go through three statement adapters
 * that the constructor builds once and keeps. Each query method prepares its own statement, binds
 * one text argument or SQL NULL, steps it and closes it. Every call runs inside
 * DBUtil.performBlocking on the shared RoomDatabase, which supplies the connection. Writes run as
 * read-write inside a transaction, and reads run read-only outside one. Lookups work on group_id,
 * number or shortcut_id, and each column offers some of three forms: fetch the first matching row,
 * test whether any row matches, or delete the matching rows.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.ShortcutEntity;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.Collections;
import java.util.List;

/**
 * Maps ShortcutEntity to the shortcut_entity table, whose three text columns group_id, number and
 * shortcut_id may each be null. Every method blocks the calling thread until the database work
 * finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutEntityDao_BackUpDatabase_Impl implements ShortcutEntityDao {
  // Shared by every method as the source of connections. The adapters below hold no connection of
  // their own and are handed one on each call.
  private final RoomDatabase __db;

  // Reused by both insert and insertAll. Its SQL comes from createQuery, and bind fills the three
  // slots again for each entity.
  private final EntityInsertAdapter<ShortcutEntity> __insertAdapterOfShortcutEntity;

  // Used only by delete. It matches on shortcut_id alone, so the group_id and number of the passed
  // entity play no part in which row goes.
  private final EntityDeleteOrUpdateAdapter<ShortcutEntity> __deleteAdapterOfShortcutEntity;

  // Used only by update. It binds four slots, and the last one is the key in the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<ShortcutEntity> __updateAdapterOfShortcutEntity;

  // The constructor body only stores the database and creates the adapter objects. It issues no
  // query itself.
  public ShortcutEntityDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfShortcutEntity = new EntityInsertAdapter<ShortcutEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that collides with an existing one on a unique constraint is deleted and this row
        // takes its place, rather than the insert failing. insert therefore returns the new rowid
        // even when it overwrote a row.
        return "INSERT OR REPLACE INTO `shortcut_entity` (`group_id`,`number`,`shortcut_id`) VALUES (?,?,?)";
      }

      // Slots follow the column order in createQuery: 1 is group_id, 2 is number and 3 is
      // shortcut_id. A null getter binds SQL NULL instead of text, so null fields are stored as
      // NULL rather than failing at bind time.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ShortcutEntity entity) {
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGroupId());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNumber());
        }
        if (entity.getShortcutId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortcutId());
        }
      }
    };
    // Removes rows by key only. For an entity with shortcut_id s1, every row whose shortcut_id is
    // s1 is removed, whatever its group_id or number holds.
    this.__deleteAdapterOfShortcutEntity = new EntityDeleteOrUpdateAdapter<ShortcutEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `shortcut_entity` WHERE `shortcut_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ShortcutEntity entity) {
        // A null shortcut_id binds NULL, and the = comparison never matches NULL, so such an
        // entity deletes nothing.
        if (entity.getShortcutId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getShortcutId());
        }
      }
    };
    // Rewrites all three columns of the rows whose shortcut_id equals the entity's. Under OR
    // ABORT, a constraint violation stops this statement, undoes its changes and reaches the
    // caller as an exception.
    this.__updateAdapterOfShortcutEntity = new EntityDeleteOrUpdateAdapter<ShortcutEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by its current shortcut_id, and slot 3 sets that column from the same
        // getter, so update can never change an entity's shortcut_id. Changing the key needs a
        // delete followed by an insert.
        return "UPDATE OR ABORT `shortcut_entity` SET `group_id` = ?,`number` = ?,`shortcut_id` = ? WHERE `shortcut_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final ShortcutEntity entity) {
        // Slots 1 to 3 are bound exactly as in the insert adapter. A null group_id or number
        // therefore overwrites the stored value with NULL instead of keeping the old one.
        if (entity.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGroupId());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNumber());
        }
        if (entity.getShortcutId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortcutId());
        }
        // Slot 4 feeds the WHERE clause. A null shortcut_id compares with = and so matches no row,
        // and update then returns 0.
        if (entity.getShortcutId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getShortcutId());
        }
      }
    };
  }

  // Returns the rowid of the written row as a long. If the insert throws, performBlocking rolls
  // the transaction back and the exception propagates to the caller.
  @Override
  public long insert(final ShortcutEntity entity) {
    // The flags are read-only = false and in-transaction = true. Every write path in this class
    // uses the same pair, so each call commits or rolls back as a whole.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfShortcutEntity.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<ShortcutEntity> entities) {
    // All entities go in one transaction. The ids come back in list order, and a failure on any
    // element rolls back the whole list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfShortcutEntity.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final ShortcutEntity entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The accumulator starts at zero and adds a single handle result, so the method returns
      // exactly what handle reports for this one entity.
      int _result = 0;
      // handle returns the number of rows removed, which is 0 when no row has this shortcut_id.
      _result += __deleteAdapterOfShortcutEntity.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final ShortcutEntity entity) {
    // Runs as a write inside a transaction. An abort from UPDATE OR ABORT therefore rolls back and
    // surfaces as an exception rather than as a count.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns the number of rows changed. 0 means no stored row had this shortcut_id.
      _result += __updateAdapterOfShortcutEntity.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public ShortcutEntity getShortcutEntityByGroupId(final String groupId) {
    // select * makes the result columns depend on the table, which is why each column is looked up
    // by name below rather than by a fixed position.
    final String _sql = "select * from shortcut_entity where group_id=?";
    // Reads are read-only and run outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared anew on every call and is never cached between calls.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and group_id = NULL matches nothing, so a null groupId
        // always yields null here.
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // Column indices are resolved before stepping and throw if the table lacks a column.
        // Renaming a column in the entity must be matched here.
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
        final ShortcutEntity _result;
        // Only the first row is read. The query has no ORDER BY, so if several rows share this
        // group_id, which one comes back is not fixed. No rows gives null.
        if (_stmt.step()) {
          // A fresh entity is filled through its setters. A stored NULL becomes a null field
          // rather than an empty string, so a value written as null by insert reads back as null.
          _result = new ShortcutEntity();
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _result.setGroupId(_tmpGroupId);
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _result.setNumber(_tmpNumber);
          final String _tmpShortcutId;
          if (_stmt.isNull(_columnIndexOfShortcutId)) {
            _tmpShortcutId = null;
          } else {
            _tmpShortcutId = _stmt.getText(_columnIndexOfShortcutId);
          }
          _result.setShortcutId(_tmpShortcutId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when binding or reading throws, so each call leaves no open
        // statement behind.
        _stmt.close();
      }
    });
  }

  // Example: if two rows have group_id g1, count(*) gives 2. That value is narrowed to int and
  // passed to RoomBoolIntConverter.toBoolean, and a query with no match passes 0 instead. This
  // method does no comparison itself; the boolean comes entirely from that converter.
  @Override
  public boolean hasShortcutEntityByGroupId(final String groupId) {
    final String _sql = "select count(*) from shortcut_entity where group_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final boolean _result;
        // count(*) always returns exactly one row, with 0 when nothing matches.
        if (_stmt.step()) {
          final int _tmp;
          // Narrowing to int would wrap only if the count exceeded Integer.MAX_VALUE.
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);
        } else {
          // Reached only if step produces no row. count(*) does not do that, so this false is just
          // a fallback for the declared result.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Follows the same steps as getShortcutEntityByGroupId, with number as the filter. Only the
  // first matching row is read, and the result is null when nothing matches or when number is
  // null.
  @Override
  public ShortcutEntity getShortcutEntityByNumber(final String number) {
    final String _sql = "select * from shortcut_entity where number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
        final ShortcutEntity _result;
        if (_stmt.step()) {
          _result = new ShortcutEntity();
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _result.setGroupId(_tmpGroupId);
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _result.setNumber(_tmpNumber);
          final String _tmpShortcutId;
          if (_stmt.isNull(_columnIndexOfShortcutId)) {
            _tmpShortcutId = null;
          } else {
            _tmpShortcutId = _stmt.getText(_columnIndexOfShortcutId);
          }
          _result.setShortcutId(_tmpShortcutId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows that match on number. A null number binds NULL, which matches nothing, so the
  // count handed to the converter is 0.
  @Override
  public boolean hasShortcutEntityByNumber(final String number) {
    final String _sql = "select count(*) from shortcut_entity where number=?";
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

  // Looks up by shortcut_id, the same column that delete and update use as their key. This is the
  // read that shows which row those writes will affect.
  @Override
  public ShortcutEntity getShortcutEntityByShortcutId(final String shortcutId) {
    final String _sql = "select * from shortcut_entity where shortcut_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (shortcutId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, shortcutId);
        }
        // Uses the same name lookups as the other get methods. If any of the three columns is
        // missing, the call throws before the first step.
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
        final ShortcutEntity _result;
        if (_stmt.step()) {
          _result = new ShortcutEntity();
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _result.setGroupId(_tmpGroupId);
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _result.setNumber(_tmpNumber);
          final String _tmpShortcutId;
          if (_stmt.isNull(_columnIndexOfShortcutId)) {
            _tmpShortcutId = null;
          } else {
            _tmpShortcutId = _stmt.getText(_columnIndexOfShortcutId);
          }
          _result.setShortcutId(_tmpShortcutId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row that has this group_id in one statement inside a transaction, not only the
  // single row that getShortcutEntityByGroupId would return.
  @Override
  public void deleteShortcutEntityByGroupId(final String groupId) {
    final String _sql = "delete from shortcut_entity where group_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // The number of removed rows is not returned. Callers that need it must check with a has*
        // query first.
        _stmt.step();
        // The lambda must return a value, so it returns null. The method itself is void and
        // discards it.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes all rows that share this number. A null number deletes nothing, because = never
  // matches NULL.
  @Override
  public void deleteShortcutEntityByNumber(final String number) {
    final String _sql = "delete from shortcut_entity where number=?";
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

  // Deletes by shortcut_id like delete(entity) does, but takes the key directly and reports no
  // count.
  @Override
  public void deleteShortcutEntityByShortcutId(final String shortcutId) {
    final String _sql = "delete from shortcut_entity where shortcut_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (shortcutId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, shortcutId);
        }
        // If the step throws, the transaction opened by performBlocking is rolled back, and the
        // finally block still closes the statement.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the table in one transaction and returns how many rows were removed. An empty table
  // gives 0, and a failure rolls back so that no rows are lost.
  @Override
  public int deleteAllShortcuts() {
    final String _sql = "DELETE FROM shortcut_entity";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The plain DELETE has no WHERE clause, so all rows match, and the count read next equals
        // the table's row count before the call.
        _stmt.step();
        // Reads the change count of the most recent statement on this connection. It must stay
        // directly after step() on the same connection, or it reports another statement's rows.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // RoomBoolIntConverter is called through a static method, so no converter instance has to be
    // supplied.
    return Collections.emptyList();
  }
}

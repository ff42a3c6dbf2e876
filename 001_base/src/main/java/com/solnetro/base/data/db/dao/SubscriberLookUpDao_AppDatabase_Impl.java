/*
 * Implements SubscriberLookUpDao on a Room database table, subscriber_lookup_table, whose rows
 * pair an integer _id with a number and a lookup key. The constructor builds three statement
 * adapters once. The insert, delete and update methods pass the entity to those adapters inside
 * DBUtil.performBlocking write transactions. The query methods prepare their own SQL on the
 * connection, bind any argument, step through the results and close the statement in a finally
 * block. The Cursor method instead goes straight through RoomDatabase.query and leaves the cursor
 * open for the caller.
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
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriberLookUpDao_AppDatabase_Impl implements SubscriberLookUpDao {
  // Database that every operation runs against; each method reaches a connection through it rather
  // than holding one.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SubscriberLookUp> __insertAdapterOfSubscriberLookUp;

  private final EntityDeleteOrUpdateAdapter<SubscriberLookUp> __deleteAdapterOfSubscriberLookUp;

  private final EntityDeleteOrUpdateAdapter<SubscriberLookUp> __updateAdapterOfSubscriberLookUp;

  public SubscriberLookUpDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert; createQuery supplies the SQL and bind fills its
    // three placeholders in column order.
    this.__insertAdapterOfSubscriberLookUp = new EntityInsertAdapter<SubscriberLookUp>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an _id of 0 into NULL, so an entity whose id is still 0 is not written with
        // id 0. OR REPLACE means a row that clashes on a unique constraint is deleted and replaced
        // instead of failing.
        return "INSERT OR REPLACE INTO `subscriber_lookup_table` (`_id`,`number`,`lookup_key`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscriberLookUp entity) {
        statement.bindLong(1, entity._id);
        // Null strings need bindNull; bindText is only called with a non-null value.
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.lookUpKey == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lookUpKey);
        }
      }
    };
    // Matches by _id alone, so the number and lookup key of the passed entity do not affect which
    // row is deleted.
    this.__deleteAdapterOfSubscriberLookUp = new EntityDeleteOrUpdateAdapter<SubscriberLookUp>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `subscriber_lookup_table` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscriberLookUp entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfSubscriberLookUp = new EntityDeleteOrUpdateAdapter<SubscriberLookUp>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash roll back this statement and throw, rather than
        // replace another row.
        return "UPDATE OR ABORT `subscriber_lookup_table` SET `_id` = ?,`number` = ?,`lookup_key` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscriberLookUp entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.lookUpKey == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lookUpKey);
        }
        // Parameter 4 is the WHERE key and reuses the same _id as parameter 1, so an update never
        // moves a row to a new id.
        statement.bindLong(4, entity._id);
      }
    };
  }

  @Override
  public long insert(final SubscriberLookUp entity) {
    // The flags ask for a writable connection inside a transaction; the adapter returns the new
    // row id.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriberLookUp.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<SubscriberLookUp> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One id comes back per entity, in the same order as the input list.
      return __insertAdapterOfSubscriberLookUp.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final SubscriberLookUp entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows changed, so 0 means no row had this _id.
      _result += __deleteAdapterOfSubscriberLookUp.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final SubscriberLookUp entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Same count rule as delete: the result is 0 when no row carries the entity's _id.
      _result += __updateAdapterOfSubscriberLookUp.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<SubscriberLookUp> getAll() {
    // SQLite treats table names case-insensitively, so this upper-case name reaches the same
    // subscriber_lookup_table the adapters use.
    final String _sql = "SELECT * FROM SUBSCRIBER_LOOKUP_TABLE";
    // Read-only and outside a transaction, since nothing is written.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and throw if a column is
        // missing, so the column order of SELECT * does not matter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final List<SubscriberLookUp> _result = new ArrayList<SubscriberLookUp>();
        while (_stmt.step()) {
          final SubscriberLookUp _item;
          _item = new SubscriberLookUp();
          // The stored value is read as a long and narrowed to the entity's int field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item.lookUpKey = null;
          } else {
            _item.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkIfSubscriberLookExists(final String lookup) {
    // COUNT(*) always yields exactly one row, so step() is expected to be true and the false
    // branch is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM SUBSCRIBER_LOOKUP_TABLE WHERE lookup_key=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and lookup_key=NULL is never true, so the count is 0 for
        // a null lookup.
        if (lookup == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lookup);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // The raw count is converted, not a 0/1 flag; two matching rows pass 2 to toBoolean.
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
  public Cursor getSubscriberLookUpCursor() {
    final String _sql = "SELECT * FROM SUBSCRIBER_LOOKUP_TABLE";
    // The query has zero bind arguments and runs directly on the database rather than through
    // performBlocking. The caller must close the returned Cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public void deleteAllSubscribers() {
    final String _sql = "DELETE FROM SUBSCRIBER_LOOKUP_TABLE";
    // Runs as a write inside a transaction; the result is discarded, so the caller cannot tell how
    // many rows were removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, which produces no result rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSubscriberLookup(final String number) {
    final String _sql = "DELETE FROM SUBSCRIBER_LOOKUP_TABLE WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the lookup check, a null number matches nothing, so no rows are deleted.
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
    // No converter instances are reported as required for this DAO.
    return Collections.emptyList();
  }
}

/*
 * Provides SubscriberLookUpDao for a Room database holding subscriber_lookup_table, which stores
 * an integer _id, a number and a lookup key per row. Three adapters for insert, delete and update
 * are prepared in the constructor and held for the life of the DAO. Each write method runs its
 * adapter inside a DBUtil.performBlocking transaction. Reads prepare a statement, bind an optional
 * argument, step through the rows and always close the statement in finally.
 * getSubscriberLookUpCursor bypasses that path, querying the database directly and handing an open
 * Cursor to the caller.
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
public final class SubscriberLookUpDao_BackUpDatabase_Impl implements SubscriberLookUpDao {
  // Source of every connection used below; no method caches a connection of its own.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SubscriberLookUp> __insertAdapterOfSubscriberLookUp;

  private final EntityDeleteOrUpdateAdapter<SubscriberLookUp> __deleteAdapterOfSubscriberLookUp;

  private final EntityDeleteOrUpdateAdapter<SubscriberLookUp> __updateAdapterOfSubscriberLookUp;

  public SubscriberLookUpDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Created once per DAO; createQuery gives the statement text and bind fills placeholders 1 to
    // 3 from the entity.
    this.__insertAdapterOfSubscriberLookUp = new EntityInsertAdapter<SubscriberLookUp>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif stores NULL instead of 0 when _id is 0, so an unsaved entity does not take id 0.
        // OR REPLACE swaps out any row that violates a unique constraint rather than throwing.
        return "INSERT OR REPLACE INTO `subscriber_lookup_table` (`_id`,`number`,`lookup_key`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscriberLookUp entity) {
        statement.bindLong(1, entity._id);
        // A null field is bound with bindNull because bindText is only given real strings.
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
    // Only _id is bound, so rows are chosen by id regardless of the entity's number or lookup key.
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
        // OR ABORT stops this statement on a constraint conflict and raises an error instead of
        // overwriting a different row.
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
        // The WHERE placeholder takes the same _id written to column 1, so the row keeps its id.
        statement.bindLong(4, entity._id);
      }
    };
  }

  @Override
  public long insert(final SubscriberLookUp entity) {
    // Writable connection plus transaction; the return value is the id of the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriberLookUp.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<SubscriberLookUp> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned list holds one id per entity, matching the input order.
      return __insertAdapterOfSubscriberLookUp.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final SubscriberLookUp entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The adapter reports rows affected; 0 means nothing matched the entity's _id.
      _result += __deleteAdapterOfSubscriberLookUp.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final SubscriberLookUp entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The count is 0 when no row has the entity's _id, in which case nothing is written.
      _result += __updateAdapterOfSubscriberLookUp.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<SubscriberLookUp> getAll() {
    // Table names are case-insensitive in SQLite, so this matches the lower-case name in the
    // adapters.
    final String _sql = "SELECT * FROM SUBSCRIBER_LOOKUP_TABLE";
    // No writes happen here, so it uses a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name before iterating, and a missing column throws, so
        // SELECT * ordering is irrelevant.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final List<SubscriberLookUp> _result = new ArrayList<SubscriberLookUp>();
        while (_stmt.step()) {
          final SubscriberLookUp _item;
          _item = new SubscriberLookUp();
          // The id is fetched as a long and cast down to the int field.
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
    // An aggregate without GROUP BY returns one row even when nothing matches, so the else branch
    // only guards an empty result.
    final String _sql = "SELECT COUNT(*) FROM SUBSCRIBER_LOOKUP_TABLE WHERE lookup_key=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes lookup_key=NULL unknown for every row, giving a count of 0.
        if (lookup == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lookup);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // The full count reaches the converter; three matching keys would pass 3.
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
    // acquire is given 0 arguments; the query runs outside performBlocking, and closing the
    // returned Cursor is the caller's job.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public void deleteAllSubscribers() {
    final String _sql = "DELETE FROM SUBSCRIBER_LOOKUP_TABLE";
    // A write inside a transaction whose affected-row count is not returned to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Stepping once executes the DELETE, which returns no rows.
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
        // A null number binds NULL, which equals no stored value, so nothing is deleted.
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
    // This DAO reports that it needs no converter instances.
    return Collections.emptyList();
  }
}

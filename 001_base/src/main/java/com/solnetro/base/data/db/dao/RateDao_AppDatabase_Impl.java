/*
 * Implements RateDao over rate_table with Room. The constructor builds three statement adapters:
 * insert, delete by _id, and update by _id. Each adapter binds a Rate's _id, country, operator and
 * call_rate. Each write method runs one adapter through DBUtil.performBlocking as a writable
 * transaction. Reads either map rows into a list of Rate or return a raw Cursor. The only state is
 * the RoomDatabase passed in and the adapters, all set once in the constructor.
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

import com.solnetro.base.data.db.entities.Rate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RateDao_AppDatabase_Impl implements RateDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Rate> __insertAdapterOfRate;

  private final EntityDeleteOrUpdateAdapter<Rate> __deleteAdapterOfRate;

  private final EntityDeleteOrUpdateAdapter<Rate> __updateAdapterOfRate;

  public RateDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRate = new EntityInsertAdapter<Rate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so the id column gets NULL rather than 0. OR
        // REPLACE overwrites a row that clashes on a unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `rate_table` (`_id`,`country`,`operator`,`call_rate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Rate entity) {
        // Positions 1 to 4 follow the column list above, and a null String field is bound as NULL.
        statement.bindLong(1, entity._id);
        if (entity.country == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.country);
        }
        if (entity.operator == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.operator);
        }
        if (entity.callRate == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.callRate);
        }
      }
    };
    this.__deleteAdapterOfRate = new EntityDeleteOrUpdateAdapter<Rate>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `rate_table` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Rate entity) {
        // Only _id is bound, so the other fields are ignored and the row is matched by key alone.
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfRate = new EntityDeleteOrUpdateAdapter<Rate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found through the WHERE _id and all four columns are rewritten. OR ABORT
        // stops the statement on a constraint failure.
        return "UPDATE OR ABORT `rate_table` SET `_id` = ?,`country` = ?,`operator` = ?,`call_rate` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Rate entity) {
        statement.bindLong(1, entity._id);
        if (entity.country == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.country);
        }
        if (entity.operator == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.operator);
        }
        if (entity.callRate == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.callRate);
        }
        // Position 5 is the WHERE key and reuses entity._id, so position 1 rewrites the same key
        // rather than moving the row.
        statement.bindLong(5, entity._id);
      }
    };
  }

  @Override
  public long insert(final Rate entity) {
    // The flags mean writable and inside a transaction. insertAndReturnId yields the new row's id.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfRate.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<Rate> rates) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Ids come back in the order of rates, and the batch shares one transaction.
      return this.__insertAdapterOfRate.insertAndReturnIdsList(_connection, rates);
    });
  }

  @Override
  public int delete(final Rate item) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of changed rows, so the result is 0 when no row has this _id.
      _result += this.__deleteAdapterOfRate.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int update(final Rate item) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // A result of 0 means no row carried the entity's _id, and nothing was written.
      _result += this.__updateAdapterOfRate.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public List<Rate> getAll() {
    final String _sql = "SELECT * FROM RATE_TABLE";
    // Read-only and without a transaction, since nothing is written.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name once, before the loop. A missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfOperator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operator");
        final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
        final List<Rate> _result = new ArrayList<Rate>();
        // An empty table skips the loop and returns an empty list, not null.
        while (_stmt.step()) {
          final Rate _item;
          _item = new Rate();
          final int _tmpId;
          // The long is narrowed to int, so 2147483648 would become -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmpId;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _item.country = null;
          } else {
            _item.country = _stmt.getText(_columnIndexOfCountry);
          }
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _item.operator = null;
          } else {
            _item.operator = _stmt.getText(_columnIndexOfOperator);
          }
          if (_stmt.isNull(_columnIndexOfCallRate)) {
            _item.callRate = null;
          } else {
            _item.callRate = _stmt.getText(_columnIndexOfCallRate);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Cursor getRates() {
    final String _sql = "SELECT * FROM RATE_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query bypasses performBlocking and returns an open Cursor, which the caller must close.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public void deleteAllRates() {
    final String _sql = "DELETE FROM RATE_TABLE";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step deletes every row. The lambda returns null only because performBlocking
        // expects a value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means these Rate mappings use no type converters.
    return Collections.emptyList();
  }
}

/*
 * Provides the same `GoogleInAppPurchaseDao` behaviour, SQL and row mapping as the AppDatabase
 * variant, bound to whichever `RoomDatabase` is passed to its constructor. The constructor builds
 * reusable insert, delete and update adapters that bind entity fields to statement parameters.
 * Every write goes through `DBUtil.performBlocking` inside a transaction. Every read goes through
 * it in read-only mode without one. Each prepared statement is closed in `finally`, whether the
 * work succeeds or throws.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleInAppPurchaseDao_BackUpDatabase_Impl implements GoogleInAppPurchaseDao {
  // Supplies the connection handed to each `performBlocking` block.
  private final RoomDatabase __db;

  // Built once and shared by `insert` and `insertAll`.
  private final EntityInsertAdapter<GoogleInAppPurchaseLog> __insertAdapterOfGoogleInAppPurchaseLog;

  private final EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog> __deleteAdapterOfGoogleInAppPurchaseLog;

  private final EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog> __updateAdapterOfGoogleInAppPurchaseLog;

  public GoogleInAppPurchaseDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGoogleInAppPurchaseLog = new EntityInsertAdapter<GoogleInAppPurchaseLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An `_id` of 0 is bound through `nullif` as NULL, so 0 is never written as a key, while a
        // nonzero id such as 12 is written as 12. OR REPLACE drops any row conflicting on a unique
        // key and writes the new one.
        return "INSERT OR REPLACE INTO `googleinapppurchase` (`_id`,`amount`,`token`,`product_id`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GoogleInAppPurchaseLog entity) {
        // Binding follows the column list order. Each null string field is bound as SQL NULL
        // rather than text.
        statement.bindLong(1, entity._id);
        if (entity.amount == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.amount);
        }
        if (entity.token == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.token);
        }
        if (entity.product_id == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.product_id);
        }
        statement.bindLong(5, entity.retryCount);
      }
    };
    // Deletion keys on `_id` only, and the other fields of the passed entity are ignored.
    this.__deleteAdapterOfGoogleInAppPurchaseLog = new EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `googleinapppurchase` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GoogleInAppPurchaseLog entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfGoogleInAppPurchaseLog = new EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id fills both the SET slot and the WHERE slot, so the key itself never changes. An
        // entity whose id has no row updates 0 rows, and a constraint conflict aborts the
        // statement.
        return "UPDATE OR ABORT `googleinapppurchase` SET `_id` = ?,`amount` = ?,`token` = ?,`product_id` = ?,`retryCount` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GoogleInAppPurchaseLog entity) {
        statement.bindLong(1, entity._id);
        if (entity.amount == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.amount);
        }
        if (entity.token == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.token);
        }
        if (entity.product_id == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.product_id);
        }
        statement.bindLong(5, entity.retryCount);
        statement.bindLong(6, entity._id);
      }
    };
  }

  @Override
  public long insert(final GoogleInAppPurchaseLog entity) {
    // Runs in a write transaction and returns the id of the row written.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGoogleInAppPurchaseLog.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<GoogleInAppPurchaseLog> entities) {
    // Ids come back in the same order as `entities`. Because all rows go in within one
    // transaction, a failure partway rolls back the earlier inserts.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGoogleInAppPurchaseLog.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final GoogleInAppPurchaseLog entity) {
    // Returns how many rows were removed for this entity's id, at most one.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfGoogleInAppPurchaseLog.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final GoogleInAppPurchaseLog entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfGoogleInAppPurchaseLog.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public boolean hasGoogleInAppPurchase() {
    final String _sql = "select count(*) from GOOGLEINAPPPURCHASE";
    // Uses a read-only connection with no transaction, since nothing is written.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        // A count query returns exactly one row, so the else branch covers only a step that
        // produces nothing. The long count is cast to int and passed to `RoomBoolIntConverter`.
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
  public List<GoogleInAppPurchaseLog> getAllGoogleInAppPurchase() {
    final String _sql = "SELECT * FROM GOOGLEINAPPPURCHASE";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Resolving each column index by name before stepping means a schema without one of these
        // columns fails at once with an exception.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final List<GoogleInAppPurchaseLog> _result = new ArrayList<GoogleInAppPurchaseLog>();
        // Builds a fresh object per row, maps NULL text columns to null, and casts the integer
        // columns to int. No rows means an empty list rather than null.
        while (_stmt.step()) {
          final GoogleInAppPurchaseLog _item;
          _item = new GoogleInAppPurchaseLog();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmpId;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _item.amount = null;
          } else {
            _item.amount = _stmt.getText(_columnIndexOfAmount);
          }
          if (_stmt.isNull(_columnIndexOfToken)) {
            _item.token = null;
          } else {
            _item.token = _stmt.getText(_columnIndexOfToken);
          }
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _item.product_id = null;
          } else {
            _item.product_id = _stmt.getText(_columnIndexOfProductId);
          }
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          _item.retryCount = _tmpRetryCount;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteGoogleInAppPurchase(final String token) {
    final String _sql = "DELETE FROM GOOGLEINAPPPURCHASE WHERE token =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL for a null token makes the WHERE clause compare with NULL, which is never
        // true, so no row is removed.
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllGoogleInAppPurchases() {
    final String _sql = "DELETE FROM GOOGLEINAPPPURCHASE";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Reads the change count on the connection that just ran the delete, giving the number of
        // rows it removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Declares no converter instances that callers must provide for this class.
    return Collections.emptyList();
  }
}

/*
 * Implements `GoogleInAppPurchaseDao` against one `RoomDatabase`. The constructor builds three
 * adapters, each holding one SQL statement and the code that binds a `GoogleInAppPurchaseLog`'s
 * fields to its positional parameters. Writes run through `DBUtil.performBlocking` with read-only
 * off and a transaction on. Reads run with read-only on and no transaction. Each query method
 * prepares its statement on the connection it is handed and closes it in `finally`, so the
 * statement is released even when a step or column lookup throws.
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
public final class GoogleInAppPurchaseDao_AppDatabase_Impl implements GoogleInAppPurchaseDao {
  // Source of the connections that every method borrows through `performBlocking`.
  private final RoomDatabase __db;

  // The insert, delete and update adapters are created once in the constructor and reused for
  // every call.
  private final EntityInsertAdapter<GoogleInAppPurchaseLog> __insertAdapterOfGoogleInAppPurchaseLog;

  private final EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog> __deleteAdapterOfGoogleInAppPurchaseLog;

  private final EntityDeleteOrUpdateAdapter<GoogleInAppPurchaseLog> __updateAdapterOfGoogleInAppPurchaseLog;

  public GoogleInAppPurchaseDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGoogleInAppPurchaseLog = new EntityInsertAdapter<GoogleInAppPurchaseLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif` turns an `_id` of 0 into NULL, so 0 never reaches the table as a key: `_id` 0
        // binds NULL, while `_id` 7 binds 7. OR REPLACE removes a row that clashes on a unique key
        // before inserting the new one.
        return "INSERT OR REPLACE INTO `googleinapppurchase` (`_id`,`amount`,`token`,`product_id`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GoogleInAppPurchaseLog entity) {
        // Parameters are bound in the same order as the column list: id, amount, token,
        // product_id, retryCount. Null strings become SQL NULL.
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
    // Matches on `_id` alone, so the entity's other fields play no part in choosing the row.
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
        // `_id` is bound twice, once to SET at position 1 and once to WHERE at position 6. An
        // entity therefore rewrites only the row that already has its id, and the update changes 0
        // rows if no such row exists.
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
    // Returns the row id of the inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGoogleInAppPurchaseLog.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<GoogleInAppPurchaseLog> entities) {
    // Returns one id per entity, in list order. The batch runs in a single transaction, so an
    // exception on any entity rolls back the whole batch.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGoogleInAppPurchaseLog.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final GoogleInAppPurchaseLog entity) {
    // The result is the number of rows removed, either 0 or 1 for one id.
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
    // Read-only and outside a transaction, because it only counts rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        // `count(*)` always yields one row, so the false branch applies only if stepping returns
        // no row. The count is narrowed to an int before `RoomBoolIntConverter` maps it to a
        // boolean.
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
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here rather than returning partial rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final List<GoogleInAppPurchaseLog> _result = new ArrayList<GoogleInAppPurchaseLog>();
        // Each row becomes a new log object. Text columns keep SQL NULL as Java null, and `_id`
        // and `retryCount` are narrowed from long to int. An empty table gives an empty list.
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
        // A null token binds NULL, and `token = NULL` never matches in SQL, so a null token
        // deletes nothing.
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
        // The changed-row count is read on the same connection straight after the delete, so it
        // counts the rows this statement removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type-converter instances must be supplied to this class.
    return Collections.emptyList();
  }
}

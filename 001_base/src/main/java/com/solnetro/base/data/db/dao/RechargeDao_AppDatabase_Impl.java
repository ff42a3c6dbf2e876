/*
 * Saves, replaces, updates, deletes and lists Recharge rows in recharge_table through the
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters once.
 * Each adapter pairs an SQL string with a bind method that copies entity fields into numbered
 * parameters, and the public methods reuse these adapters. insert, insertAll, delete and update
 * all call DBUtil.performBlocking as writable calls inside a transaction. getAll runs read-only
 * without a transaction and turns each result row back into a Recharge.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.recharge.Recharge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class RechargeDao_AppDatabase_Impl implements RechargeDao {
  /**
   * Every method borrows its connection from this database through performBlocking; the adapters
   * keep no connection of their own.
   */
  private final RoomDatabase __db;
  private final EntityInsertAdapter<Recharge> __insertAdapterOfRecharge;
  private final EntityDeleteOrUpdateAdapter<Recharge> __deleteAdapterOfRecharge;
  private final EntityDeleteOrUpdateAdapter<Recharge> __updateAdapterOfRecharge;

  public RechargeDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecharge = new EntityInsertAdapter<Recharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity with no key yet is inserted
        // without one rather than with key 0; OR REPLACE overwrites a row that clashes on a key or
        // unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `recharge_table` (`_id`,`amount`,`currency_code`,`transaction_id`,`payment_method`,`status`,`refund_text`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Recharge entity) {
        // Parameter positions follow the column list: 1 is _id, 2 to 5 are the text fields, 6 is
        // status and 7 is refund_text; a null Java field is stored as SQL NULL.
        statement.bindLong(1, entity._id);
        if (entity.amount == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.amount);
        }
        if (entity.currencyCode == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.currencyCode);
        }
        if (entity.transactionId == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.transactionId);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.paymentMethod);
        }
        // status is bound without a null check, so the column always receives an integer.
        statement.bindLong(6, entity.status);
        if (entity.refundText == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.refundText);
        }
      }
    };
    this.__deleteAdapterOfRecharge = new EntityDeleteOrUpdateAdapter<Recharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on _id alone, so the entity's other fields play no part in the
        // delete.
        return "DELETE FROM `recharge_table` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Recharge entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfRecharge = new EntityDeleteOrUpdateAdapter<Recharge>() {
      @Override
      @NonNull
      protected String createQuery() {
        // _id is bound twice: position 1 rewrites the key with the same value and position 8
        // selects the row; if no row has that _id, nothing changes.
        return "UPDATE OR ABORT `recharge_table` SET `_id` = ?,`amount` = ?,`currency_code` = ?,`transaction_id` = ?,`payment_method` = ?,`status` = ?,`refund_text` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Recharge entity) {
        statement.bindLong(1, entity._id);
        if (entity.amount == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.amount);
        }
        if (entity.currencyCode == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.currencyCode);
        }
        if (entity.transactionId == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.transactionId);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.paymentMethod);
        }
        statement.bindLong(6, entity.status);
        if (entity.refundText == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.refundText);
        }
        // Because this repeats position 1, the row keeps its key, and an entity whose _id was
        // changed targets the row with the new key.
        statement.bindLong(8, entity._id);
      }
    };
  }

  @Override
  public long insert(final Recharge entity) {
    // The arguments false, true request a writable connection inside a transaction; the return
    // value is the row id of the inserted or replacing row.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfRecharge.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<Recharge> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // All entities are written in one transaction, and the list holds one row id per entity in
      // input order.
      return this.__insertAdapterOfRecharge.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final Recharge entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows removed, which is 0 when no row has the entity's _id.
      _result += this.__deleteAdapterOfRecharge.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final Recharge entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is 1 when a row with that _id was updated and 0 when none matched.
      _result += this.__updateAdapterOfRecharge.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<Recharge> getAll() {
    final String _sql = "SELECT * FROM recharge_table";
    // The arguments true, false open a read-only connection with no transaction.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop; a missing column throws
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency_code");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transaction_id");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_method");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfRefundText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refund_text");
        final List<Recharge> _result = new ArrayList<Recharge>();
        // step returns false once the rows run out, so an empty table gives an empty list.
        while (_stmt.step()) {
          final Recharge _item;
          final String _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getText(_columnIndexOfAmount);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          final String _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          // The constructor takes five values; _id and refundText are set on the object
          // afterwards, and both _id and status are narrowed from long to int.
          _item = new Recharge(_tmpAmount,_tmpCurrencyCode,_tmpTransactionId,_tmpPaymentMethod,_tmpStatus);
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfRefundText)) {
            _item.refundText = null;
          } else {
            _item.refundText = _stmt.getText(_columnIndexOfRefundText);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a lookup or a row read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps RetryEntry objects to rows of the retry table and back, implementing RetryDao against the
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters once;
 * they hold the insert, delete and update SQL and copy entity fields into positional parameters.
 * The write methods hand those adapters a connection inside a blocking write transaction. The read
 * methods and the keyed delete prepare their own SQL on each call, bind the caller id, step
 * through the result and close the statement in a finally block. Every method blocks the calling
 * thread until its database work ends.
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

import com.solnetro.base.data.db.entities.RetryEntry;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetryDao_AppDatabase_Impl implements RetryDao {
  // Every method borrows a connection from this database through DBUtil.performBlocking; the
  // adapters below hold only SQL and binding logic, never a connection.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RetryEntry> __insertAdapterOfRetryEntry;

  private final EntityDeleteOrUpdateAdapter<RetryEntry> __deleteAdapterOfRetryEntry;

  private final EntityDeleteOrUpdateAdapter<RetryEntry> __updateAdapterOfRetryEntry;

  public RetryDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the seven column names in the SQL, so a new column has to be added
    // to both at the same position. OR REPLACE means a row that clashes on a unique key is
    // replaced instead of raising an error.
    this.__insertAdapterOfRetryEntry = new EntityInsertAdapter<RetryEntry>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `retry` (`callerid`,`number`,`exact_retry_time`,`retry_time`,`retry_count`,`type`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final RetryEntry entity) {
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
        // The date converter turns exactRetryTime into a Long, and a null result is stored as SQL
        // NULL rather than zero.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.exactRetryTime);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The three int fields are widened to long and bound without a null branch, so this path
        // never writes NULL into those columns.
        statement.bindLong(4, entity.retryTime);
        statement.bindLong(5, entity.retryCount);
        statement.bindLong(6, entity.type);
        if (entity.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.id);
        }
      }
    };
    // Rows are matched by callerid alone. A null callerId binds NULL, and callerid = NULL is never
    // true in SQL, so such an entity deletes nothing.
    this.__deleteAdapterOfRetryEntry = new EntityDeleteOrUpdateAdapter<RetryEntry>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `retry` WHERE `callerid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final RetryEntry entity) {
        if (entity.callerId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.callerId);
        }
      }
    };
    // Parameters 1 to 7 carry the new values and parameter 8 is the WHERE key, both taken from
    // callerId. An update therefore rewrites the other columns of the matching row but cannot move
    // it to a new callerid. OR ABORT stops this statement with an error on a constraint violation.
    this.__updateAdapterOfRetryEntry = new EntityDeleteOrUpdateAdapter<RetryEntry>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `retry` SET `callerid` = ?,`number` = ?,`exact_retry_time` = ?,`retry_time` = ?,`retry_count` = ?,`type` = ?,`id` = ? WHERE `callerid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final RetryEntry entity) {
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
        final Long _tmp = RoomDateTypeConverter.toLong(entity.exactRetryTime);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.retryTime);
        statement.bindLong(5, entity.retryCount);
        statement.bindLong(6, entity.type);
        if (entity.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.id);
        }
        if (entity.callerId == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.callerId);
        }
      }
    };
  }

  @Override
  public long insert(final RetryEntry entity) {
    // The flags are read-only false and in-transaction true, so the insert commits as one unit.
    // The result is the SQLite row id of the inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRetryEntry.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<RetryEntry> entities) {
    // The whole list goes through one transaction, so a failure partway through rolls back every
    // entity in the list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRetryEntry.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final RetryEntry entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows the DELETE changed, so the result is 0 when no stored
      // row has this callerid.
      int _result = 0;
      _result += __deleteAdapterOfRetryEntry.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final RetryEntry entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // A result of 0 means no row had the entity's callerid, and the UPDATE inserts nothing in
      // that case.
      _result += __updateAdapterOfRetryEntry.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<RetryEntry> getAll() {
    // SQLite table names are case-insensitive, so RETRY is the same table the adapters write as
    // retry.
    final String _sql = "SELECT * FROM RETRY";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order SELECT * returns. A missing column throws here instead of
        // filling the wrong field.
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfExactRetryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exact_retry_time");
        final int _columnIndexOfRetryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retry_time");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retry_count");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<RetryEntry> _result = new ArrayList<RetryEntry>();
        // Each step advances one row. An empty table skips the loop and returns an empty list,
        // never null.
        while (_stmt.step()) {
          final RetryEntry _item;
          _item = new RetryEntry();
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
          // The NULL check comes before getLong so that a stored NULL reaches the date converter
          // as null, not as a number.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfExactRetryTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfExactRetryTime);
          }
          _item.exactRetryTime = RoomDateTypeConverter.toDate(_tmp);
          // These columns are read as long and narrowed to int. A value outside the int range
          // keeps only its low 32 bits, so 4294967297 would become 1.
          _item.retryTime = (int) (_stmt.getLong(_columnIndexOfRetryTime));
          _item.retryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          _item.type = (int) (_stmt.getLong(_columnIndexOfType));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkRetryExistsByCallerId(final String callerId) {
    // COUNT(*) always yields exactly one row, so step() succeeds for this query and the false
    // branch is not reached.
    final String _sql = "SELECT COUNT(*) FROM RETRY WHERE callerid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null callerId binds NULL, which equals nothing in SQL, so the count for null is 0.
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // The raw count, which can exceed 1 when several rows share the caller id, is passed to
          // the int-to-boolean converter instead of being compared here.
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
  public int getRetryCountByCallerId(final String callerId) {
    final String _sql = "SELECT retry_count FROM RETRY WHERE callerid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final int _result;
        // Only the first matching row is read. With no match the method returns 0, which a caller
        // cannot tell apart from a stored retry_count of 0.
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
  public int deleteRetryByCallerId(final String callerId) {
    final String _sql = "DELETE FROM RETRY WHERE callerid=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        // step() executes the DELETE. It yields no rows, so its return value is ignored.
        _stmt.step();
        // The changed-row count is read on the same connection right after the DELETE and inside
        // the same transaction, so it reports this deletion; 0 means no row matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both converters are called through static methods on their classes, so no converter instance
    // has to be supplied.
    return Collections.emptyList();
  }
}

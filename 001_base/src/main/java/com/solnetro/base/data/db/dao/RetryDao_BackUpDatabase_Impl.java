/*
 * Reads and writes the retry table through the RoomDatabase handed to the constructor. It uses the
 * same SQL, the same binding order and the same row mapping as RetryDao_AppDatabase_Impl, but
 * keeps its own adapters and its own database reference. Writes go through the prebuilt adapters
 * inside a blocking transaction. Lookups and the keyed delete prepare, bind, step and close a
 * statement on each call. Nothing is cached between calls apart from the adapters.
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
public final class RetryDao_BackUpDatabase_Impl implements RetryDao {
  // The single source of connections for this instance; no method touches any other database.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RetryEntry> __insertAdapterOfRetryEntry;

  private final EntityDeleteOrUpdateAdapter<RetryEntry> __deleteAdapterOfRetryEntry;

  private final EntityDeleteOrUpdateAdapter<RetryEntry> __updateAdapterOfRetryEntry;

  public RetryDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The seven placeholders follow the column list in the SQL, and bind fills them in that order.
    // With INSERT OR REPLACE, inserting an entry whose unique key already exists overwrites the
    // stored row.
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
        // A null from the date converter becomes SQL NULL in exact_retry_time; any other value is
        // stored as a long.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.exactRetryTime);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // retryTime, retryCount and type are primitive ints and are always bound as integers.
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
    // The key here is callerid only, so two entities with the same callerId delete the same row. A
    // null callerId matches no row, because NULL never compares equal in SQL.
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
    // callerId fills both the first SET parameter and the eighth, WHERE parameter, so the matched
    // row keeps its callerid while every other column is overwritten. A constraint violation
    // aborts the statement and raises an error.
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
        // This is the WHERE key. It must be the same value as parameter 1, or the update would
        // target a different row than the one it rewrites.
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
    // The write runs in a transaction. The returned long is the row id SQLite assigned to the row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRetryEntry.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<RetryEntry> entities) {
    // All entities are inserted in one transaction and one id is returned for each entity. If any
    // insert fails, none of the list is kept.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRetryEntry.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final RetryEntry entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The count of changed rows comes straight from the adapter: 0 when no row has the callerid.
      _result += __deleteAdapterOfRetryEntry.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final RetryEntry entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // No row is created when nothing matches; the method just returns 0.
      _result += __updateAdapterOfRetryEntry.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<RetryEntry> getAll() {
    final String _sql = "SELECT * FROM RETRY";
    // Selects run read-only and outside a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Resolving indexes by column name up front means a schema without one of these columns
        // fails immediately with an exception.
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfExactRetryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exact_retry_time");
        final int _columnIndexOfRetryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retry_time");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retry_count");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<RetryEntry> _result = new ArrayList<RetryEntry>();
        // Each row becomes a new RetryEntry. With no rows the list stays empty.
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
          final Long _tmp;
          // A stored NULL is kept as null before conversion, so it is not mistaken for the value
          // 0.
          if (_stmt.isNull(_columnIndexOfExactRetryTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfExactRetryTime);
          }
          _item.exactRetryTime = RoomDateTypeConverter.toDate(_tmp);
          // Integer columns are narrowed from long to int. Values beyond the int range wrap, for
          // example 2147483648 becomes -2147483648.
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
        // The statement is closed on both the normal and the exception path.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkRetryExistsByCallerId(final String callerId) {
    // The aggregate always returns one row, even when nothing matches, with a count of 0.
    final String _sql = "SELECT COUNT(*) FROM RETRY WHERE callerid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // For a null callerId the comparison callerid = NULL is never true, so the count is 0.
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // The conversion from count to boolean is left to RoomBoolIntConverter; a count above 1
          // from duplicate caller ids reaches it unchanged.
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
    // If several rows share the callerid, only the one SQLite returns first is used.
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
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // The absence of a row falls back to 0, the same value as a stored count of 0.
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
    // The delete runs as a write in a transaction, so the change count below is read before the
    // transaction ends.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _stmt.step();
        // The count comes from the connection after the DELETE step, so it reflects rows removed
        // by this statement; 0 means nothing matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The type converters are reached through static calls, so the list of required converter
    // classes is empty.
    return Collections.emptyList();
  }
}

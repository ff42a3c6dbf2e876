/*
 * Stores and reads LocationRequest rows in location_request_table through a RoomDatabase passed in
 * at construction. The constructor builds three statement adapters once. Each adapter pairs a
 * fixed SQL string with a bind routine that maps entity fields to positional parameters. insert,
 * insertAll, delete and update each run one adapter inside DBUtil.performBlocking. The reads and
 * the bulk delete prepare their own statement on the connection the block receives, and close it
 * in finally. Rows are matched by the number column for delete, update and expireTime, while _id
 * is only written and read as data.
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

import com.solnetro.base.data.db.entities.LocationRequest;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationRequestDao_BackUpDatabase_Impl implements LocationRequestDao {
  private final RoomDatabase __db;

  // Adapters are built once and reused for every call; they hold only SQL and bind logic, and the
  // connection is supplied per call.
  private final EntityInsertAdapter<LocationRequest> __insertAdapterOfLocationRequest;

  private final EntityDeleteOrUpdateAdapter<LocationRequest> __deleteAdapterOfLocationRequest;

  private final EntityDeleteOrUpdateAdapter<LocationRequest> __updateAdapterOfLocationRequest;

  public LocationRequestDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocationRequest = new EntityInsertAdapter<LocationRequest>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any row that conflicts on a unique or primary key and writes this one
        // in its place, so a duplicate does not fail the insert. Placeholders 1 to 3 follow the
        // column list in order.
        return "INSERT OR REPLACE INTO `location_request_table` (`_id`,`number`,`location_request_expire_time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final LocationRequest entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        // If the converter returns null, column 3 is stored as SQL NULL rather than a number.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.locationRequestExpireTime);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__deleteAdapterOfLocationRequest = new EntityDeleteOrUpdateAdapter<LocationRequest>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only number is the match key, so the rest of the entity is ignored. A null number is
        // bound as NULL, and since NULL = NULL is not true in SQL, it matches no row.
        return "DELETE FROM `location_request_table` WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final LocationRequest entity) {
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
      }
    };
    this.__updateAdapterOfLocationRequest = new EntityDeleteOrUpdateAdapter<LocationRequest>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 4 repeats number as the WHERE key, so the row is found by its number and _id
        // is overwritten from the entity. OR ABORT undoes this statement's changes on a constraint
        // conflict.
        return "UPDATE OR ABORT `location_request_table` SET `_id` = ?,`number` = ?,`location_request_expire_time` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final LocationRequest entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        final Long _tmp = RoomDateTypeConverter.toLong(entity.locationRequestExpireTime);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.number == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.number);
        }
      }
    };
  }

  @Override
  public long insert(final LocationRequest entity) {
    // The false/true arguments request a writable connection inside a transaction. The returned id
    // is SQLite's rowid for the written row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocationRequest.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<LocationRequest> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list goes through one transaction, so a failure part way rolls back the batch.
      // Ids come back in list order.
      return  __insertAdapterOfLocationRequest.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final LocationRequest entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the count of rows the statement changed, so 0 means no row had this number.
      _result += __deleteAdapterOfLocationRequest.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final LocationRequest entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfLocationRequest.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<LocationRequest> getAll() {
    final String _sql = "SELECT * FROM location_request_table";
    // The read runs read-only and outside a transaction. An empty table gives an empty list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfLocationRequestExpireTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_request_expire_time");
        final List<LocationRequest> _result = new ArrayList<LocationRequest>();
        while (_stmt.step()) {
          final LocationRequest _item;
          _item = new LocationRequest();
          // The stored integer is narrowed to int, which keeps only its low 32 bits.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLocationRequestExpireTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLocationRequestExpireTime);
          }
          _item.locationRequestExpireTime = RoomDateTypeConverter.toDate(_tmp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long expireTime(final String phoneNumber) {
    // The uppercase name refers to location_request_table, because SQLite matches identifiers
    // case-insensitively.
    final String _sql = "SELECT location_request_expire_time FROM LOCATION_REQUEST_TABLE WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phoneNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phoneNumber);
        }
        final long _result;
        // Only the first matching row is read. With no match the result is 0. A stored NULL also
        // reads back as 0 through SQLite's integer conversion, so both cases return the same
        // value.
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllLocationRequests() {
    final String _sql = "DELETE FROM LOCATION_REQUEST_TABLE";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole DELETE. The count is then read from the same connection, so it
        // reflects the rows this statement removed.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists LocationRequest rows in location_request_table through Room, with the expiry date
 * stored as a nullable long via RoomDateTypeConverter. Delete and update match rows by number
 * rather than by _id. The constructor prepares the insert, delete and update adapters used by the
 * matching methods. The query methods prepare, bind, step and close their own statements.
 * DBUtil.performBlocking runs writes on a writable connection inside a transaction and reads on a
 * read-only connection without one.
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
public final class LocationRequestDao_AppDatabase_Impl implements LocationRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LocationRequest> __insertAdapterOfLocationRequest;

  private final EntityDeleteOrUpdateAdapter<LocationRequest> __deleteAdapterOfLocationRequest;

  private final EntityDeleteOrUpdateAdapter<LocationRequest> __updateAdapterOfLocationRequest;

  public LocationRequestDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocationRequest = new EntityInsertAdapter<LocationRequest>() {
      @Override
      @NonNull
      protected String createQuery() {
        // _id is bound as given, so an _id of 0 is stored as 0. OR REPLACE deletes any row that
        // clashes on a unique or primary key before inserting the new one.
        return "INSERT OR REPLACE INTO `location_request_table` (`_id`,`number`,`location_request_expire_time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final LocationRequest entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        // A null date may convert to a null Long, which is bound as SQL NULL rather than unboxed.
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
        // Removes every row sharing the entity's number, not just the one with its _id. A null
        // number matches no row.
        return "DELETE FROM `location_request_table` WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final LocationRequest entity) {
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
        // Rows are found by number and _id is overwritten, so an update can change a row's _id.
        // The number is bound twice, which makes four placeholders.
        return "UPDATE OR ABORT `location_request_table` SET `_id` = ?,`number` = ?,`location_request_expire_time` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final LocationRequest entity) {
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
        // Parameter 4 repeats the number for the WHERE clause, so SET leaves the number unchanged.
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
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocationRequest.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<LocationRequest> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocationRequest.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final LocationRequest entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // The count can exceed 1 when several rows share the number.
      _total += __deleteAdapterOfLocationRequest.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public int update(final LocationRequest entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfLocationRequest.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public List<LocationRequest> getAll() {
    final String _sql = "SELECT * FROM location_request_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        // Column positions are resolved by name before the loop. A missing column throws.
        final int _columnIndexOfLocationRequestExpireTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_request_expire_time");
        final List<LocationRequest> _result = new ArrayList<LocationRequest>();
        while (_stmt.step()) {
          final LocationRequest _item;
          _item = new LocationRequest();
          // The stored id is narrowed from long to int.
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
          // A NULL column becomes a null Long, and the converter maps it back to a date object.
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
    // Returns the raw stored long without RoomDateTypeConverter. With no matching row the result
    // is 0L. A NULL expiry also reads as 0, because SQLite reports NULL as 0 when asked for an
    // integer.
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
        // Only the first result row is read, so if several rows share the number, which expiry is
        // returned is not fixed.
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
        _stmt.step();
        // getTotalChangedRows reports the rows changed by the most recent statement on this
        // connection, which is the delete just stepped. It must therefore be read before any other
        // statement runs.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters are used statically, so none have to be registered for this class.
    return Collections.emptyList();
  }
}

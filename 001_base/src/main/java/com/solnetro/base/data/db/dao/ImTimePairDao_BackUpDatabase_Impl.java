/*
 * Maps `ImTimePair` rows of the `imTimePair` table to and from SQLite for a Room `RoomDatabase`,
 * implementing `ImTimePairDao` with prepared statements. Three adapters built once in the
 * constructor hold the insert, delete and update SQL and their bindings; the write methods hand
 * them a connection through `DBUtil.performBlocking`. Every query method prepares its own SQL,
 * binds its arguments, resolves column positions once and copies each row into a new `ImTimePair`,
 * turning the two time columns between `Date` and `Long` with the static `RoomDateTypeConverter`.
 * The `LiveData` variants run the same mapping through the database's invalidation tracker, so
 * they re-query when `imtimepair` changes.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.ImTimePair;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every public method blocks the calling thread or returns `LiveData`, and all of them share the
 * single `__db` passed to the constructor; the adapters are created once and reused for every
 * call, so no per-call setup is needed beyond a connection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImTimePairDao_BackUpDatabase_Impl implements ImTimePairDao {
  // Source of connections for the blocking calls and of the invalidation tracker that drives the
  // `LiveData` queries; all reads and writes go through this one database.
  private final RoomDatabase __db;

  // Binds all five columns of an entity to the insert statement; used by both `insert` and
  // `insertAll`, so a change to the column list must be made in `createQuery` and `bind` together.
  private final EntityInsertAdapter<ImTimePair> __insertAdapterOfImTimePair;

  // Binds only `pairId`, because the delete statement matches rows by that one column and ignores
  // the other fields of the entity.
  private final EntityDeleteOrUpdateAdapter<ImTimePair> __deleteAdapterOfImTimePair;

  // Binds six parameters: the five new column values followed by `pairId` again for the WHERE
  // clause.
  private final EntityDeleteOrUpdateAdapter<ImTimePair> __updateAdapterOfImTimePair;

  // Builds the three adapters eagerly, so each write method only needs a connection and an entity.
  public ImTimePairDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImTimePair = new EntityInsertAdapter<ImTimePair>() {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR REPLACE` makes SQLite delete any existing row that conflicts on a unique constraint
        // before inserting, so re-inserting an entity overwrites it instead of failing. The five
        // placeholders are filled in this column order by `bind` below.
        return "INSERT OR REPLACE INTO `imTimePair` (`pairId`,`userId`,`groupId`,`fromTime`,`toTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImTimePair entity) {
        // Each nullable getter is tested first because `bindText` takes a non-null string; a null
        // field is stored as SQL NULL.
        if (entity.getPairId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPairId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupId());
        }
        // `Date` values are stored as the `Long` the converter returns; a null result becomes NULL
        // in column 4, and the same is done for `toTime` in column 5.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.getFromTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.getToTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfImTimePair = new EntityDeleteOrUpdateAdapter<ImTimePair>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If the entity's `pairId` is null, the bound NULL makes `pairId = ?` false for every row,
        // so nothing is deleted and the count is 0.
        return "DELETE FROM `imTimePair` WHERE `pairId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImTimePair entity) {
        if (entity.getPairId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPairId());
        }
      }
    };
    this.__updateAdapterOfImTimePair = new EntityDeleteOrUpdateAdapter<ImTimePair>() {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR ABORT` makes a constraint violation stop this statement and raise an error rather
        // than replace rows. Because `pairId` is both set and matched, an update can't move a row
        // to a new id; a null `pairId` matches no row.
        return "UPDATE OR ABORT `imTimePair` SET `pairId` = ?,`userId` = ?,`groupId` = ?,`fromTime` = ?,`toTime` = ? WHERE `pairId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImTimePair entity) {
        if (entity.getPairId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPairId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupId());
        }
        final Long _tmp = RoomDateTypeConverter.toLong(entity.getFromTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.getToTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // Parameter 6 is the WHERE value, bound from the same `pairId` as parameter 1.
        if (entity.getPairId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPairId());
        }
      }
    };
  }

  @Override
  public long insert(final ImTimePair entity) {
    // The flags ask for a writable connection (`isReadOnly` false) inside a transaction, so the
    // insert is committed or rolled back as a unit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfImTimePair.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<ImTimePair> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities are inserted inside one transaction and the returned list holds one row id
      // per entity in input order.
      return __insertAdapterOfImTimePair.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final ImTimePair entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // `handle` returns the number of rows the statement changed, so the result is 0 when no row
      // had this `pairId` and 1 when one did.
      _result += __deleteAdapterOfImTimePair.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final ImTimePair entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns how many rows matched `pairId`; 0 tells the caller nothing was updated.
      _result += __updateAdapterOfImTimePair.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<ImTimePair> getAllTimePairsForThisUser(final String userId) {
    // Selects the user's pairs that are not tied to a group: `groupId` counts as absent when it is
    // NULL, `'-1'`, the empty string or the literal text `'null'`. Rows come back in ascending
    // `fromTime`, and SQLite sorts NULL times first.
    final String _sql = "SELECT * FROM imtimepair WHERE userId =? AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime";
    // Read path: a read-only connection without a transaction, the reverse of the flags the write
    // methods pass.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null `userId` binds SQL NULL, and `userId = NULL` is never true in SQL, so the result
        // is an empty list rather than rows with a NULL user.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Positions are looked up once per query from the `SELECT *` result; if a column is
        // missing from the table this throws before any row is read.
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        // `step()` advances one row per call and returns false after the last, so an empty match
        // returns an empty list, never null.
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          // A NULL column is passed on as a null `Long`, and the converter decides which `Date`,
          // if any, that becomes.
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ImTimePair> getMatchedUserPairs(final String userId, final long toTimeNew,
      final long fromTimeNew) {
    // Finds the user's group-less pairs that overlap a new interval, ends included. Example: a
    // stored pair 10–20 matches a new interval 15–25 (20 ≥ 15 and 10 ≤ 25) and also 20–30, where
    // the ends touch, but not 21–30, since 20 < 21. The bound longs are compared against what
    // `RoomDateTypeConverter.toLong` stored, so callers must pass times on that same scale.
    final String _sql = "SELECT * FROM imtimepair WHERE userId =? AND ( toTime >= ? AND fromTime <= ?) AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // The parameters are bound by position, not by argument order: parameter 2 (`toTime >= ?`)
        // takes `fromTimeNew` and parameter 3 (`fromTime <= ?`) takes `toTimeNew`, which is what
        // makes this an overlap test.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fromTimeNew);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toTimeNew);
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ImTimePair> getAllTimePairsForThisGroup(final String groupId) {
    // Unlike the user queries, this applies no extra `groupId` filter; a null argument binds NULL,
    // matches nothing and returns an empty list.
    final String _sql = "SELECT * FROM imtimepair WHERE groupId =? ORDER BY fromTime";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ImTimePair> getMatchedGroupPairs(final String groupId, final long toTimeNew,
      final long fromTimeNew) {
    // Same inclusive overlap test as `getMatchedUserPairs`, limited to one group and with no check
    // on `userId`.
    final String _sql = "SELECT * FROM imtimepair WHERE groupId =? AND ( toTime >= ? AND fromTime <= ?)  ORDER BY fromTime";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // As in the user variant, `fromTimeNew` fills the `toTime >= ?` slot and `toTimeNew` fills
        // `fromTime <= ?`; swapping these would match only intervals containing the whole new
        // range.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fromTimeNew);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, toTimeNew);
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ImTimePair>> getAllLiveTimePairsForThisUser(final String userId) {
    final String _sql = "SELECT * FROM imtimepair WHERE userId =? AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime";
    // The `LiveData` runs this block when observed and again each time the invalidation tracker
    // reports a write to `imtimepair`, such as the insert, update or delete in this class. The
    // `false` argument runs the query outside a transaction. Row mapping is the same as in
    // `getAllTimePairsForThisUser`.
    return __db.getInvalidationTracker().createLiveData(new String[] {"imtimepair"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ImTimePair>> getAllLiveTimePairsForThisGroup(final String target) {
    final String _sql = "SELECT * FROM imtimepair WHERE groupId =? ORDER BY fromTime";
    // `target` is matched against `groupId` exactly as in `getAllTimePairsForThisGroup`; the list
    // is rebuilt whenever the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"imtimepair"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ImTimePair>> getAllLiveTimePairsForChatList() {
    // Takes no arguments and returns pairs tied to neither a group nor a user: each of the two
    // columns must be NULL, `'-1'` or empty. Unlike the user queries, a `groupId` holding the text
    // `'null'` does not count as absent here. `==` is accepted by SQLite as equality.
    final String _sql = "SELECT * FROM imtimepair WHERE (groupId IS NULL OR groupId == '-1' OR groupId == '') "+
            " AND (userId IS NULL OR userId == '-1' OR userId == '')  " +
            " ORDER BY fromTime";
    return __db.getInvalidationTracker().createLiveData(new String[] {"imtimepair"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With no parameters to bind, column positions are resolved straight after `prepare`.
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          if (_stmt.isNull(_columnIndexOfPairId)) {
            _tmpPairId = null;
          } else {
            _tmpPairId = _stmt.getText(_columnIndexOfPairId);
          }
          _item.setPairId(_tmpPairId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          final Date _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          final Date _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllPairs() {
    // Removes every row with no WHERE clause; observers of the `LiveData` methods are refreshed
    // once the change is reported.
    final String _sql = " DELETE FROM imtimepair ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one `step()` runs it to completion; the block returns null
        // because the method has no result.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The date converter is only called through static methods, so Room needs no converter
    // instances for this DAO and the list is empty.
    return Collections.emptyList();
  }
}

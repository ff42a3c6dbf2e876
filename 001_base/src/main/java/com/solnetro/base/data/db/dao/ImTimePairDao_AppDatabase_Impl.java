/*
 * Maps rows of the imTimePair table (pairId, userId, groupId and a fromTime/toTime date range) to
 * ImTimePair objects and back. The constructor builds three statement adapters once, and every
 * insert, update and delete goes through them. Each adapter binds an entity's fields to numbered
 * placeholders, and date fields pass through RoomDateTypeConverter to Long columns. Read methods
 * prepare a SELECT, bind the filter, then step through the rows, building one ImTimePair per row
 * in fromTime order and turning NULL columns into null fields. Blocking methods run on the shared
 * RoomDatabase through DBUtil.performBlocking, while the three LiveData methods run their query
 * again after the imtimepair table changes.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImTimePairDao_AppDatabase_Impl implements ImTimePairDao {
  // Database that every statement runs against: writes run in a transaction, reads run read-only,
  // and the LiveData queries register with its invalidation tracker.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so single and bulk inserts use the same conflict rule and the
  // same column binding.
  private final EntityInsertAdapter<ImTimePair> __insertAdapterOfImTimePair;

  // Binds only pairId, so deletion depends on that column alone and the other fields of the passed
  // entity are ignored.
  private final EntityDeleteOrUpdateAdapter<ImTimePair> __deleteAdapterOfImTimePair;

  // Finds the row by pairId and rewrites all five columns, including pairId itself with the same
  // value.
  private final EntityDeleteOrUpdateAdapter<ImTimePair> __updateAdapterOfImTimePair;

  // Builds the three adapters up front; each SQL string and its bind order must stay in step,
  // because values are bound by placeholder position, not by column name.
  public ImTimePairDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImTimePair = new EntityInsertAdapter<ImTimePair>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary-key constraint is removed
        // and the new one is written, so inserting an existing pair overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `imTimePair` (`pairId`,`userId`,`groupId`,`fromTime`,`toTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImTimePair entity) {
        // Placeholders 1 to 5 follow the column list in order; a null string field is bound with
        // bindNull, because bindText takes a non-null value.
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
        // The Date is turned into a Long by the converter before binding; if the converter yields
        // null, the column gets NULL instead of a number.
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
        // With a null pairId the bound NULL makes `pairId = NULL` never true in SQL, so no row is
        // deleted and handle returns 0.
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
        // OR ABORT undoes just this statement and raises an exception if the new values break a
        // constraint such as NOT NULL or UNIQUE, instead of skipping the row silently.
        return "UPDATE OR ABORT `imTimePair` SET `pairId` = ?,`userId` = ?,`groupId` = ?,`fromTime` = ?,`toTime` = ? WHERE `pairId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ImTimePair entity) {
        // Positions 1 to 5 fill the SET list in the same order as the insert adapter, and position
        // 6 is the WHERE key.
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
        // The WHERE key is read from the entity again, so the row changed is the one whose pairId
        // equals the entity's pairId; a null pairId matches nothing and the update count is 0.
        if (entity.getPairId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPairId());
        }
      }
    };
  }

  // Runs inside a write transaction (second flag false for not read-only, third true for in a
  // transaction) and returns the rowid the insert adapter reports for the written row.
  @Override
  public long insert(final ImTimePair entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfImTimePair.insertAndReturnId(_connection, entity);
    });
  }

  // All entities are inserted within one transaction, so an exception partway through rolls the
  // whole batch back; the returned ids follow the order of the input list.
  @Override
  public List<Long> insertAll(final List<ImTimePair> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfImTimePair.insertAndReturnIdsList(_connection, entities);
    });
  }

  // The total starts at 0 and takes the count from handle for the single entity, so the result is
  // the number of rows removed, which is 0 when no row has that pairId.
  @Override
  public int delete(final ImTimePair entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfImTimePair.handle(_connection, entity);
      return _total;
    });
  }

  // Returns the number of rows changed; 0 means no row carried the entity's pairId, which lets
  // callers detect a missing row without any exception being raised.
  @Override
  public int update(final ImTimePair entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfImTimePair.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public List<ImTimePair> getAllTimePairsForThisUser(final String userId) {
    // Only pairs with no group qualify: besides matching userId, groupId must be NULL, '-1', the
    // empty string or the literal text 'null'. For example, a row with userId 'u1' and groupId
    // 'g7' is left out even when 'u1' is asked for.
    final String _sql = "SELECT * FROM imtimepair WHERE userId =? AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime";
    // Read-only and outside a transaction, since a single SELECT needs neither a write lock nor a
    // transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null userId is bound as NULL, and `userId = NULL` is never true, so the call returns
        // an empty list rather than the rows whose userId is null.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Column positions are looked up by name once per query; with SELECT *, a missing column
        // makes getColumnIndexOrThrow throw instead of reading a wrong index.
        final int _columnIndexOfPairId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pairId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
        final int _columnIndexOfFromTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTime");
        final int _columnIndexOfToTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toTime");
        final List<ImTimePair> _result = new ArrayList<ImTimePair>();
        // step returns false once the rows run out, so a query with no matches returns an empty
        // list, never null.
        while (_stmt.step()) {
          final ImTimePair _item;
          _item = new ImTimePair();
          final String _tmpPairId;
          // Each column is checked with isNull first, so a SQL NULL becomes a null field in the
          // entity.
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          // The possibly null Long is handed to the converter to rebuild the Date, the reverse of
          // the conversion applied when binding.
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // converter call throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<ImTimePair> getMatchedUserPairs(final String userId, final long toTimeNew,
      final long fromTimeNew) {
    // Returns the user's pairs with no group that overlap the range from fromTimeNew to toTimeNew,
    // ends included: a stored pair matches when its toTime is at or after the new start and its
    // fromTime is at or before the new end. Example: stored 100–200 against new 150–300 gives 200
    // >= 150 and 100 <= 300, so it matches, while new 250–300 fails 200 >= 250. Rows with a NULL
    // time never match.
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
        // The signature takes the end before the start, yet placeholder 2 (compared with toTime)
        // gets fromTimeNew and placeholder 3 (compared with fromTime) gets toTimeNew; both must
        // use the numeric form RoomDateTypeConverter.toLong stores.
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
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
    // Matches rows by exact groupId with no userId filter, so a group's pairs from every user are
    // returned, and no value is treated as meaning no group.
    final String _sql = "SELECT * FROM imtimepair WHERE groupId =? ORDER BY fromTime";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null groupId binds NULL and matches no row here, even though the user queries treat a
        // NULL groupId as having no group.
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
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
    // Same inclusive overlap test as getMatchedUserPairs, limited to one groupId with no userId
    // filter; stored pairs with a NULL fromTime or toTime never match.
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
        // Start and end are bound in the same crossed order as in getMatchedUserPairs: placeholder
        // 2 takes fromTimeNew and placeholder 3 takes toTimeNew.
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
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
    // Same filter as getAllTimePairsForThisUser, so the two strings must change together if the
    // rule for having no group changes.
    final String _sql = "SELECT * FROM imtimepair WHERE userId =? AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime";
    // createLiveData watches the imtimepair table and runs this query again after writes to it
    // while the LiveData is observed; the false flag runs the query outside a transaction. SQLite
    // table names are case-insensitive, so imtimepair names the same table as `imTimePair` in the
    // write statements.
    return __db.getInvalidationTracker().createLiveData(new String[]{"imtimepair"}, false, (_connection) -> {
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
          _item.setToTime(_tmpToTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // target is compared with groupId; this is the LiveData form of getAllTimePairsForThisGroup and
  // uses the same exact-match rule.
  @Override
  public LiveData<List<ImTimePair>> getAllLiveTimePairsForThisGroup(final String target) {
    final String _sql = "SELECT * FROM imtimepair WHERE groupId =? ORDER BY fromTime";
    return __db.getInvalidationTracker().createLiveData(new String[]{"imtimepair"}, false, (_connection) -> {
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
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
    // Takes no argument and keeps only pairs with neither a user nor a group: groupId and userId
    // must each be NULL, '-1' or ''. The text 'null' is not among those values here, so a row with
    // groupId 'null' is left out; `==` is SQLite's alias for `=`.
    final String _sql = "SELECT * FROM imtimepair WHERE (groupId IS NULL OR groupId == '-1' OR groupId == '')  AND (userId IS NULL OR userId == '-1' OR userId == '')   ORDER BY fromTime";
    return __db.getInvalidationTracker().createLiveData(new String[]{"imtimepair"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // No bind step is needed, because this query has no placeholders.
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
          final Date _tmpFromTime;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromTime);
          }
          _tmpFromTime = RoomDateTypeConverter.toDate(_tmp);
          _item.setFromTime(_tmpFromTime);
          final Date _tmpToTime;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToTime);
          }
          _tmpToTime = RoomDateTypeConverter.toDate(_tmp_1);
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
    // Removes every row with a single statement, run inside a write transaction.
    final String _sql = " DELETE FROM imtimepair ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; the lambda returns null only because performBlocking expects a
        // result value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter instance is declared for this DAO; the date conversions
  // here are static calls on RoomDateTypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

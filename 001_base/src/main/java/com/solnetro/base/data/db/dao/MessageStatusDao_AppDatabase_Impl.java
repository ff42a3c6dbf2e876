/*
 * Stores and reads per-recipient delivery and seen timestamps in a Room table, where each row
 * pairs a callerid and a number with two long times. The constructor builds three reusable
 * adapters, each pairing a fixed SQL statement with a bind routine, and the insert, delete and
 * update methods run them inside DBUtil.performBlocking write transactions. Read methods prepare a
 * statement per call, map each row into a MessageStatus, and close the statement in a finally
 * block. The per-caller list comes back as LiveData tied to the table, the two aggregate queries
 * hand back a raw Cursor the caller owns, and the five count methods each filter COUNT(*) by one
 * callerid.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.message.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageStatusDao_AppDatabase_Impl implements MessageStatusDao {
  // Every statement in this class, read or write, runs against this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that conflicts on a unique or primary key is replaced instead of
  // making the insert fail.
  private final EntityInsertAdapter<MessageStatus> __insertAdapterOfMessageStatus;

  // Deletes match on callerid and number, not on _id, so the entity's _id and timestamps play no
  // part in which rows go.
  private final EntityDeleteOrUpdateAdapter<MessageStatus> __deleteAdapterOfMessageStatus;

  // Updates find their row by the entity's callerid and number and then rewrite all five columns.
  private final EntityDeleteOrUpdateAdapter<MessageStatus> __updateAdapterOfMessageStatus;

  // The adapters hold only SQL text and bind logic, so they are built once here and reused on
  // whatever connection each call receives.
  public MessageStatusDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageStatus = new EntityInsertAdapter<MessageStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind() below; reordering one without
        // the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `message_status_table` (`_id`,`callerid`,`number`,`delivery_time`,`seen_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageStatus entity) {
        statement.bindLong(1, entity._id);
        // A null callerId or number is stored as SQL NULL rather than as text.
        if (entity.callerId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        statement.bindLong(4, entity.deliveryTime);
        statement.bindLong(5, entity.seenTime);
      }
    };
    this.__deleteAdapterOfMessageStatus = new EntityDeleteOrUpdateAdapter<MessageStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // In SQL, `= NULL` is never true, so an entity whose callerId or number is null matches
        // and deletes no row.
        return "DELETE FROM `message_status_table` WHERE `callerid` = ? AND `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageStatus entity) {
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
      }
    };
    this.__updateAdapterOfMessageStatus = new EntityDeleteOrUpdateAdapter<MessageStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // All seven placeholders are bound: 1 to 5 supply the new values and 6 to 7 locate the
        // row. OR ABORT makes a constraint conflict throw and undo this statement. Since the key
        // columns are in both SET and WHERE, the stored key is rewritten to the value it already
        // has.
        return "UPDATE OR ABORT `message_status_table` SET `_id` = ?,`callerid` = ?,`number` = ?,`delivery_time` = ?,`seen_time` = ? WHERE `callerid` = ? AND `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageStatus entity) {
        statement.bindLong(1, entity._id);
        if (entity.callerId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        statement.bindLong(4, entity.deliveryTime);
        statement.bindLong(5, entity.seenTime);
        // Indexes 6 and 7 repeat callerId and number for the WHERE clause, so the same null rule
        // as the delete applies: a null key updates nothing.
        if (entity.callerId == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.number);
        }
      }
    };
  }

  @Override
  public long insert(final MessageStatus entity) {
    // The flags ask for a writable connection inside a transaction; the returned value is the new
    // row's id from insertAndReturnId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageStatus.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<MessageStatus> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction, so an exception rolls back every row, and
      // the ids come back in the same order as the entities.
      return __insertAdapterOfMessageStatus.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final MessageStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the rows affected, so the result is 0 when no row has this callerid and
      // number.
      _result += __deleteAdapterOfMessageStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final MessageStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns 0 when no row matched the key, which lets a caller tell a missing row from a
      // changed one.
      _result += __updateAdapterOfMessageStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<MessageStatus> getAll() {
    // SQLite table names are case-insensitive, so this uppercase name reads the same table the
    // adapters write as message_status_table.
    final String _sql = "SELECT * FROM MESSAGE_STATUS_TABLE";
    // Here the flags ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
        // if the result set lacks a column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_time");
        final int _columnIndexOfSeenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen_time");
        final List<MessageStatus> _result = new ArrayList<MessageStatus>();
        while (_stmt.step()) {
          final MessageStatus _item;
          _item = new MessageStatus();
          // The stored long is narrowed to int, so an id outside int range would not survive the
          // round trip.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          _item.deliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          _item.seenTime = _stmt.getLong(_columnIndexOfSeenTime);
          _result.add(_item);
        }
        // An empty table yields an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageStatus getMessageStatusByCallerIdAndNumber(final String cid, final String number) {
    // LIMIT 1 returns at most the first matching row; with a null argument the `= ?` test never
    // matches, so the result is null.
    final String _sql = "SELECT * FROM message_status_table where callerid = ? AND number = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        _argIndex = 2;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_time");
        final int _columnIndexOfSeenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen_time");
        final MessageStatus _result;
        // When step() finds no row the method returns null, so callers must check before use.
        if (_stmt.step()) {
          _result = new MessageStatus();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _result.callerId = null;
          } else {
            _result.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          _result.deliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          _result.seenTime = _stmt.getLong(_columnIndexOfSeenTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<MessageStatus>> getMessageStatusesByCallerId(final String callerId) {
    final String _sql = "SELECT * FROM MESSAGE_STATUS_TABLE WHERE callerid=?";
    // The query does not run now; the LiveData runs it on observation and again each time the
    // invalidation tracker reports a write to MESSAGE_STATUS_TABLE. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MESSAGE_STATUS_TABLE"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_time");
        final int _columnIndexOfSeenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen_time");
        final List<MessageStatus> _result = new ArrayList<MessageStatus>();
        while (_stmt.step()) {
          final MessageStatus _item;
          _item = new MessageStatus();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          _item.deliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          _item.seenTime = _stmt.getLong(_columnIndexOfSeenTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cursor seenDeliveryCountWithGroupMemberCount(final String groupId) {
    // For each callerid, counts rows with a nonzero seen_time and with a nonzero delivery_time and
    // adds eligibleCount from the joined eligible row. The WHERE on et.groupid drops status rows
    // with no matching eligible row, so only callerids known to the group appear. Example: three
    // rows for one callerid with seen_time 0, 5, 7 and delivery_time 3, 5, 7 give seenCount 2 and
    // deliveryCount 3.
    final String _sql = "SELECT st.callerid AS callerid,et.eligibleCount AS eligibleCount, SUM(CASE WHEN st.seen_time<>0 THEN 1 ELSE 0 END) AS seenCount, SUM(CASE WHEN st.delivery_time<>0 THEN 1 ELSE 0 END) AS deliveryCount FROM MESSAGE_STATUS_TABLE st LEFT JOIN GROUP_MESSAGE_ELIGIBLE_TABLE et  ON st.callerid=et.callerid  WHERE et.groupid=? group by st.callerid";
    // acquire takes a query object from Room's pool sized for one argument, which is bound below
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, groupId);
    }
    // Unlike the other reads this does not use performBlocking; the Cursor is returned open, and
    // the caller must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor lastMessageSeenDeliveryCountWithGroupMemberCount() {
    // The inner query q1 groups MESSAGES by groupid; with a bare callerid next to MAX(date),
    // SQLite takes callerid from the row holding the latest date, so q1 lists the latest message's
    // callerid per group. q2 computes the same seen and delivery counts as above for every
    // callerid, with no group filter, and the inner join keeps only callerids that appear in both.
    final String _sql = "SELECT q1.callerid, q2.eligibleCount, q2.seenCount, q2.deliveryCount FROM (SELECT gmt.callerid AS callerid, Max(gmt.date) AS date FROM MESSAGES gmt GROUP BY gmt.groupid) AS q1  INNER JOIN (SELECT st.callerid AS callerid,et.eligibleCount AS eligibleCount, SUM(CASE WHEN st.seen_time<>0 THEN 1 ELSE 0 END) AS seenCount, SUM(CASE WHEN st.delivery_time<>0 THEN 1 ELSE 0 END) AS deliveryCount FROM MESSAGE_STATUS_TABLE st LEFT JOIN GROUP_MESSAGE_ELIGIBLE_TABLE et  ON st.callerid=et.callerid GROUP BY st.callerid) AS q2 ON q1.callerid = q2.callerid";
    // No arguments are bound, so the pool query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public int getMessageSeenCountByCallerId(final String calledId) {
    // A row counts as seen only when seen_time is positive; 0 and negative times both count as
    // unseen.
    final String _sql = "SELECT COUNT(*) FROM MESSAGE_STATUS_TABLE WHERE callerid = ? AND seen_time > 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (calledId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, calledId);
        }
        final int _result;
        // COUNT(*) always yields exactly one row, so the 0 fallback covers only a step that
        // returns false.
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
  public int getMessageDeliverCountByCallerId(final String calledId) {
    // A row counts as delivered if either time is positive, so a seen row with delivery_time 0
    // still counts. Example: rows with (delivery, seen) of (0, 4), (2, 0) and (0, 0) give 2.
    final String _sql = "SELECT COUNT(*) FROM MESSAGE_STATUS_TABLE WHERE callerid = ? AND (seen_time > 0 OR delivery_time > 0)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (calledId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, calledId);
        }
        final int _result;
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
  public int getUndeliveredCount(final String messageId) {
    // Whatever its name, the argument is bound to callerid, and rows with delivery_time 0 or below
    // are counted as undelivered.
    final String _sql = "SELECT COUNT(*) FROM MESSAGE_STATUS_TABLE WHERE callerid = ? AND delivery_time <= 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        final int _result;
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
  public int checkIfSeenComplete(final String messageId) {
    // Returns the number of unseen rows for the callerid, so 0 means every row has a positive
    // seen_time or there are no rows at all. Example: seen times 3, 0 and 8 give 1.
    final String _sql = "SELECT COUNT(*) FROM MESSAGE_STATUS_TABLE WHERE callerid = ? AND seen_time <= 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        final int _result;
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
  public int getAllCount(final String messageId) {
    // Counts every row for the callerid regardless of timestamps; this total is the baseline the
    // filtered counts above can be compared against.
    final String _sql = "SELECT COUNT(*) FROM MESSAGE_STATUS_TABLE WHERE callerid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        final int _result;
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
  public int deleteAllMessageStatuses() {
    // With no WHERE clause this removes every row in the table, for all callerids.
    final String _sql = "DELETE FROM MESSAGE_STATUS_TABLE";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The count is read on the same connection within the same transaction, right after
        // step(), so it reflects the rows this delete removed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity's columns are all ints, longs and strings, so no type converters are needed and
    // the list is empty.
    return Collections.emptyList();
  }
}

/*
 * Implements MessageStatusDao over a RoomDatabase, keeping delivery and seen times for each caller
 * id and number pair in message_status_table. Insert, update and delete go through three statement
 * adapters built once in the constructor, and DBUtil.performBlocking runs them as writes inside a
 * transaction. Most reads prepare a statement, bind arguments by position, step it and close it in
 * a finally block. The two Cursor methods instead pass a RoomSQLiteQuery to __db.query and return
 * the open cursor. The LiveData method re-runs its query whenever the invalidation tracker reports
 * a change to the table.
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
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.message.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageStatusDao_BackUpDatabase_Impl implements MessageStatusDao {
  // Database that every method runs against; each call gets its connection through
  // performBlocking, the invalidation tracker or query.
  private final RoomDatabase __db;

  // The three adapters below are built once in the constructor and reused on every call; each
  // holds its SQL text and the mapping from an entity's fields to positional arguments.
  private final EntityInsertAdapter<MessageStatus> __insertAdapterOfMessageStatus;

  private final EntityDeleteOrUpdateAdapter<MessageStatus> __deleteAdapterOfMessageStatus;

  private final EntityDeleteOrUpdateAdapter<MessageStatus> __updateAdapterOfMessageStatus;

  public MessageStatusDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageStatus = new EntityInsertAdapter<MessageStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, if the table's constraints reject the new row, SQLite deletes the
        // conflicting row and inserts this one rather than failing.
        return "INSERT OR REPLACE INTO `message_status_table` (`_id`,`callerid`,`number`,`delivery_time`,`seen_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MessageStatus entity) {
        // Placeholders are numbered from 1 in column order. Null strings are bound explicitly as
        // SQL NULL, while the time fields are always bound as integers, so a time of 0 is stored
        // as 0 and not as NULL.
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
      }
    };
    this.__deleteAdapterOfMessageStatus = new EntityDeleteOrUpdateAdapter<MessageStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by the callerid and number pair, not by _id, so the entity's _id and
        // times play no part in which rows are deleted.
        return "DELETE FROM `message_status_table` WHERE `callerid` = ? AND `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MessageStatus entity) {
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
        // ABORT makes a constraint violation fail this statement with an exception rather than
        // replace another row.
        return "UPDATE OR ABORT `message_status_table` SET `_id` = ?,`callerid` = ?,`number` = ?,`delivery_time` = ?,`seen_time` = ? WHERE `callerid` = ? AND `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MessageStatus entity) {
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
        // Positions 6 and 7 fill the WHERE clause from the same fields as positions 2 and 3. The
        // row is therefore found by its current callerid and number, and those columns are written
        // back unchanged, so only _id, delivery_time and seen_time can change.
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
    // Runs as a write (read-only flag false) inside a transaction and returns the row id that the
    // adapter reports.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageStatus.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<MessageStatus> entities) {
    // All inserts share one transaction, so an exception part way through rolls back the rows
    // already written; the ids come back in the order of the list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageStatus.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final MessageStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows the DELETE changed, so the result is 0 when no row has
      // this callerid and number.
      _result += __deleteAdapterOfMessageStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final MessageStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // As with delete, the result counts the rows changed and is 0 when nothing matches the pair.
      _result += __updateAdapterOfMessageStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<MessageStatus> getAll() {
    // SQLite compares table names without regard to case, so the upper-case name still reaches
    // message_status_table.
    final String _sql = "SELECT * FROM MESSAGE_STATUS_TABLE";
    // Reads pass read-only true and transaction false.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_time");
        final int _columnIndexOfSeenTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen_time");
        final List<MessageStatus> _result = new ArrayList<MessageStatus>();
        while (_stmt.step()) {
          final MessageStatus _item;
          _item = new MessageStatus();
          // _id is read as a 64-bit value and narrowed to the entity's int field.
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
  public MessageStatus getMessageStatusByCallerIdAndNumber(final String cid, final String number) {
    // LIMIT 1 keeps only the first match when several rows share the pair.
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
          // No matching row yields null rather than an empty entity, so callers must check for
          // null.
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
    // The table list tells the invalidation tracker what to watch: any write to that table makes
    // the LiveData run this block again and emit a fresh list. The false flag runs the query
    // outside a transaction.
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
    // For one group, counts per caller id the status rows with a nonzero seen_time and those with
    // a nonzero delivery_time, next to the eligibleCount for that caller id. For example, three
    // rows for one caller id with seen_time 0, 12 and 30 give seenCount 2.
    final String _sql = "SELECT st.callerid AS callerid,et.eligibleCount AS eligibleCount, SUM(CASE WHEN st.seen_time<>0 THEN 1 ELSE 0 END) AS seenCount, SUM(CASE WHEN st.delivery_time<>0 THEN 1 ELSE 0 END) AS deliveryCount FROM MESSAGE_STATUS_TABLE st LEFT JOIN GROUP_MESSAGE_ELIGIBLE_TABLE et  ON st.callerid=et.callerid  WHERE et.groupid=? group by st.callerid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, groupId);
    }
    // The cursor is returned open, and the caller must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor lastMessageSeenDeliveryCountWithGroupMemberCount() {
    // q1 takes, for each groupid in MESSAGES, the callerid of the row with the largest date,
    // because SQLite fills a bare column next to max() from that row. q2 computes the same seen
    // and delivery sums as the method above for every caller id, with no group filter. The inner
    // join keeps only caller ids present in both.
    final String _sql = "SELECT q1.callerid, q2.eligibleCount, q2.seenCount, q2.deliveryCount FROM (SELECT gmt.callerid AS callerid, Max(gmt.date) AS date FROM MESSAGES gmt GROUP BY gmt.groupid) AS q1  INNER JOIN (SELECT st.callerid AS callerid,et.eligibleCount AS eligibleCount, SUM(CASE WHEN st.seen_time<>0 THEN 1 ELSE 0 END) AS seenCount, SUM(CASE WHEN st.delivery_time<>0 THEN 1 ELSE 0 END) AS deliveryCount FROM MESSAGE_STATUS_TABLE st LEFT JOIN GROUP_MESSAGE_ELIGIBLE_TABLE et  ON st.callerid=et.callerid GROUP BY st.callerid) AS q2 ON q1.callerid = q2.callerid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public int getMessageSeenCountByCallerId(final String calledId) {
    // A seen_time above 0 counts as seen; zero or a negative value counts as not seen.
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
        // COUNT(*) returns one row even when nothing matches, so step succeeds and the fallback of
        // 0 only guards the else branch.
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
    // A seen row counts as delivered even if its delivery_time is still 0. For example, rows with
    // (delivery 5, seen 0), (delivery 0, seen 7) and (0, 0) give 2.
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
    // Counts rows for the argument's callerid whose delivery_time is 0 or negative. Unlike
    // getMessageDeliverCountByCallerId, a seen row with delivery_time 0 is still counted here.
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
    // Returns how many rows for the callerid are still unseen. A result of 0 means every row has a
    // positive seen_time, and it is also 0 when there are no rows at all.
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
    // Counts every status row for the callerid, with no condition on the times.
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
    final String _sql = "DELETE FROM MESSAGE_STATUS_TABLE";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Stepping once runs the DELETE; the connection is then asked how many rows changed, and
        // that number is returned.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every entity field here is an int, long or String, which the statements bind
    // and read directly.
    return Collections.emptyList();
  }
}

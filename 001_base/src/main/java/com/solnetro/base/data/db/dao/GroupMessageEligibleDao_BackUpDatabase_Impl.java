/*
 * Maps GroupMessageEligible objects to rows of group_message_eligible_table and back, using Room's
 * blocking connection API. The constructor builds three statement adapters once. insert,
 * insertAll, delete and update each hand an entity to one of these adapters inside a write
 * transaction. The query methods instead prepare their own SQL, bind arguments, step the result
 * and close the statement in a finally block. The fields _id, callId, groupId and eligibleCount
 * map to the columns _id, callerid, groupid and eligibleCount, and null strings are bound and read
 * back as SQL NULL.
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

import com.solnetro.base.data.db.entities.GroupMessageEligible;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})
public final class GroupMessageEligibleDao_BackUpDatabase_Impl implements GroupMessageEligibleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<GroupMessageEligible> __insertAdapterOfGroupMessageEligible;

  private final EntityDeleteOrUpdateAdapter<GroupMessageEligible> __deleteAdapterOfGroupMessageEligible;

  private final EntityDeleteOrUpdateAdapter<GroupMessageEligible> __updateAdapterOfGroupMessageEligible;

  public GroupMessageEligibleDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: OR REPLACE means a row whose _id already exists is replaced rather than
    // raising a conflict. _id is bound exactly as given, so an entity left at 0 is written with
    // key 0 and replaces any earlier row 0.
    this.__insertAdapterOfGroupMessageEligible = new EntityInsertAdapter<GroupMessageEligible>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group_message_eligible_table` (`_id`,`callerid`,`groupid`,`eligibleCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GroupMessageEligible entity) {
        // Parameter order must match the column list in createQuery: 1 _id, 2 callerid, 3 groupid,
        // 4 eligibleCount. The callId field feeds the callerid column.
        statement.bindLong(1, entity._id);
        if (entity.callId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callId);
        }
        if (entity.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupId);
        }
        statement.bindLong(4, entity.eligibleCount);
      }
    };
    // Delete adapter matches only on _id, so the other fields of the passed entity do not affect
    // which row is removed.
    this.__deleteAdapterOfGroupMessageEligible = new EntityDeleteOrUpdateAdapter<GroupMessageEligible>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `group_message_eligible_table` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GroupMessageEligible entity) {
        statement.bindLong(1, entity._id);
      }
    };
    // Update adapter: _id is bound twice, as the new value (1) and as the WHERE key (5), so the
    // row keeps its key. OR ABORT makes a constraint clash fail the statement instead of replacing
    // another row.
    this.__updateAdapterOfGroupMessageEligible = new EntityDeleteOrUpdateAdapter<GroupMessageEligible>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `group_message_eligible_table` SET `_id` = ?,`callerid` = ?,`groupid` = ?,`eligibleCount` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GroupMessageEligible entity) {
        statement.bindLong(1, entity._id);
        if (entity.callId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callId);
        }
        if (entity.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupId);
        }
        statement.bindLong(4, entity.eligibleCount);
        statement.bindLong(5, entity._id);
      }
    };
  }

  @Override
  public long insert(final GroupMessageEligible entity) {
    // performBlocking(db, readOnly=false, inTransaction=true) runs the insert in a write
    // transaction. The returned id is the row id SQLite reports for the new or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGroupMessageEligible.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<GroupMessageEligible> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Ids come back in the same order as entities. All inserts share one transaction, so a
      // failure part-way rolls back the whole batch.
      return __insertAdapterOfGroupMessageEligible.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final GroupMessageEligible entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows affected: 1 when a row with entity._id existed, 0 when
      // none did.
      int _result = 0;
      _result += __deleteAdapterOfGroupMessageEligible.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final GroupMessageEligible entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Counts the same way as delete: 0 means no row carries entity._id, so nothing was written.
      _result += __updateAdapterOfGroupMessageEligible.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<GroupMessageEligible> getAll() {
    final String _sql = "SELECT * from group_message_eligible_table";
    // Reads run read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the order of SELECT * does not matter. A missing
        // column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfEligibleCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleCount");
        final List<GroupMessageEligible> _result = new ArrayList<GroupMessageEligible>();
        while (_stmt.step()) {
          final GroupMessageEligible _item;
          _item = new GroupMessageEligible();
          // Integer columns are read as long and narrowed to int, so stored values outside the int
          // range wrap.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfCallId)) {
            _item.callId = null;
          } else {
            _item.callId = _stmt.getText(_columnIndexOfCallId);
          }
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          _item.eligibleCount = (int) (_stmt.getLong(_columnIndexOfEligibleCount));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int eligiblePersonCountByCallId(final String callId) {
    // Returns the eligibleCount of the first matching row only; when several rows share a
    // callerid, the query does not fix which comes first. A null callId binds NULL, and
    // callerid=NULL never matches in SQL, so the result is 0.
    final String _sql = "SELECT eligibleCount FROM GROUP_MESSAGE_ELIGIBLE_TABLE WHERE callerid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // No matching row yields 0, the same value as a stored count of 0, so callers cannot
          // tell the two cases apart.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkIfDataExists(final String groupId, final String callerId,
      final int memberCount) {
    // All three values must match exactly. For example, groupId "g1", callerId "c1" and
    // memberCount 5 only find a row stored with eligibleCount 5, not 4. COUNT(*) always yields one
    // row, and RoomBoolIntConverter.toBoolean turns its number into the result. A null groupId or
    // callerId can never match, since =NULL is never true.
    final String _sql = "SELECT COUNT(*) FROM GROUP_MESSAGE_ELIGIBLE_TABLE WHERE groupid=? AND callerid=? AND eligibleCount=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _argIndex = 2;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, memberCount);
        final boolean _result;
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
  public int deleteAllGroupMessageEligibles() {
    final String _sql = "DELETE FROM GROUP_MESSAGE_ELIGIBLE_TABLE";
    // Runs in a write transaction. The return value is the changed-row count the connection
    // reports right after the DELETE step.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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

/*
 * Implements GroupMessageEligibleDao over a RoomDatabase, moving GroupMessageEligible objects in
 * and out of group_message_eligible_table. The constructor builds three statement adapters
 * (insert-or-replace, delete by _id, update by _id) that bind entity fields to numbered
 * placeholders. Each public method runs its work through DBUtil.performBlocking: reads are passed
 * as read-only and outside a transaction, writes as writable and inside one. Hand-written queries
 * prepare their statement on the supplied connection and close it in a finally block, so a failed
 * step still releases it.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.GroupMessageEligible;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupMessageEligibleDao_AppDatabase_Impl implements GroupMessageEligibleDao {
  // Database every operation runs against; the adapters and queries only ever use connections
  // handed out by it.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<GroupMessageEligible> __insertAdapterOfGroupMessageEligible;

  private final EntityDeleteOrUpdateAdapter<GroupMessageEligible> __deleteAdapterOfGroupMessageEligible;

  private final EntityDeleteOrUpdateAdapter<GroupMessageEligible> __updateAdapterOfGroupMessageEligible;

  public GroupMessageEligibleDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is removed and the new row
    // written in its place, so insert never fails on a duplicate key.
    this.__insertAdapterOfGroupMessageEligible = new EntityInsertAdapter<GroupMessageEligible>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group_message_eligible_table` (`_id`,`callerid`,`groupid`,`eligibleCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GroupMessageEligible entity) {
        statement.bindLong(1, entity._id);
        // A null string is bound as SQL NULL rather than text, keeping nullable columns nullable.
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
    // Deletes match on _id alone, so only the entity's key needs to be set; other fields are
    // ignored.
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
    this.__updateAdapterOfGroupMessageEligible = new EntityDeleteOrUpdateAdapter<GroupMessageEligible>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT rolls back this statement on a constraint conflict; _id is also
        // rewritten, but with the same value as the WHERE key.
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
        // Placeholder 5 is the WHERE key; with placeholder 1 it gets the same _id, so an update
        // never moves a row to a new key.
        statement.bindLong(5, entity._id);
      }
    };
  }

  @Override
  public long insert(final GroupMessageEligible groupMessageEligible) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGroupMessageEligible.insertAndReturnId(_connection, groupMessageEligible);
    });
  }

  @Override
  public List<Long> insertAll(final List<GroupMessageEligible> groupMessageEligibles) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGroupMessageEligible.insertAndReturnIdsList(_connection, groupMessageEligibles);
    });
  }

  // Returns the number of rows removed: 1 when a row with the entity's _id existed, 0 otherwise.
  @Override
  public int delete(final GroupMessageEligible groupMesageEligible) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfGroupMessageEligible.handle(_connection, groupMesageEligible);
      return _total;
    });
  }

  // Returns 1 when a row with the entity's _id was found and rewritten, 0 when none exists.
  @Override
  public int update(final GroupMessageEligible groupMesageEligible) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfGroupMessageEligible.handle(_connection, groupMesageEligible);
      return _total;
    });
  }

  @Override
  public List<GroupMessageEligible> getAll() {
    final String _sql = "SELECT * from group_message_eligible_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a missing column throws
        // here rather than mid-read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfEligibleCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eligibleCount");
        final List<GroupMessageEligible> _result = new ArrayList<GroupMessageEligible>();
        while (_stmt.step()) {
          final GroupMessageEligible _item;
          _item = new GroupMessageEligible();
          // Values are read as 64-bit and narrowed to int, so anything beyond the int range is
          // truncated.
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
  public int eligiblePersonCountByCallId(final String callerId) {
    // SQLite table names are case-insensitive, so this upper-case name refers to the same table
    // the adapters write.
    final String _sql = "SELECT eligibleCount FROM GROUP_MESSAGE_ELIGIBLE_TABLE WHERE callerid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL for a null caller id never matches, because in SQL NULL = NULL is not true;
        // the method then returns 0.
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final int _result;
        // Only the first matching row is read; with no match the result is 0, so an absent caller
        // and a stored count of 0 look the same.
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
  public boolean checkIfDataExists(final String groupId, final String callerId,
      final int eligibleCount) {
    // All three columns must match; e.g. group "g1", caller "c1", count 3 only counts rows holding
    // exactly those values.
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
        _stmt.bindLong(_argIndex, eligibleCount);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // COUNT(*) gives one row holding the number of matches, which is passed to
          // RoomBoolIntConverter.toBoolean to produce the answer.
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
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Runs the delete once; the statement returns no rows, so the result of step is not
        // needed.
        _stmt.step();
        // The changed-row count is read on the same connection right after the delete, so it
        // reflects this statement's deletions.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter used here is called through a static method, so no
    // converter instance needs to be supplied.
    return Collections.emptyList();
  }
}

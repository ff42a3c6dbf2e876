/*
 * Implements MessageHistoryTimeDao on a Room database for message_history_time_table, where each
 * row holds a from/to date range for a group or user. The constructor builds three statement
 * adapters: insert-or-replace, delete by id, and update by id. Write methods run these adapters
 * through DBUtil.performBlocking on a writable connection inside a transaction. getAll and
 * getAllGroupOrNumber map rows into objects, while the two timeline queries return an open Cursor
 * that the caller must close. Dates are stored as nullable longs via RoomDateTypeConverter, and
 * the group flag is stored as an integer via RoomBoolIntConverter.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.message.MessageHistoryTime;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageHistoryTimeDao_BackUpDatabase_Impl implements MessageHistoryTimeDao {
  // Database that every method runs against, through DBUtil.performBlocking or RoomDatabase.query.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that conflicts with an existing one, such as one with the same
  // id, replaces it instead of failing, so insert also acts as an upsert.
  private final EntityInsertAdapter<MessageHistoryTime> __insertAdapterOfMessageHistoryTime;

  private final EntityDeleteOrUpdateAdapter<MessageHistoryTime> __deleteAdapterOfMessageHistoryTime;

  private final EntityDeleteOrUpdateAdapter<MessageHistoryTime> __updateAdapterOfMessageHistoryTime;

  public MessageHistoryTimeDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageHistoryTime = new EntityInsertAdapter<MessageHistoryTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_history_time_table` (`id`,`group_or_user`,`from_date`,`to_date`,`is_group_chat`) VALUES (?,?,?,?,?)";
      }

      // The bind order must match the column list in createQuery: id, group_or_user, from_date,
      // to_date, is_group_chat.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageHistoryTime entity) {
        statement.bindLong(1, entity.id);
        if (entity.groupOrUser == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupOrUser);
        }
        // The converter result is checked before binding, so a missing date is stored as NULL
        // rather than as 0.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.fromDate);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.toDate);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The boolean is always bound as an integer, so this column is never written as NULL.
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deleteAdapterOfMessageHistoryTime = new EntityDeleteOrUpdateAdapter<MessageHistoryTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `message_history_time_table` WHERE `id` = ?";
      }

      // Only the id is bound, so the entity's other fields play no part in which row is deleted.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageHistoryTime entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfMessageHistoryTime = new EntityDeleteOrUpdateAdapter<MessageHistoryTime>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is set to its own value and matched in the WHERE clause, so an update never moves
        // a row to another id. OR ABORT makes a constraint conflict fail the statement instead of
        // replacing a row.
        return "UPDATE OR ABORT `message_history_time_table` SET `id` = ?,`group_or_user` = ?,`from_date` = ?,`to_date` = ?,`is_group_chat` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageHistoryTime entity) {
        statement.bindLong(1, entity.id);
        if (entity.groupOrUser == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupOrUser);
        }
        final Long _tmp = RoomDateTypeConverter.toLong(entity.fromDate);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = RoomDateTypeConverter.toLong(entity.toDate);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(5, _tmp_2);
        // Parameter 6 feeds the WHERE clause and repeats the id bound as parameter 1.
        statement.bindLong(6, entity.id);
      }
    };
  }

  @Override
  public long insert(final MessageHistoryTime entity) {
    // The flags request a writable connection (not read-only) inside a transaction, and the call
    // blocks the calling thread until the insert finishes.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageHistoryTime.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<MessageHistoryTime> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned ids follow the order of the input list.
      return __insertAdapterOfMessageHistoryTime.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final MessageHistoryTime entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows removed, which is 0 when no row has this id.
      int _result = 0;
      _result += __deleteAdapterOfMessageHistoryTime.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final MessageHistoryTime entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is 0 when no row matches the entity's id.
      _result += __updateAdapterOfMessageHistoryTime.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<MessageHistoryTime> getAll() {
    // SQLite table names are case-insensitive, so this upper-case name reads
    // message_history_time_table.
    final String _sql = "SELECT * FROM MESSAGE_HISTORY_TIME_TABLE";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name so the mapping does not depend on column order; a missing
        // column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfGroupOrUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_or_user");
        final int _columnIndexOfFromDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "from_date");
        final int _columnIndexOfToDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "to_date");
        final int _columnIndexOfIsGroupChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group_chat");
        final List<MessageHistoryTime> _result = new ArrayList<MessageHistoryTime>();
        while (_stmt.step()) {
          final MessageHistoryTime _item;
          _item = new MessageHistoryTime();
          _item.id = _stmt.getLong(_columnIndexOfId);
          if (_stmt.isNull(_columnIndexOfGroupOrUser)) {
            _item.groupOrUser = null;
          } else {
            _item.groupOrUser = _stmt.getText(_columnIndexOfGroupOrUser);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfFromDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFromDate);
          }
          _item.fromDate = RoomDateTypeConverter.toDate(_tmp);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfToDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfToDate);
          }
          _item.toDate = RoomDateTypeConverter.toDate(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroupChat));
          _item.isGroupChat = RoomBoolIntConverter.toBoolean(_tmp_2);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getAllGroupOrNumber() {
    // DISTINCT yields one entry per value; rows with a NULL group_or_user contribute a single null
    // element.
    final String _sql = "SELECT DISTINCT group_or_user FROM MESSAGE_HISTORY_TIME_TABLE";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Cursor getTimeLineItemOrderByUserOrGroupIDAndStartDate(final List<String> list) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user IN (");
    // A null list still gets one placeholder, bound to NULL, and IN (NULL) matches no row. For
    // example, the list ["a","b"] builds "IN (?,?) ORDER BY group_or_user, from_date" with "a"
    // bound to 1 and "b" to 2. An empty list builds "IN ()", which SQLite accepts and which
    // matches nothing.
    final int _inputSize = list == null ? 1 : list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY group_or_user, from_date");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (list == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : list) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The query runs outside performBlocking and outside any transaction. The returned Cursor is
    // still open, lists rows grouped by group_or_user with from_date ascending within each group,
    // and must be closed by the caller.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor getTimeLineItemByUserOrGroupID(final String userOrGroupId) {
    final String _sql = "SELECT * FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and "=" never matches NULL, so the returned Cursor is empty.
    if (userOrGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, userOrGroupId);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public void deleteSelectedTimeLineEntries(final List<String> list) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user IN (");
    // Placeholders are built the same way as in the timeline query, so a null or empty list
    // deletes nothing.
    final int _inputSize = list == null ? 1 : list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (list == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : list) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // A single step runs the DELETE; the number of removed rows is not returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters are called as static methods, so no converter instances need to be supplied.
    return Collections.emptyList();
  }
}

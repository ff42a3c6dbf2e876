/*
 * Reads and writes rows of the `message_notification_status` table, where each row pairs a text
 * `number_group_id` with an integer `notification_status`. Insert, update and delete go through
 * three statement adapters built once in the constructor. Queries prepare their SQL inline. Every
 * method runs its work inside `DBUtil.performBlocking`: writes ask for a writable connection
 * inside a transaction, and reads ask for a read-only connection without one. The only state the
 * methods share is the database handle and the adapters.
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

import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class MessageNotificationStatusDao_BackUpDatabase_Impl implements MessageNotificationStatusDao {
  /**
   * Each method gets its connection from this handle through `performBlocking` and holds no
   * connection between calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MessageNotificationStatus> __insertAdapterOfMessageNotificationStatus;

  private final EntityDeleteOrUpdateAdapter<MessageNotificationStatus> __deleteAdapterOfMessageNotificationStatus;

  private final EntityDeleteOrUpdateAdapter<MessageNotificationStatus> __updateAdapterOfMessageNotificationStatus;

  public MessageNotificationStatusDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageNotificationStatus = new EntityInsertAdapter<MessageNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, inserting an entity whose key conflicts with an existing row
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `message_notification_status` (`number_group_id`,`notification_status`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MessageNotificationStatus entity) {
        // A null key is bound as SQL NULL rather than skipped, so the placeholder positions stay
        // fixed.
        if (entity.numberGroupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.numberGroupId);
        }
        // The int status is widened to a long for binding, and `getAll` narrows it back.
        statement.bindLong(2, entity.notificationStatus);
      }
    };
    this.__deleteAdapterOfMessageNotificationStatus = new EntityDeleteOrUpdateAdapter<MessageNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `message_notification_status` WHERE `number_group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final MessageNotificationStatus entity) {
        if (entity.numberGroupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.numberGroupId);
        }
      }
    };
    this.__updateAdapterOfMessageNotificationStatus = new EntityDeleteOrUpdateAdapter<MessageNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SET and WHERE use the same key, so an update changes only the status and never moves a
        // row to another key. For the entity ("g1", 2), this binds "g1", 2 and "g1".
        return "UPDATE OR ABORT `message_notification_status` SET `number_group_id` = ?,`notification_status` = ? WHERE `number_group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageNotificationStatus entity) {
        if (entity.numberGroupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.numberGroupId);
        }
        statement.bindLong(2, entity.notificationStatus);
        // With a null key the WHERE clause becomes `= NULL`, which matches no row in SQL, so the
        // update affects nothing and reports 0.
        if (entity.numberGroupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.numberGroupId);
        }
      }
    };
  }

  @Override
  public long insert(final MessageNotificationStatus entity) {
    // The flags request a writable connection inside a transaction. The result is the rowid of the
    // inserted or replaced row.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMessageNotificationStatus.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<MessageNotificationStatus> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMessageNotificationStatus.insertAndReturnIdsList(_connection, entities);
    });
  }

  /**
   * This shares the insert-or-replace adapter with `insert`, so it creates or overwrites the
   * status for the group and discards the rowid.
   */
  @Override
  public void setNotificationStatus(final MessageNotificationStatus obj) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfMessageNotificationStatus.insert(_connection, obj);
      return null;
    });
  }

  @Override
  public int delete(final MessageNotificationStatus entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is the count of deleted rows: 0 when no row has that key, including a null key.
      _result += this.__deleteAdapterOfMessageNotificationStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final MessageNotificationStatus entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__updateAdapterOfMessageNotificationStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<MessageNotificationStatus> getAll() {
    final String _sql = "SELECT * FROM message_notification_status";
    // The flags request a read-only connection with no transaction, because this query only reads.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than position, and the call throws if the table lacks
        // either column.
        final int _columnIndexOfNumberGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number_group_id");
        final int _columnIndexOfNotificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_status");
        final List<MessageNotificationStatus> _result = new ArrayList<MessageNotificationStatus>();
        while (_stmt.step()) {
          final MessageNotificationStatus _item;
          _item = new MessageNotificationStatus();
          if (_stmt.isNull(_columnIndexOfNumberGroupId)) {
            _item.numberGroupId = null;
          } else {
            _item.numberGroupId = _stmt.getText(_columnIndexOfNumberGroupId);
          }
          // The stored value is cast down to int, so a value outside the int range would wrap.
          _item.notificationStatus = (int) (_stmt.getLong(_columnIndexOfNotificationStatus));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getNotificationStatus(final String numberGroupId) {
    // A null argument binds NULL, and `number_group_id=NULL` matches nothing, so the method then
    // returns 0.
    final String _sql = "SELECT notification_status from message_notification_status where number_group_id=?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numberGroupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numberGroupId);
        }
        final int _result;
        // Only the first row is read. If no row matches, the result falls back to 0, so callers
        // cannot tell a missing group from a stored status of 0.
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
  public int deleteAllMessageNotificationStatuses() {
    final String _sql = "DELETE FROM message_notification_status";
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The changed-row count is read from the same connection right after the step, so it
        // reflects this DELETE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns map directly to String and int.
    return Collections.emptyList();
  }
}

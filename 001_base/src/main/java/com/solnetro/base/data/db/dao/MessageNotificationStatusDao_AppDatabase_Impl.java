/*
 * Implements MessageNotificationStatusDao on Room for message_notification_status, which maps a
 * number_group_id key to an integer notification_status. The constructor builds insert-or-replace,
 * delete and update adapters, and the delete and update adapters match rows on number_group_id.
 * Write methods run on a writable connection inside a transaction, and reads run on a read-only
 * connection, both through DBUtil.performBlocking. setNotificationStatus and insert use the same
 * INSERT OR REPLACE adapter, so a conflicting write replaces the existing row instead of failing.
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

import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageNotificationStatusDao_AppDatabase_Impl implements MessageNotificationStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MessageNotificationStatus> __insertAdapterOfMessageNotificationStatus;

  private final EntityDeleteOrUpdateAdapter<MessageNotificationStatus> __deleteAdapterOfMessageNotificationStatus;

  private final EntityDeleteOrUpdateAdapter<MessageNotificationStatus> __updateAdapterOfMessageNotificationStatus;

  public MessageNotificationStatusDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Shared by insert, insertAll and setNotificationStatus. Bind order follows the column list:
    // the key first, then the status.
    this.__insertAdapterOfMessageNotificationStatus = new EntityInsertAdapter<MessageNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_notification_status` (`number_group_id`,`notification_status`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageNotificationStatus entity) {
        // A null key is bound as NULL, not as an empty string.
        if (entity.numberGroupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.numberGroupId);
        }
        statement.bindLong(2, entity.notificationStatus);
      }
    };
    this.__deleteAdapterOfMessageNotificationStatus = new EntityDeleteOrUpdateAdapter<MessageNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so the stored status has no effect on which row is deleted.
        return "DELETE FROM `message_notification_status` WHERE `number_group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final MessageNotificationStatus entity) {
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
        // The key is set to its own value and matched through parameter 3, so an update changes
        // only the status. OR ABORT makes a constraint conflict fail the statement.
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
        // Parameter 3 feeds the WHERE clause and repeats the key bound as parameter 1.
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
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageNotificationStatus.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<MessageNotificationStatus> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessageNotificationStatus.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public void setNotificationStatus(final MessageNotificationStatus obj) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike insert, this call discards the row id and returns nothing.
      __insertAdapterOfMessageNotificationStatus.insert(_connection, obj);
      return null;
    });
  }

  @Override
  public int delete(final MessageNotificationStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is 0 when no row has this number_group_id.
      _result += __deleteAdapterOfMessageNotificationStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final MessageNotificationStatus entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is 0 when no row matches the entity's key.
      _result += __updateAdapterOfMessageNotificationStatus.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<MessageNotificationStatus> getAll() {
    final String _sql = "SELECT * FROM message_notification_status";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
          // The status is read as a long and narrowed to int to match the entity field.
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
  public int getNotificationStatus(final String n) {
    final String _sql = "SELECT notification_status from message_notification_status where number_group_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null key is bound as NULL, which "=" never matches, so the method falls through to the
        // default of 0.
        if (n == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, n);
        }
        final int _result;
        // Only the first row is read. When no row exists the result is 0, so a missing entry
        // cannot be told apart from a stored status of 0; for example, an unknown number and a
        // number saved with status 0 both return 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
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
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The change count is read on the same connection right after the DELETE runs, so it
        // reports the rows that this DELETE removed, which is 0 for an empty table.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are needed, because both columns map directly to String and int.
    return Collections.emptyList();
  }
}

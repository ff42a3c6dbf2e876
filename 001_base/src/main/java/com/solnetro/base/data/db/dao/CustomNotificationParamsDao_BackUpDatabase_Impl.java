/*
 * Stores and reads per-target notification settings in the custom_notification_param table through
 * Room, backing the CustomNotificationParamsDao contract. The constructor builds three statement
 * adapters (insert-or-replace, delete by target, update by target), and the write methods run one
 * of them on a connection obtained through DBUtil.performBlocking inside a transaction. The read
 * methods prepare their SQL per call, resolve column indexes by name, and copy each row into a new
 * CustomNotificationParam, turning integer flag columns into booleans with RoomBoolIntConverter.
 * getNotificationLiveDataAll instead hands its query to the invalidation tracker, so it re-runs
 * whenever the table changes.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.CustomNotificationParam;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomNotificationParamsDao_BackUpDatabase_Impl implements CustomNotificationParamsDao {
  // Database whose connections every method borrows; all adapters and queries below run against
  // it.
  private final RoomDatabase __db;

  // Reused for both single and bulk inserts; its statement text and bind order are fixed once in
  // the constructor.
  private final EntityInsertAdapter<CustomNotificationParam> __insertAdapterOfCustomNotificationParam;

  // Deletes match rows on the target column only, so every other field of the passed entity is
  // ignored.
  private final EntityDeleteOrUpdateAdapter<CustomNotificationParam> __deleteAdapterOfCustomNotificationParam;

  // Rewrites all ten columns of the row whose target equals the entity's target.
  private final EntityDeleteOrUpdateAdapter<CustomNotificationParam> __updateAdapterOfCustomNotificationParam;

  // The three adapters only hold SQL text and bind logic; no statement is prepared until a DAO
  // method hands them a connection.
  public CustomNotificationParamsDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCustomNotificationParam = new EntityInsertAdapter<CustomNotificationParam>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a uniqueness constraint is removed and replaced
        // instead of failing the insert, so calling insert twice for the same key overwrites the
        // earlier settings.
        return "INSERT OR REPLACE INTO `custom_notification_param` (`target`,`call_ring_tone`,`call_vibration`,`popup_notification`,`message_ring_tone`,`message_vibration`,`notification_id`,`custom_notification_enable`,`group_notification_allowed`,`call_sound`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes must follow the column order in the INSERT text above: 1 target, 2
      // call_ring_tone, 3 call_vibration, and so on up to 10 call_sound; reordering either side
      // silently stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CustomNotificationParam entity) {
        // String fields may be null; they are written as SQL NULL rather than as text.
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
        if (entity.callRingTone == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callRingTone);
        }
        // The vibration modes are plain ints, so they are bound directly without a null check.
        statement.bindLong(3, entity.callVibrationMode);
        // Boolean flags are stored as integers; the converter decides the int written for true and
        // false, and the read paths below reverse it with toBoolean.
        final int _tmp = RoomBoolIntConverter.toInt(entity.popUpNotification);
        statement.bindLong(4, _tmp);
        if (entity.messageRingTone == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.messageRingTone);
        }
        statement.bindLong(6, entity.messageVibrationMode);
        if (entity.notificationChannelID == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.notificationChannelID);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isCustomNotificationEnable);
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isGroupNotificationEnabled);
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = RoomBoolIntConverter.toInt(entity.isCallSoundEnable);
        statement.bindLong(10, _tmp_3);
      }
    };
    this.__deleteAdapterOfCustomNotificationParam = new EntityDeleteOrUpdateAdapter<CustomNotificationParam>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only one placeholder, filled from the entity's target; with a null target the condition
        // is target = NULL, which SQL never treats as true, so nothing is deleted.
        return "DELETE FROM `custom_notification_param` WHERE `target` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CustomNotificationParam entity) {
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
      }
    };
    this.__updateAdapterOfCustomNotificationParam = new EntityDeleteOrUpdateAdapter<CustomNotificationParam>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel just this statement and surface as an error
        // instead of replacing or ignoring the row.
        return "UPDATE OR ABORT `custom_notification_param` SET `target` = ?,`call_ring_tone` = ?,`call_vibration` = ?,`popup_notification` = ?,`message_ring_tone` = ?,`message_vibration` = ?,`notification_id` = ?,`custom_notification_enable` = ?,`group_notification_allowed` = ?,`call_sound` = ? WHERE `target` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CustomNotificationParam entity) {
        // Positions 1 to 10 fill the SET list in the same order as the insert adapter.
        if (entity.target == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.target);
        }
        if (entity.callRingTone == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.callRingTone);
        }
        statement.bindLong(3, entity.callVibrationMode);
        final int _tmp = RoomBoolIntConverter.toInt(entity.popUpNotification);
        statement.bindLong(4, _tmp);
        if (entity.messageRingTone == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.messageRingTone);
        }
        statement.bindLong(6, entity.messageVibrationMode);
        if (entity.notificationChannelID == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.notificationChannelID);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isCustomNotificationEnable);
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isGroupNotificationEnabled);
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = RoomBoolIntConverter.toInt(entity.isCallSoundEnable);
        statement.bindLong(10, _tmp_3);
        // Position 11 is the WHERE key and is taken from the same target field as position 1, so
        // an update can only change settings of an existing target; changing target on the entity
        // makes the WHERE look for the new value instead of the old row.
        if (entity.target == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.target);
        }
      }
    };
  }

  // Boolean conversion here uses static calls on RoomBoolIntConverter, so no converter instances
  // have to be supplied to the database.
  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The flags passed to performBlocking mark the call as a write run inside a transaction; the
  // result is the row id of the inserted (or replacing) row.
  @Override
  public long insert(final CustomNotificationParam notificationParam) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCustomNotificationParam.insertAndReturnId(_connection, notificationParam);
    });
  }

  // All entities are inserted in one transaction, so a failure part way rolls back the earlier
  // rows; the returned ids follow the order of the input list.
  @Override
  public List<Long> insertAll(final List<CustomNotificationParam> notificationParams) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCustomNotificationParam.insertAndReturnIdsList(_connection, notificationParams);
    });
  }

  // Returns the number of rows removed: 1 when a row with that target existed, 0 otherwise.
  @Override
  public int delete(final CustomNotificationParam notificationParam) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfCustomNotificationParam.handle(_connection, notificationParam);
      return _result;
    });
  }

  // Returns the number of rows changed, 0 when no row has the entity's target; unlike insert it
  // never creates a row.
  @Override
  public int update(final CustomNotificationParam notificationParam) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfCustomNotificationParam.handle(_connection, notificationParam);
      return _result;
    });
  }

  @Override
  public List<CustomNotificationParam> getAll() {
    // SQLite matches table names without regard to case, so the upper-case name refers to the same
    // custom_notification_param table the adapters write.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM";
    // Read-only and outside a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up once by column name before stepping, so column order in the table
        // does not matter; a missing column throws before any row is read.
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfCallRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_ring_tone");
        final int _columnIndexOfCallVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_vibration");
        final int _columnIndexOfPopUpNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "popup_notification");
        final int _columnIndexOfMessageRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_ring_tone");
        final int _columnIndexOfMessageVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_vibration");
        final int _columnIndexOfNotificationChannelID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_id");
        final int _columnIndexOfIsCustomNotificationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_notification_enable");
        final int _columnIndexOfIsGroupNotificationEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_notification_allowed");
        final int _columnIndexOfIsCallSoundEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_sound");
        final List<CustomNotificationParam> _result = new ArrayList<CustomNotificationParam>();
        // Each step moves to the next row; an empty table skips the loop and yields an empty list,
        // never null.
        while (_stmt.step()) {
          final CustomNotificationParam _item;
          _item = new CustomNotificationParam();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _item.target = null;
          } else {
            _item.target = _stmt.getText(_columnIndexOfTarget);
          }
          if (_stmt.isNull(_columnIndexOfCallRingTone)) {
            _item.callRingTone = null;
          } else {
            _item.callRingTone = _stmt.getText(_columnIndexOfCallRingTone);
          }
          // getLong on an integer column is narrowed to int; SQLite reports a NULL integer as 0,
          // so a missing mode reads back as 0.
          _item.callVibrationMode = (int) (_stmt.getLong(_columnIndexOfCallVibrationMode));
          final int _tmp;
          // Flag columns are read as ints and passed through toBoolean, mirroring the toInt calls
          // used when binding.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPopUpNotification));
          _item.popUpNotification = RoomBoolIntConverter.toBoolean(_tmp);
          if (_stmt.isNull(_columnIndexOfMessageRingTone)) {
            _item.messageRingTone = null;
          } else {
            _item.messageRingTone = _stmt.getText(_columnIndexOfMessageRingTone);
          }
          _item.messageVibrationMode = (int) (_stmt.getLong(_columnIndexOfMessageVibrationMode));
          if (_stmt.isNull(_columnIndexOfNotificationChannelID)) {
            _item.notificationChannelID = null;
          } else {
            _item.notificationChannelID = _stmt.getText(_columnIndexOfNotificationChannelID);
          }
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsCustomNotificationEnable));
          _item.isCustomNotificationEnable = RoomBoolIntConverter.toBoolean(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroupNotificationEnabled));
          _item.isGroupNotificationEnabled = RoomBoolIntConverter.toBoolean(_tmp_2);
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsCallSoundEnable));
          _item.isCallSoundEnable = RoomBoolIntConverter.toBoolean(_tmp_3);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public CustomNotificationParam getCustomNotificationParam(final String target) {
    // Looks up a single target; only the first matching row is read even if several exist.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE target=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null target binds NULL, and target = NULL matches no row, so the method then returns
        // null.
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfCallRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_ring_tone");
        final int _columnIndexOfCallVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_vibration");
        final int _columnIndexOfPopUpNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "popup_notification");
        final int _columnIndexOfMessageRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_ring_tone");
        final int _columnIndexOfMessageVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_vibration");
        final int _columnIndexOfNotificationChannelID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_id");
        final int _columnIndexOfIsCustomNotificationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_notification_enable");
        final int _columnIndexOfIsGroupNotificationEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_notification_allowed");
        final int _columnIndexOfIsCallSoundEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_sound");
        final CustomNotificationParam _result;
        // No row leaves the result null, so callers must handle a missing entry.
        if (_stmt.step()) {
          _result = new CustomNotificationParam();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _result.target = null;
          } else {
            _result.target = _stmt.getText(_columnIndexOfTarget);
          }
          if (_stmt.isNull(_columnIndexOfCallRingTone)) {
            _result.callRingTone = null;
          } else {
            _result.callRingTone = _stmt.getText(_columnIndexOfCallRingTone);
          }
          _result.callVibrationMode = (int) (_stmt.getLong(_columnIndexOfCallVibrationMode));
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPopUpNotification));
          _result.popUpNotification = RoomBoolIntConverter.toBoolean(_tmp);
          if (_stmt.isNull(_columnIndexOfMessageRingTone)) {
            _result.messageRingTone = null;
          } else {
            _result.messageRingTone = _stmt.getText(_columnIndexOfMessageRingTone);
          }
          _result.messageVibrationMode = (int) (_stmt.getLong(_columnIndexOfMessageVibrationMode));
          if (_stmt.isNull(_columnIndexOfNotificationChannelID)) {
            _result.notificationChannelID = null;
          } else {
            _result.notificationChannelID = _stmt.getText(_columnIndexOfNotificationChannelID);
          }
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsCustomNotificationEnable));
          _result.isCustomNotificationEnable = RoomBoolIntConverter.toBoolean(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroupNotificationEnabled));
          _result.isGroupNotificationEnabled = RoomBoolIntConverter.toBoolean(_tmp_2);
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsCallSoundEnable));
          _result.isCallSoundEnable = RoomBoolIntConverter.toBoolean(_tmp_3);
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
  public boolean isCustomNotificationEnable(final String target) {
    // Counts rows for the target whose enable column holds 1, so the answer depends on the stored
    // integer being exactly 1.
    final String _sql = "SELECT COUNT(*) FROM CUSTOM_NOTIFICATION_PARAM WHERE target=? AND custom_notification_enable=1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final boolean _result;
        // COUNT(*) always returns one row, so the first step succeeds and the false branch is only
        // a fallback; for example an unknown target gives a count of 0.
        if (_stmt.step()) {
          final int _tmp;
          // The count is read from column 0 and passed through the same int-to-boolean converter
          // used for flag columns.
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
  public boolean isCustomNotificationExists(final String target) {
    // Same count as above without the enable condition, so it tells whether any row exists for the
    // target regardless of its settings.
    final String _sql = "SELECT COUNT(*) FROM CUSTOM_NOTIFICATION_PARAM WHERE target=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null target binds NULL and therefore counts 0 rows.
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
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
  public LiveData<List<CustomNotificationParam>> getNotificationLiveDataAll() {
    // Returns only rows whose enable column holds 1; disabled targets are left out of the observed
    // list.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE custom_notification_enable=1";
    // The table name array tells the invalidation tracker which table to watch; any committed
    // write to it makes the LiveData re-run this query and emit a fresh list. The false argument
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CUSTOM_NOTIFICATION_PARAM"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _columnIndexOfCallRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_ring_tone");
        final int _columnIndexOfCallVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_vibration");
        final int _columnIndexOfPopUpNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "popup_notification");
        final int _columnIndexOfMessageRingTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_ring_tone");
        final int _columnIndexOfMessageVibrationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_vibration");
        final int _columnIndexOfNotificationChannelID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_id");
        final int _columnIndexOfIsCustomNotificationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_notification_enable");
        final int _columnIndexOfIsGroupNotificationEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_notification_allowed");
        final int _columnIndexOfIsCallSoundEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_sound");
        // A new list is built on each re-run, so observers get a fresh instance per emission
        // rather than a mutated one.
        final List<CustomNotificationParam> _result = new ArrayList<CustomNotificationParam>();
        while (_stmt.step()) {
          final CustomNotificationParam _item;
          _item = new CustomNotificationParam();
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _item.target = null;
          } else {
            _item.target = _stmt.getText(_columnIndexOfTarget);
          }
          if (_stmt.isNull(_columnIndexOfCallRingTone)) {
            _item.callRingTone = null;
          } else {
            _item.callRingTone = _stmt.getText(_columnIndexOfCallRingTone);
          }
          _item.callVibrationMode = (int) (_stmt.getLong(_columnIndexOfCallVibrationMode));
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPopUpNotification));
          _item.popUpNotification = RoomBoolIntConverter.toBoolean(_tmp);
          if (_stmt.isNull(_columnIndexOfMessageRingTone)) {
            _item.messageRingTone = null;
          } else {
            _item.messageRingTone = _stmt.getText(_columnIndexOfMessageRingTone);
          }
          _item.messageVibrationMode = (int) (_stmt.getLong(_columnIndexOfMessageVibrationMode));
          if (_stmt.isNull(_columnIndexOfNotificationChannelID)) {
            _item.notificationChannelID = null;
          } else {
            _item.notificationChannelID = _stmt.getText(_columnIndexOfNotificationChannelID);
          }
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsCustomNotificationEnable));
          _item.isCustomNotificationEnable = RoomBoolIntConverter.toBoolean(_tmp_1);
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsGroupNotificationEnabled));
          _item.isGroupNotificationEnabled = RoomBoolIntConverter.toBoolean(_tmp_2);
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsCallSoundEnable));
          _item.isCallSoundEnable = RoomBoolIntConverter.toBoolean(_tmp_3);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllCustomNotificationParams() {
    // Clears every row in one statement, inside a write transaction.
    final String _sql = "DELETE FROM CUSTOM_NOTIFICATION_PARAM";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        // Reports how many rows the statement removed, 0 for an already empty table.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }
}

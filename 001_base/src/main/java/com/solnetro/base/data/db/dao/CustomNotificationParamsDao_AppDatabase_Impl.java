/*
 * Maps CustomNotificationParam objects to rows of the custom_notification_param table and back,
 * implementing CustomNotificationParamsDao on a RoomDatabase. The constructor builds three
 * statement adapters (insert, delete, update) that bind an entity's fields to SQL parameters in a
 * fixed column order, and the write methods run them inside a blocking write transaction. Each
 * read method prepares its own SELECT, binds the target where one is given, copies each result row
 * into a new entity using the same boolean converter, and closes the statement in a finally block.
 * getNotificationLiveDataAll hands its query to the invalidation tracker instead, so the query
 * runs again whenever the table changes.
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
public final class CustomNotificationParamsDao_AppDatabase_Impl implements
        CustomNotificationParamsDao {
  // Database that every method runs against, through DBUtil.performBlocking or the invalidation
  // tracker; it is shared with the rest of the app and not owned by this object.
  private final RoomDatabase __db;

  // Binds all ten columns of an entity for INSERT OR REPLACE; both insert and insertAll reuse it.
  private final EntityInsertAdapter<CustomNotificationParam> __insertAdapterOfCustomNotificationParam;

  // Binds only the target of an entity, so delete matches rows by target and ignores every other
  // field.
  private final EntityDeleteOrUpdateAdapter<CustomNotificationParam> __deleteAdapterOfCustomNotificationParam;

  // Binds all ten columns for the SET clause plus the target again for the WHERE clause, eleven
  // parameters in all.
  private final EntityDeleteOrUpdateAdapter<CustomNotificationParam> __updateAdapterOfCustomNotificationParam;

  // The adapters are created once here and reused on every call; they hold only SQL text and
  // binding logic, no per-call state.
  public CustomNotificationParamsDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCustomNotificationParam = new EntityInsertAdapter<CustomNotificationParam>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a uniqueness constraint
        // makes SQLite delete the old row first, so inserting the same key twice overwrites it
        // instead of failing. Parameter positions 1 to 10 follow this column list, and bind() must
        // keep the same order.
        return "INSERT OR REPLACE INTO `custom_notification_param` (`target`,`call_ring_tone`,`call_vibration`,`popup_notification`,`message_ring_tone`,`message_vibration`,`notification_id`,`custom_notification_enable`,`group_notification_allowed`,`call_sound`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CustomNotificationParam entity) {
        // String fields are bound as SQL NULL when the Java field is null; the int fields are
        // bound directly and cannot be null.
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
        // Boolean fields go through RoomBoolIntConverter because the columns store them as
        // integers; the read methods undo this with toBoolean.
        final int _tmp = RoomBoolIntConverter.toInt(entity.popUpNotification);
        statement.bindLong(4, _tmp);
        if (entity.messageRingTone == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.messageRingTone);
        }
        statement.bindLong(6, entity.messageVibrationMode);
        // The notificationChannelID field is stored in the notification_id column. Later code that
        // maps by column name must use notification_id, not the field name.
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
        // A null target binds NULL, and in SQL `target = NULL` is never true, so deleting an
        // entity whose target is null removes no rows and returns 0.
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
        // OR ABORT makes a constraint violation stop this statement and undo its changes with an
        // error, instead of replacing rows. The row is found by the entity's own target, and
        // target is also written back unchanged. So update can never rename a target; that needs a
        // delete followed by an insert.
        return "UPDATE OR ABORT `custom_notification_param` SET `target` = ?,`call_ring_tone` = ?,`call_vibration` = ?,`popup_notification` = ?,`message_ring_tone` = ?,`message_vibration` = ?,`notification_id` = ?,`custom_notification_enable` = ?,`group_notification_allowed` = ?,`call_sound` = ? WHERE `target` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CustomNotificationParam entity) {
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
        // Parameter 11 feeds the WHERE clause. It comes from the same field as parameter 1, which
        // is why the SET of target always writes the value it already matched.
        if (entity.target == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.target);
        }
      }
    };
  }

  @Override
  public long insert(final CustomNotificationParam entity) {
    // Arguments are (database, read-only = false, in transaction = true); the call blocks the
    // calling thread until the write commits.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCustomNotificationParam.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<CustomNotificationParam> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Every entity is inserted inside one transaction, and one row id per entity is returned in
      // list order. If one insert throws, the transaction is not committed, so none of the rows
      // are kept.
      return __insertAdapterOfCustomNotificationParam.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final CustomNotificationParam entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle() returns the number of rows the statement changed. The result is 0 when no row has
      // that target, which tells callers the delete missed.
      _result += __deleteAdapterOfCustomNotificationParam.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final CustomNotificationParam entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // As with delete, 0 means no row matched the entity's target; the update does not insert a
      // missing row.
      _result += __updateAdapterOfCustomNotificationParam.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<CustomNotificationParam> getAll() {
    // SQLite table names are case-insensitive, so this upper-case name refers to the same table
    // the lower-case INSERT writes to.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM";
    // Arguments are (database, read-only = true, in transaction = false): a plain blocking read
    // with no transaction around it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name once, before the loop. A renamed or missing column
        // makes this throw at query time rather than read the wrong column.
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
        // Each step() moves to the next row and returns false after the last one. An empty table
        // gives an empty list, never null.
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
          // The numeric columns are read without a null check: SQLite returns 0 for NULL here. The
          // cast to int keeps only the low 32 bits of the stored long.
          _item.callVibrationMode = (int) (_stmt.getLong(_columnIndexOfCallVibrationMode));
          final int _tmp;
          // The stored integer goes through RoomBoolIntConverter.toBoolean, the reverse of the
          // toInt call used when binding.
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
  public CustomNotificationParam getCustomNotificationParam(final String target) {
    // Only the first matching row is mapped; if several rows share a target, any beyond the first
    // are ignored.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE target=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL here can never match, because `target = NULL` is not true in SQL, so a null
        // target always gives a null result.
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
        // A single step() reads at most one row; when nothing matches, the else branch returns
        // null instead of throwing.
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
    // COUNT(*) always yields exactly one row, so step() is true and the else branch is not reached
    // in practice. The count itself, for example 0 or 1, is handed to toBoolean, so the answer
    // depends on how that converter reads a count.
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
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the only column the COUNT(*) query returns, so no lookup by name is
          // needed.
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
    // Same shape as isCustomNotificationEnable, but without the enable filter, so any row with
    // this target counts.
    final String _sql = "SELECT COUNT(*) FROM CUSTOM_NOTIFICATION_PARAM WHERE target=?";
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
    // Only rows whose enable flag is stored as 1 are returned, so entities saved with the flag off
    // never show up in this LiveData.
    final String _sql = "SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE custom_notification_enable=1";
    // The query runs lazily while the LiveData has observers. The tracker runs it again after any
    // write to the named table, so observers get a fresh list after insert, update or delete. The
    // false argument means the query is not wrapped in a transaction.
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
    // Clears the whole table with no WHERE clause; the LiveData from getNotificationLiveDataAll is
    // then refreshed to an empty list.
    final String _sql = "DELETE FROM CUSTOM_NOTIFICATION_PARAM";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The changed-row count is read on the same connection right after step(), before any
        // other statement runs on it, so it reflects this DELETE. An empty table returns 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // RoomBoolIntConverter is only called through static methods here, so no converter instances
    // have to be supplied to the database.
    return Collections.emptyList();
  }
}

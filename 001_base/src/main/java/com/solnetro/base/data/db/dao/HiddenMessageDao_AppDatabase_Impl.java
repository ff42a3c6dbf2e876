/*
 * Stores and queries hidden_message rows keyed by _id. Each row holds number, groupid and pin_code
 * text plus two boolean flags kept as integers. Three statement adapters built in the constructor
 * serve insert, insertAll, delete and update, each in a write transaction. The remaining methods
 * prepare their own SQL for lookups by number or group id and for bulk or filtered deletes.
 * Booleans pass through RoomBoolIntConverter in both directions, so any query comparing these
 * columns directly must use the same integer form. Every call blocks until done and closes its
 * statement in a finally block.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.message.HiddenMessage;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})
public final class HiddenMessageDao_AppDatabase_Impl implements HiddenMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HiddenMessage> __insertAdapterOfHiddenMessage;

  private final EntityDeleteOrUpdateAdapter<HiddenMessage> __deleteAdapterOfHiddenMessage;

  private final EntityDeleteOrUpdateAdapter<HiddenMessage> __updateAdapterOfHiddenMessage;

  public HiddenMessageDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: nullif(?, 0) sends NULL when entity._id is 0 and the bound value otherwise.
    // For example, _id 0 leaves the key to the table, while _id 7 is written as 7 and, under OR
    // REPLACE, overwrites an existing row 7.
    this.__insertAdapterOfHiddenMessage = new EntityInsertAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hidden_message` (`_id`,`number`,`groupid`,`is_encrypted`,`pin_code`,`is_group_chat`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HiddenMessage entity) {
        // Bind order follows the column list: 1 _id, 2 number, 3 groupid, 4 is_encrypted, 5
        // pin_code, 6 is_group_chat.
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupId);
        }
        final int _tmp;
        // Boolean fields are stored as the integer RoomBoolIntConverter.toInt returns; getAll
        // reverses this with toBoolean.
        _tmp = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(4, _tmp);
        if (entity.pin_code == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.pin_code);
        }
        final int _tmp_1;
        _tmp_1 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(6, _tmp_1);
      }
    };
    // Delete adapter matches only on _id. An entity whose _id is still 0 removes a row only if a
    // row with _id 0 exists.
    this.__deleteAdapterOfHiddenMessage = new EntityDeleteOrUpdateAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hidden_message` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HiddenMessage entity) {
        statement.bindLong(1, entity._id);
      }
    };
    // Update adapter: unlike the insert, _id is bound as is with no nullif, both as the new value
    // (1) and as the WHERE key (7), so the row keeps its key. OR ABORT fails the statement on a
    // constraint clash.
    this.__updateAdapterOfHiddenMessage = new EntityDeleteOrUpdateAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `hidden_message` SET `_id` = ?,`number` = ?,`groupid` = ?,`is_encrypted` = ?,`pin_code` = ?,`is_group_chat` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HiddenMessage entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupId);
        }
        final int _tmp;
        _tmp = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(4, _tmp);
        if (entity.pin_code == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.pin_code);
        }
        final int _tmp_1;
        _tmp_1 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity._id);
      }
    };
  }

  @Override
  public long insert(final HiddenMessage entity) {
    // Runs in a write transaction and returns the row id SQLite reports for the inserted or
    // replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHiddenMessage.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<HiddenMessage> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One transaction covers the whole list. Ids come back in input order, and a failure rolls
      // back every insert in the batch.
      return __insertAdapterOfHiddenMessage.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final HiddenMessage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Rows affected: 1 if a row with entity._id was found, otherwise 0.
      _result += __deleteAdapterOfHiddenMessage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final HiddenMessage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // 0 means no row carries entity._id; update never inserts a missing row.
      _result += __updateAdapterOfHiddenMessage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<HiddenMessage> getAll() {
    final String _sql = "SELECT * FROM hidden_message";
    // Read-only, outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once, before the loop, so every row reads the same
        // positions whatever the order of SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfIsEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted");
        final int _columnIndexOfPinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin_code");
        final int _columnIndexOfIsGroupChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_group_chat");
        final List<HiddenMessage> _result = new ArrayList<HiddenMessage>();
        while (_stmt.step()) {
          final HiddenMessage _item;
          _item = new HiddenMessage();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          final int _tmp;
          // The flag is read as long, narrowed to int, then converted back to the boolean field
          // with toBoolean.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsEncrypted));
          _item.isEncrypted = RoomBoolIntConverter.toBoolean(_tmp);
          if (_stmt.isNull(_columnIndexOfPinCode)) {
            _item.pin_code = null;
          } else {
            _item.pin_code = _stmt.getText(_columnIndexOfPinCode);
          }
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsGroupChat));
          _item.isGroupChat = RoomBoolIntConverter.toBoolean(_tmp_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int checkIfHiddenChatByNumber(final String number) {
    // Returns the raw match count, not a flag: two rows with number "123" give 2. A null number
    // binds NULL, and number=NULL is never true, so the result is 0.
    final String _sql = "SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _result;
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
  public boolean checkIfHiddenChatByGroupId(final String groupId) {
    // Unlike the lookup by number, the count is folded to a boolean by
    // RoomBoolIntConverter.toBoolean. is_group_chat is not checked, so any row with that groupid
    // counts.
    final String _sql = "SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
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
  public boolean checkIfHiddenChatByNumberAndEncryption(final String number,
      final int isEncrypted) {
    // isEncrypted is compared with the stored integer with no conversion. Callers must therefore
    // pass the value RoomBoolIntConverter.toInt produces for the flag they want to match.
    final String _sql = "SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE number=? AND is_encrypted=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isEncrypted);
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
  public void deleteAllHiddenMessage() {
    final String _sql = "DELETE FROM HIDDEN_MESSAGE";
    // Write transaction with no bound arguments. The lambda returns null because performBlocking
    // needs a result, so the number of rows removed is not reported.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByGroupId(final String groupId) {
    // Removes only rows whose is_group_chat equals 1; a row sharing the groupid but stored with
    // another is_group_chat value stays. A null groupId deletes nothing, since =NULL never
    // matches.
    final String _sql = "DELETE FROM HIDDEN_MESSAGE WHERE groupid=? AND is_group_chat=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByNumber(final String number) {
    // Deletes every row with this number, whatever its is_encrypted or is_group_chat value. A null
    // number deletes nothing.
    final String _sql = "DELETE FROM HIDDEN_MESSAGE WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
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

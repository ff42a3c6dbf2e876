/*
 * Stores and queries rows of the hidden_message table through Room on a blocking connection,
 * mapping each HiddenMessage field to one column and passing its two boolean flags through
 * RoomBoolIntConverter in both directions. The constructor builds the insert, delete and update
 * adapters once, and the matching public methods reuse them. Every other method prepares its own
 * SQL, binds its arguments, steps the statement and closes it in a finally block.
 * DBUtil.performBlocking runs writes on a writable connection inside a transaction, and reads on a
 * read-only connection outside one.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class HiddenMessageDao_BackUpDatabase_Impl implements HiddenMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HiddenMessage> __insertAdapterOfHiddenMessage;

  private final EntityDeleteOrUpdateAdapter<HiddenMessage> __deleteAdapterOfHiddenMessage;

  private final EntityDeleteOrUpdateAdapter<HiddenMessage> __updateAdapterOfHiddenMessage;

  public HiddenMessageDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHiddenMessage = new EntityInsertAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL rather than as key 0. OR REPLACE removes any
        // existing row that clashes on a key before inserting, so re-inserting a known _id
        // overwrites that row.
        return "INSERT OR REPLACE INTO `hidden_message` (`_id`,`number`,`groupid`,`is_encrypted`,`pin_code`,`is_group_chat`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HiddenMessage entity) {
        // Parameter order must follow the column list in the query: 1 _id, 2 number, 3 groupid, 4
        // is_encrypted, 5 pin_code, 6 is_group_chat.
        statement.bindLong(1, entity._id);
        // A null text field is bound as SQL NULL, because bindText takes only a real string.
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
        // Booleans are written in the integer form chosen by RoomBoolIntConverter, and getAll
        // reads them back through the same converter.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(4, _tmp);
        if (entity.pin_code == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.pin_code);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deleteAdapterOfHiddenMessage = new EntityDeleteOrUpdateAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the entity's _id is used to match, so its other fields may hold any values.
        return "DELETE FROM `hidden_message` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HiddenMessage entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfHiddenMessage = new EntityDeleteOrUpdateAdapter<HiddenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The query has seven placeholders because _id appears in both SET and WHERE. OR ABORT
        // stops the statement on a constraint violation and undoes that statement's changes.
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
        final int _tmp = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(4, _tmp);
        if (entity.pin_code == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.pin_code);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isGroupChat);
        statement.bindLong(6, _tmp_1);
        // Parameter 7 is the WHERE key. It is the same _id as parameter 1, so the row keeps its
        // key and only the other columns change.
        statement.bindLong(7, entity._id);
      }
    };
  }

  @Override
  public long insert(final HiddenMessage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHiddenMessage.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<HiddenMessage> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned list has one id per entity, in the same order as the input list.
      return __insertAdapterOfHiddenMessage.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final HiddenMessage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handle returns the number of rows removed, which is 0 when no row has this _id.
      _total += __deleteAdapterOfHiddenMessage.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public int update(final HiddenMessage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfHiddenMessage.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public List<HiddenMessage> getAll() {
    final String _sql = "SELECT * FROM hidden_message";
    // true, false selects a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * gives no
        // fixed order here. A missing column throws.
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
          // The stored integer is read as a long and narrowed to int, so a value outside the int
          // range would wrap.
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
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int checkIfHiddenChatByNumber(final String number) {
    // Returns the number of matching rows rather than a flag. Comparing with a bound NULL is never
    // true in SQL, so a null number counts 0.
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
        // COUNT(*) always yields one row, so the fallback of 0 applies only if stepping returns no
        // row.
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
  public boolean checkIfHiddenChatByGroupId(final String groupId) {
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
          // The count is turned into a boolean by RoomBoolIntConverter.toBoolean rather than being
          // compared here, so the result follows that converter's mapping of the count.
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
  public boolean checkIfHiddenChatByNumberAndEncryption(final String number, final int isEncrypted) {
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
        // isEncrypted is bound as a raw int and compared with the stored value. Callers must pass
        // the same integer encoding that RoomBoolIntConverter writes for the flag.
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
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the delete. The lambda returns null only because performBlocking needs a
        // value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByGroupId(final String groupId) {
    // Only rows marked as group chats are removed. A row with this groupid whose is_group_chat is
    // not 1 is kept, and a null groupId matches nothing.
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
    // Removes every row with this number, whatever its is_group_chat value.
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
    // Converters are called as static methods, so the database needs no converter instances for
    // this class.
    return Collections.emptyList();
  }
}

package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the contacts table. Each method prepares its own statement and closes it in
 * finally, so a failing bind or step still releases it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM CONTACTS";
    // performBlocking blocks the calling thread until the block finishes. The flags run it as a
    // write inside a transaction, so the delete is all-or-nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAll$81(_connection));
  }

  @Override
  public void updateNameWithRandomName(final String newName, final String processedNumber) {
    // A null processedNumber binds NULL and updates no row, since processed_number = NULL is never
    // true.
    final String _sql = "UPDATE contacts SET name = ? WHERE processed_number = ?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateNameWithRandomName$82(newName, processedNumber, _connection));
  }

  @Override
  public void updateBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE contacts SET isBlocked = 1 WHERE processed_number IN (");
    // A null list still gets one placeholder so the SQL stays valid. That placeholder is bound to
    // NULL, which matches no row, so nothing is updated.
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    // Both IN lists are sized from the same list, so the second list always begins right after the
    // first. For three numbers the SQL ends "IN (?,?,?) OR phoneNumber IN (?,?,?)", with six
    // arguments and the second list starting at index 4.
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateBlockedStatus$83(_sql, blockedNumbers, _inputSize, _connection));
  }

  @Override
  public void updateUnBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE contacts SET isBlocked = 0 WHERE processed_number IN (");
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateUnBlockedStatus$84(_sql, blockedNumbers, _inputSize, _connection));
  }

  @Override
  public void updateSingleBlockedStatus(final String number, final int isBlocked) {
    // The same number is bound to both comparisons so a contact matches by either its processed or
    // its raw number.
    final String _sql = "UPDATE contacts SET isBlocked = ? WHERE processed_number = ? OR phoneNumber=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateSingleBlockedStatus$85(isBlocked, number, _connection));
  }

  @Override
  public void updateAllContactBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // There is no WHERE clause, so every row is rewritten. Rows matching either list get 1 and all
    // others get 0.
    _stringBuilder.append("UPDATE contacts SET isBlocked = CASE WHEN processed_number IN (");
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // With a null list each IN list gets one NULL, and IN (NULL) is never true, so the CASE always
    // takes ELSE and every contact is set to isBlocked = 0. The list is the full set of blocked
    // numbers, not a change list.
    _stringBuilder.append(") THEN 1 ELSE 0 END");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateAllContactBlockedStatus$86(_sql, blockedNumbers, _inputSize,
            _connection));
  }

  @Override
  public int deleteAllContacts() {
    final String _sql = "DELETE FROM contacts";
    // Returns the number of rows deleted. It is 0 when the table is already empty.
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteAllContacts$87(_connection));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This list is empty because RoomBoolIntConverter is called directly in isBlockedContact
    // rather than supplied as a registered converter.
    return Collections.emptyList();
  }

  private static Integer _lambda$deleteAllContacts$87(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM contacts");
    try {
      _stmt.step();
      // The changed-row count is read on the same connection right after step(). Another statement
      // run in between would make it report that statement's count instead.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateAllContactBlockedStatus$86(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          // A null item binds NULL at its own position so later indexes stay aligned. That entry
          // matches nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The same numbers are bound again for the phoneNumber IN (...) list.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateSingleBlockedStatus$85(int isBlocked, String number,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE contacts SET isBlocked = ? WHERE processed_number = ? OR phoneNumber=?");
    try {
      int _argIndex = 1;
      // isBlocked is stored as given; values other than 0 and 1 are not rejected.
      // isBlockedContactLive treats any nonzero value as blocked.
      _stmt.bindLong(_argIndex, isBlocked);
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 3;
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
  }

  private static Object _lambda$updateUnBlockedStatus$84(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The start index of the second pass depends on _inputSize matching the first list's
      // placeholder count. If the two counts diverge, arguments land in the wrong list or slots
      // stay unbound.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateBlockedStatus$83(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // This offset must equal the placeholder count of the first IN list. With two numbers they
      // are bound at indexes 1-2 and again at 3-4.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateNameWithRandomName$82(String newName, String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE contacts SET name = ? WHERE processed_number = ?");
    try {
      int _argIndex = 1;
      if (newName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newName);
      }
      _argIndex = 2;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$81(SQLiteConnection _connection) {
    // SQLite table names are case-insensitive, so this clears the same table as deleteAllContacts.
    // This version discards the row count.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS");
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteOtherContacts$80(String _sql, List numbersToKeep,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (numbersToKeep == null) {
        // A null list binds one NULL to the single placeholder, so the IN test matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) numbersToKeep) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateFavUsingContactId$79(int status, String contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=? WHERE contact_id=?");
    try {
      int _argIndex = 1;
      // status is stored as given into is_favourite; no range check is made.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateFav$78(int status, String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=? WHERE processed_number=?");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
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
  }

  private static Object _lambda$removeFromFavoriteListByProcessedNumber$77(String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=0 WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateProfilePicture$76(String profilePath, String phash,
      String processedNumber, SQLiteConnection _connection) {
    // All three values are bound in SQL order: path, hash, then the processed number used as the
    // key.
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET profilePicture=?, profileHash=? WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (profilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, profilePath);
      }
      _argIndex = 2;
      if (phash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phash);
      }
      _argIndex = 3;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$addToFavoriteByProcessedNumber$75(String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=1 WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteOldContactByProcessedNumberList$74(String _sql,
      List processedNumberList, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processedNumberList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) processedNumberList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByNativeContactIdList$73(String _sql, List contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) contactId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByContactIdList$72(String _sql, List contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) contactId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updatePhoneNumber$71(String pin, String processNum,
      SQLiteConnection _connection) {
    // A null processNum binds NULL and changes no row.
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET phoneNumber=? WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (pin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, pin);
      }
      _argIndex = 2;
      if (processNum == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processNum);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$addToFavoriteByLookUpKey$70(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=1 WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$removeFromFavoriteListByLookUpKey$69(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=0 WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByProcessedNumber$68(String processed_number,
      SQLiteConnection _connection) {
    // The argument is compared against lookup_key, as written in this SQL.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByLookUpKey$67(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$replaceModifiedContact$66(String name, String number,
      String lookUpKey, String contact_id, String photo_uri, String processed_number, int is_fav,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET name=?,number=?,lookup_key=?,contact_id=?,photo_uri=?,processed_number=?,is_favourite=? WHERE contact_id=?");
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 3;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _argIndex = 4;
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      _argIndex = 5;
      if (photo_uri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, photo_uri);
      }
      _argIndex = 6;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 7;
      // is_fav is stored as given; other favourite updates write 0 or 1.
      _stmt.bindLong(_argIndex, is_fav);
      _argIndex = 8;
      // contact_id is bound twice, as the new value in SET and as the WHERE key, so the matched
      // row keeps its contact_id. A null contact_id updates no row because contact_id = NULL is
      // never true.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Boolean _lambda$isBlockedContactLive$65(String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?");
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // Null when no row matches or the stored value is null.
      Boolean _result;
      // Only the first matching row is considered.
      if (_stmt.step()) {
        Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(0);
        }
        // Any nonzero stored value counts as blocked, not only 1.
        _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Boolean _lambda$isBlockedContact$64(String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?");
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      boolean _result;
      // Only the first matching row is read, and there is no ORDER BY. If processed_number and
      // phoneNumber match different rows, which one decides is not fixed by this query.
      if (_stmt.step()) {
        final int _tmp = (int) _stmt.getLong(0);
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        // A missing row reads as not blocked. Callers cannot tell an unknown number from an
        // unblocked one, unlike isBlockedContactLive, which returns null.
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

}

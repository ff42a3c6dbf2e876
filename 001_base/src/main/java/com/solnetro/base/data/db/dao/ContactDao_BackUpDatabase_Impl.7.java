package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.solnetro.base.data.db.entities.Contact;
import java.util.List;

// Room implementation of the contact DAO for the backup database: lookups by number, name,
// lookup key and number lists, searches, favourites, and app/non-app contact cursors.
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  @Override
  public String getContactPhoneNumberByNumberCol(final String num) {
    final String _sql = "SELECT phoneNumber from contacts where number=?";
    // Runs as a read-only call outside a transaction and blocks the calling thread until the
    // lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactPhoneNumberByNumberCol$23(num, _connection);
    });
  }

  @Override
  public List<Contact> getContactByFlatNumber(final List<String> processed_numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT distinct * from contacts where processed_number IN(");
    // A null list still gets one placeholder so the IN clause stays well-formed; an empty list
    // produces IN(), which SQLite accepts and which matches nothing.
    final int _inputSize = processed_numbers == null ? 1 : processed_numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with a null or empty name sort after named ones, and names then compare
    // case-insensitively. GROUP BY with SELECT * keeps one row per processed_number, with SQLite
    // choosing which row supplies the other columns.
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactByFlatNumber$24(_sql, processed_numbers, _connection);
    });
  }

  @Override
  public List<Contact> getContactPhoneNumbersByFlatNumber(final List<String> phoneNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT distinct * from contacts where phoneNumber IN(");
    final int _inputSize = phoneNumbers == null ? 1 : phoneNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by phoneNumber ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactPhoneNumbersByFlatNumber$25(_sql, phoneNumbers, _connection);
    });
  }

  @Override
  public List<Contact> getContactsByFlatNumber(final List<String> processed_numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from contacts where processed_number IN (");
    final int _inputSize = processed_numbers == null ? 1 : processed_numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByFlatNumber$26(_sql, processed_numbers, _connection);
    });
  }

  @Override
  public String getNameByNumber(final String number) {
    // The fourth argument is returned when no row matches any of the three number columns, so the
    // result is null only if no matching row exists and that fallback is null too.
    final String _sql = "SELECT COALESCE((SELECT name FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1), ?) AS name";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getNameByNumber$27(number, _connection);
    });
  }

  @Override
  public String getNameByPhoneNumber(final String phone) {
    final String _sql = "SELECT name FROM CONTACTS WHERE phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getNameByPhoneNumber$28(phone, _connection);
    });
  }

  @Override
  public String getContactIdByNumber(final String num) {
    final String _sql = "SELECT contact_id FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactIdByNumber$29(num, _connection);
    });
  }

  @Override
  public String lookUpKeyByprocessed_number(final String processed_number) {
    final String _sql = "SELECT lookup_key FROM CONTACTS WHERE processed_number=? OR phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$lookUpKeyByprocessed_number$30(processed_number, _connection);
    });
  }

  @Override
  public List<Contact> getAllContactsByLookUpKey(final String lookUpKey) {
    final String _sql = "SELECT * FROM CONTACTS WHERE lookup_key=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllContactsByLookUpKey$31(lookUpKey, _connection);
    });
  }

  @Override
  public List<Contact> getAllContacts() {
    // This query lacks the empty-name ranking used elsewhere, so rows with a NULL name sort first
    // in ascending order.
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllContacts$32(_connection);
    });
  }

  @Override
  public Cursor getAllContactsCursor() {
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly on the caller's thread rather than through performBlocking. The
    // caller owns the returned cursor and must close it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> searchContact(final String userName, final String searchText) {
    // Rows whose processed_number equals userName are left out. A null userName makes the <> test
    // NULL for every row, so nothing is returned. LIKE arguments are bound verbatim, so callers
    // must supply any % wildcards.
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$searchContact$33(userName, searchText, _connection);
    });
  }

  @Override
  public Cursor searchContactCursor(final String userName, final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, userName);
    }
    _argIndex = 2;
    // A null searchText binds NULL to every LIKE, and NULL matches no row.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor searchAllGroupedContact(final String searchText) {
    // Grouping by contact_id means a contact with several numbers yields one row, whereas
    // searchContactCursor yields one row per processed_number.
    final String _sql = "SELECT * FROM CONTACTS WHERE name like  ?  OR processed_number like ? GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> searchAllFavoriteContact(final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$searchAllFavoriteContact$34(searchText, _connection);
    });
  }

  @Override
  public boolean isContact(final String translatedNumber) {
    // The count matches on either processed_number or phoneNumber, so a number stored in only one
    // of the two forms still counts.
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=? OR phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContact$35(translatedNumber, _connection);
    });
  }

  @Override
  public boolean isContactExistsByContactId(final String contact_id) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE contact_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExistsByContactId$36(contact_id, _connection);
    });
  }

  @Override
  public boolean isContactExistsByProcessedNumber(final String processed_number) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExistsByProcessedNumber$37(processed_number, _connection);
    });
  }

  @Override
  public Cursor favoriteCursor(final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> byProcessedNumbers(final String[] numberOfContactsToRead) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM CONTACTS WHERE processed_number IN (");
    final int _inputSize = numberOfContactsToRead == null ? 1 : numberOfContactsToRead.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The result has one row per processed_number and no ORDER BY, so row order is not fixed.
    _stringBuilder.append(") GROUP BY processed_number");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$byProcessedNumbers$38(_sql, numberOfContactsToRead, _connection);
    });
  }

  @Override
  public List<Contact> byPhoneNumbers(final String[] numberOfContactsToReload) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM CONTACTS WHERE phoneNumber IN (");
    final int _inputSize = numberOfContactsToReload == null ? 1 : numberOfContactsToReload.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY phoneNumber");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$byPhoneNumbers$39(_sql, numberOfContactsToReload, _connection);
    });
  }

  @Override
  public Cursor getAppContactsCursor(final String searchText) {
    // phoneNumber is exposed under the processed_number alias, giving this cursor the same four
    // column names as getAppContactsCursorExcludingSome and _getNonAppContactsCursor.
    final String _sql = "SELECT CONTACTS.name AS name,CONTACTS.phoneNumber AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.phoneNumber WHERE (CONTACTS.name LIKE ? OR CONTACTS.phoneNumber LIKE ?) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getAppContactsCursorExcludingSome(final String searchText,
      final String[] excludeContactNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The WHERE conditions on CONTACTS columns drop subscribers with no matching contact, so the
    // LEFT JOIN behaves as an inner join. This variant joins and excludes on processed_number and
    // searches CONTACTS.number, while getAppContactsCursor joins and searches on phoneNumber.
    _stringBuilder.append("SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.processed_number WHERE (CONTACTS.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CONTACTS.number LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (");
    final int _inputSize = excludeContactNumbers == null ? 1 : excludeContactNumbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // The two LIKE slots come first and then one slot per excluded number, so exclusions bind from
    // index 3; three excluded numbers give 5 arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 3;
    // A null array still got one placeholder, so NULL is bound there; processed_number NOT IN
    // (NULL) is never true, so a null array yields no rows at all rather than skipping the
    // exclusion.
    if (excludeContactNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : excludeContactNumbers) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor _getNonAppContactsCursor(final String searchText) {
    // If any SUBSCRIBER.number is NULL, the NOT IN test is never true and the cursor is empty.
    final String _sql = "SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM CONTACTS WHERE (CONTACTS.name LIKE ? OR CONTACTS.number LIKE ?) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (SELECT number FROM SUBSCRIBER) GROUP BY CONTACTS.processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<String> getAllAppContactId() {
    final String _sql = "SELECT DISTINCT contact_id FROM CONTACTS WHERE isSignedUp = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllAppContactId$40(_connection);
    });
  }

  @Override
  public List<String> isContactExists() {
    // There is no DISTINCT, so a processed_number stored on several rows is returned more than
    // once.
    final String _sql = "SELECT processed_number FROM CONTACTS";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExists$41(_connection);
    });
  }

  @Override
  public Cursor searchFavoriteContacts(final String searchText) {
    // There is no GROUP BY here, so a favourite stored on several rows appears once per row,
    // unlike favoriteCursor.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name LIKE ? OR processed_number LIKE ?)ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> getContactsByNumber(final String[] numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from contacts where processed_number in(");
    final int _inputSize = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or phoneNumber in(");
    // The same array fills both IN lists, so the SQL holds 2×n placeholders; with 3 numbers there
    // are 6, and the phoneNumber list starts at index 4. _inputSize is handed to the lambda along
    // with the array.
    final int _inputSize_1 = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by processed_number, phoneNumber order by name collate NOCASE asc");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByNumber$42(_sql, numbers, _inputSize, _connection);
    });
  }

  @Override
  public List<Contact> getContactsByPhoneNumber(final String[] numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from contacts where phoneNumber in(");
    final int _inputSize = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by phoneNumber order by name collate NOCASE asc");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByPhoneNumber$43(_sql, numbers, _connection);
    });
  }

}

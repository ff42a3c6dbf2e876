package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the contacts table for ContactDao. Each helper prepares its own statement on the
 * connection it is given and closes it in finally, so no statement outlives a call and nothing is
 * cached between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {

  private static String _lambda$getLiveProfileImage$63(final String target,
      final SQLiteConnection _connection) {
    // The same target is matched against three columns. A null target binds NULL, and NULL never
    // equals anything in SQL, so no row matches and the result is null.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COALESCE(profilePicture, photo_uri) as contactPhoto FROM contacts WHERE processed_number=? OR phoneNumber=? OR number=?");
    try {
      int _argIndex = 1;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      _argIndex = 2;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      _argIndex = 3;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      final String _result;
      // Only the first matching row is read, and with no ORDER BY SQLite decides which row that
      // is. COALESCE prefers profilePicture and falls back to photo_uri. Null comes back both when
      // no row matches and when both columns are null.
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so that a failing bind or step still releases the statement.
      _stmt.close();
    }
  }

  private static Integer _lambda$getContactTableSize$62(final SQLiteConnection _connection) {
    // COUNT(*) always returns one row. Rows whose isSignedUp is NULL are not counted, because NULL
    // = 0 is not true.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM CONTACTS where isSignedUp = 0");
    try {
      final Integer _result;
      if (_stmt.step()) {
        // The count is narrowed to int, so it would wrap beyond Integer.MAX_VALUE rows.
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<Contact> _lambda$getLiveContactRawDevTools$61(final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts");
    try {
      // Indexes are resolved by name once before the loop, so the column order of SELECT * does
      // not matter. A renamed or dropped column throws here before any row is read.
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
      final int _columnIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
      final int _columnIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
      final int _columnIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
      final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
      final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
      final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
      // An empty table gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // The flag columns are read without a null check. SQLite returns 0 for a NULL integer, so
        // a NULL flag becomes whatever the converter gives for 0.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp stays a raw int instead of going through the converter. The count query
        // selects rows where it equals 0.
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or step throws, so the statement is released on every path.
      _stmt.close();
    }
  }

  // The filter fills the first three placeholders, the excluded ids follow from the fourth on.
  private static List<String> _lambda$getNotBlockedStableIdsFiltered$60(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    // The SQL text comes from the caller, so its placeholder count must fit the binding order
    // below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null filter binds NULL, and a comparison against NULL is never true in SQL, so
      // conditions on the filter match no row.
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      // A null list binds one NULL at the fourth placeholder, while an empty list binds nothing
      // from there on. The SQL in _sql must hold three plus as many placeholders as this fills. In
      // SQLite, binding past the last placeholder throws, and placeholders left unbound act as
      // NULL.
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Each id takes the next index. With two ids they land at 4 and 5, and the index ends at
        // 6.
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // A row whose selected column is NULL adds a null entry, so callers can get nulls in the
      // list. No rows gives an empty list, never null.
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Binds like getNotBlockedStableIdsFiltered: the filter at placeholders 1 to 3, then the
  // excluded ids from the fourth.
  private static List<String> _lambda$getBlockedStableIdsFiltered$59(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getFavoriteStableIdsFiltered$58(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getAppStableIdsFiltered$57(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getAllStableIdsFiltered$56(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<Contact> _lambda$getAllContactsLive$55(final SQLiteConnection _connection) {
    // GROUP BY keeps one row per processed_number, taking the other columns from one of the
    // grouped rows. All rows with a NULL processed_number fall into a single group. NOCASE folds
    // only ASCII letters when sorting by name.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC");
    try {
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
      final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _columnIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
      final int _columnIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
      final int _columnIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
      final int _columnIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
      final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
      final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
      final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
      final List<Contact> _result = new ArrayList<Contact>();
      // The field mapping is the same as in getLiveContactRawDevTools. A column added to Contact
      // has to be read in both places.
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

package com.solnetro.base.data.db.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each helper runs one query on the connection it is given, maps every row to a new Contact, and
 * closes its statement before returning. Callers own the connection and any transaction around it.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {

  // Reads favourite contacts whose name or processed number matches the search text.
  private static List _lambda$searchAllFavoriteContact$34(final String searchQuery,
      final SQLiteConnection connection) {
    // The search text goes into LIKE unchanged, so the caller must add % wildcards to get a
    // partial match. SQLite's LIKE ignores case only for ASCII letters. A null query binds NULL,
    // and since LIKE NULL is never true, the result is an empty list.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Placeholders are 1-based and bound in the order they appear in the SQL. The same search
      // text fills both LIKE terms.
      int _argIndex = 1;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 2;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      // Column indices are looked up by name once, before stepping, and reused for every row. If
      // the table loses or renames one of these columns, this throws before any row is read.
      final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
      final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
      final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
      final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
      final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
      final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
      final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
      final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
      final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
      // With no matching rows the loop never runs, and an empty list is returned, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      // step() moves to the next row and returns false once the rows run out. A new Contact is
      // built for every row, so no instance is shared between list entries.
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        // Each nullable text column is checked before reading, so SQL NULL stays null on the
        // entity.
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        // is_favourite is read as a number with no null check. The cast to int keeps the low 32
        // bits, which is enough for a 0/1 flag, and the converter then maps it to a boolean.
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        // isDeleted follows the same int-to-boolean path as is_favourite. Deleted rows are not
        // filtered by the query, so callers see them with this flag set.
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp skips the boolean converter and stays an int, so values other than 0 and 1
        // reach the entity unchanged.
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        // isBlocked is read like the other flags. Blocked contacts are also returned, not filtered
        // out.
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads contacts other than the given number whose name or numbers match the search text.
  private static List _lambda$searchContact$33(final String processedNumber, final String searchQuery,
      final SQLiteConnection connection) {
    // The first placeholder excludes one processed number. NULL <> x is never true, so rows with a
    // NULL processed_number never match, and a null processedNumber yields an empty list.
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Binding order must follow the SQL. Index 1 is the excluded number, and indices 2 to 4 are
      // the name, processed_number and number patterns.
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 2;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 3;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 4;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
      final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
      final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
      final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
      final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
      final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
      final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
      final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
      final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads all contacts, one per processed number, ordered by name.
  private static List _lambda$getAllContacts$32(final SQLiteConnection connection) {
    // There is no CASE key here, so under ASC a NULL name sorts first and an empty name sorts
    // before any letter. This is the reverse of the two search queries.
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Same name-based lookup as the searches. A missing column throws here, and the finally
      // block still closes the statement.
      final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
      final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
      final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
      final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
      final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
      final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
      final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
      final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
      final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
      final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
      final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

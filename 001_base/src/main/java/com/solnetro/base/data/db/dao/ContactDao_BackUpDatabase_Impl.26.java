package com.solnetro.base.data.db.dao;
import androidx.annotation.NonNull;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the contacts table onto Contact objects. Each query prepares its own statement on
 * the connection it is handed and closes it before returning, so no statement outlives the call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  // Runs the caller-supplied SQL with one text argument per list entry and returns every matching
  // row. When nothing matches it returns an empty list; the result is never null.
  @NonNull
  private static List<Contact> _lambda$getContactsBytIdList$15(String _sql, List<String> contactIdList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null list binds a single NULL at index 1, so _sql must hold at least one placeholder
      // even then. An empty list binds nothing at all.
      if (contactIdList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Arguments go to indices 1, 2, 3 and so on in list order, so _sql needs exactly as many
        // placeholders as the list has entries. With three ids and only two placeholders, binding
        // index 3 fails.
        for (String _item : contactIdList) {
          // A null entry is bound as SQL NULL rather than skipped, which keeps later entries on
          // their own indices.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // Columns are found by name once, before the first step, so the query may return them in any
      // order. Each of these names must be present, or the lookup throws before any row is read.
      // Renaming a column in the table means renaming it here too.
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled is_favourite while the field is isFavorite. The string must follow
      // the table, not the field.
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
      // Each step yields one row; when there are no rows, _result stays empty.
      while (_stmt.step()) {
        final Contact _item_1;
        // A fresh Contact is built per row, so entries in the returned list never share state.
        _item_1 = new Contact();
        // Text columns check for NULL first so that a SQL NULL reaches the field as Java null.
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        // The flag columns are read without a NULL check, so getLong reads a NULL there as 0. The
        // cast keeps only the low 32 bits: a stored 4294967297 becomes 1 before it reaches the
        // converter.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp keeps the raw int rather than going through the converter, so any value, not
        // just 0 or 1, reaches the field. A NULL arrives as 0.
        _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns rows whose contact_id and processed_number both equal the given values. Several rows
  // may match, so a list comes back, and it is empty rather than null when none do.
  @NonNull
  private static List<Contact> _lambda$getContactsBytId$14(String contactId,
      String processNumber, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where contact_id=? AND processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL, and contact_id=NULL is never true in SQL. Passing null
      // therefore yields an empty list rather than the rows whose column is null.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      // Index 2 belongs to processed_number because that placeholder comes second in _sql.
      // Reordering the WHERE clause means swapping these bindings.
      _argIndex = 2;
      if (processNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processNumber);
      }
      // The same column lookups as the list query apply: SELECT * must still return every one of
      // these names, or this throws before any row is read.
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
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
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
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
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
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns every row with the given contact_id, whatever its processed_number. More than one row
  // can share an id, so callers cannot assume a single result.
  @NonNull
  private static List<Contact> _lambda$getContactsBytId$13(String contactId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where contact_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // As in the two-argument query, null here matches no rows because contact_id=NULL never
      // holds.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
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
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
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
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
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
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

public final class ContactDao_BackUpDatabase_Impl implements ContactDao {

  /**
   * Returns every contact row whose lookup key equals the argument, mapped column by column into
   * new Contact objects. An empty list means no row matched.
   */
  private static List<Contact> _lambda$getAllContactsByLookUpKey$31(final String lookUpKey,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CONTACTS WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      // A null key is bound as SQL NULL. Since lookup_key = NULL is never true in SQL, a null
      // argument always gives an empty list rather than the rows with a null key.
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      // Column positions are resolved by name once, before the row loop. If the table lacks any of
      // these columns, this throws before any row is read, so renaming a column breaks this
      // method.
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
        // The flag columns are read without a null check. A NULL stored here reads as 0 before
        // conversion, and the int cast keeps only the low 32 bits of the stored value.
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
        // isSignedUp is kept as the raw stored integer rather than being converted to a boolean
        // like the other flags.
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

  /**
   * The same value is bound to both placeholders, so a match on either processed_number or
   * phoneNumber counts. A null result means either that no row matched or that the matching row
   * has a null lookup_key.
   */
  private static String _lambda$lookUpKeyByprocessed_number$30(final String processed_number,
      final SQLiteConnection _connection) {
    // LIMIT 1 without ORDER BY does not define which row comes back when several contacts share
    // the number.
    final SQLiteStatement _stmt = _connection.prepare("SELECT lookup_key FROM CONTACTS WHERE processed_number=? OR phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 2;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      final String _result;
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null;
        } else {
          _result = _stmt.getText(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static String _lambda$getContactIdByNumber$29(final String num,
      final SQLiteConnection _connection) {
    // One value is compared against three number columns. The first row matching any of them wins,
    // and the query does not define which one that is.
    final SQLiteStatement _stmt = _connection.prepare("SELECT contact_id FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      _argIndex = 2;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      _argIndex = 3;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      final String _result;
      // A null return cannot tell "no such contact" apart from a contact whose contact_id is NULL.
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null;
        } else {
          _result = _stmt.getText(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static String _lambda$getNameByPhoneNumber$28(final String phone,
      final SQLiteConnection _connection) {
    // Only phoneNumber is checked here, unlike the lookups that also try number and
    // processed_number.
    final SQLiteStatement _stmt = _connection.prepare("SELECT name FROM CONTACTS WHERE phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phone);
      }
      final String _result;
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null;
        } else {
          _result = _stmt.getText(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Falls back to the given number itself when no contact name matches.
  private static String _lambda$getNameByNumber$27(final String number,
      final SQLiteConnection _connection) {
    // The outer SELECT has no FROM clause, so it yields exactly one row. With a null number, every
    // comparison fails and the fallback is also NULL, so the result is null.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COALESCE((SELECT name FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1), ?) AS name");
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
      _argIndex = 3;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // The fourth placeholder is the COALESCE fallback, so it must get the same value as the
      // three comparison arguments.
      _argIndex = 4;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final String _result;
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
      _stmt.close();
    }
  }

  /**
   * _sql must already hold one placeholder per list element, in list order. Binding stops after
   * the last element, so any extra placeholders stay unbound and too few makes binding fail.
   */
  private static List<Contact> _lambda$getContactsByFlatNumber$26(final String _sql,
      final List<String> processed_numbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null list binds a single NULL at position 1, which matches nothing. An empty list binds
      // nothing at all.
      if (processed_numbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : processed_numbers) {
          // A null element takes its slot as SQL NULL, which keeps later elements aligned with
          // their placeholders but never matches a row itself.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The row mapping below matches the lookup-key query field by field. A column added to the
      // table has to be read in both places.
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
      // Rows are added in the order the statement returns them. The result is not de-duplicated,
      // so a contact matched through several list entries still appears once per row returned.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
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
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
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
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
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
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

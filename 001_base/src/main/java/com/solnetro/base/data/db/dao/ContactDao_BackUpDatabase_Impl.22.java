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
   * Runs the caller-built query and maps every row to a Contact. The statement needs one
   * placeholder per array element, numbered from 1 in array order.
   */
  private static List _lambda$byPhoneNumbers$39(final String _sql,
      final String[] numberOfContactsToReload, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null array binds one NULL at index 1, so the statement must still have at least one
      // placeholder. In SQL a comparison with NULL is never true.
      if (numberOfContactsToReload == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // An empty array binds nothing, so every placeholder in the statement stays unbound.
        for (String _item : numberOfContactsToReload) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances on null items too, so later elements keep their positions.
          _argIndex++;
        }
      }
      // Column positions are resolved by name once, before stepping. Each lookup throws if the
      // query does not return that column, so the SELECT must include all of them.
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled "is_favourite" while the field is isFavorite. Renaming either side
      // breaks this lookup.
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
      final List<Contact> _result = new ArrayList<>();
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
        // There is no isNull check here. SQLite reads a NULL integer as 0, so a NULL flag reaches
        // the converter as 0. The cast to int drops the high bits of values outside the int range.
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
        final int _tmpIsSignedUp;
        // Unlike the other flags, isSignedUp is kept as the raw int with no boolean conversion, so
        // any stored value passes through unchanged.
        _tmpIsSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        _item_1.isSignedUp = _tmpIsSignedUp;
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
      // When no rows match, this returns an empty list, never null.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same mapping as the phone-number variant. Only the caller-supplied SQL decides which column
   * the array values are matched against.
   */
  private static List _lambda$byProcessedNumbers$38(final String _sql,
      final String[] numberOfContactsToRead, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null array binds a single NULL at index 1, as in the phone-number variant.
      if (numberOfContactsToRead == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : numberOfContactsToRead) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances on null items too, keeping later values at their positions.
          _argIndex++;
        }
      }
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled "is_favourite", unlike the field name.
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
      final List<Contact> _result = new ArrayList<>();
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
        // A NULL stored here is read as 0 before conversion.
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
        final int _tmpIsSignedUp;
        // isSignedUp is copied as a raw int, not converted to boolean.
        _tmpIsSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        _item_1.isSignedUp = _tmpIsSignedUp;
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
      // With no matches this returns an empty list, not null.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the else branch is only a fallback. The count is
   * handed to the boolean converter as is, so duplicates arrive as 2, 3 and so on rather than 1.
   */
  private static Boolean _lambda$isContactExistsByProcessedNumber$37(final String processed_number,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null number binds NULL. Because "processed_number = NULL" is never true, the count is 0
      // whatever the table holds.
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      final boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        // The count is narrowed from long to int before conversion.
        _tmp = (int) (_stmt.getLong(0));
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same pattern as the processed-number check, but keyed on contact_id. A null id gives a count
   * of 0, and several rows sharing an id give a count above 1.
   */
  private static Boolean _lambda$isContactExistsByContactId$36(final String contact_id,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE contact_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A NULL id matches no row, since an equality test with NULL is never true.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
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
  }

  private static Boolean _lambda$isContact$35(final String translatedNumber,
      final SQLiteConnection _connection) {
    // One number is tested against both columns, so a row counts if either column holds it. A row
    // matching on both columns is still counted once.
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=? OR phoneNumber=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (translatedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, translatedNumber);
      }
      // The same value is bound again to the second placeholder. The statement needs exactly two
      // placeholders, in this order.
      _argIndex = 2;
      if (translatedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, translatedNumber);
      }
      final boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        _tmp = (int) (_stmt.getLong(0));
        // A count of 2 can come from two rows, each matching on one column. The converter receives
        // that count unchanged.
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The statement is closed even if binding or stepping throws.
      _stmt.close();
    }
  }
}

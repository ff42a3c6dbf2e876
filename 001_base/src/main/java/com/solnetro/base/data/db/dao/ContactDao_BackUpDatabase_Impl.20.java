package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.ContactNumberPicture;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows from the contacts table through a connection passed in by the caller. Each method
 * prepares its own statement and closes it before returning.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {

  // Looks up the first contact whose processed number, phone number or number matches.
  private static Contact _lambda$getByProcessedNumber$48(String processed_number,
      SQLiteConnection _connection) {
    // The one argument is bound to all three placeholders, so a single value is tried against all
    // three columns. A null argument binds NULL, and "= NULL" never matches in SQL, so null input
    // always yields a null result.
    final String _sql = "SELECT * FROM contacts where processed_number=? or phoneNumber=? or number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      // Placeholders are numbered from 1 in the order they appear in the SQL, so index 2 is
      // phoneNumber and index 3 is number.
      _argIndex = 2;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 3;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      // SELECT * gives no fixed column order, so each index is looked up by name. A renamed or
      // missing column throws here, before any row is read.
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
      final Contact _result;
      // Only the first row is read. With no ORDER BY, which of several matching rows comes back is
      // up to SQLite. No row gives null.
      if (_stmt.step()) {
        _result = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _result.lookupKey = null;
        } else {
          _result.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _result.photoUri = null;
        } else {
          _result.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        // Non-null columns are read without an isNull check, so a stored NULL reads as 0. The cast
        // to int keeps only the low 32 bits, so 4294967296 becomes 0.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _result.publicKey = null;
        } else {
          _result.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _result.seed = null;
        } else {
          _result.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _result.designation = null;
        } else {
          _result.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _result.officeName = null;
        } else {
          _result.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp is kept as the raw integer, not passed through the bool converter, so values
        // other than 0 and 1 survive.
        _result.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _result.profilePicture = null;
        } else {
          _result.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _result.profileHash = null;
        } else {
          _result.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _result.sortOrder = null;
        } else {
          _result.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when a column lookup throws, so the prepared statement is always released.
      // The connection is left open for the caller.
      _stmt.close();
    }
  }

  /**
   * Returns name, processed number, phone, picture fields and blocked state for every contact row,
   * unfiltered and in no defined order. An empty table gives an empty list.
   */
  private static List _lambda$getNameNumberPair$47(SQLiteConnection _connection) {
    final String _sql = "SELECT name, processed_number, phoneNumber, photo_uri, profilePicture, isBlocked from contacts";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // These fixed indexes must follow the SELECT list order, from name at 0 to isBlocked at 5.
      // Reordering the query without updating them puts values in the wrong fields.
      final int _columnIndexOfName = 0;
      // This index reads processed_number, not the number column, and the value is stored through
      // setNumber.
      final int _columnIndexOfNumber = 1;
      final int _columnIndexOfPhoneNumber = 2;
      final int _columnIndexOfPhotoUri = 3;
      final int _columnIndexOfProfilePicture = 4;
      final int _columnIndexOfIsBlocked = 5;
      // The list is filled in row order and returned even when empty.
      final List<ContactNameNumber> _result = new ArrayList<ContactNameNumber>();
      while (_stmt.step()) {
        final ContactNameNumber _item;
        _item = new ContactNameNumber();
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNumber;
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _stmt.getText(_columnIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpPhoneNumber;
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoto_uri;
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _tmpPhoto_uri = null;
        } else {
          _tmpPhoto_uri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        _item.setPhoto_uri(_tmpPhoto_uri);
        final String _tmpProfilePicture;
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        _item.setProfilePicture(_tmpProfilePicture);
        final Integer _tmp;
        // Unlike the full-row readers, isBlocked stays nullable here. NULL maps to null, 0 to
        // false, and any other value to true, so 2 also reads as true.
        if (_stmt.isNull(_columnIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        }
        final Boolean _tmpIsBlocked;
        _tmpIsBlocked = _tmp == null ? null : _tmp != 0;
        _item.setBlocked(_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns favourite contacts, those with is_favourite equal to 1, as full Contact objects
   * ordered by name.
   */
  private static List _lambda$getFavContactLiveData$46(SQLiteConnection _connection) {
    // GROUP BY contact_id yields one row per contact id even when a contact has several favourite
    // numbers. With SELECT *, SQLite takes the other columns from an arbitrary row of each group.
    // All rows with a NULL contact_id fall into one group. NOCASE folds only ASCII letters when
    // sorting names.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 GROUP BY contact_id order by name collate NOCASE asc";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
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
      // No matching rows gives an empty list, never null.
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
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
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
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Pairs each contact's processed number with a subscriber image hash so contacts without a
   * profile hash can pick one up.
   */
  private static List _lambda$getSubscriberImageHash$45(SQLiteConnection _connection) {
    // A contact is listed only if it has no profileHash and a joined subscriber has a hash. A
    // contact that matches several subscriber rows appears once per match.
    final String _sql = "SELECT c.processed_number, s.subscriberimagehash FROM contacts c  join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number WHERE s.subscriberimagehash IS NOT NULL AND c.profileHash IS NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // These indexes follow the SELECT list: processed number first, then the subscriber image
      // hash.
      final int _columnIndexOfProcessedNumber = 0;
      final int _columnIndexOfSubscriberimagehash = 1;
      final List<ContactNumberPicture> _result = new ArrayList<ContactNumberPicture>();
      while (_stmt.step()) {
        final ContactNumberPicture _item;
        _item = new ContactNumberPicture();
        final String _tmpProcessed_number;
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _tmpProcessed_number = null;
        } else {
          _tmpProcessed_number = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        _item.setProcessed_number(_tmpProcessed_number);
        final String _tmpSubscriberimagehash;
        if (_stmt.isNull(_columnIndexOfSubscriberimagehash)) {
          _tmpSubscriberimagehash = null;
        } else {
          _tmpSubscriberimagehash = _stmt.getText(_columnIndexOfSubscriberimagehash);
        }
        _item.setSubscriberimagehash(_tmpSubscriberimagehash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

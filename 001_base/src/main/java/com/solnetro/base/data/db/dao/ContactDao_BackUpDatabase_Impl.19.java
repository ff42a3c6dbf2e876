package com.solnetro.base.data.db.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.contact.ContactDetailsItem;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ContactDao on a caller-supplied SQLiteConnection. Each method prepares one statement,
 * binds its arguments, reads the rows and closes the statement in a finally block. The connection
 * itself is never closed here.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {

  private static Contact queryContactByPhoneNumber(String phone, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where phoneNumber=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Binding NULL still runs the query, but "phoneNumber = NULL" is never true in SQL. A null
      // phone therefore always gives a null result.
      if (phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phone);
      }
      // SELECT * gives no fixed column order, so each index is looked up by name. If the table
      // lacks one of these columns, the lookup throws before any row is read, and the finally
      // block still closes the statement.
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
      // Only the first matching row is used. With no ORDER BY, which row that is among duplicates
      // on phoneNumber is not defined. No match returns null.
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
        // getLong reads a NULL column as 0, so a missing flag reaches the converter as 0. The cast
        // to int keeps only the low 32 bits of larger stored values.
        final int _tmp;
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
        // isSignedUp is kept as a raw int rather than a boolean, because the queries below filter
        // on the values 1 and 3. A NULL here reads as 0.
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
      _stmt.close();
    }
  }

  /**
   * The raw List return holds DirectorySearchContact items only. An empty match gives an empty
   * list.
   */
  private static List queryEmergencyContacts(String query, SQLiteConnection _connection) {
    // The same query string goes into all three LIKE placeholders. No wildcards are added here, so
    // the caller must supply any '%' it wants. Without them, matching is whole-value,
    // case-insensitive for ASCII. A null query matches no rows.
    final String _sql = "SELECT email, processed_number as processedNumber, officeName, number as phoneNumber, isDeleted, name, designation, isSignedUp, photo_uri as photoUri FROM contacts WHERE isSignedUp = 1 AND (name like ? OR number like ? OR processed_number like ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 2;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 3;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      // These fixed indexes follow the SELECT list order (email=0 … photoUri=8). Reordering or
      // adding columns in the query means updating every index here.
      final int _columnIndexOfEmail = 0;
      final int _columnIndexOfProcessedNumber = 1;
      final int _columnIndexOfOfficeName = 2;
      final int _columnIndexOfPhoneNumber = 3;
      final int _columnIndexOfIsDeleted = 4;
      final int _columnIndexOfName = 5;
      final int _columnIndexOfDesignation = 6;
      final int _columnIndexOfIsSignedUp = 7;
      final int _columnIndexOfPhotoUri = 8;
      final List<DirectorySearchContact> _result = new ArrayList<DirectorySearchContact>();
      while (_stmt.step()) {
        final DirectorySearchContact _item;
        _item = new DirectorySearchContact();
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        // isDeleted and isSignedUp are read as text in this query. An integer 1 stored in the
        // column comes back as "1", not as a number.
        if (_stmt.isNull(_columnIndexOfIsDeleted)) {
          _item.isDeleted = null;
        } else {
          _item.isDeleted = _stmt.getText(_columnIndexOfIsDeleted);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfIsSignedUp)) {
          _item.isSignedUp = null;
        } else {
          _item.isSignedUp = _stmt.getText(_columnIndexOfIsSignedUp);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The raw List return holds String items only.
   */
  private static List queryAllSupportContactsProcessedNumber(SQLiteConnection _connection) {
    // Only rows with isSignedUp equal to 3 are returned. Rows whose processed_number is NULL add
    // null entries to the list. An empty table gives an empty list, never null.
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 3";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List queryAllEmergencyContactsProcessedNumber(SQLiteConnection _connection) {
    // Same shape as the support query above, but filtered on isSignedUp equal to 1. The list may
    // contain nulls and has no defined order.
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static ContactDetailsItem queryContactDetailsByNumber(String processedNumber,
      SQLiteConnection _connection) {
    // Five placeholders all receive the same value. The first two feed the subscriber count and
    // the last three feed the WHERE clause. The LEFT JOIN with ORs can yield one row per matching
    // subscriber, and only the first row is read.
    final String _sql = "SELECT c.name, c.isBlocked, c.number as contactNumber, COALESCE(c.profilePicture, c.photo_uri) as contactPhoto, c.processed_number as processedNumber, c.phoneNumber, s.presencestate, s.presencenote, s.last_online_time, c.is_favourite as isfavourite , (select count(*) from subscriber where number=? or callerid=?) as isSubscriber FROM contacts c LEFT JOIN subscriber s ON c.processed_number = s.number OR c.phoneNumber = s.callerid OR c.phoneNumber = s.number WHERE c.processed_number=? OR c.phoneNumber=? OR c.number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 2;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 3;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 4;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 5;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      // Positions 0–10 mirror the SELECT list, with aliases such as contactNumber and
      // contactPhoto. Reordering the SELECT means renumbering these.
      final int _columnIndexOfName = 0;
      final int _columnIndexOfIsBlocked = 1;
      final int _columnIndexOfContactNumber = 2;
      final int _columnIndexOfContactPhoto = 3;
      final int _columnIndexOfProcessedNumber = 4;
      final int _columnIndexOfPhoneNumber = 5;
      final int _columnIndexOfPresencestate = 6;
      final int _columnIndexOfPresencenote = 7;
      final int _columnIndexOfLastOnlineTime = 8;
      final int _columnIndexOfIsfavourite = 9;
      // isSubscriber holds count(*), so it can be 2 or more when several subscriber rows match. It
      // goes through the same int-to-boolean converter as the flag columns.
      final int _columnIndexOfIsSubscriber = 10;
      final ContactDetailsItem _result;
      // A null result means no contact matched any of the three number columns. A subscriber row
      // alone, with no matching contact row, still gives null, even though the count subquery
      // would see it.
      if (_stmt.step()) {
        _result = new ContactDetailsItem();
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfContactNumber)) {
          _result.contactNumber = null;
        } else {
          _result.contactNumber = _stmt.getText(_columnIndexOfContactNumber);
        }
        if (_stmt.isNull(_columnIndexOfContactPhoto)) {
          _result.contactPhoto = null;
        } else {
          _result.contactPhoto = _stmt.getText(_columnIndexOfContactPhoto);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        // With no joined subscriber row, presencestate is NULL and getLong reads it as 0.
        // last_online_time below behaves the same way.
        _result.presencestate = (int) (_stmt.getLong(_columnIndexOfPresencestate));
        if (_stmt.isNull(_columnIndexOfPresencenote)) {
          _result.presencenote = null;
        } else {
          _result.presencenote = _stmt.getText(_columnIndexOfPresencenote);
        }
        _result.last_online_time = _stmt.getLong(_columnIndexOfLastOnlineTime);
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
        _result.isfavourite = RoomBoolIntConverter.toBoolean(_tmp_1);
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSubscriber));
        _result.isSubscriber = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Contact queryContactByProcessedNumber(String number, SQLiteConnection _connection) {
    // Same row mapping as the phone-number lookup above, keyed on processed_number instead. A null
    // argument matches nothing, and only the first of several matching rows is returned.
    final String _sql = "SELECT * FROM contacts where processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // Names are resolved per call because SELECT * does not fix column positions. A missing
      // column throws here.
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
        // isSignedUp stays an int to keep the distinct values that other queries filter on, such
        // as 1 and 3.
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
        // isBlocked goes through the same 0-for-NULL read as the other flags before conversion.
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

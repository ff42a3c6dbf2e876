package com.solnetro.base.data.db.dao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the contacts table to and from Contact for ContactDao. Each read builds a new Contact per
 * row and closes its statement before returning.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final EntityInsertAdapter<Contact> __insertAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __deleteAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __updateAdapterOfContact;

  // Returns the row id reported by the insert adapter. It works on the connection it is given and
  // does not close it.
  private Long _lambda$insert$0(Contact entity, SQLiteConnection _connection) {
    return __insertAdapterOfContact.insertAndReturnId(_connection, entity);
  }

  // Ids come back in the same order as the entities in the list.
  private List _lambda$insertAll$1(List entities, SQLiteConnection _connection) {
    return __insertAdapterOfContact.insertAndReturnIdsList(_connection, entities);
  }

  // The adapter reports how many rows it changed. The count starts at 0, so an entity that matches
  // no row yields 0.
  private Integer _lambda$update$3(Contact entity, SQLiteConnection _connection) {
    int _result = 0;
    _result += __updateAdapterOfContact.handle(_connection, entity);
    return _result;
  }

  // Yields the number of rows removed, which is 0 when the entity matches no stored row.
  private Integer _lambda$delete$2(Contact entity, SQLiteConnection _connection) {
    int _result = 0;
    _result += __deleteAdapterOfContact.handle(_connection, entity);
    return _result;
  }

  private static List _lambda$getAll$4(SQLiteConnection _connection) {
    // Grouping by processed_number gives one row per distinct number. For SELECT *, SQLite fills
    // the other columns from one row of each group, so which name or contact_id comes back for
    // duplicated numbers is not fixed. All rows whose processed_number is NULL collapse into a
    // single row.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts group by processed_number");
    try {
      // Column positions are looked up by name once, before stepping, so the column order of
      // SELECT * does not matter. A renamed or dropped column throws here, before any row is read.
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
        final int _tmp;
        // getLong reads a NULL column as 0, so a missing flag reaches the converter as 0 and never
        // as null. The int cast keeps only the low 32 bits: 4294967297 becomes 1.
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
        // isSignedUp keeps the raw integer with no boolean conversion, so any stored value
        // survives as is. A NULL reads as 0.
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
        // Reads isBlocked the same way as the other flags: a NULL reads as 0, and only the low 32
        // bits are kept.
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads every column as getAll does but without grouping, so all rows sharing a contact_id are
  // returned, each as its own Contact.
  private static List _lambda$getByContactId$12(String contactId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts where contact_id=?");
    try {
      int _argIndex = 1;
      // In SQL, contact_id = NULL is never true, so a null contactId matches no row and the list
      // comes back empty.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      // Lookups happen after binding but before the first step, so a missing column throws before
      // any row is read.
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

  private static String _lambda$getProcessedNumberByContactId$5(String contactId, SQLiteConnection _connection) {
    // Null is returned both when no row matches and when the stored processed_number is NULL, and
    // callers cannot tell these apart. With no ORDER BY, LIMIT 1 picks one row without a fixed
    // choice when several share the contact_id.
    final SQLiteStatement _stmt = _connection.prepare("SELECT processed_number from contacts where contact_id=? LIMIT 1");
    try {
      int _argIndex = 1;
      // A null contactId binds NULL, which no row's contact_id can equal, so the result is then
      // always null.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      final String _result;
      // step returning false means no row matched; that branch also yields null.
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

  private static String _lambda$getEmailByContactId$6(String contactId, SQLiteConnection _connection) {
    // CONTACTS names the same table as contacts, since SQLite table names are case-insensitive. As
    // above, null covers both no match and a NULL email.
    final SQLiteStatement _stmt = _connection.prepare("SELECT email FROM CONTACTS WHERE contact_id=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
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

  // The filter fills the first three placeholders, the excluded entries follow from index 4.
  private static List _lambda$getAllContactNameFiltered$7(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null filter binds NULL at all three indices. Comparisons against NULL are never true, so
      // those conditions match nothing.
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
      // Each excluded entry takes the next index, so _sql must hold one placeholder per entry. For
      // example, two entries bind indices 4 and 5, for five placeholders in all. A null list still
      // binds one NULL at index 4, while an empty list binds nothing there. Binding past the last
      // placeholder fails, and a placeholder left unbound stays NULL.
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // Only column 0 is read. A NULL there is kept as a null entry, not skipped, and duplicate
      // names are not removed here.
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

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4. _sql must carry matching placeholders.
  private static List _lambda$getAppContactNameFiltered$8(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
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
        for (String _item : (List<String>) expectList) {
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

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getFavoriteContactNameFiltered$9(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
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
        for (String _item : (List<String>) expectList) {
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

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getBlockedContactNameFiltered$10(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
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
        for (String _item : (List<String>) expectList) {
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

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getNotBlockedContactNameFiltered$11(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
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
        for (String _item : (List<String>) expectList) {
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
}

package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/*
 * Private static helpers that run contact lookup queries on a SQLite connection.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
    /**
     * Runs caller-built SQL whose placeholders must match processed_numbers one for one, and maps
     * every result row to a Contact. The statement is opened and closed here, so the connection
     * must stay open until this returns.
     */
    private static List<Contact> _lambda$getContactByFlatNumber$24(String _sql,
            final List<String> processed_numbers, final SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            // SQLite bind indexes start at 1, not 0.
            int _argIndex = 1;
            // A null list still binds one NULL at index 1, so the SQL must hold at least one
            // placeholder. A comparison with NULL is never true in SQL, so that placeholder
            // matches no row.
            if (processed_numbers == null) {
              _stmt.bindNull(_argIndex);
            } else {
              // Each element takes the next index in list order, so ["a", "b"] binds 1 and 2. An
              // empty list binds nothing, and any placeholder left unbound is read by SQLite as
              // NULL.
              for (String _item : processed_numbers) {
                // A null element is bound as NULL rather than skipped, so later elements keep
                // their positions.
                if (_item == null) {
                  _stmt.bindNull(_argIndex);
                } else {
                  _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
              }
            }
            // Indexes are resolved by name once, before the first step, so the order of columns in
            // the SELECT does not matter. All 19 names must be in the result set, or this throws
            // before any row is read.
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
            final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
            final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            // The lookup uses the column spelling "is_favourite" while the field is isFavorite;
            // renaming either side means changing this string too.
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
              final Contact _item_1;
              _item_1 = new Contact();
              // Text columns are checked for NULL first, so a SQL NULL reaches the field as Java
              // null.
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
              // Flag columns are read without a NULL check; SQLite returns 0 for NULL on an
              // integer read, so NULL reaches the converter as 0. The cast keeps only the low 32
              // bits, so 4294967297 (2^32 + 1) becomes 1.
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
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
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              // isSignedUp keeps the raw int with no conversion, so any stored number passes
              // through as is, and NULL becomes 0.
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
              _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              // Rows are added in the order the statement yields them; no ordering is imposed
              // here.
              _result.add(_item_1);
            }
            return _result;
        } finally {
          _stmt.close();
        }
    }

    /**
     * Same binding and row mapping as the flat-number lookup, with one placeholder per
     * phoneNumbers element and the same null-list rule.
     */
    private static List<Contact> _lambda$getContactPhoneNumbersByFlatNumber$25(String _sql,
            final List<String> phoneNumbers, final SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            int _argIndex = 1;
            // A null list binds one NULL at index 1, so the SQL needs at least one placeholder.
            if (phoneNumbers == null) {
              _stmt.bindNull(_argIndex);
            } else {
              for (String _item : phoneNumbers) {
                if (_item == null) {
                  _stmt.bindNull(_argIndex);
                } else {
                  _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
              }
            }
            // All 19 columns must be in the result set, or this throws before stepping.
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
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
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
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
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
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _result.add(_item_1);
            }
            return _result;
        } finally {
          _stmt.close();
        }
    }

    /**
     * Returns the phoneNumber of the first contact whose number equals num. It returns null both
     * when no row matches and when the column is NULL, and callers cannot tell these apart.
     */
    private static String _lambda$getContactPhoneNumberByNumberCol$23(final String num,
            final SQLiteConnection _connection) {
        // There is no LIMIT or ORDER BY; only the first row is read, and which row comes first
        // among several matches is not fixed.
        final String _sql = "SELECT phoneNumber from contacts where number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null num binds NULL, and number = NULL is never true, so a null input always gives
            // null.
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
            // step() returns false when the result set is empty.
            if (_stmt.step()) {
              // Index 0 is the only selected column.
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

    /**
     * Returns the name of at most one contact whose phoneNumber or processed_number equals num. It
     * returns null when nothing matches or when name is NULL.
     */
    private static String _lambda$getContactNameByPhoneNumberOrProcessNumber$22(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT name FROM CONTACTS WHERE phoneNumber=? OR processed_number=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // The same value is bound to the second placeholder as well. If it were left unbound
            // it would read as NULL, and the processed_number test would never match.
            _argIndex = 2;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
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

    /**
     * Matches num against three columns and returns processed_number from the first matching row.
     * It does not report which column matched.
     */
    private static String _lambda$getProcessedNumberByNumber$21(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT processed_number from contacts where "
                + "phoneNumber=? or processed_number=? or number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // Each of the three placeholders gets the same value; all three binds are needed for
            // every column test to apply.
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
            // With several matches and no ORDER BY, which row's value comes back is not fixed.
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

    /**
     * Returns processed_number for the first contact whose phoneNumber equals num, or null when
     * there is no match or the column is NULL.
     */
    private static String _lambda$getProcessedNumberByPhoneNumber$20(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT processed_number from contacts where phoneNumber=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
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

    /**
     * Returns phoneNumber for the first contact whose processed_number equals num, or null when
     * there is no match or the column is NULL.
     */
    private static String _lambda$getContactPhoneNumberByProcessedNumber$19(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT phoneNumber from contacts where processed_number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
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

    /**
     * Matches num against phoneNumber, processed_number and number, and returns phoneNumber from
     * the first matching row, or null.
     */
    private static String _lambda$getContactPhoneNumberByNumber$18(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT phoneNumber from contacts where phoneNumber=? or processed_number=? or number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // The value is bound to indexes 1 to 3 in turn, one for each placeholder.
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

    /**
     * Matches phone_number against number, phoneNumber and processed_number, and returns
     * contact_id from the first matching row, or null.
     */
    private static String _lambda$getContactIdByPhoneNumber$17(final String phone_number,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT contact_id from contacts where number=? or phoneNumber=?"
                + " or processed_number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
            }
            // The WHERE columns are in a different order than in the other lookups, but every
            // placeholder gets the same value, so bind order does not change the result.
            _argIndex = 2;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
            }
            _argIndex = 3;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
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

    /**
     * Returns contact_id for at most one contact whose processed_number equals the argument. A
     * null argument matches nothing and returns null.
     */
    private static String _lambda$getContactIdByFlatNumber$16(final String processed_number,
            final SQLiteConnection _connection) {
        // LIMIT 1 means several matches still yield a single value, though which one is not fixed
        // without ORDER BY.
        final String _sql = "SELECT contact_id from contacts where processed_number=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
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

}

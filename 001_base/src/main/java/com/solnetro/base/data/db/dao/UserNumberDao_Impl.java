/*
 * Maps UserNumber objects to rows of the user_number table and back, running SQLite statements
 * through the shared RoomDatabase. The constructor builds three statement adapters that insert,
 * delete and update whole entities. The other methods run fixed SQL for reads, bulk deletes and
 * marking numbers verified. Every write runs on a blocking writable connection inside a
 * transaction. One reader returns LiveData that refreshes when the table changes, and the other
 * returns a list straight away.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.UserNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNumberDao_Impl implements UserNumberDao {
  // Database whose connections, transactions and invalidation tracker every method below goes
  // through.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserNumber> __insertAdapterOfUserNumber;

  private final EntityDeleteOrUpdateAdapter<UserNumber> __deleteAdapterOfUserNumber;

  private final EntityDeleteOrUpdateAdapter<UserNumber> __updateAdapterOfUserNumber;

  public UserNumberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing row on a uniqueness constraint
    // replaces that row instead of failing the insert.
    this.__insertAdapterOfUserNumber = new EntityInsertAdapter<UserNumber>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_number` (`number`,`label`,`isVerified`,`contactID`,`countryCode`,`action`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserNumber entity) {
        // Placeholders 1 to 6 follow the column order of the INSERT; the three text fields bind
        // SQL NULL when null, while the numeric fields are bound directly.
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNumber());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLabel());
        }
        statement.bindLong(3, entity.isVerified());
        statement.bindLong(4, entity.getContactID());
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        statement.bindLong(6, entity.getAction());
      }
    };
    // Rows are matched on contactID alone, so the other fields of the entity passed in do not
    // affect which rows are removed.
    this.__deleteAdapterOfUserNumber = new EntityDeleteOrUpdateAdapter<UserNumber>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `user_number` WHERE `contactID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserNumber entity) {
        statement.bindLong(1, entity.getContactID());
      }
    };
    // UPDATE OR ABORT stops the statement with an error on a constraint violation instead of
    // replacing or skipping rows.
    this.__updateAdapterOfUserNumber = new EntityDeleteOrUpdateAdapter<UserNumber>() {
      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `user_number` SET `number` = ?,`label` = ?,`isVerified` = ?,`contactID` = ?,`countryCode` = ?,`action` = ? WHERE `contactID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserNumber entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNumber());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLabel());
        }
        statement.bindLong(3, entity.isVerified());
        statement.bindLong(4, entity.getContactID());
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        statement.bindLong(6, entity.getAction());
        // The seventh placeholder reuses the entity's own contactID for the WHERE clause, so only
        // a row whose contactID already equals it is updated; an update cannot move a row to a
        // different contactID.
        statement.bindLong(7, entity.getContactID());
      }
    };
  }

  @Override
  public long insert(final UserNumber entity) {
    // The flags ask for a writable connection inside a transaction; the result is the rowid SQLite
    // gives the inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfUserNumber.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<UserNumber> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one rowid per entity, in the order of the input list; an empty list inserts
      // nothing and yields an empty result.
      return __insertAdapterOfUserNumber.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final UserNumber entity) {
    // Result is the number of rows removed, 0 when no row had the entity's contactID.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfUserNumber.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final UserNumber entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Result is the number of rows changed, 0 when no row matched; a constraint failure surfaces
      // as an exception rather than a count.
      _result += __updateAdapterOfUserNumber.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public void syncUserNumbers(final String userId, final List<UserNumber> newList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the interface's default sync body with this DAO inside one write transaction, so an
      // exception from it rolls back every write it made.
      UserNumberDao.DefaultImpls.syncUserNumbers(UserNumberDao_Impl.this, userId, newList);
      return Unit.INSTANCE;
    });
  }

  @Override
  public LiveData<List<UserNumber>> getUserNumbers() {
    final String _sql = "SELECT * FROM USER_NUMBER";
    // The LiveData reruns the query whenever a write invalidates the USER_NUMBER table, and the
    // false flag runs the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"USER_NUMBER"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once per query; a missing column throws instead of
        // reading the wrong field.
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfContactID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactID");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action");
        final List<UserNumber> _result = new ArrayList<UserNumber>();
        while (_stmt.step()) {
          final UserNumber _item;
          final String _tmpNumber;
          // Only the three text columns are checked for NULL; getLong reads a NULL in a numeric
          // column as 0.
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel);
          }
          final int _tmpIsVerified;
          // The stored 64-bit value is narrowed to int, so a value outside the int range is
          // truncated, while a stored 1 stays 1.
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final long _tmpContactID;
          _tmpContactID = _stmt.getLong(_columnIndexOfContactID);
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final int _tmpAction;
          _tmpAction = (int) (_stmt.getLong(_columnIndexOfAction));
          // Arguments follow the UserNumber constructor order: number, label, isVerified,
          // contactID, countryCode, action.
          _item = new UserNumber(_tmpNumber,_tmpLabel,_tmpIsVerified,_tmpContactID,_tmpCountryCode,_tmpAction);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<UserNumber> getUserNumbersList() {
    final String _sql = "SELECT * FROM USER_NUMBER";
    // Read-only connection with no transaction; blocks the caller and returns an empty list when
    // the table has no rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfContactID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactID");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action");
        final List<UserNumber> _result = new ArrayList<UserNumber>();
        while (_stmt.step()) {
          final UserNumber _item;
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel);
          }
          final int _tmpIsVerified;
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final long _tmpContactID;
          _tmpContactID = _stmt.getLong(_columnIndexOfContactID);
          final String _tmpCountryCode;
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          }
          final int _tmpAction;
          _tmpAction = (int) (_stmt.getLong(_columnIndexOfAction));
          _item = new UserNumber(_tmpNumber,_tmpLabel,_tmpIsVerified,_tmpContactID,_tmpCountryCode,_tmpAction);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeFromUserNumber(final String number) {
    final String _sql = "DELETE FROM USER_NUMBER WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the condition number = NULL, which SQL never treats as true, so a
        // null argument deletes nothing.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        // A single step executes the DELETE, which produces no result rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM USER_NUMBER";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Without a WHERE clause every row of the table is removed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markedAsVerified(final String number, final String countryCode) {
    // Both number and countryCode must match, so the same number under another country code stays
    // unverified; a null for either matches no row.
    final String _sql = "UPDATE USER_NUMBER SET isVerified=1 WHERE number=? AND countryCode=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 2;
        if (countryCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, countryCode);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // UserNumber needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}

/*
 * Stores and reads SubscribedPackage objects as rows of the subscribed_packages table through
 * Room's SQLiteConnection and SQLiteStatement APIs. The constructor builds three statement
 * adapters for insert, delete and update, and each holds an SQL string plus a bind routine that
 * copies entity fields into numbered placeholders. Every public method hands its work to
 * DBUtil.performBlocking on the shared RoomDatabase: writes run in a transaction, and reads run
 * read-only with no transaction. Each bind routine must match its SQL column list position for
 * position, while the read methods look up columns by name. A null string field is stored as SQL
 * NULL and read back as null.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.subscribe.SubscribedPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO whose statements cover fourteen columns, one long key plus thirteen nullable text
 * values. The adapters are created once per instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscribedPackageDao_BackUpDatabase_Impl implements SubscribedPackageDao {
  // Source of connections for every method here. The performBlocking flags passed with it decide
  // whether the work is read-only and whether it is wrapped in a transaction.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll, so they
  // write rows the same way.
  private final EntityInsertAdapter<SubscribedPackage> __insertAdapterOfSubscribedPackage;

  // Deletes by primary key only; of the entity it reads nothing but _id.
  private final EntityDeleteOrUpdateAdapter<SubscribedPackage> __deleteAdapterOfSubscribedPackage;

  // Rewrites every column of the row whose _id matches the entity. Row selection and the value for
  // the key column both come from _id.
  private final EntityDeleteOrUpdateAdapter<SubscribedPackage> __updateAdapterOfSubscribedPackage;

  // Only stores the database and builds the adapters. No SQL runs until a DAO method is called,
  // and the adapters hold no per-call state, so one instance can serve repeated calls.
  public SubscribedPackageDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubscribedPackage = new EntityInsertAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so a new entity whose key is still 0 is
        // not stored with key 0; the database supplies the key instead. OR REPLACE means a row
        // that conflicts on a key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `subscribed_packages` (`_id`,`package_id`,`package_name`,`package_value`,`package_activation_time`,`package_deactivation_time`,`group_id`,`thumbnail`,`valid_till`,`subtitle`,`unused_balance`,`available_minutes`,`package_type`,`unused_minutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscribedPackage entity) {
        // Placeholder 1 is the key. For example, _id 0 becomes NULL through nullif and gets a
        // database-chosen key, while _id 7 writes into row 7 and replaces any row already there.
        statement.bindLong(1, entity._id);
        // Each nullable string takes this null check because bindText needs a value; a null field
        // becomes SQL NULL in the matching column. Placeholders 2 to 14 follow the column order in
        // createQuery exactly, so adding or moving a column means changing both together.
        if (entity.packageId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.packageId);
        }
        if (entity.packageName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.packageName);
        }
        if (entity.packageValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.packageValue);
        }
        if (entity.packageActivationTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.packageActivationTime);
        }
        if (entity.packageDeactivationTime == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.packageDeactivationTime);
        }
        if (entity.groupId == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.groupId);
        }
        if (entity.thumbnail == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.thumbnail);
        }
        if (entity.validTill == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.validTill);
        }
        if (entity.subtitle == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.subtitle);
        }
        if (entity.unusedBalance == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.unusedBalance);
        }
        if (entity.availableMinutes == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.availableMinutes);
        }
        if (entity.packageType == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.packageType);
        }
        if (entity.unusedMinutes == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.unusedMinutes);
        }
      }
    };
    this.__deleteAdapterOfSubscribedPackage = new EntityDeleteOrUpdateAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on _id alone. An entity whose other fields differ from the stored row is still
        // deleted, and one whose _id matches no row deletes nothing.
        return "DELETE FROM `subscribed_packages` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscribedPackage entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfSubscribedPackage = new EntityDeleteOrUpdateAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing another
        // row. The WHERE clause adds a fifteenth placeholder after the fourteen SET values.
        return "UPDATE OR ABORT `subscribed_packages` SET `_id` = ?,`package_id` = ?,`package_name` = ?,`package_value` = ?,`package_activation_time` = ?,`package_deactivation_time` = ?,`group_id` = ?,`thumbnail` = ?,`valid_till` = ?,`subtitle` = ?,`unused_balance` = ?,`available_minutes` = ?,`package_type` = ?,`unused_minutes` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscribedPackage entity) {
        // Placeholder 1 sets _id to the entity's own key. Because the WHERE clause uses the same
        // value, the key column is written back unchanged.
        statement.bindLong(1, entity._id);
        if (entity.packageId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.packageId);
        }
        if (entity.packageName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.packageName);
        }
        if (entity.packageValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.packageValue);
        }
        if (entity.packageActivationTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.packageActivationTime);
        }
        if (entity.packageDeactivationTime == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.packageDeactivationTime);
        }
        if (entity.groupId == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.groupId);
        }
        if (entity.thumbnail == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.thumbnail);
        }
        if (entity.validTill == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.validTill);
        }
        if (entity.subtitle == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.subtitle);
        }
        if (entity.unusedBalance == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.unusedBalance);
        }
        if (entity.availableMinutes == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.availableMinutes);
        }
        if (entity.packageType == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.packageType);
        }
        if (entity.unusedMinutes == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.unusedMinutes);
        }
        // Placeholder 15 feeds the WHERE clause. It must be the same _id as placeholder 1 so the
        // update targets the row it describes.
        statement.bindLong(15, entity._id);
      }
    };
  }

  // Runs as a write inside a transaction (isReadOnly false, inTransaction true). It returns the
  // rowid the database reports for the new or replacing row, which is the generated key when _id
  // was 0.
  @Override
  public long insert(final SubscribedPackage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscribedPackage.insertAndReturnId(_connection, entity);
    });
  }

  // Inserts the list on one connection inside a single transaction. If any row throws, the rows
  // already written by this call are rolled back with it.
  @Override
  public List<Long> insertAll(final List<SubscribedPackage> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one id per entity, in list order. An empty input list writes nothing and gives an
      // empty list.
      return __insertAdapterOfSubscribedPackage.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Returns how many rows were removed: 1 when a row has the entity's _id and 0 when none does.
  @Override
  public int delete(final SubscribedPackage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Counter kept in the multi-entity shape; with one entity it is simply the row count
      // reported by handle.
      int _result = 0;
      _result += __deleteAdapterOfSubscribedPackage.handle(_connection, entity);
      return _result;
    });
  }

  // Returns the number of rows changed, so 0 means no row had this _id. A constraint conflict
  // throws instead, because of OR ABORT.
  @Override
  public int update(final SubscribedPackage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfSubscribedPackage.handle(_connection, entity);
      return _result;
    });
  }

  // Reads every row with no ORDER BY, so the result order is whatever SQLite returns. An empty
  // table gives an empty list, never null.
  @Override
  public List<SubscribedPackage> getAll() {
    final String _sql = "SELECT * FROM subscribed_packages";
    // isReadOnly true and inTransaction false. The lambda owns the statement it prepares and
    // closes it before returning.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before stepping, because SELECT * fixes no
        // order. A column missing from the table throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_value");
        final int _columnIndexOfPackageActivationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_activation_time");
        final int _columnIndexOfPackageDeactivationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_deactivation_time");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final int _columnIndexOfValidTill = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valid_till");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfUnusedBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unused_balance");
        final int _columnIndexOfAvailableMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "available_minutes");
        final int _columnIndexOfPackageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_type");
        final int _columnIndexOfUnusedMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unused_minutes");
        final List<SubscribedPackage> _result = new ArrayList<SubscribedPackage>();
        // step returns true for each row and false once the rows run out. Each pass builds a new
        // entity, so list items share no state.
        while (_stmt.step()) {
          final SubscribedPackage _item;
          _item = new SubscribedPackage();
          // The key is read as a long and narrowed to the entity's int field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Each text column is checked for NULL first, so a NULL value comes back as a null field
          // rather than as text.
          if (_stmt.isNull(_columnIndexOfPackageId)) {
            _item.packageId = null;
          } else {
            _item.packageId = _stmt.getText(_columnIndexOfPackageId);
          }
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _item.packageName = null;
          } else {
            _item.packageName = _stmt.getText(_columnIndexOfPackageName);
          }
          if (_stmt.isNull(_columnIndexOfPackageValue)) {
            _item.packageValue = null;
          } else {
            _item.packageValue = _stmt.getText(_columnIndexOfPackageValue);
          }
          if (_stmt.isNull(_columnIndexOfPackageActivationTime)) {
            _item.packageActivationTime = null;
          } else {
            _item.packageActivationTime = _stmt.getText(_columnIndexOfPackageActivationTime);
          }
          if (_stmt.isNull(_columnIndexOfPackageDeactivationTime)) {
            _item.packageDeactivationTime = null;
          } else {
            _item.packageDeactivationTime = _stmt.getText(_columnIndexOfPackageDeactivationTime);
          }
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _item.thumbnail = null;
          } else {
            _item.thumbnail = _stmt.getText(_columnIndexOfThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfValidTill)) {
            _item.validTill = null;
          } else {
            _item.validTill = _stmt.getText(_columnIndexOfValidTill);
          }
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _item.subtitle = null;
          } else {
            _item.subtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          if (_stmt.isNull(_columnIndexOfUnusedBalance)) {
            _item.unusedBalance = null;
          } else {
            _item.unusedBalance = _stmt.getText(_columnIndexOfUnusedBalance);
          }
          if (_stmt.isNull(_columnIndexOfAvailableMinutes)) {
            _item.availableMinutes = null;
          } else {
            _item.availableMinutes = _stmt.getText(_columnIndexOfAvailableMinutes);
          }
          if (_stmt.isNull(_columnIndexOfPackageType)) {
            _item.packageType = null;
          } else {
            _item.packageType = _stmt.getText(_columnIndexOfPackageType);
          }
          if (_stmt.isNull(_columnIndexOfUnusedMinutes)) {
            _item.unusedMinutes = null;
          } else {
            _item.unusedMinutes = _stmt.getText(_columnIndexOfUnusedMinutes);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on both the normal return and an
        // exception thrown while reading columns.
        _stmt.close();
      }
    });
  }

  // Looks up one package by its package_id text, not by the numeric _id key.
  @Override
  public SubscribedPackage getSubscribedPackageInfoByID(final String id) {
    // SQLite table names are case-insensitive, so SUBSCRIBED_PACKAGES names the same table as the
    // lowercase form used elsewhere.
    final String _sql = "SELECT * FROM SUBSCRIBED_PACKAGES WHERE package_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL. In SQL, package_id = NULL is never true, so a null argument
        // matches no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Same by-name lookup as getAll. It runs after binding because it only reads result column
        // names from the prepared statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_value");
        final int _columnIndexOfPackageActivationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_activation_time");
        final int _columnIndexOfPackageDeactivationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_deactivation_time");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final int _columnIndexOfValidTill = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valid_till");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfUnusedBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unused_balance");
        final int _columnIndexOfAvailableMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "available_minutes");
        final int _columnIndexOfPackageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_type");
        final int _columnIndexOfUnusedMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unused_minutes");
        final SubscribedPackage _result;
        // Only the first row is read. If several rows share a package_id, which one is returned is
        // not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          _result = new SubscribedPackage();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfPackageId)) {
            _result.packageId = null;
          } else {
            _result.packageId = _stmt.getText(_columnIndexOfPackageId);
          }
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _result.packageName = null;
          } else {
            _result.packageName = _stmt.getText(_columnIndexOfPackageName);
          }
          if (_stmt.isNull(_columnIndexOfPackageValue)) {
            _result.packageValue = null;
          } else {
            _result.packageValue = _stmt.getText(_columnIndexOfPackageValue);
          }
          if (_stmt.isNull(_columnIndexOfPackageActivationTime)) {
            _result.packageActivationTime = null;
          } else {
            _result.packageActivationTime = _stmt.getText(_columnIndexOfPackageActivationTime);
          }
          if (_stmt.isNull(_columnIndexOfPackageDeactivationTime)) {
            _result.packageDeactivationTime = null;
          } else {
            _result.packageDeactivationTime = _stmt.getText(_columnIndexOfPackageDeactivationTime);
          }
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _result.groupId = null;
          } else {
            _result.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnail)) {
            _result.thumbnail = null;
          } else {
            _result.thumbnail = _stmt.getText(_columnIndexOfThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfValidTill)) {
            _result.validTill = null;
          } else {
            _result.validTill = _stmt.getText(_columnIndexOfValidTill);
          }
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _result.subtitle = null;
          } else {
            _result.subtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          if (_stmt.isNull(_columnIndexOfUnusedBalance)) {
            _result.unusedBalance = null;
          } else {
            _result.unusedBalance = _stmt.getText(_columnIndexOfUnusedBalance);
          }
          if (_stmt.isNull(_columnIndexOfAvailableMinutes)) {
            _result.availableMinutes = null;
          } else {
            _result.availableMinutes = _stmt.getText(_columnIndexOfAvailableMinutes);
          }
          if (_stmt.isNull(_columnIndexOfPackageType)) {
            _result.packageType = null;
          } else {
            _result.packageType = _stmt.getText(_columnIndexOfPackageType);
          }
          if (_stmt.isNull(_columnIndexOfUnusedMinutes)) {
            _result.unusedMinutes = null;
          } else {
            _result.unusedMinutes = _stmt.getText(_columnIndexOfUnusedMinutes);
          }
        } else {
          // No matching row gives null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row in one statement, run as a write inside a transaction.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM SUBSCRIBED_PACKAGES";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs a DELETE to completion; it returns no rows, so the result of step is not
        // needed.
        _stmt.step();
        // The lambda must produce a value for performBlocking. null is returned and the method
        // discards it.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every column binds as a long or as text directly, so this DAO needs no type converters and
  // reports an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

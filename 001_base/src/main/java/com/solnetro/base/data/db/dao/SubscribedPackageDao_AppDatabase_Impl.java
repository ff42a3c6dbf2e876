/*
 * Implements SubscribedPackageDao for the subscribed_packages table by mapping each
 * SubscribedPackage field to a column. The constructor builds three statement adapters once:
 * insert-or-replace, delete by _id, and full-row update by _id. The write methods hand these
 * adapters a connection inside DBUtil.performBlocking. The read methods prepare their own SELECT,
 * look up column positions by name and copy every column into a new SubscribedPackage, turning SQL
 * NULL into a null field. Each instance method works on the one RoomDatabase given to the
 * constructor, and each statement a method prepares itself is closed in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscribedPackageDao_AppDatabase_Impl implements SubscribedPackageDao {
  // Every instance method borrows its connections from this database through
  // DBUtil.performBlocking; the adapters hold no connection and receive one on each call.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so the 14 bound positions in its bind method must stay in the
  // same order as the column list in its createQuery.
  private final EntityInsertAdapter<SubscribedPackage> __insertAdapterOfSubscribedPackage;

  // Deletes match on _id alone, so an entity whose _id matches no row removes nothing and delete
  // returns 0.
  private final EntityDeleteOrUpdateAdapter<SubscribedPackage> __deleteAdapterOfSubscribedPackage;

  private final EntityDeleteOrUpdateAdapter<SubscribedPackage> __updateAdapterOfSubscribedPackage;

  public SubscribedPackageDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubscribedPackage = new EntityInsertAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is replaced instead of the insert
        // failing. nullif(?, 0) stores an _id of 0 as NULL, which for an integer primary key makes
        // SQLite assign a new row id. For example, _id 0 gets the next free id, while _id 7
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `subscribed_packages` (`_id`,`package_id`,`package_name`,`package_value`,`package_activation_time`,`package_deactivation_time`,`group_id`,`thumbnail`,`valid_till`,`subtitle`,`unused_balance`,`available_minutes`,`package_type`,`unused_minutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscribedPackage entity) {
        // The primitive _id is bound as a long without a null check; every String field is bound
        // as text, or as SQL NULL when it is null.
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
      }
    };
    this.__deleteAdapterOfSubscribedPackage = new EntityDeleteOrUpdateAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `subscribed_packages` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscribedPackage entity) {
        // Only the key is bound; the entity's other fields play no part in a delete.
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfSubscribedPackage = new EntityDeleteOrUpdateAdapter<SubscribedPackage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and undo its change instead of
        // replacing another row. The WHERE placeholder is the 15th argument, after the 14 SET
        // values.
        return "UPDATE OR ABORT `subscribed_packages` SET `_id` = ?,`package_id` = ?,`package_name` = ?,`package_value` = ?,`package_activation_time` = ?,`package_deactivation_time` = ?,`group_id` = ?,`thumbnail` = ?,`valid_till` = ?,`subtitle` = ?,`unused_balance` = ?,`available_minutes` = ?,`package_type` = ?,`unused_minutes` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SubscribedPackage entity) {
        // Position 1 writes back the same _id that position 15 uses to find the row, so the row
        // keeps its key; binding different values at 1 and 15 would re-key the row.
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
        // Chooses the row to update; if no row has this _id, handle reports 0 changed rows.
        statement.bindLong(15, entity._id);
      }
    };
  }

  @Override
  public long insert(final SubscribedPackage entity) {
    // The flags ask for a writable connection (read-only false) inside a transaction (true).
    // insertAndReturnId returns the row id written, which under OR REPLACE is the id of the row
    // that replaced the old one.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscribedPackage.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<SubscribedPackage> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities go in within the single transaction opened here, so an exception part way
      // rolls back the ones already written. The ids come back in the same order as the input
      // list.
      return __insertAdapterOfSubscribedPackage.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final SubscribedPackage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows the statement changed, which is 0 when no row has the
      // entity's _id.
      int _result = 0;
      _result += __deleteAdapterOfSubscribedPackage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final SubscribedPackage entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Under OR ABORT a constraint failure throws out of handle and the transaction is rolled
      // back; otherwise the changed-row count is returned.
      _result += __updateAdapterOfSubscribedPackage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<SubscribedPackage> getAll() {
    final String _sql = "SELECT * FROM subscribed_packages";
    // Uses a read-only connection with no transaction, since only a SELECT runs.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found once by name before any row is stepped, so the column order
        // of SELECT * does not matter; a missing column throws before any row is read.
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
        // Each step moves to the next row; an empty table skips the loop and returns an empty
        // list, never null.
        while (_stmt.step()) {
          final SubscribedPackage _item;
          _item = new SubscribedPackage();
          // The integer column is read as a long and narrowed to the int field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Each String column is checked for NULL first, so SQL NULL becomes a null field instead
          // of being read as text.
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
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public SubscribedPackage getSubscribedPackageInfoByID(final String id) {
    // SQLite compares table names without regard to case, so SUBSCRIBED_PACKAGES is the same table
    // the other methods use.
    final String _sql = "SELECT * FROM SUBSCRIBED_PACKAGES WHERE package_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because package_id = NULL is never true in SQL, such a
        // call finds no row and returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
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
        // Only the first matching row is read and any further rows with the same package_id are
        // ignored; if no row matches, the result is null.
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
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM SUBSCRIBED_PACKAGES";
    // Like the other writes, this runs on a writable connection inside a transaction. One step
    // executes the DELETE, and the lambda returns null only because performBlocking expects a
    // value; the number of removed rows is not passed back to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns no converter classes, because every mapped field is bound and read directly as a long
  // or as text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

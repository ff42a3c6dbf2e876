/*
 * Writes rows of the persistent table, whose two text columns are id and value. It does this
 * through three statement adapters built once around the RoomDatabase passed in. Each public
 * method hands its adapter to DBUtil.performBlocking as a blocking write inside a transaction, so
 * a failure leaves the table as it was and calls must stay off the main thread. Insert overwrites
 * a row on a uniqueness conflict, while delete and update find their row by id alone.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.Persistent;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the persistent key and value table: the writes BaseDao declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersistentDao_AppDatabase_Impl implements PersistentDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Persistent> __insertAdapterOfPersistent;

  private final EntityDeleteOrUpdateAdapter<Persistent> __deleteAdapterOfPersistent;

  private final EntityDeleteOrUpdateAdapter<Persistent> __updateAdapterOfPersistent;

  public PersistentDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPersistent = new EntityInsertAdapter<Persistent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a conflict into an overwrite, so inserting with an id that is already
        // stored replaces that row's value.
        return "INSERT OR REPLACE INTO `persistent` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Persistent entity) {
        // Null fields bind as NULL rather than being skipped, so the two positions stay fixed.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
        if (entity.value == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.value);
        }
      }
    };
    this.__deleteAdapterOfPersistent = new EntityDeleteOrUpdateAdapter<Persistent>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `persistent` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Persistent entity) {
        // A null id binds NULL, and `id = NULL` is never true, so deleting such an entity removes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfPersistent = new EntityDeleteOrUpdateAdapter<Persistent>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 3 repeats the id for the WHERE clause, so the update can only rewrite the
        // value of an existing row. OR ABORT throws on a constraint failure and undoes just this
        // statement.
        return "UPDATE OR ABORT `persistent` SET `id` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Persistent entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
        if (entity.value == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.value);
        }
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.id);
        }
      }
    };
  }

  @Override
  public long insert(final Persistent entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id of the inserted or replacing row.
      return __insertAdapterOfPersistent.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<Persistent> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // One transaction covers the whole list, and the ids come back in input order.
      return __insertAdapterOfPersistent.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final Persistent entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // The result is the number of rows the DELETE removed, which is 0 when the id is absent.
      _result += __deleteAdapterOfPersistent.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final Persistent entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      _result += __updateAdapterOfPersistent.handle(_connection, entity);
      return _result;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain text, so no type converters apply.
    return Collections.emptyList();
  }
}

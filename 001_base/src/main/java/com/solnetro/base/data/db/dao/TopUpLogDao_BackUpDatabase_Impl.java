/*
 * Implements the TopUpLog DAO against whichever RoomDatabase the constructor receives, with the
 * same SQL and binding as the AppDatabase version. The constructor creates the insert, delete and
 * update adapters, and they are reused for every call. Each public method passes one adapter to
 * DBUtil.performBlocking, which returns the affected count or the row id. The adapter fields are
 * final, so they are only ready once the constructor returns.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.topup.TopUpLog;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the topuplog table: the writes BaseDao declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopUpLogDao_BackUpDatabase_Impl implements TopUpLogDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TopUpLog> __insertAdapterOfTopUpLog;

  private final EntityDeleteOrUpdateAdapter<TopUpLog> __deleteAdapterOfTopUpLog;

  private final EntityDeleteOrUpdateAdapter<TopUpLog> __updateAdapterOfTopUpLog;

  public TopUpLogDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTopUpLog = new EntityInsertAdapter<TopUpLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a 0 _id into NULL, so a new entity gets a key from SQLite; with OR REPLACE,
        // a nonzero _id already in the table overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `topuplog` (`_id`,`topupid`,`number`,`amount`,`status`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final TopUpLog entity) {
        statement.bindLong(1, entity._id);
        statement.bindLong(2, entity.topupid);
        // A null number or amount is written as SQL NULL; the other four fields are primitives and
        // always have a value.
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        if (entity.amount == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.amount);
        }
        statement.bindLong(5, entity.status);
        statement.bindLong(6, entity.date);
      }
    };
    this.__deleteAdapterOfTopUpLog = new EntityDeleteOrUpdateAdapter<TopUpLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `topuplog` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final TopUpLog entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfTopUpLog = new EntityDeleteOrUpdateAdapter<TopUpLog>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on the old _id and every column is set from the entity, including _id
        // itself. UPDATE OR ABORT stops the statement if a constraint fails.
        return "UPDATE OR ABORT `topuplog` SET `_id` = ?,`topupid` = ?,`number` = ?,`amount` = ?,`status` = ?,`date` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final TopUpLog entity) {
        statement.bindLong(1, entity._id);
        statement.bindLong(2, entity.topupid);
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
        if (entity.amount == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.amount);
        }
        statement.bindLong(5, entity.status);
        statement.bindLong(6, entity.date);
        // Binds the WHERE _id; if no row has it, the update affects 0 rows.
        statement.bindLong(7, entity._id);
      }
    };
  }

  @Override
  public long insert(final TopUpLog entity) {
    // Runs as a write inside a transaction and blocks until done; the result is the inserted row
    // id.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTopUpLog.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<TopUpLog> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities are written in one transaction, and their ids are returned in list order.
      return __insertAdapterOfTopUpLog.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final TopUpLog entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Counts the rows removed by id; an entity with no stored row yields 0.
      var _result = 0;
      _result += __deleteAdapterOfTopUpLog.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final TopUpLog entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      _result += __updateAdapterOfTopUpLog.handle(_connection, entity);
      return _result;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, because the entity's columns need only long and String bindings.
    return Collections.emptyList();
  }
}

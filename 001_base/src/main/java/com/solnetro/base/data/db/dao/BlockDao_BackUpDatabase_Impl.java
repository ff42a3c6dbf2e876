/*
 * Runs the same block-table statements as BlockDao_AppDatabase_Impl, but against the RoomDatabase
 * handed to this constructor. Inserts replace any row with the same number, and deletes and
 * updates look rows up by number. Every public method is one blocking write transaction around one
 * of the three adapters, which are built once and reused for every call.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.Block;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the block table, keyed by number: the writes BaseDao declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDao_BackUpDatabase_Impl implements BlockDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Block> __insertAdapterOfBlock;

  private final EntityDeleteOrUpdateAdapter<Block> __deleteAdapterOfBlock;

  private final EntityDeleteOrUpdateAdapter<Block> __updateAdapterOfBlock;

  public BlockDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBlock = new EntityInsertAdapter<Block>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a clash over number, the old row is dropped and this one stored. Inserting _id 3 and
        // then _id 5 for number 555 ends with one row whose _id is 5, and no error.
        return "INSERT OR REPLACE INTO `block` (`_id`,`number`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Block entity) {
        // The primitive _id is written as given, so the stored value is always the caller's, never
        // one chosen by the table.
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
      }
    };
    this.__deleteAdapterOfBlock = new EntityDeleteOrUpdateAdapter<Block>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by number alone. A Block whose number is null matches nothing, because
        // NULL never equals NULL in SQL, so the call returns 0.
        return "DELETE FROM `block` WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Block entity) {
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
      }
    };
    this.__updateAdapterOfBlock = new EntityDeleteOrUpdateAdapter<Block>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The same number value is bound at positions 2 and 3, so only _id can actually change.
        // Renumbering a block takes a delete and a new insert.
        return "UPDATE OR ABORT `block` SET `_id` = ?,`number` = ? WHERE `number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Block entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.number == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.number);
        }
      }
    };
  }

  @Override
  public long insert(final Block entity) {
    // The flags ask for a non-read-only call inside a transaction. The caller's thread blocks
    // until the insert finishes and the id is known.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBlock.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<Block> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entities share one transaction and stand or fall together. The returned ids line up
      // with the input list.
      return __insertAdapterOfBlock.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final Block entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // The count is 1 if a row with that number existed and 0 if not, so callers can tell a miss
      // from a hit.
      _result += __deleteAdapterOfBlock.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final Block entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      _result += __updateAdapterOfBlock.handle(_connection, entity);
      return _result;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter is needed for the two columns of Block.
    return Collections.emptyList();
  }
}

/*
 * Maps rows of the `reaction` table to Reaction objects and back, through the RoomDatabase passed
 * to the constructor. Each method gives its work to DBUtil.performBlocking, which runs it on a
 * connection while the caller's thread waits. Writes run inside a transaction, and the lookup runs
 * read-only. Entity-based insert, delete and update use three adapters built once in the
 * constructor, each pairing a SQL string with the order in which Reaction fields are bound. The
 * other methods prepare their own statement, bind it, step it and close it in a finally block, so
 * the statement is released even when binding or stepping throws.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Reaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReactionDao_AppDatabase_Impl implements ReactionDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Reaction> __insertAdapterOfReaction;

  private final EntityDeleteOrUpdateAdapter<Reaction> __deleteAdapterOfReaction;

  private final EntityDeleteOrUpdateAdapter<Reaction> __updateAdapterOfReaction;

  public ReactionDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, ocid, sender, reaction_time and reaction_index to parameters 1 to 5 in that order,
    // and binds null strings as SQL NULL.
    this.__insertAdapterOfReaction = new EntityInsertAdapter<Reaction>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a Reaction with id 0 is written without that key,
        // while id 7 is written as 7. With OR REPLACE, a row clashing on a unique or key column is
        // removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `reaction` (`id`,`ocid`,`sender`,`reaction_time`,`reaction_index`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Reaction entity) {
        statement.bindLong(1, entity.id);
        if (entity.ocid == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.ocid);
        }
        if (entity.sender == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.sender);
        }
        statement.bindLong(4, entity.reactionTime);
        statement.bindLong(5, entity.reactionIndex);
      }
    };
    // Matches rows by id alone, so the other fields of the passed Reaction play no part.
    this.__deleteAdapterOfReaction = new EntityDeleteOrUpdateAdapter<Reaction>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `reaction` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Reaction entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfReaction = new EntityDeleteOrUpdateAdapter<Reaction>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, and both come from the
        // same field, so the row keeps its key. OR ABORT rolls back this statement if a constraint
        // fails.
        return "UPDATE OR ABORT `reaction` SET `id` = ?,`ocid` = ?,`sender` = ?,`reaction_time` = ?,`reaction_index` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Reaction entity) {
        statement.bindLong(1, entity.id);
        if (entity.ocid == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.ocid);
        }
        if (entity.sender == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.sender);
        }
        statement.bindLong(4, entity.reactionTime);
        statement.bindLong(5, entity.reactionIndex);
        statement.bindLong(6, entity.id);
      }
    };
  }

  @Override
  public long insert(final Reaction entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id that SQLite reports for the inserted row.
      return __insertAdapterOfReaction.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<Reaction> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one id per entity, in the order of the given list.
      return __insertAdapterOfReaction.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final Reaction entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      _result += __deleteAdapterOfReaction.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final Reaction entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfReaction.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<Reaction> getReactionsByOCID(final String ocid) {
    // Sorting by reaction_time descending puts the newest reactions first.
    final String _sql = "SELECT * FROM REACTION WHERE ocid=? order by reaction_time desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null ocid binds NULL, and `ocid = NULL` is never true in SQL, so a null argument
        // yields an empty list.
        if (ocid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ocid);
        }
        // Column positions are looked up by name once, before the loop. A missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ocid");
        final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender");
        final int _columnIndexOfReactionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction_time");
        final int _columnIndexOfReactionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reaction_index");
        final List<Reaction> _result = new ArrayList<Reaction>();
        while (_stmt.step()) {
          final Reaction _item;
          _item = new Reaction();
          // id and reaction_index are read as 64-bit values and cast to int, so values outside the
          // int range would wrap.
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfOcid)) {
            _item.ocid = null;
          } else {
            _item.ocid = _stmt.getText(_columnIndexOfOcid);
          }
          if (_stmt.isNull(_columnIndexOfSender)) {
            _item.sender = null;
          } else {
            _item.sender = _stmt.getText(_columnIndexOfSender);
          }
          _item.reactionTime = _stmt.getLong(_columnIndexOfReactionTime);
          _item.reactionIndex = (int) (_stmt.getLong(_columnIndexOfReactionIndex));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateValues(final String ocid, final String sender, final int reactionIndex,
      final long time) {
    // Changes every row that matches the ocid and sender pair, not one row by id. A null ocid or
    // sender matches no rows.
    final String _sql = "UPDATE reaction SET reaction_index=?,reaction_time=? WHERE ocid=? and sender=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reactionIndex);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 3;
        if (ocid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ocid);
        }
        _argIndex = 4;
        if (sender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sender);
        }
        _stmt.step();
        // The lambda must return a value, so it returns null, and the count of changed rows is not
        // passed back to the caller.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllReactions() {
    final String _sql = "DELETE FROM reaction";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Reads the change count right after stepping the DELETE, so the count belongs to this
        // statement. Another write in between would alter it.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room that this DAO needs no type converters, since every field is a
    // string or a number bound directly.
    return Collections.emptyList();
  }
}

/*
 * Turns each NewsfeedDao call into SQL on the RoomDatabase it is given. Writes run through
 * DBUtil.performBlocking inside a write transaction, and single reads run read-only, blocking the
 * caller. getAll instead returns LiveData that re-runs its query when the newsfeed table changes.
 * The insert, delete and update statements built in the constructor all work by id, while the
 * other methods write their SQL inline; statements close in finally blocks, so a failing step
 * still releases them.
 */
package com.solnetro.base.data.db.newsfeed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the newsfeed table: the categories and whether each is saved (status 1).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsfeedDao_AppDatabase_Impl implements NewsfeedDao {
  // This is the database every call runs against; it supplies connections, transactions and the
  // invalidation tracker behind getAll.
  private final RoomDatabase __db;

  // These adapters are built once in the constructor and reused on every call.
  private final EntityInsertAdapter<Newsfeed> __insertAdapterOfNewsfeed;

  private final EntityDeleteOrUpdateAdapter<Newsfeed> __deleteAdapterOfNewsfeed;

  private final EntityDeleteOrUpdateAdapter<Newsfeed> __updateAdapterOfNewsfeed;

  public NewsfeedDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNewsfeed = new EntityInsertAdapter<Newsfeed>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR ABORT, an id already in the table makes the insert fail with an exception
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `newsfeed` (`id`,`category`,`status`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Newsfeed entity) {
        statement.bindLong(1, entity.id);
        // A null category is bound as SQL NULL; the column is NOT NULL, so the insert then fails.
        if (entity.category == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.category);
        }
        statement.bindLong(3, entity.status);
      }
    };
    this.__deleteAdapterOfNewsfeed = new EntityDeleteOrUpdateAdapter<Newsfeed>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This statement matches on id only, so the other fields of the passed Newsfeed do not
        // matter.
        return "DELETE FROM `newsfeed` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Newsfeed entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfNewsfeed = new EntityDeleteOrUpdateAdapter<Newsfeed>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SET id and WHERE id both come from entity.id, so an update never moves a row to another
        // id, and an entity whose id is absent changes nothing.
        return "UPDATE OR ABORT `newsfeed` SET `id` = ?,`category` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Newsfeed entity) {
        statement.bindLong(1, entity.id);
        if (entity.category == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.category);
        }
        statement.bindLong(3, entity.status);
        statement.bindLong(4, entity.id);
      }
    };
  }

  @Override
  public LiveData<List<Newsfeed>> getAll() {
    final String _sql = "SELECT * FROM newsfeed";
    // The false argument keeps the query outside a transaction. While observed, the LiveData
    // re-runs this lambda after each write to newsfeed and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"newsfeed"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<Newsfeed> _result = new ArrayList<Newsfeed>();
        while (_stmt.step()) {
          final Newsfeed _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item = new Newsfeed(_tmpId,_tmpCategory,_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertAll(final Newsfeed... newsfeed) {
    // The call is a write inside a transaction, so all rows commit together. If the third of three
    // rows aborts on a duplicate id, the first two are rolled back too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNewsfeed.insert(_connection, newsfeed);
      return null;
    });
  }

  @Override
  public void updateStatus(final Newsfeed newsfeed) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Rows are matched by id; an id not in the table updates nothing and raises no error.
      __updateAdapterOfNewsfeed.handle(_connection, newsfeed);
      return null;
    });
  }

  @Override
  public Newsfeed[] getAnyWord() {
    // The query returns at most one row, and with no ORDER BY SQLite chooses which; an empty table
    // gives an empty array, never null.
    final String _sql = "SELECT * from newsfeed LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<Newsfeed> _result = new ArrayList<Newsfeed>();
        while (_stmt.step()) {
          final Newsfeed _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          _item = new Newsfeed(_tmpId,_tmpCategory,_tmpStatus);
          _result.add(_item);
        }
        return _result.toArray(new Newsfeed[0]);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeAll() {
    // Removes every row but keeps the table.
    final String _sql = "DELETE from newsfeed";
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

  @Override
  public List<String> getAllSavedCategory() {
    // Only category is selected, so below it is read from column 0.
    final String _sql = "SELECT category FROM newsfeed WHERE status=1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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
    });
  }

  @Override
  public void removeStatus(final String category) {
    // Every row with this category gets status 0. A null argument binds NULL, which equals nothing
    // in SQL, so it changes no row.
    final String _sql = "UPDATE newsfeed SET status=0 WHERE category=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void setStatus(final String category) {
    // Sets status 1 on all rows of the category; it never inserts, so an unknown category stays
    // absent.
    final String _sql = "UPDATE newsfeed SET status=1 WHERE category=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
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
    // The newsfeed columns are only integers and text, so no type converters are needed.
    return Collections.emptyList();
  }
}

/*
 * Implements SubscriberDao against a RoomDatabase. Each method prepares a fixed SQL string, or one
 * expanded with a placeholder per list element, then binds its arguments, steps the statement and
 * maps the result to Subscriber objects or single values. The four entity writes use three
 * adapters built once in the constructor, while every other write is a prepared UPDATE, DELETE or
 * INSERT. Every full-row read maps the same twelve columns, passing last_online_time and
 * isfavourite through the same converters the adapters use when writing. The only state is the
 * database reference and the adapters, both fixed at construction.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.subscribe.Subscriber;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the subscriber table. Writes go through performBlocking with a transaction and reads go
 * through it without one. Cursor methods return open cursors that the caller must close, and
 * LiveData methods re-query when the table changes. Bind indices are 1-based and follow the order
 * of ? in each statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriberDao_BackUpDatabase_Impl implements SubscriberDao {
  // The database every method runs against. It supplies the connections used inside
  // performBlocking, runs the Cursor queries, and owns the invalidation tracker behind the
  // LiveData methods.
  private final RoomDatabase __db;

  // Writes a whole Subscriber row with INSERT OR REPLACE. It is used by insert and insertAll.
  private final EntityInsertAdapter<Subscriber> __insertAdapterOfSubscriber;

  // Removes the row whose _id matches the entity. It is used only by delete.
  private final EntityDeleteOrUpdateAdapter<Subscriber> __deleteAdapterOfSubscriber;

  // Rewrites every column of the row found by the entity's _id. It is used only by update.
  private final EntityDeleteOrUpdateAdapter<Subscriber> __updateAdapterOfSubscriber;

  // The three adapters are built once and reused. In each one, the SQL and the bind method must
  // agree on index order.
  public SubscriberDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    // Every method below reads this field, while the adapters are handed a connection on each
    // call.
    this.__db = __db;
    // Insert adapter: createQuery supplies the statement text, and bind copies one entity's fields
    // into its twelve placeholders.
    this.__insertAdapterOfSubscriber = new EntityInsertAdapter<Subscriber>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh rowid. Any other _id
        // is written as given, and REPLACE first deletes a row that already holds that _id. The
        // order of the column list fixes bind indices 1 to 12 in bind below.
        return "INSERT OR REPLACE INTO `subscriber` (`_id`,`number`,`name`,`lookup_key`,`presencestate`,`presencenote`,`subscriberimagehash`,`last_online_time`,`isfavourite`,`buddy_public_key`,`buddy_seed`,`callerid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills indices 1 to 12 in the order of the column list above. Each nullable text field is
      // sent to bindNull when it is null, so the column stores SQL NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Subscriber entity) {
        // An _id of 0 means the row has no id yet; see nullif in the statement.
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        // A null name or lookup key is stored as NULL here, whereas createOrUpdateSubscriber
        // writes '' for these columns when no contact matches.
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        if (entity.lookUpKey == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.lookUpKey);
        }
        // presencestate is bound with no null branch, so column 5 always receives an integer.
        statement.bindLong(5, entity.presencesState);
        if (entity.presenceNote == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.presenceNote);
        }
        // A null hash is stored as NULL here, whereas deleteSubscriberHash clears the column to ''
        // instead.
        if (entity.subscriberImageHash == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.subscriberImageHash);
        }
        // A null result from the converter is stored as SQL NULL rather than a number.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.lastOnlineTime);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // isfavourite is always bound as an integer, never as NULL.
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isFavorite);
        statement.bindLong(9, _tmp_1);
        // Both buddy key fields are stored as text exactly as the entity holds them. Nothing here
        // encodes or checks them.
        if (entity.buddyPublicKey == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.buddyPublicKey);
        }
        if (entity.buddySeed == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.buddySeed);
        }
        // callerid is the last column, at index 12. Inserting a column before it would shift this
        // index and require another placeholder in VALUES.
        if (entity.callerId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.callerId);
        }
      }
    };
    // Deletes by _id only; the entity's other fields are ignored.
    this.__deleteAdapterOfSubscriber = new EntityDeleteOrUpdateAdapter<Subscriber>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder is the row's key, and bind below supplies entity._id for it.
        return "DELETE FROM `subscriber` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Subscriber entity) {
        statement.bindLong(1, entity._id);
      }
    };
    // Update adapter. Its indices 1 to 12 repeat the insert adapter's bindings column for column.
    // A column change must therefore be made in both bind methods and in every row-mapping block
    // of the read methods.
    this.__updateAdapterOfSubscriber = new EntityDeleteOrUpdateAdapter<Subscriber>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Finds the row by its current _id (index 13) and rewrites every column, including _id
        // from index 1. OR ABORT makes a constraint violation fail this statement with an error
        // instead of replacing or skipping rows.
        return "UPDATE OR ABORT `subscriber` SET `_id` = ?,`number` = ?,`name` = ?,`lookup_key` = ?,`presencestate` = ?,`presencenote` = ?,`subscriberimagehash` = ?,`last_online_time` = ?,`isfavourite` = ?,`buddy_public_key` = ?,`buddy_seed` = ?,`callerid` = ? WHERE `_id` = ?";
      }

      // Same null handling as the insert adapter, column for column. Only index 13, the WHERE key,
      // is extra.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Subscriber entity) {
        statement.bindLong(1, entity._id);
        if (entity.number == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.number);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        if (entity.lookUpKey == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.lookUpKey);
        }
        statement.bindLong(5, entity.presencesState);
        if (entity.presenceNote == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.presenceNote);
        }
        if (entity.subscriberImageHash == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.subscriberImageHash);
        }
        // last_online_time goes through the same converter as in the insert adapter, so both write
        // paths store it in one form.
        final Long _tmp = RoomDateTypeConverter.toLong(entity.lastOnlineTime);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isFavorite);
        statement.bindLong(9, _tmp_1);
        if (entity.buddyPublicKey == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.buddyPublicKey);
        }
        if (entity.buddySeed == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.buddySeed);
        }
        if (entity.callerId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.callerId);
        }
        // Must carry the same value as index 1, so the key never moves here. An entity whose _id
        // is not in the table updates nothing, and handle returns 0.
        statement.bindLong(13, entity._id);
      }
    };
  }

  // Writes one entity and blocks the calling thread until the transaction ends. A row that already
  // holds the same non-zero _id is replaced rather than merged, so every column takes the entity's
  // value, nulls included.
  @Override
  public long insert(final Subscriber entity) {
    // Write wrapped in a transaction; the flags are (isReadOnly, inTransaction). Returns the rowid
    // of the written row, which is the given _id when one was supplied.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriber.insertAndReturnId(_connection, entity);
    });
  }

  // Writes the entities in list order. When two entities share a non-zero _id, the later one's
  // values are what remain in the table.
  @Override
  public List<Long> insertAll(final List<Subscriber> entities) {
    // All inserts share one transaction, so an exception on any entity rolls back the whole list.
    // The returned ids follow the input order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriber.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Deletes by the entity's _id inside a write transaction and blocks until it finishes.
  @Override
  public int delete(final Subscriber entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Starts at 0 and adds the single handle result, so the return value is exactly that one
      // count.
      int _result = 0;
      // The count of rows removed: 0 when no row has this _id.
      _result += __deleteAdapterOfSubscriber.handle(_connection, entity);
      return _result;
    });
  }

  // Updates the row whose _id equals entity._id and returns how many rows changed. A constraint
  // violation under OR ABORT propagates out of this call as an exception.
  @Override
  public int update(final Subscriber entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle binds the entity, runs the UPDATE and yields the changed-row count, 0 when no row
      // has that _id.
      _result += __updateAdapterOfSubscriber.handle(_connection, entity);
      return _result;
    });
  }

  // Maps every row of the table into a new Subscriber. There is no ORDER BY, so the order is
  // whatever SQLite returns.
  @Override
  public List<Subscriber> getAll() {
    final String _sql = "SELECT * FROM SUBSCRIBER";
    // Read-only, with no transaction around it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Prepared on the connection that performBlocking passes in. It is closed in the finally
      // below, inside the same lambda, so it never outlives this call.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before stepping, so the column order of
        // SELECT * does not matter. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        // An empty table gives an empty list, never null.
        final List<Subscriber> _result = new ArrayList<Subscriber>();
        // step returns true while a row is available and false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final Subscriber _item;
          // A fresh object per row with its fields assigned directly, so no two list entries share
          // an instance.
          _item = new Subscriber();
          // _id and presencestate come back as 64-bit values and are narrowed to int. Values
          // outside the int range do not survive the round trip.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Text columns are checked with isNull first, so a NULL column maps to a Java null
          // rather than to a string.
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
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item.lookUpKey = null;
          } else {
            _item.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          // There is no isNull check here, so a NULL presencestate reads back as 0.
          _item.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _item.presenceNote = null;
          } else {
            _item.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _item.subscriberImageHash = null;
          } else {
            _item.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          // Held as a boxed Long so that a NULL column stays distinct from 0 until it reaches the
          // converter.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            // Read as a 64-bit value, so a stored number reaches the converter without narrowing.
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          // A NULL last_online_time reaches the converter as null, not as 0.
          _item.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          // Read without a null check: a NULL isfavourite reads as 0 from getLong and becomes
          // whatever toBoolean returns for 0.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          // toBoolean alone decides how the integer maps to the flag. The value is not compared
          // with 0 here.
          _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          // Rows are appended in step order, so the list keeps the order of the query.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even if mapping a row throws.
        _stmt.close();
      }
    });
  }

  // Same row mapping as getAll, with a fixed sort: by presencestate as a number, then by name.
  // Within each presencestate, rows with a NULL name come first, because SQLite sorts NULL before
  // other values in ascending order.
  @Override
  public List<Subscriber> getSubscriber() {
    // name uses the default binary collation here, so upper-case names sort before lower-case
    // ones. The Cursor queries use NOCASE instead.
    final String _sql = "SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name ASC";
    // Read-only and outside a transaction, like the other single-query reads. This copy of the row
    // mapping must be kept in step with the others when a column changes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final List<Subscriber> _result = new ArrayList<Subscriber>();
        while (_stmt.step()) {
          final Subscriber _item;
          _item = new Subscriber();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item.lookUpKey = null;
          } else {
            _item.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _item.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _item.presenceNote = null;
          } else {
            _item.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _item.subscriberImageHash = null;
          } else {
            _item.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _item.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds at most one Subscriber, taken from the first row where either number or callerid
  // matches the pattern.
  @Override
  public Subscriber getSubscriberByNumber(final String num) {
    // LIKE makes % and _ in num act as wildcards and ignores ASCII case. There is no ORDER BY, so
    // when several rows match, LIMIT 1 returns whichever one SQLite reaches first. A null num
    // makes both tests NULL, and the result is null.
    final String _sql = "SELECT * FROM SUBSCRIBER WHERE number LIKE ? OR callerid LIKE ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same num is bound twice, once for the number test and once for the callerid test,
        // because each ? is a separate parameter.
        int _argIndex = 1;
        if (num == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, num);
        }
        _argIndex = 2;
        if (num == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, num);
        }
        // Column positions are looked up even when no row follows, so a table missing a column
        // fails here rather than returning null.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final Subscriber _result;
        // At most one row is read; with no match the method returns null.
        if (_stmt.step()) {
          _result = new Subscriber();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _result.lookUpKey = null;
          } else {
            _result.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _result.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _result.presenceNote = null;
          } else {
            _result.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _result.subscriberImageHash = null;
          } else {
            _result.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _result.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _result.callerId = null;
          } else {
            _result.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
        } else {
          // With no match, null is returned rather than an empty Subscriber, so callers must check
          // for null before using fields.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Resolves n, given as either a callerid or a number, to the number column of a matching row.
  // Both tests are exact comparisons, so wildcards have no effect here.
  @Override
  public String getSubscriberNumber(final String n) {
    // There is no LIMIT, but only the first row is read, and which row that is is unspecified when
    // several match. Null is returned both when nothing matches and when the matched number is
    // NULL.
    final String _sql = "SELECT number FROM SUBSCRIBER WHERE callerid=? OR number=? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (n == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, n);
        }
        _argIndex = 2;
        if (n == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, n);
        }
        final String _result;
        // Column 0 is the only selected column, number. It is read from the first row only, even
        // if more rows match.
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
    });
  }

  // Resolves n, given as either a callerid or a number, to the callerid column of a matching row,
  // using exact comparisons.
  @Override
  public String getSubscriberCallerId(final String n) {
    // Same first-row and null rules as getSubscriberNumber, returning callerid instead.
    final String _sql = "SELECT callerid FROM SUBSCRIBER WHERE callerid=? OR number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (n == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, n);
        }
        _argIndex = 2;
        if (n == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, n);
        }
        final String _result;
        // Column 0 here is callerid. A row that matched on number but has a NULL callerid also
        // yields null.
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
    });
  }

  // Builds at most one Subscriber, taken from the first row whose callerid matches cid with LIKE.
  // number is not consulted.
  @Override
  public Subscriber getSubscriberByCallerId(final String cid) {
    // callerid is matched with LIKE, with the same wildcard and first-row rules as
    // getSubscriberByNumber.
    final String _sql = "SELECT * FROM SUBSCRIBER WHERE callerid LIKE ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There is only one placeholder, so cid is bound once.
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final Subscriber _result;
        if (_stmt.step()) {
          _result = new Subscriber();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _result.lookUpKey = null;
          } else {
            _result.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _result.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _result.presenceNote = null;
          } else {
            _result.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _result.subscriberImageHash = null;
          } else {
            _result.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _result.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _result.callerId = null;
          } else {
            _result.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
        } else {
          // With no match, the method returns null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getSubscriberHash(final String number) {
    // Exact match on number. Null comes back both for no row and for a NULL hash, so callers
    // cannot tell the two apart.
    final String _sql = "SELECT subscriberimagehash FROM SUBSCRIBER WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null number binds NULL, and number = NULL is never true, so null is returned.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final String _result;
        // When step returns false, no row has this number.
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
    });
  }

  @Override
  public LiveData<Boolean> isSubscriberLiveData(final String number) {
    // COUNT(*) always yields exactly one row. The value is therefore true when at least one row
    // has this number and false otherwise, so the null branches are not reached with this query. A
    // null number counts nothing and gives false.
    final String _sql = "SELECT COUNT(*) FROM SUBSCRIBER WHERE number=?";
    // Re-runs whenever a write through this database invalidates SUBSCRIBER. The false flag means
    // the query itself runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SUBSCRIBER"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed to int before the zero test, so any positive count becomes
            // true. For example, 2 rows sharing the number give 2, and therefore true.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Builds the IN list at call time because the placeholder count depends on the list size. The
  // statement text therefore differs for each list length.
  @Override
  public List<String> isSubscriber(final List<String> numberList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT number FROM SUBSCRIBER WHERE number IN (");
    // A null list still gets one placeholder, bound to NULL below, so the statement stays valid
    // and matches nothing. An empty list gives IN (), which SQLite accepts and which also matches
    // nothing. Each element takes one bound parameter, so a very long list can exceed SQLite's
    // limit on host parameters and fail when the statement is prepared.
    final int _inputSize = numberList == null ? 1 : numberList.size();
    // Writes _inputSize question marks separated by commas. For three numbers the SQL ends in IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The null-list branch fills the single placeholder made above, which keeps the bind count
        // equal to the placeholder count.
        if (numberList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Binding must follow placeholder order; after the loop _argIndex equals the list size
          // plus one.
          for (String _item : numberList) {
            // A null element binds NULL, which IN never matches, so it adds nothing to the result.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // There is no ORDER BY, so the result order is not tied to the order of numberList.
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          // Gives one entry per matching row. A number stored in several rows appears several
          // times, and input values with no row are absent.
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the presencenote of the first row whose number equals the argument exactly.
  @Override
  public String presenceNoteByNumber(final String number) {
    // Exact match on number. Null means either no row or a NULL note.
    final String _sql = "SELECT presencenote FROM SUBSCRIBER WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final String _result;
        // Only the first matching row is read, and any others with the same number are ignored.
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
    });
  }

  @Override
  public Subscriber checkForSubscriberNumberAndKey(final String number, final String key) {
    // lookup_key comes first in the SQL, so key binds to index 1 and number to index 2, the
    // reverse of the parameter order. A null key never equals anything, so the result is null.
    // When several rows match, only the first one reached is returned.
    final String _sql = "SELECT * FROM SUBSCRIBER WHERE lookup_key=? AND number LIKE ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        _argIndex = 2;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final Subscriber _result;
        if (_stmt.step()) {
          _result = new Subscriber();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _result.lookUpKey = null;
          } else {
            _result.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _result.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _result.presenceNote = null;
          } else {
            _result.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _result.subscriberImageHash = null;
          } else {
            _result.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _result.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _result.callerId = null;
          } else {
            _result.callerId = _stmt.getText(_columnIndexOfCallerId);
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
  public Cursor getSubscriberCursor() {
    // The returned Cursor belongs to the caller, who must close it. The query runs at once on the
    // calling thread and does not refresh after later writes. NOCASE sorts names
    // case-insensitively, unlike the list queries.
    final String _sql = "SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name COLLATE NOCASE ASC";
    // acquire takes the argument count, which is 0 here because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the list reads, this goes through __db.query rather than performBlocking, and the
    // Cursor is returned still open.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  // Searches number and name with one LIKE pattern and returns an open Cursor sorted like
  // getSubscriberCursor. For a substring search the caller adds % itself; for example, "%12%"
  // matches any number or name that contains 12.
  @Override
  public Cursor _searchSubscriberCursor(final String searchItem) {
    final String _sql = "SELECT * FROM SUBSCRIBER WHERE number LIKE ? OR name LIKE ? ORDER BY presencestate ASC, name COLLATE NOCASE ASC";
    // Two arguments, both set to searchItem. A null searchItem makes both LIKE tests NULL, so
    // nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchItem);
    }
    _argIndex = 2;
    if (searchItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchItem);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  // Lists the number column of every row in storage order. A row with a NULL number adds a null
  // entry, and a number stored in several rows appears once per row.
  @Override
  public List<String> getSubscriberNumbers() {
    final String _sql = "SELECT number FROM SUBSCRIBER";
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

  // Loads full Subscriber rows for the given numbers, sorted like getSubscriber. Numbers with no
  // row are simply absent from the result.
  @Override
  public List<Subscriber> getSubscribersHavingSpecifiedNumbers(final String[] subscriberNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM SUBSCRIBER WHERE number IN (");
    // A null array binds one NULL and returns an empty list; an empty array gives IN () and also
    // returns an empty list.
    final int _inputSize = subscriberNumbers == null ? 1 : subscriberNumbers.length;
    // For three numbers the text becomes SELECT * FROM SUBSCRIBER WHERE number IN (?,?,?) ORDER BY
    // presencestate ASC, name ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Ordered by presencestate, then name with binary collation.
    _stringBuilder.append(") ORDER BY presencestate ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (subscriberNumbers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Each array element takes the next index in order. A null element binds NULL, which
          // matches no row by itself.
          for (String _item : subscriberNumbers) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Column lookup happens after binding, once per call, before any row is stepped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final List<Subscriber> _result = new ArrayList<Subscriber>();
        while (_stmt.step()) {
          final Subscriber _item_1;
          _item_1 = new Subscriber();
          _item_1._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item_1.lookUpKey = null;
          } else {
            _item_1.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _item_1.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _item_1.presenceNote = null;
          } else {
            _item_1.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _item_1.subscriberImageHash = null;
          } else {
            _item_1.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _item_1.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item_1.buddyPublicKey = null;
          } else {
            _item_1.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item_1.buddySeed = null;
          } else {
            _item_1.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item_1.callerId = null;
          } else {
            _item_1.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an open Cursor over subscribers whose number is not among the given ones, sorted like
  // getSubscriber.
  @Override
  public Cursor getSubscribersExcludingSpecifiedNumbers(final String[] subscriberNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // NOT IN follows SQL three-valued logic. If the array is null (bound below as a single NULL)
    // or holds any null element, the test is never true and the cursor is empty. Rows whose own
    // number is NULL are never returned either. Example: with the array {"a", null}, a row with
    // number "b" evaluates to NULL rather than true and is dropped.
    _stringBuilder.append("SELECT * FROM SUBSCRIBER WHERE number NOT IN (");
    // An empty array gives NOT IN (), which SQLite treats as true for every row, so all
    // subscribers are returned.
    final int _inputSize = subscriberNumbers == null ? 1 : subscriberNumbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY presencestate ASC, name ASC");
    final String _sql = _stringBuilder.toString();
    // acquire must be given exactly the placeholder count. This matches the bindings below,
    // including the single NULL bound for a null array.
    final int _argCount = 0 + _inputSize;
    // acquire sizes the argument holder, and the loop below then fills indices 1 to _argCount in
    // array order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subscriberNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : subscriberNumbers) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // An open cursor handed to the caller, who must close it.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor getNonSubscriberContacts() {
    // Lists contacts whose processed_number is not any subscriber number. If any subscriber row
    // has a NULL number, NOT IN is never true and the cursor comes back empty. Contacts with a
    // NULL processed_number are excluded too. GROUP BY number keeps one row per contact number.
    // COLLATE LOCALIZED uses the locale collator that Android registers on its databases.
    final String _sql = "SELECT DISTINCT  name,  number, is_favourite, contact_id, lookup_key, photo_uri, processed_number FROM contacts WHERE processed_number not in (SELECT number from subscriber) GROUP BY number ORDER BY name COLLATE LOCALIZED ASC";
    // The query has no arguments, so acquire is given 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor _getNonSubscriberContacts(final String searchStr) {
    // Same as getNonSubscriberContacts, narrowed to rows whose name or number matches searchStr
    // with LIKE. The caller supplies any % or _ wildcards, and both placeholders receive the same
    // value.
    final String _sql = "SELECT DISTINCT  name,  number, is_favourite, contact_id, lookup_key, photo_uri, processed_number FROM contacts WHERE (name LIKE ? OR number LIKE ?) AND processed_number not in (SELECT number from subscriber) GROUP BY number ORDER BY name COLLATE LOCALIZED ASC";
    // Two arguments, one for each LIKE placeholder. The NOT IN subquery takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchStr);
    }
    _argIndex = 2;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchStr);
    }
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public long getLastOnlineTime(final String number) {
    // Returns 0 both when no row has this number and when last_online_time is NULL, because
    // getLong reads NULL as 0.
    final String _sql = "SELECT last_online_time FROM SUBSCRIBER WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final long _result;
        if (_stmt.step()) {
          // getLong returns the stored 64-bit value unchanged, with no converter applied, unlike
          // the full-row reads.
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getPresenceNote(final String number) {
    // Same query and null rules as presenceNoteByNumber.
    final String _sql = "SELECT presencenote FROM SUBSCRIBER WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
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
    });
  }

  @Override
  public LiveData<List<Subscriber>> getSubscriberLive() {
    // Same ordering as getSubscriber, refreshed after each write to SUBSCRIBER.
    final String _sql = "SELECT * FROM SUBSCRIBER ORDER BY presencestate ASC, name ASC";
    // Every refresh builds a new list of new Subscriber objects, so a later refresh never changes
    // a list that an observer already holds.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SUBSCRIBER"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final List<Subscriber> _result = new ArrayList<Subscriber>();
        while (_stmt.step()) {
          final Subscriber _item;
          _item = new Subscriber();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item.lookUpKey = null;
          } else {
            _item.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _item.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _item.presenceNote = null;
          } else {
            _item.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _item.subscriberImageHash = null;
          } else {
            _item.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _item.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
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
  public LiveData<List<Subscriber>> getLiveSubscriberRawDevTools() {
    final String _sql = "SELECT * FROM subscriber";
    // Same row mapping as getAll, unordered, refreshed after each write to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subscriber"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final List<Subscriber> _result = new ArrayList<Subscriber>();
        while (_stmt.step()) {
          final Subscriber _item;
          _item = new Subscriber();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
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
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _item.lookUpKey = null;
          } else {
            _item.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _item.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _item.presenceNote = null;
          } else {
            _item.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _item.subscriberImageHash = null;
          } else {
            _item.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _item.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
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
  public int getPresenceStatus(final String number) {
    // Returns 0 both when no row has this number and when presencestate is NULL.
    final String _sql = "SELECT presencestate FROM SUBSCRIBER WHERE number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _result;
        if (_stmt.step()) {
          // presencestate is narrowed from 64 bits to int, as in the full-row mapping.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Subscriber> getLiveSubscriberInfo(final String target) {
    // LIKE match. When nothing matches, the LiveData delivers null.
    final String _sql = "SELECT * FROM SUBSCRIBER WHERE number like ? LIMIT 1";
    // Observes the whole SUBSCRIBER table, so any write to it reruns this lookup, even when the
    // matched row did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SUBSCRIBER"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (target == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, target);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLookUpKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
        final int _columnIndexOfPresencesState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
        final int _columnIndexOfPresenceNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencenote");
        final int _columnIndexOfSubscriberImageHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberimagehash");
        final int _columnIndexOfLastOnlineTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_online_time");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final Subscriber _result;
        if (_stmt.step()) {
          _result = new Subscriber();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null;
          } else {
            _result.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLookUpKey)) {
            _result.lookUpKey = null;
          } else {
            _result.lookUpKey = _stmt.getText(_columnIndexOfLookUpKey);
          }
          _result.presencesState = (int) (_stmt.getLong(_columnIndexOfPresencesState));
          if (_stmt.isNull(_columnIndexOfPresenceNote)) {
            _result.presenceNote = null;
          } else {
            _result.presenceNote = _stmt.getText(_columnIndexOfPresenceNote);
          }
          if (_stmt.isNull(_columnIndexOfSubscriberImageHash)) {
            _result.subscriberImageHash = null;
          } else {
            _result.subscriberImageHash = _stmt.getText(_columnIndexOfSubscriberImageHash);
          }
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfLastOnlineTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastOnlineTime);
          }
          _result.lastOnlineTime = RoomDateTypeConverter.toDate(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _result.callerId = null;
          } else {
            _result.callerId = _stmt.getText(_columnIndexOfCallerId);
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
  public void updateE2EPublicKeyAndSeedForBuddy(final String buddy, final String publicKey,
      final String seed) {
    // Updates every row with this number; nothing is inserted when no row matches. Binding order
    // is publicKey, then seed, then the buddy number, as in the SQL.
    final String _sql = "UPDATE SUBSCRIBER SET buddy_public_key=?, buddy_seed=? WHERE number=?";
    // Both key columns change in one statement, so no reader sees the new public key paired with
    // the old seed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (publicKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, publicKey);
        }
        _argIndex = 2;
        if (seed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seed);
        }
        _argIndex = 3;
        if (buddy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, buddy);
        }
        // Runs the UPDATE once; the affected row count is not returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void createOrUpdateSubscriber(final String number, final String callerId) {
    // Inserts by column position, so the values must follow the table's column order: _id, number,
    // name, lookup_key, presencestate, presencenote, subscriberimagehash, last_online_time,
    // isfavourite, buddy_public_key, buddy_seed, callerid. The first value is the existing row's
    // _id for this number. When there is no such row it is NULL, and SQLite assigns a new rowid;
    // with an existing _id, REPLACE overwrites that row and keeps its key. Presencestate through
    // buddy_seed are copied from the current row through COALESCE, so an update keeps state, note,
    // hash, time, favourite flag and keys. A new row gets 1, '', '', 0, 0, '' and '' for them
    // instead. Name and lookup_key are always looked up again in contacts, so a subscriber with no
    // matching contact ends up with '' even if a name was stored before. When a scalar subquery
    // matches several rows, SQLite uses the first one. Callerid is always set to the callerId
    // argument.
    final String _sql = "INSERT OR REPLACE INTO subscriber VALUES (   (SELECT _id FROM subscriber WHERE number = ?),   ?,   COALESCE((SELECT name FROM contacts WHERE processed_number = ? OR phoneNumber = ? OR processed_number = ?), ''),   COALESCE((SELECT lookup_key FROM contacts WHERE processed_number = ? OR phoneNumber = ? OR processed_number = ?), ''),   COALESCE((SELECT presencestate FROM subscriber WHERE number = ?), 1),   COALESCE((SELECT presencenote FROM subscriber WHERE number = ?), ''),   COALESCE((SELECT subscriberimagehash FROM subscriber WHERE number = ?), ''),   COALESCE((SELECT last_online_time FROM subscriber WHERE number = ?), 0),   COALESCE((SELECT isfavourite FROM subscriber WHERE number = ?), 0),   COALESCE((SELECT buddy_public_key FROM subscriber WHERE number = ?), ''),   COALESCE((SELECT buddy_seed FROM subscriber WHERE number = ?), ''),   ? );";
    // The subqueries and the REPLACE run as one statement in one transaction. Values copied from
    // the old row therefore come from the same state that the write replaces.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Sixteen placeholders in SQL order. Index 1 is number for the _id lookup and index 2 is
        // number for the number column. Index 3 is callerId and indexes 4 and 5 are number, for
        // the name lookup. Index 6 is callerId and indexes 7 and 8 are number, for the lookup_key
        // lookup. Indexes 9 to 15 are number, for the seven copied columns, and index 16 is
        // callerId for the callerid column. Adding a value to the statement shifts every later
        // index.
        int _argIndex = 1;
        // A null number never matches through '=', so the _id lookup gives NULL and a new row with
        // a NULL number is always inserted.
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 2;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        // callerId comes first in the name lookup because processed_number = callerId is the first
        // test in that subquery. The lookup_key subquery repeats the same pattern at index 6.
        _argIndex = 3;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _argIndex = 4;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 5;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 6;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _argIndex = 7;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 8;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        // Indexes 9 to 15 are matched in this order to presencestate, presencenote,
        // subscriberimagehash, last_online_time, isfavourite, buddy_public_key and buddy_seed.
        _argIndex = 9;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 10;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 11;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 12;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 13;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 14;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _argIndex = 15;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        // The final placeholder writes callerId into the callerid column. A null callerId stores
        // NULL there, and it also matches no contact in the two lookups.
        _argIndex = 16;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        // One step runs the whole insert-or-replace. No id or row count is returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSubscriberHash(final String number) {
    // number is set to the value it already has, so only subscriberimagehash actually changes, to
    // ''.
    final String _sql = "UPDATE SUBSCRIBER SET number=?,subscriberimagehash='' WHERE number=?";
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
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        // Rows whose number does not match are untouched, and nothing is inserted.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSubscriberByNumber(final String number) {
    final String _sql = "DELETE FROM SUBSCRIBER WHERE number=?";
    // Removes every row with this number; a null number removes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriber(final String number, final int state, final String note,
      final Long lastOnline) {
    // A null lastOnline stores NULL, which getLastOnlineTime later reports as 0.
    final String _sql = "UPDATE SUBSCRIBER SET presencestate=?,presencenote=?,last_online_time=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // state is a primitive int, so it is always bound as a number, never as NULL.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 3;
        if (lastOnline == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastOnline);
        }
        _argIndex = 4;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriber(final String number, final int state) {
    // Only presencestate changes; the other columns keep their values.
    final String _sql = "UPDATE SUBSCRIBER SET presencestate=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets only presencestate and last_online_time. presencenote keeps its value, unlike the
  // overload that also takes a note.
  @Override
  public void updateSubscriber(final String number, final int state, final Long lastOnline) {
    final String _sql = "UPDATE SUBSCRIBER SET presencestate=?, last_online_time=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (lastOnline == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastOnline);
        }
        _argIndex = 3;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriber(final String number, final int state, final Long lastOnline,
      final String callerId) {
    // callerid is overwritten as well, with NULL when callerId is null.
    final String _sql = "UPDATE SUBSCRIBER SET presencestate=?, last_online_time=?, callerid=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (lastOnline == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastOnline);
        }
        _argIndex = 3;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _argIndex = 4;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriber(final String number, final String lookUpKey,
      final String subscriberPicHash) {
    // Null arguments store NULL, not ''.
    final String _sql = "UPDATE SUBSCRIBER SET lookup_key=?, subscriberimagehash=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lookUpKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lookUpKey);
        }
        _argIndex = 2;
        if (subscriberPicHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subscriberPicHash);
        }
        _argIndex = 3;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriber(final String number, final int id, final String lookUp,
      final String subscriberPicHash) {
    // Moves the row to a new _id. If another row already holds that id, the primary key conflict
    // raises an error. presencenote is set to a single space, not to ''.
    final String _sql = "UPDATE SUBSCRIBER SET _id=?,presencenote=' ',lookup_key=?,subscriberimagehash=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id is widened from int to long, so any int is accepted here, including 0 and negative
        // values.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (lookUp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lookUp);
        }
        _argIndex = 3;
        if (subscriberPicHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subscriberPicHash);
        }
        _argIndex = 4;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSubscriberName(final String number, final String name, final String lookUpKey) {
    // Rows with this number get the given name and lookup_key; nothing is inserted when none
    // match.
    final String _sql = "UPDATE SUBSCRIBER SET lookup_key=?,name=? WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // lookUpKey binds first and name second to follow the SET clause, which is the reverse of
        // the parameter order.
        int _argIndex = 1;
        if (lookUpKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lookUpKey);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 3;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void _deleteAllSubscribers() {
    // Removes every row; unlike deleteAll, it does not report a count.
    final String _sql = "DELETE FROM SUBSCRIBER";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step deletes every row, and the count is discarded.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void _deleteSubscriber(final String number) {
    // Same statement as deleteSubscriberByNumber.
    final String _sql = "DELETE FROM SUBSCRIBER WHERE number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void resetSubscriber() {
    // Sets presencestate to 1 on every row, the same value createOrUpdateSubscriber gives a new
    // row.
    final String _sql = "UPDATE SUBSCRIBER SET presencestate=1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Rows already at 1 are rewritten with the same value, and every row is updated regardless
        // of its current state.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void makeAllUserOffline() {
    // Same update as resetSubscriber.
    final String _sql = "UPDATE subscriber set presencestate=1";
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

  // Deletes every row whose number is in numberList, in one statement and one transaction.
  @Override
  public void deleteOldSubscriberByNumberList(final List<String> numberList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same placeholder rules as isSubscriber: a null list binds one NULL and deletes nothing, and
    // an empty list also deletes nothing.
    _stringBuilder.append("DELETE FROM SUBSCRIBER WHERE number IN (");
    // For example, a list of two numbers gives DELETE FROM SUBSCRIBER WHERE number IN (?,?) and
    // binds indices 1 and 2.
    final int _inputSize = numberList == null ? 1 : numberList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numberList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : numberList) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // One step runs the whole DELETE for all listed numbers.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row and returns how many were removed; a table of 5 rows gives 5, and an empty
  // table gives 0.
  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM SUBSCRIBER";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The count is read on the same connection right after the DELETE step, before the
        // statement is closed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters here are only called through static methods, so no converter instances need
    // to be supplied.
    return Collections.emptyList();
  }
}

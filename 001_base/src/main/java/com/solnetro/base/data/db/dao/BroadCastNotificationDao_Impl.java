/*
 * Implements BroadCastNotificationDao over one table that holds both notices and notifications,
 * told apart by type. Writes run as blocking transactions. The lists and counts for screens come
 * back as LiveData that Room re-runs whenever the table changes. getUnreadNoticeCount,
 * isNotificationHasAlreadyInserted, getAllNotifications and getNotificationsByIds answer once and
 * block. Hiding a row with deleteNotificationById only sets is_deleted, so a hidden row keeps its
 * _id, still matches lookups by id and is still changed by the seen updates; only delete removes a
 * row. Every read maps rows through the same nine-value constructor.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.BroadCastNotification;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the broadcast_notification table (notices: type 1, notifications: type 0).
 * Deletes are soft: rows keep their place with is_deleted set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadCastNotificationDao_Impl implements BroadCastNotificationDao {
  private final RoomDatabase __db;

  // Each of the three adapters is built once here and reused for every call. Each holds one
  // statement's SQL and the order in which entity fields are bound to its placeholders, so the
  // column list and the bind positions must change together.
  private final EntityInsertAdapter<BroadCastNotification> __insertAdapterOfBroadCastNotification;

  private final EntityDeleteOrUpdateAdapter<BroadCastNotification> __deleteAdapterOfBroadCastNotification;

  private final EntityDeleteOrUpdateAdapter<BroadCastNotification> __updateAdapterOfBroadCastNotification;

  public BroadCastNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBroadCastNotification = new EntityInsertAdapter<BroadCastNotification>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE works on the _id key: saving a notification whose id is already stored
        // overwrites every column, seen and is_deleted included. For example, if the user saw and
        // hid row 12, inserting the server copy again with seen 0 and is_deleted 0 brings it back
        // unseen and visible in every live list.
        return "INSERT OR REPLACE INTO `broadcast_notification` (`_id`,`parent_id`,`account_id`,`description`,`time`,`subject`,`seen`,`type`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BroadCastNotification entity) {
        statement.bindLong(1, entity.getId());
        // Text columns are bound as NULL when the getter returns null. time, seen, type and
        // is_deleted are primitives and are always bound.
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getParentId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAccountId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getTime());
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubject());
        }
        statement.bindLong(7, entity.getSeen());
        statement.bindLong(8, entity.getType());
        // The soft-delete flag is bound as the int it holds, and every live query treats 0 as
        // visible.
        statement.bindLong(9, entity.is_deleted());
      }
    };
    this.__deleteAdapterOfBroadCastNotification = new EntityDeleteOrUpdateAdapter<BroadCastNotification>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A real DELETE by _id. Unlike deleteNotificationById it removes the row, so
        // isNotificationHasAlreadyInserted answers false for that id afterwards.
        return "DELETE FROM `broadcast_notification` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BroadCastNotification entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBroadCastNotification = new EntityDeleteOrUpdateAdapter<BroadCastNotification>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all nine columns from the entity. _id appears in SET and again at position 10
        // in WHERE, so the row keeps its id, and an entity whose id is not in the table changes
        // nothing.
        return "UPDATE OR ABORT `broadcast_notification` SET `_id` = ?,`parent_id` = ?,`account_id` = ?,`description` = ?,`time` = ?,`subject` = ?,`seen` = ?,`type` = ?,`is_deleted` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BroadCastNotification entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getParentId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAccountId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getTime());
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubject());
        }
        statement.bindLong(7, entity.getSeen());
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.is_deleted());
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long insert(final BroadCastNotification entity) {
    // The flags false, true mean not read-only and run in a transaction. The caller's thread
    // blocks until the row id is returned.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBroadCastNotification.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<BroadCastNotification> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All rows go in under one transaction, and the returned ids follow the order of entities.
      return __insertAdapterOfBroadCastNotification.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final BroadCastNotification entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // _result is 1 when a row with that _id existed and 0 otherwise, so a 0 tells the caller
      // nothing was removed.
      _result += __deleteAdapterOfBroadCastNotification.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final BroadCastNotification entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This is the same count as delete gives: 0 means no row had the entity's id, and nothing
      // was changed.
      var _result = 0;
      _result += __updateAdapterOfBroadCastNotification.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public LiveData<List<BroadCastNotification>> getAllNewNotifications() {
    // Unseen rows that are not hidden, of both types, newest first by time.
    // getNewNotificationCount counts exactly these rows.
    final String _sql = "SELECT * FROM broadcast_notification WHERE seen=0 AND is_deleted=0 ORDER BY time DESC";
    // The array names the tables whose changes re-run the query. Any write to
    // broadcast_notification through this database, including the seen and delete updates below,
    // pushes a fresh list to active observers. false means the query is not wrapped in a
    // transaction. The query runs on Room's background executor, not on the observer's thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_notification"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, not position, so SELECT * works whatever the column
        // order. A missing column throws instead of silently reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final List<BroadCastNotification> _result = new ArrayList<BroadCastNotification>();
        while (_stmt.step()) {
          final BroadCastNotification _item;
          final int _tmpId;
          // _id and the other int columns come back as 64-bit values and are narrowed to int to
          // fit the entity's int fields.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSubject;
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject);
          }
          final int _tmpSeen;
          _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpIs_deleted;
          _tmpIs_deleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          // The constructor takes the nine values in table order: id, parent id, account id,
          // description, time, subject, seen, type and is_deleted.
          _item = new BroadCastNotification(_tmpId,_tmpParentId,_tmpAccountId,_tmpDescription,_tmpTime,_tmpSubject,_tmpSeen,_tmpType,_tmpIs_deleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so an exception while mapping a row still releases
        // it.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<BroadCastNotification>> getAllNotice() {
    // Notices only, seen or not but not hidden, newest first. getLiveUnreadNoticeCount counts the
    // unseen part of this list.
    final String _sql = "SELECT * FROM broadcast_notification WHERE type=1 AND is_deleted=0 ORDER BY time DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_notification"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final List<BroadCastNotification> _result = new ArrayList<BroadCastNotification>();
        while (_stmt.step()) {
          final BroadCastNotification _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSubject;
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject);
          }
          final int _tmpSeen;
          _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpIs_deleted;
          _tmpIs_deleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _item = new BroadCastNotification(_tmpId,_tmpParentId,_tmpAccountId,_tmpDescription,_tmpTime,_tmpSubject,_tmpSeen,_tmpType,_tmpIs_deleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<BroadCastNotification>> getAllNotification() {
    // The type 0 counterpart of getAllNotice, with the same hidden-row filter and the same
    // newest-first order.
    final String _sql = "SELECT * FROM broadcast_notification WHERE type=0 AND is_deleted=0 ORDER BY time DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_notification"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final List<BroadCastNotification> _result = new ArrayList<BroadCastNotification>();
        while (_stmt.step()) {
          final BroadCastNotification _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSubject;
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject);
          }
          final int _tmpSeen;
          _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpIs_deleted;
          _tmpIs_deleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _item = new BroadCastNotification(_tmpId,_tmpParentId,_tmpAccountId,_tmpDescription,_tmpTime,_tmpSubject,_tmpSeen,_tmpType,_tmpIs_deleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteNotificationById(final int id) {
    // Soft delete: the row stays with is_deleted=1, so every live list and count drops it.
    // getAllNotifications and getNotificationsByIds still return it, and a later insert with the
    // same id and is_deleted 0 brings it back.
    final String _sql = "UPDATE broadcast_notification SET is_deleted=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void makeAllNewNotificationAsSeen() {
    // There is no WHERE clause, so every row becomes seen: notices and notifications alike, hidden
    // rows included. Afterwards getNewNotificationCount and getLiveUnreadNoticeCount both drop to
    // 0.
    final String _sql = "UPDATE broadcast_notification SET seen=1";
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
  public void markNotificationAsSeen(final int id) {
    // Marks one row by _id, whatever its type. An id that is not in the table changes nothing and
    // raises no error.
    final String _sql = "UPDATE broadcast_notification SET seen=1 WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markNoticesAsSeen(final int givenId) {
    // Marks as seen every notice whose _id is at least givenId, and leaves older notices as they
    // are. With notices 38, 40 and 41 and givenId 40, only 40 and 41 become seen; notifications
    // are untouched.
    final String _sql = "UPDATE broadcast_notification SET seen=1 WHERE type=1 AND _id >= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, givenId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markNotificationsAsSeen(final int givenId) {
    // The same cutoff rule for notifications (type 0): rows with _id at or above givenId become
    // seen, and notices are untouched.
    final String _sql = "UPDATE broadcast_notification SET seen=1 WHERE type=0 AND _id >= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, givenId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isNotificationHasAlreadyInserted(final int id) {
    // SQLite matches table names without regard to case, so BROADCAST_NOTIFICATION is the same
    // table. Hidden rows count too: after deleteNotificationById(5) this still answers true for 5.
    final String _sql = "SELECT COUNT(*) FROM BROADCAST_NOTIFICATION WHERE _id=?";
    // The flags true, false mean read-only with no transaction. The caller blocks until the count
    // is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // Since _id is the key, the count is 0 or 1 here, and any non-zero value means the id is
          // stored.
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateNotification(final int id, @NonNull final String m_title, @NonNull final String m_description, final long m_creationTime, final int m_seen) {
    // Changes the subject, description, time and seen of one row. type, parent id, account id and
    // is_deleted stay as they were, so a hidden row stays hidden after the update.
    final String _sql = "UPDATE broadcast_notification SET subject=?, description=?, time=?, seen=? WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null title that gets past the annotation is stored as NULL rather than rejected.
        if (m_title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, m_title);
        }
        _argIndex++;
        if (m_description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, m_description);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, m_creationTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, m_seen);
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateNotification(final int id, @NonNull final String m_title, @NonNull final String m_description, final long m_creationTime) {
    // This overload has no seen argument, so the row keeps its seen flag. Editing a notification
    // that was already read does not make it count as new again.
    final String _sql = "UPDATE broadcast_notification SET subject=?, description=?, time=? WHERE _id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (m_title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, m_title);
        }
        _argIndex++;
        if (m_description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, m_description);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, m_creationTime);
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Integer> getNewNotificationCount() {
    // Counts the rows that getAllNewNotifications lists. COUNT(*) always yields exactly one
    // non-null row, so observers get a number: 0 when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM broadcast_notification WHERE seen=0 AND is_deleted=0";
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_notification"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public LiveData<Integer> getLiveUnreadNoticeCount() {
    // Counts unseen, visible notices only. It falls to 0 after makeAllNewNotificationAsSeen, or
    // after markNoticesAsSeen with a givenId no higher than the oldest unseen notice.
    final String _sql = "SELECT COUNT(*) FROM broadcast_notification WHERE type=1 AND seen=0 AND is_deleted=0";
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_notification"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public int getUnreadNoticeCount() {
    // The same count as getLiveUnreadNoticeCount, read once and blocking, for code that needs the
    // number now rather than a stream of updates.
    final String _sql = "SELECT COUNT(*) FROM broadcast_notification WHERE type=1 AND seen=0 AND is_deleted=0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // Falls back to 0 if no row comes back.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BroadCastNotification> getAllNotifications() {
    // Unlike getAllNotification, this takes type 0 rows with no is_deleted or seen filter and no
    // ORDER BY. Hidden rows are included, and the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM broadcast_notification WHERE type=0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final List<BroadCastNotification> _result = new ArrayList<BroadCastNotification>();
        while (_stmt.step()) {
          final BroadCastNotification _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSubject;
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject);
          }
          final int _tmpSeen;
          _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpIs_deleted;
          _tmpIs_deleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _item = new BroadCastNotification(_tmpId,_tmpParentId,_tmpAccountId,_tmpDescription,_tmpTime,_tmpSubject,_tmpSeen,_tmpType,_tmpIs_deleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BroadCastNotification> getNotificationsByIds(@NonNull final List<Integer> ids) {
    // The SQL is built on every call with one placeholder per id; for example, three ids give IN
    // (?,?,?). A null list gets a single placeholder bound to NULL, which matches no row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM broadcast_notification WHERE _id IN (");
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (Integer _item : ids) {
            // Each Integer is unboxed to long here, so a null element in the list throws rather
            // than being skipped.
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
          }
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final List<BroadCastNotification> _result = new ArrayList<BroadCastNotification>();
        // Rows come back in SQLite's order, not the order of ids. An id listed twice yields one
        // row, because IN only tests membership. Hidden rows are returned like the rest.
        while (_stmt.step()) {
          final BroadCastNotification _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpParentId;
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final String _tmpSubject;
          if (_stmt.isNull(_columnIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _stmt.getText(_columnIndexOfSubject);
          }
          final int _tmpSeen;
          _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpIs_deleted;
          _tmpIs_deleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _item = new BroadCastNotification(_tmpId,_tmpParentId,_tmpAccountId,_tmpDescription,_tmpTime,_tmpSubject,_tmpSeen,_tmpType,_tmpIs_deleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // BroadCastNotification uses none of the converters declared on AppDatabase; every column maps
    // straight to text or an integer.
    return Collections.emptyList();
  }
}

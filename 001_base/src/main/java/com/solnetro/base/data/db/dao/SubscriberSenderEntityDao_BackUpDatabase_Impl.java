/*
 * Tracks each contact number through a subscribe and an unsubscribe handshake, keyed by
 * processed_number, with status columns where 0 means pending, 1 means acknowledged and -1 is
 * written when a number leaves the contacts table. A batch moves through the queries in order:
 * pick pending numbers without a caller id, stamp them with one caller id and last_send_time 0,
 * list caller ids whose last send is more than 30000 behind the current time, load that batch's
 * number and name pairs, record the send time, then mark the batch acknowledged or pending again
 * by caller id. Subscribe and unsubscribe share the single caller_id and last_send_time columns,
 * so a row belongs to one batch at a time. Reads run read-only outside a transaction, and every
 * write runs in its own transaction and blocks the calling thread.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity;
import com.solnetro.base.data.db.repo.ProcessedNumberNamePair;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to subscriber_sender_entity: which numbers still need a subscribe or unsubscribe
 * packet, the caller id each batch was sent under, and when it was last sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriberSenderEntityDao_BackUpDatabase_Impl implements SubscriberSenderEntityDao {
  // Every method blocks on this database until its statement finishes, so none of them may be
  // called where blocking is not allowed.
  private final RoomDatabase __db;

  // Full-row upsert: inserting a processed_number that already has a row replaces that row, so its
  // caller_id, both statuses and last_send_time become whatever the new entity carries.
  private final EntityInsertAdapter<SubscriberSenderEntity> __insertAdapterOfSubscriberSenderEntity;

  // Deletes by processed_number alone, the key the update adapter also matches on; the other
  // fields of the entity are ignored.
  private final EntityDeleteOrUpdateAdapter<SubscriberSenderEntity> __deleteAdapterOfSubscriberSenderEntity;

  // Rewrites every column of the row whose processed_number matches the entity.
  private final EntityDeleteOrUpdateAdapter<SubscriberSenderEntity> __updateAdapterOfSubscriberSenderEntity;

  public SubscriberSenderEntityDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubscriberSenderEntity = new EntityInsertAdapter<SubscriberSenderEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subscriber_sender_entity` (`processed_number`,`name`,`caller_id`,`is_number_in_native_db`,`subscriber_sending_status`,`un_subscriber_sending_status`,`last_send_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscriberSenderEntity entity) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text above; reordering
        // one without the other writes values into the wrong columns.
        if (entity.processedNumber == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.processedNumber);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.name);
        }
        if (entity.callerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.callerId);
        }
        // The flag is stored as an integer, and the raw SQL further down reads and writes this
        // column only as 0 and 1.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isNumberInNativeContact);
        statement.bindLong(4, _tmp);
        // The statuses and the send time are primitives, so they are always bound as numbers and
        // never as NULL.
        statement.bindLong(5, entity.subscriberSendingStatus);
        statement.bindLong(6, entity.unSubscriberSendingStatus);
        statement.bindLong(7, entity.lastSendTime);
      }
    };
    this.__deleteAdapterOfSubscriberSenderEntity = new EntityDeleteOrUpdateAdapter<SubscriberSenderEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `subscriber_sender_entity` WHERE `processed_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscriberSenderEntity entity) {
        if (entity.processedNumber == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.processedNumber);
        }
      }
    };
    this.__updateAdapterOfSubscriberSenderEntity = new EntityDeleteOrUpdateAdapter<SubscriberSenderEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `subscriber_sender_entity` SET `processed_number` = ?,`name` = ?,`caller_id` = ?,`is_number_in_native_db` = ?,`subscriber_sending_status` = ?,`un_subscriber_sending_status` = ?,`last_send_time` = ? WHERE `processed_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SubscriberSenderEntity entity) {
        if (entity.processedNumber == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.processedNumber);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.name);
        }
        if (entity.callerId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.callerId);
        }
        final int _tmp = RoomBoolIntConverter.toInt(entity.isNumberInNativeContact);
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.subscriberSendingStatus);
        statement.bindLong(6, entity.unSubscriberSendingStatus);
        statement.bindLong(7, entity.lastSendTime);
        // Parameter 8 is the WHERE key and comes from the same field as parameter 1, so an update
        // can never move a row to a new processed_number; an entity whose number has no row
        // changes nothing.
        if (entity.processedNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.processedNumber);
        }
      }
    };
  }

  @Override
  public long insert(final SubscriberSenderEntity entity) {
    // Returns the rowid of the inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriberSenderEntity.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<SubscriberSenderEntity> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, so an exception part way through rolls back
      // the rows already written in this call.
      return __insertAdapterOfSubscriberSenderEntity.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final SubscriberSenderEntity entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // At most one row matches the key, so the result is 1 when the number existed and 0
      // otherwise.
      _result += __deleteAdapterOfSubscriberSenderEntity.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final SubscriberSenderEntity entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      // A constraint conflict aborts the statement and the exception reaches the caller; a missing
      // row simply yields 0.
      _result += __updateAdapterOfSubscriberSenderEntity.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<SubscriberSenderEntity> getAll() {
    final String _sql = "SELECT * FROM subscriber_sender_entity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * returns the table's own columns, and the lookup throws if a column named here
        // is missing from the result.
        final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCallerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caller_id");
        final int _columnIndexOfIsNumberInNativeDb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_number_in_native_db");
        final int _columnIndexOfSubscriberSendingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriber_sending_status");
        final int _columnIndexOfUnSubscriberSendingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "un_subscriber_sending_status");
        final int _columnIndexOfLastSendTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_send_time");
        final List<SubscriberSenderEntity> _result = new ArrayList<SubscriberSenderEntity>();
        while (_stmt.step()) {
          final SubscriberSenderEntity _item;
          _item = new SubscriberSenderEntity();
          if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
            _item.processedNumber = null;
          } else {
            _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfCallerId)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerId);
          }
          // The stored integer is read as a long and narrowed before the converter turns it back
          // into the boolean field.
          final int _tmp_IsNumberInNativeDb = (int) (_stmt.getLong(_columnIndexOfIsNumberInNativeDb));
          _item.isNumberInNativeContact = RoomBoolIntConverter.toBoolean(_tmp_IsNumberInNativeDb);
          _item.subscriberSendingStatus = (int) (_stmt.getLong(_columnIndexOfSubscriberSendingStatus));
          _item.unSubscriberSendingStatus = (int) (_stmt.getLong(_columnIndexOfUnSubscriberSendingStatus));
          _item.lastSendTime = _stmt.getLong(_columnIndexOfLastSendTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getSubscriberProcessedNumberForCallerIdAllocation(final int numberLimit) {
    // Only rows still pending and not yet in a batch qualify, so rows at 1 or -1 and rows already
    // holding a caller id are skipped; a negative numberLimit removes the cap in SQLite.
    final String _sql = "SELECT processed_number from subscriber_sender_entity where caller_id is null and subscriber_sending_status=0 limit ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numberLimit);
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
  public List<String> getUnSubscriberProcessedNumberForCallerIdAllocation(final int numberLimit) {
    // Rows already holding a caller id from the subscribe flow are excluded, so a number enters an
    // unsubscribe batch only after its caller_id has been cleared, as
    // handlerForSendSubscriberNumberDeleted does.
    final String _sql = "SELECT processed_number from subscriber_sender_entity where caller_id is null and un_subscriber_sending_status=0 limit ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numberLimit);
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
  public void setCallerId(@NonNull final String callerId, @NonNull final List<String> numberList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Resetting last_send_time to 0 makes the batch due at the first check: with 0 stored, any
    // currentTime above 30000 passes the send-interval test.
    _stringBuilder.append("UPDATE subscriber_sender_entity SET caller_id=:callerId,last_send_time=0 WHERE processed_number in (");
    // The placeholder count is fixed before binding; for three numbers the text ends in (?,?,?),
    // callerId binds at 1 and the numbers at 2 to 4. A null list gets one placeholder bound to
    // NULL, and IN (NULL) matches no row.
    final int _inputSize = numberList == null ? 1 : numberList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _argIndex++;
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
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getCallerIdForSubscriberPacket(final long currentTime) {
    // A caller id is due when any of its pending rows was last sent more than 30000 ago: with
    // last_send_time 100000, currentTime 125000 gives 25000 and is skipped, while 130001 gives
    // 30001 and is returned; DISTINCT collapses the batch to one entry.
    final String _sql = "SELECT distinct caller_id FROM subscriber_sender_entity WHERE caller_id is not null and subscriber_sending_status=0 and (?-last_send_time) > 30000";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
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
  public List<String> getCallerIdForUnSubscriberPacket(final long currentTime) {
    // Same due test as the subscribe query but on the unsubscribe status, and both read the shared
    // last_send_time column.
    final String _sql = "SELECT distinct caller_id FROM subscriber_sender_entity WHERE caller_id is not null and un_subscriber_sending_status=0 and (?-last_send_time) > 30000";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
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
  public List<ProcessedNumberNamePair> getNameAndNumberPairForCallerId(@NonNull final String callerId) {
    // Returns every row under the caller id with no status filter, so it rebuilds the full batch;
    // rows keep the order SQLite yields, since there is no ORDER BY.
    final String _sql = "SELECT processed_number, name FROM subscriber_sender_entity WHERE caller_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<ProcessedNumberNamePair> _result = new ArrayList<ProcessedNumberNamePair>();
        while (_stmt.step()) {
          final ProcessedNumberNamePair _item;
          _item = new ProcessedNumberNamePair();
          final String _tmpProcessedNumber;
          if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
            _tmpProcessedNumber = null;
          } else {
            _tmpProcessedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
          }
          _item.setProcessedNumber(_tmpProcessedNumber);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void sentMessageForCallerId(@NonNull final String callerId, final long currentTime) {
    // Stamps every row of the batch, which holds the batch back from both due-time queries until
    // the next 30000 gap has passed.
    final String _sql = "UPDATE subscriber_sender_entity set last_send_time=? where caller_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
        _argIndex++;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void handlerForNumberDeleted() {
    // Rows marked as in the native contacts whose number is no longer in CONTACTS lose the flag,
    // their caller id and get subscribe status -1, which keeps them out of every subscribe query
    // that filters on 0.
    final String _sql = "Update subscriber_sender_entity set is_number_in_native_db=0,subscriber_sending_status=-1,caller_id=null  where is_number_in_native_db=1 and processed_number not in (SELECT processed_number FROM CONTACTS)";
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
  public void handlerForSendSubscriberNumberDeleted() {
    // Only acknowledged rows are touched, and they also get un_subscriber_sending_status 0 with a
    // null caller id, which queues them for unsubscribe allocation. This must run before
    // handlerForNumberDeleted: that method clears is_number_in_native_db on the same rows, after
    // which this WHERE matches nothing and no unsubscribe is queued.
    final String _sql = "Update subscriber_sender_entity set is_number_in_native_db=0,un_subscriber_sending_status=0,subscriber_sending_status=-1,caller_id=null  where is_number_in_native_db=1 and subscriber_sending_status=1 and processed_number not in (SELECT processed_number FROM CONTACTS)";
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
  public void receivedSubscriberMessage(@NonNull final String callerId) {
    // Acknowledges the whole batch at once, removing its rows from the subscribe due-time query.
    final String _sql = "UPDATE subscriber_sender_entity set subscriber_sending_status=1 where caller_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void receivedSubscriberMessageError(@NonNull final String callerId) {
    // Returning the batch to 0 keeps its caller id, so it is resent under the same caller id once
    // the send interval passes rather than being allocated again.
    final String _sql = "UPDATE subscriber_sender_entity set subscriber_sending_status=0 where caller_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void resetAllSubscriberStatus() {
    // Only acknowledged rows revert to pending, and rows at -1 stay as they are; caller ids are
    // kept, so each batch becomes due again once its last send is more than 30000 old.
    final String _sql = "UPDATE subscriber_sender_entity set subscriber_sending_status=0 where subscriber_sending_status = 1";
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
  public void receivedUnSubscriberMessage(@NonNull final String callerId) {
    // Marks the batch's unsubscribe as acknowledged; this class has no matching error path that
    // sets it back to 0.
    final String _sql = "UPDATE subscriber_sender_entity set un_subscriber_sending_status=1 where caller_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callerId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ProcessedNumberNamePair> getNewNumberList() {
    // Lists contacts with a number that either have no row here or whose stored name differs from
    // the contact name. A row whose stored name is NULL counts as new, while a contact whose own
    // name is NULL never does, because sn<>cn is NULL in that case.
    final String _sql = "SELECT cpn as processed_number, cn as name FROM(SELECT c.processed_number as cpn, c.name as cn, s.name as sn FROM contacts c left join subscriber_sender_entity s on c.processed_number=s.processed_number)WHERE cpn not null and (sn is null or sn<>cn)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<ProcessedNumberNamePair> _result = new ArrayList<ProcessedNumberNamePair>();
        while (_stmt.step()) {
          final ProcessedNumberNamePair _item;
          _item = new ProcessedNumberNamePair();
          final String _tmpProcessedNumber;
          if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
            _tmpProcessedNumber = null;
          } else {
            _tmpProcessedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
          }
          _item.setProcessedNumber(_tmpProcessedNumber);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM subscriber_sender_entity";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns the changed-row count read from the connection right after the delete has run.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The boolean column is handled through static converter calls, so no converter instance has
    // to be supplied.
    return Collections.emptyList();
  }
}

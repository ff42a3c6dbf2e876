/*
 * Implements the voice-mail data-access interface on top of a Room database, mapping each
 * VoiceMail's nine text fields to the matching columns of the voice_mail table. Writes go through
 * three entity adapters built once in the constructor: insert-or-replace, delete by voiceMailID,
 * and full-row update by voiceMailID. Reads either run once and return a list or count, or return
 * an observable Flow, LiveData or paging factory that re-runs its query when voice_mail changes.
 * Every blocking call hands a lambda to DBUtil.performBlocking on the shared database, so the
 * connection is only touched inside that lambda. Each read maps rows the same way: it looks up
 * column indexes by name, then copies each column as text or null.
 */
package com.solnetro.base.data.db.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.VoiceMail;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceMailDao_AppDatabase_Impl implements VoiceMailDao {
  // The one database every operation runs against; the adapters and observable queries keep using
  // it for as long as this DAO exists.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll; its bind method fills the nine placeholders of
  // the INSERT OR REPLACE statement.
  private final EntityInsertAdapter<VoiceMail> __insertAdapterOfVoiceMail;

  // Used only by delete; it binds just the voiceMailID, so the other fields of the passed entity
  // have no effect on which row is removed.
  private final EntityDeleteOrUpdateAdapter<VoiceMail> __deleteAdapterOfVoiceMail;

  // Used only by update; it rewrites all nine columns of the row whose voiceMailID matches the
  // entity's.
  private final EntityDeleteOrUpdateAdapter<VoiceMail> __updateAdapterOfVoiceMail;

  // Each adapter pairs a SQL string with a bind method, and the placeholder numbers in bind must
  // follow the column order written in that SQL.
  public VoiceMailDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVoiceMail = new EntityInsertAdapter<VoiceMail>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that a row clashing with an existing key is removed and replaced by the
        // new values, so inserting the same voiceMailID twice leaves one row holding the second
        // set of values.
        return "INSERT OR REPLACE INTO `voice_mail` (`FileURL`,`Receiver`,`ReadTimeStamp`,`status`,`voiceMailID`,`Sender`,`ReceivedTimeStamp`,`FileName`,`localFilePath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VoiceMail entity) {
        // Each field is bound by position in the column list above: 1 is FileURL, and so on up to
        // 9 for localFilePath. A null field is bound as SQL NULL, not as empty text.
        if (entity.FileURL == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.FileURL);
        }
        if (entity.Receiver == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.Receiver);
        }
        if (entity.ReadTimeStamp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.ReadTimeStamp);
        }
        if (entity.status == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.status);
        }
        if (entity.voiceMailID == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.voiceMailID);
        }
        if (entity.Sender == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.Sender);
        }
        if (entity.ReceivedTimeStamp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.ReceivedTimeStamp);
        }
        if (entity.FileName == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.FileName);
        }
        if (entity.localFilePath == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.localFilePath);
        }
      }
    };
    // The row is matched only by voiceMailID, so deleting needs nothing from the entity but that
    // value.
    this.__deleteAdapterOfVoiceMail = new EntityDeleteOrUpdateAdapter<VoiceMail>() {
      @Override
      @NonNull
      protected String createQuery() {
        // When voiceMailID is null, the comparison with a NULL parameter is never true in SQL, so
        // no row is deleted and the count returned is 0.
        return "DELETE FROM `voice_mail` WHERE `voiceMailID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VoiceMail entity) {
        // Placeholder 1 is the only parameter in the WHERE clause above.
        if (entity.voiceMailID == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.voiceMailID);
        }
      }
    };
    this.__updateAdapterOfVoiceMail = new EntityDeleteOrUpdateAdapter<VoiceMail>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, and the
        // surrounding transaction is then rolled back. Placeholder 5 writes voiceMailID back as a
        // column value, while placeholder 10 selects the row to change.
        return "UPDATE OR ABORT `voice_mail` SET `FileURL` = ?,`Receiver` = ?,`ReadTimeStamp` = ?,`status` = ?,`voiceMailID` = ?,`Sender` = ?,`ReceivedTimeStamp` = ?,`FileName` = ?,`localFilePath` = ? WHERE `voiceMailID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VoiceMail entity) {
        if (entity.FileURL == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.FileURL);
        }
        if (entity.Receiver == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.Receiver);
        }
        if (entity.ReadTimeStamp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.ReadTimeStamp);
        }
        if (entity.status == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.status);
        }
        if (entity.voiceMailID == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.voiceMailID);
        }
        if (entity.Sender == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.Sender);
        }
        if (entity.ReceivedTimeStamp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.ReceivedTimeStamp);
        }
        if (entity.FileName == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.FileName);
        }
        if (entity.localFilePath == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.localFilePath);
        }
        // Parameter 10 gets the same value as parameter 5, so the key is set to the value it is
        // matched on and stays the same.
        if (entity.voiceMailID == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.voiceMailID);
        }
      }
    };
  }

  @Override
  public long insert(final VoiceMail entity) {
    // In the performBlocking calls here, the first flag marks the work read-only and the second
    // asks for a transaction. Writes pass false, true, so they run as one write transaction. The
    // returned id is the rowid of the inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVoiceMail.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<VoiceMail> entities) {
    // The whole list is inserted inside one transaction, and the ids come back in the order of the
    // input list. If one insert throws, the transaction does not commit, so none of the rows are
    // kept.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVoiceMail.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final VoiceMail entity) {
    // The adapter's handle returns how many rows the statement changed, so the result is 1 when a
    // row matched and 0 when none did.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfVoiceMail.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final VoiceMail entity) {
    // The result is the number of rows updated, so 0 means no row had this voiceMailID.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfVoiceMail.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<VoiceMail> getAll() {
    final String _sql = "SELECT * FROM voice_mail";
    // Reads pass true, false: read-only and without a transaction. This query has no ORDER BY, so
    // callers must not rely on the order of the rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name, so the mapping does not depend on the column order
        // that SELECT * returns. A missing column throws here instead of reading the wrong data.
        final int _columnIndexOfFileURL = getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = getColumnIndexOrThrow(_stmt, "localFilePath");
        final List<VoiceMail> _result = new ArrayList<VoiceMail>();
        // Each step moves to the next row, and an empty table returns an empty list rather than
        // null.
        while (_stmt.step()) {
          final VoiceMail _item;
          _item = new VoiceMail();
          // The null check keeps a NULL column as a null field instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfFileURL)) {
            _item.FileURL = null;
          } else {
            _item.FileURL = _stmt.getText(_columnIndexOfFileURL);
          }
          if (_stmt.isNull(_columnIndexOfReceiver)) {
            _item.Receiver = null;
          } else {
            _item.Receiver = _stmt.getText(_columnIndexOfReceiver);
          }
          if (_stmt.isNull(_columnIndexOfReadTimeStamp)) {
            _item.ReadTimeStamp = null;
          } else {
            _item.ReadTimeStamp = _stmt.getText(_columnIndexOfReadTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfVoiceMailID)) {
            _item.voiceMailID = null;
          } else {
            _item.voiceMailID = _stmt.getText(_columnIndexOfVoiceMailID);
          }
          if (_stmt.isNull(_columnIndexOfSender)) {
            _item.Sender = null;
          } else {
            _item.Sender = _stmt.getText(_columnIndexOfSender);
          }
          if (_stmt.isNull(_columnIndexOfReceivedTimeStamp)) {
            _item.ReceivedTimeStamp = null;
          } else {
            _item.ReceivedTimeStamp = _stmt.getText(_columnIndexOfReceivedTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _item.FileName = null;
          } else {
            _item.FileName = _stmt.getText(_columnIndexOfFileName);
          }
          if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
            _item.localFilePath = null;
          } else {
            _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement on both a normal return and an exception thrown
        // while mapping.
        _stmt.close();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, VoiceMail> getAllVoiceMail() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    // The query has no parameters, so acquire is given 0 arguments. Every data source this factory
    // creates shares this one query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VoiceMail>() {
      @NonNull
      @Override
      public LimitOffsetDataSource<VoiceMail> create() {
        // LimitOffsetDataSource loads pages of the newest-first query one slice at a time and
        // watches the voice_mail table named here. When that table changes, the data source is
        // invalidated, and the paging library asks the factory's create for a new one.
        return new LimitOffsetDataSource<VoiceMail>(__db, _statement, false, true, "voice_mail") {
          @NonNull
          @Override
          protected List<VoiceMail> convertRows(@NonNull final SQLiteStatement statement) {
            final int _columnIndexOfFileURL = getColumnIndexOrThrow(statement, "FileURL");
            final int _columnIndexOfReceiver = getColumnIndexOrThrow(statement, "Receiver");
            final int _columnIndexOfReadTimeStamp = getColumnIndexOrThrow(statement, "ReadTimeStamp");
            final int _columnIndexOfStatus = getColumnIndexOrThrow(statement, "status");
            final int _columnIndexOfVoiceMailID = getColumnIndexOrThrow(statement, "voiceMailID");
            final int _columnIndexOfSender = getColumnIndexOrThrow(statement, "Sender");
            final int _columnIndexOfReceivedTimeStamp = getColumnIndexOrThrow(statement, "ReceivedTimeStamp");
            final int _columnIndexOfFileName = getColumnIndexOrThrow(statement, "FileName");
            final int _columnIndexOfLocalFilePath = getColumnIndexOrThrow(statement, "localFilePath");
            final List<VoiceMail> _res = new ArrayList<VoiceMail>();
            // Unlike the blocking reads, this statement is not closed here, because the paging
            // data source that passes it in also manages it.
            while (statement.step()) {
              final VoiceMail _item;
              _item = new VoiceMail();
              if (statement.isNull(_columnIndexOfFileURL)) {
                _item.FileURL = null;
              } else {
                _item.FileURL = statement.getText(_columnIndexOfFileURL);
              }
              if (statement.isNull(_columnIndexOfReceiver)) {
                _item.Receiver = null;
              } else {
                _item.Receiver = statement.getText(_columnIndexOfReceiver);
              }
              if (statement.isNull(_columnIndexOfReadTimeStamp)) {
                _item.ReadTimeStamp = null;
              } else {
                _item.ReadTimeStamp = statement.getText(_columnIndexOfReadTimeStamp);
              }
              if (statement.isNull(_columnIndexOfStatus)) {
                _item.status = null;
              } else {
                _item.status = statement.getText(_columnIndexOfStatus);
              }
              if (statement.isNull(_columnIndexOfVoiceMailID)) {
                _item.voiceMailID = null;
              } else {
                _item.voiceMailID = statement.getText(_columnIndexOfVoiceMailID);
              }
              if (statement.isNull(_columnIndexOfSender)) {
                _item.Sender = null;
              } else {
                _item.Sender = statement.getText(_columnIndexOfSender);
              }
              if (statement.isNull(_columnIndexOfReceivedTimeStamp)) {
                _item.ReceivedTimeStamp = null;
              } else {
                _item.ReceivedTimeStamp = statement.getText(_columnIndexOfReceivedTimeStamp);
              }
              if (statement.isNull(_columnIndexOfFileName)) {
                _item.FileName = null;
              } else {
                _item.FileName = statement.getText(_columnIndexOfFileName);
              }
              if (statement.isNull(_columnIndexOfLocalFilePath)) {
                _item.localFilePath = null;
              } else {
                _item.localFilePath = statement.getText(_columnIndexOfLocalFilePath);
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public boolean isVoiceMailExist() {
    final String _sql = "SELECT COUNT(*) from voice_mail";
    // COUNT(*) always yields exactly one row, so the else branch is only a fallback. The count is
    // then handed to RoomBoolIntConverter to turn it into the boolean result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count is narrowed from long to int before conversion, so only counts within the
          // int range are kept intact.
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);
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
  public List<VoiceMail> getStaticVoiceMails() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    // Returns the same rows as getAll, but sorted by ReceivedTimeStamp from the newest down, as a
    // single read with no later updates.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = getColumnIndexOrThrow(_stmt, "localFilePath");
        final List<VoiceMail> _result = new ArrayList<VoiceMail>();
        while (_stmt.step()) {
          final VoiceMail _item;
          _item = new VoiceMail();
          if (_stmt.isNull(_columnIndexOfFileURL)) {
            _item.FileURL = null;
          } else {
            _item.FileURL = _stmt.getText(_columnIndexOfFileURL);
          }
          if (_stmt.isNull(_columnIndexOfReceiver)) {
            _item.Receiver = null;
          } else {
            _item.Receiver = _stmt.getText(_columnIndexOfReceiver);
          }
          if (_stmt.isNull(_columnIndexOfReadTimeStamp)) {
            _item.ReadTimeStamp = null;
          } else {
            _item.ReadTimeStamp = _stmt.getText(_columnIndexOfReadTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfVoiceMailID)) {
            _item.voiceMailID = null;
          } else {
            _item.voiceMailID = _stmt.getText(_columnIndexOfVoiceMailID);
          }
          if (_stmt.isNull(_columnIndexOfSender)) {
            _item.Sender = null;
          } else {
            _item.Sender = _stmt.getText(_columnIndexOfSender);
          }
          if (_stmt.isNull(_columnIndexOfReceivedTimeStamp)) {
            _item.ReceivedTimeStamp = null;
          } else {
            _item.ReceivedTimeStamp = _stmt.getText(_columnIndexOfReceivedTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _item.FileName = null;
          } else {
            _item.FileName = _stmt.getText(_columnIndexOfFileName);
          }
          if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
            _item.localFilePath = null;
          } else {
            _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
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
  public Flow<List<VoiceMail>> getStaticVoiceMailsFlow() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    // The flow runs this block when it is collected, and again whenever voice_mail is written.
    // Passing false means each run happens outside a transaction. Each emission is a new, complete
    // list.
    return FlowUtil.createFlow(__db, false, new String[] {"voice_mail"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = getColumnIndexOrThrow(_stmt, "localFilePath");
        final List<VoiceMail> _result = new ArrayList<VoiceMail>();
        while (_stmt.step()) {
          final VoiceMail _item;
          _item = new VoiceMail();
          if (_stmt.isNull(_columnIndexOfFileURL)) {
            _item.FileURL = null;
          } else {
            _item.FileURL = _stmt.getText(_columnIndexOfFileURL);
          }
          if (_stmt.isNull(_columnIndexOfReceiver)) {
            _item.Receiver = null;
          } else {
            _item.Receiver = _stmt.getText(_columnIndexOfReceiver);
          }
          if (_stmt.isNull(_columnIndexOfReadTimeStamp)) {
            _item.ReadTimeStamp = null;
          } else {
            _item.ReadTimeStamp = _stmt.getText(_columnIndexOfReadTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfVoiceMailID)) {
            _item.voiceMailID = null;
          } else {
            _item.voiceMailID = _stmt.getText(_columnIndexOfVoiceMailID);
          }
          if (_stmt.isNull(_columnIndexOfSender)) {
            _item.Sender = null;
          } else {
            _item.Sender = _stmt.getText(_columnIndexOfSender);
          }
          if (_stmt.isNull(_columnIndexOfReceivedTimeStamp)) {
            _item.ReceivedTimeStamp = null;
          } else {
            _item.ReceivedTimeStamp = _stmt.getText(_columnIndexOfReceivedTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _item.FileName = null;
          } else {
            _item.FileName = _stmt.getText(_columnIndexOfFileName);
          }
          if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
            _item.localFilePath = null;
          } else {
            _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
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
  public int countVoiceMails() {
    final String _sql = "SELECT COUNT(*) FROM voice_mail";
    // As in isVoiceMailExist, the else branch only guards against a missing row. An empty table
    // gives one row holding 0.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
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
  public LiveData<List<VoiceMail>> getUnreadVoiceMail() {
    final String _sql = "SELECT * FROM VOICE_MAIL WHERE ReadTimeStamp = 0 ORDER BY ReceivedTimeStamp DESC";
    // The LiveData reruns this block when the VOICE_MAIL table is written while the LiveData is
    // active. The filter keeps only the rows whose ReadTimeStamp compares equal to 0, newest
    // first.
    return __db.getInvalidationTracker().createLiveData(new String[] {"VOICE_MAIL"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = getColumnIndexOrThrow(_stmt, "localFilePath");
        final List<VoiceMail> _result = new ArrayList<VoiceMail>();
        while (_stmt.step()) {
          final VoiceMail _item;
          _item = new VoiceMail();
          if (_stmt.isNull(_columnIndexOfFileURL)) {
            _item.FileURL = null;
          } else {
            _item.FileURL = _stmt.getText(_columnIndexOfFileURL);
          }
          if (_stmt.isNull(_columnIndexOfReceiver)) {
            _item.Receiver = null;
          } else {
            _item.Receiver = _stmt.getText(_columnIndexOfReceiver);
          }
          if (_stmt.isNull(_columnIndexOfReadTimeStamp)) {
            _item.ReadTimeStamp = null;
          } else {
            _item.ReadTimeStamp = _stmt.getText(_columnIndexOfReadTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfVoiceMailID)) {
            _item.voiceMailID = null;
          } else {
            _item.voiceMailID = _stmt.getText(_columnIndexOfVoiceMailID);
          }
          if (_stmt.isNull(_columnIndexOfSender)) {
            _item.Sender = null;
          } else {
            _item.Sender = _stmt.getText(_columnIndexOfSender);
          }
          if (_stmt.isNull(_columnIndexOfReceivedTimeStamp)) {
            _item.ReceivedTimeStamp = null;
          } else {
            _item.ReceivedTimeStamp = _stmt.getText(_columnIndexOfReceivedTimeStamp);
          }
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _item.FileName = null;
          } else {
            _item.FileName = _stmt.getText(_columnIndexOfFileName);
          }
          if (_stmt.isNull(_columnIndexOfLocalFilePath)) {
            _item.localFilePath = null;
          } else {
            _item.localFilePath = _stmt.getText(_columnIndexOfLocalFilePath);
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
  public int getVoiceMailCountByTime(final long time) {
    // CAST turns the bound value into an integer before it is compared with ReceivedTimeStamp.
    final String _sql = "SELECT COUNT(*) FROM VOICE_MAIL WHERE ReceivedTimeStamp >= CAST(? AS INT)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single parameter is bound at index 1, because SQLite numbers parameters from 1.
        _stmt.bindLong(_argIndex, time);
        final int _result;
        if (_stmt.step()) {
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
  public void deleteAll() {
    final String _sql = "DELETE FROM voice_mail";
    // Runs as a write transaction and returns nothing. Use deleteAllVoiceMails instead when the
    // caller needs to know how many rows were removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteById(final String voiceMailID) {
    final String _sql = "DELETE FROM voice_mail WHERE voiceMailID=?";
    // Removes at most the rows whose voiceMailID equals the given text, and reports no count.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and `voiceMailID = NULL` is never true in SQL, so nothing is
        // deleted.
        if (voiceMailID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, voiceMailID);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteById(final int id) {
    final String _sql = "DELETE FROM VOICE_MAIL WHERE voiceMailID = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int is bound as a 64-bit integer, not as text, and is compared directly against
        // voiceMailID.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllVoiceMails() {
    final String _sql = "DELETE FROM voice_mail";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The count is read on the same connection right after the step, so it reflects this
        // DELETE. For example, a table holding 3 rows returns 3, and an empty table returns 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateVoiceMailPath(final String voiceMailID, final String fileURL,
      final String localPath) {
    // Both conditions must hold, so a row is only updated when its voiceMailID and its FileURL
    // match the arguments. SQLite treats column names without regard to case, so fileURL refers to
    // the FileURL column.
    final String _sql = "UPDATE voice_mail SET localFilePath = ? WHERE voiceMailID = ? AND fileURL = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter order here follows the SQL text, not the method's argument order:
        // localPath goes to slot 1, voiceMailID to slot 2 and fileURL to slot 3.
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, localPath);
        }
        _argIndex = 2;
        // A null voiceMailID or fileURL binds NULL, which no equality test matches, so no row is
        // updated. A null localPath instead clears the stored path on the matching row.
        if (voiceMailID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, voiceMailID);
        }
        _argIndex = 3;
        if (fileURL == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fileURL);
        }
        // One step runs the UPDATE. How many rows were matched is not reported back to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so no converter instance has to be supplied to this DAO. The only
  // converter it uses, RoomBoolIntConverter in isVoiceMailExist, is called through a static
  // method.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

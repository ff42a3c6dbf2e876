/*
 * Maps VoiceMail objects to rows of the voice_mail SQLite table and back through Room. Writes use
 * three statement adapters built once in the constructor, each binding the entity's nine string
 * fields to positional parameters, and run inside a write transaction via DBUtil.performBlocking.
 * Reads prepare a statement on the connection Room supplies, find each column by name, copy every
 * column into a fresh VoiceMail, and close the statement in a finally block. The same row mapping
 * is repeated for blocking lists, a paged DataSource factory, a Flow and a LiveData, and the last
 * three are tied to Room's change tracking for the table. The only shared state is the database
 * and the three adapters, all final and set in the constructor.
 */
package com.solnetro.base.data.db.dao;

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
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.VoiceMail;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements VoiceMailDao against the RoomDatabase passed in. Most methods block the caller until
 * their statement finishes. getAllVoiceMail, getStaticVoiceMailsFlow and getUnreadVoiceMail
 * instead return objects that run the query later.
 */
@SuppressWarnings("unchecked")
public final class VoiceMailDao_BackUpDatabase_Impl implements VoiceMailDao {
  /**
   * Database every method runs against; performBlocking, FlowUtil, the invalidation tracker and
   * LimitOffsetDataSource all take it to get connections and to learn of writes to the table.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Its column list and bind indexes are fixed below, so a new
   * VoiceMail field needs the column list and the bind order changed together.
   */
  private final EntityInsertAdapter<VoiceMail> __insertAdapterOfVoiceMail;

  /**
   * Matches rows by voiceMailID alone; every other field of the entity passed to delete is
   * ignored.
   */
  private final EntityDeleteOrUpdateAdapter<VoiceMail> __deleteAdapterOfVoiceMail;

  /**
   * Rewrites all nine columns of the row whose voiceMailID equals the entity's.
   */
  private final EntityDeleteOrUpdateAdapter<VoiceMail> __updateAdapterOfVoiceMail;

  /**
   * Builds the three adapters once. They hold no connection and are reused for every call, each
   * call passing in the connection it runs on.
   */
  public VoiceMailDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVoiceMail = new EntityInsertAdapter<VoiceMail>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes with an existing one on a unique
        // or primary key, SQLite removes the old row and stores this one, so inserting a voice
        // mail again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `voice_mail` (`FileURL`,`Receiver`,`ReadTimeStamp`,`status`,`voiceMailID`,`Sender`,`ReceivedTimeStamp`,`FileName`,`localFilePath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and follow the column list in createQuery: FileURL is 1,
      // Receiver 2, and so on up to localFilePath at 9. Reordering either side alone would write
      // values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VoiceMail entity) {
        // Each null field is bound as SQL NULL and every other field as text, so an entity with
        // only voiceMailID set stores NULL in the other eight columns.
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
    this.__deleteAdapterOfVoiceMail = new EntityDeleteOrUpdateAdapter<VoiceMail>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null voiceMailID binds NULL here, and since NULL = NULL is not true in SQL, no row is
        // deleted and handle reports 0.
        return "DELETE FROM `voice_mail` WHERE `voiceMailID` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VoiceMail entity) {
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
        // UPDATE OR ABORT stops this statement and raises an exception on a constraint violation,
        // undoing its changes. voiceMailID appears in SET as parameter 5 and in WHERE as parameter
        // 10, so the row is found by the entity's current id and that same id is written back.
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
        // Parameter 10 feeds the WHERE clause. With a null id it binds NULL, which matches no row,
        // so update returns 0.
        if (entity.voiceMailID == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.voiceMailID);
        }
      }
    };
  }

  /**
   * Runs in a write transaction, with the read-only flag false and the transaction flag true.
   * Returns the rowid SQLite gave the stored row, not voiceMailID, which is a text column.
   */
  @Override
  public long insert(final VoiceMail entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVoiceMail.insertAndReturnId(_connection, entity);
    });
  }

  /**
   * All entities go through one transaction, so an exception part way through rolls back the
   * earlier inserts of this call. The result holds one rowid per entity, in input order.
   */
  @Override
  public List<Long> insertAll(final List<VoiceMail> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVoiceMail.insertAndReturnIdsList(_connection, entities);
    });
  }

  /**
   * Returns the number of rows whose voiceMailID matched the entity's, or 0 when none did. The
   * running total simply adds the adapter's count to zero.
   */
  @Override
  public int delete(final VoiceMail entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfVoiceMail.handle(_connection, entity);
      return _total;
    });
  }

  /**
   * Returns how many rows the update changed. A result of 0 means no row had the entity's
   * voiceMailID, and nothing was inserted in its place.
   */
  @Override
  public int update(final VoiceMail entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfVoiceMail.handle(_connection, entity);
      return _total;
    });
  }

  /**
   * Loads every row at once. There is no ORDER BY, so the order is whatever SQLite yields, and an
   * empty table gives an empty list, not null.
   */
  @Override
  public List<VoiceMail> getAll() {
    final String _sql = "SELECT * FROM voice_mail";
    // The read runs with the read-only flag set and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, not position, so the mapping holds whatever order SELECT *
        // returns. getColumnIndexOrThrow throws if a name is absent, for example when the table
        // lacks a column the entity still has.
        final int _columnIndexOfFileURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFilePath");
        final List<VoiceMail> _result = new ArrayList<VoiceMail>();
        // step() moves to the next row and returns false after the last one, ending the loop; each
        // row becomes a new VoiceMail.
        while (_stmt.step()) {
          final VoiceMail _item;
          _item = new VoiceMail();
          // Each column is checked for NULL first, so a SQL NULL stays a Java null instead of
          // being read as text.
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
        // Closing in finally releases the statement even when mapping a row throws, before the
        // connection is returned.
        _stmt.close();
      }
    });
  }

  /**
   * Returns a factory, not data. No query runs until the paging library creates a DataSource from
   * it and loads a page.
   */
  @Override
  public DataSource.Factory<Integer, VoiceMail> getAllVoiceMail() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    // The query object is acquired once, with zero bind arguments, and shared by every DataSource
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VoiceMail>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<VoiceMail> create() {
        // The DataSource pages by wrapping the query with LIMIT and OFFSET and watches the
        // voice_mail table. A write there invalidates it, and paging then asks the factory for a
        // new one.
        return new LimitOffsetDataSource<VoiceMail>(__db, _statement, false, true, "voice_mail") {
          @Override
          @NonNull
          protected List<VoiceMail> convertRows(@NonNull final SQLiteStatement _stmt) {
            final int _columnIndexOfFileURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileURL");
            final int _columnIndexOfReceiver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Receiver");
            final int _columnIndexOfReadTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
            final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfVoiceMailID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceMailID");
            final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sender");
            final int _columnIndexOfReceivedTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
            final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
            final int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFilePath");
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
          }
        };
      }
    };
  }

  /**
   * COUNT(*) returns exactly one row even for an empty table, so step() succeeds and the else
   * branch is only a fallback. The count is narrowed to int and passed to
   * RoomBoolIntConverter.toBoolean, whose result is returned unchanged.
   */
  @Override
  public boolean isVoiceMailExist() {
    final String _sql = "SELECT COUNT(*) from voice_mail";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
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

  /**
   * Same query and order as getAllVoiceMail, newest ReceivedTimeStamp values first, but it loads
   * every row into one list on the calling thread.
   */
  @Override
  public List<VoiceMail> getStaticVoiceMails() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFilePath");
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

  /**
   * FlowUtil.createFlow runs the query when the flow is collected and again each time Room marks
   * voice_mail as written, emitting a new full list each time. The false flag means no transaction
   * wraps the read.
   */
  @Override
  public Flow<List<VoiceMail>> getStaticVoiceMailsFlow() {
    final String _sql = "SELECT * from voice_mail order by ReceivedTimeStamp desc";
    return FlowUtil.createFlow(__db, false, new String[] {"voice_mail"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFilePath");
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

  /**
   * Returns the table's row count: 3 for three rows, 0 for an empty table. The long from COUNT(*)
   * is narrowed to int, which holds values up to 2,147,483,647.
   */
  @Override
  public int countVoiceMails() {
    final String _sql = "SELECT COUNT(*) FROM voice_mail";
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

  /**
   * The LiveData runs the query while observed and runs it again after writes to the table named
   * in the array. SQLite resolves VOICE_MAIL and voice_mail to the same table, since table names
   * are case-insensitive.
   */
  @Override
  public LiveData<List<VoiceMail>> getUnreadVoiceMail() {
    // Keeps rows whose ReadTimeStamp compares equal to 0 under SQLite's comparison rules, newest
    // ReceivedTimeStamp first.
    final String _sql = "SELECT * FROM VOICE_MAIL WHERE ReadTimeStamp = 0 ORDER BY ReceivedTimeStamp DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"VOICE_MAIL"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFileURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileURL");
        final int _columnIndexOfReceiver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Receiver");
        final int _columnIndexOfReadTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReadTimeStamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfVoiceMailID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceMailID");
        final int _columnIndexOfSender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sender");
        final int _columnIndexOfReceivedTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceivedTimeStamp");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FileName");
        final int _columnIndexOfLocalFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFilePath");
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

  /**
   * Counts the rows whose ReceivedTimeStamp is at or after time, as SQLite compares that column
   * with the casted value. For example, three rows at or after the cutoff give 3.
   */
  @Override
  public int getVoiceMailCountByTime(final long time) {
    final String _sql = "SELECT COUNT(*) FROM VOICE_MAIL WHERE ReceivedTimeStamp >= CAST(? AS INT)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // time is bound as a 64-bit integer to the single parameter, which the SQL then casts to
        // INT.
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

  /**
   * Removes every row in a write transaction and reports nothing. deleteAllVoiceMails runs the
   * same statement and returns the count.
   */
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM voice_mail";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step() executes the DELETE; it produces no rows, so its return value is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * A null voiceMailID binds NULL, and since voiceMailID = NULL is never true, nothing is deleted.
   */
  @Override
  public void deleteById(final String voiceMailID) {
    final String _sql = "DELETE FROM voice_mail WHERE voiceMailID=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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

  /**
   * This overload binds the id as an integer parameter, where the String overload binds text.
   */
  @Override
  public void deleteById(final int id) {
    final String _sql = "DELETE FROM VOICE_MAIL WHERE voiceMailID = ?";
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

  /**
   * Same DELETE as deleteAll, but it returns the number of rows removed.
   */
  @Override
  public int deleteAllVoiceMails() {
    final String _sql = "DELETE FROM voice_mail";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The changed-row count is read on the same connection right after the DELETE, before
        // anything else runs on it. With five rows in the table the result is 5; with none it is
        // 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes only localFilePath, and only on a row that matches both voiceMailID and fileURL. A
   * stale URL or a null argument among the two keys leaves every row untouched, and since nothing
   * is returned the caller cannot tell.
   */
  @Override
  public void updateVoiceMailPath(final String voiceMailID, final String fileURL,
      final String localPath) {
    final String _sql = "UPDATE voice_mail SET localFilePath = ? WHERE voiceMailID = ? AND fileURL = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new path is parameter 1 because SET comes before WHERE in the SQL, even though it is
        // the method's last argument.
        if (localPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, localPath);
        }
        _argIndex = 2;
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
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because no converter instance has to be supplied for this DAO; the one
   * converter it uses, RoomBoolIntConverter, is called through a static method.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

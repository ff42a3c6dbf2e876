package com.solnetro.base.data.db.dao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private final EntityDeleteOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  private final EntityDeleteOrUpdateAdapter<CallLog> __deleteAdapterOfCallLog;

  private final EntityInsertAdapter<CallLog> __insertAdapterOfCallLog;

  private static List _lambda$getCallLogByNumber$7(final String number,
      final SQLiteConnection _connection) {
    // Returns only rows not marked deleted for this number, highest _id first. LOG and log name
    // the same table because SQLite ignores case in table names.
    final String _sql = "SELECT * FROM LOG WHERE number=? AND is_deleted = 0 ORDER BY _id DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Binding NULL makes "number=?" evaluate to unknown in SQL, so a null number matches no row
      // and the result is an empty list, not the rows whose number is null.
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // Columns are found by name in the SELECT * result, not by fixed position. A renamed or
      // dropped column makes this throw before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      // When nothing matches, the result is an empty list, never null.
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        // The row id is narrowed to int, so an _id above Integer.MAX_VALUE wraps: 2147483648 comes
        // back as -2147483648.
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _item.callId = null;
        } else {
          _item.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        // These columns are read without an isNull check, so they are mapped as if they are never
        // NULL.
        _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
        final int _tmp;
        // is_video_call is stored as an integer and turned into a boolean by RoomBoolIntConverter.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        // The null check passes a missing date to the converter as a null Long instead of reading
        // it as 0.
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // consecutive_id keeps its full long value, unlike _id and duration, which are narrowed to
        // int.
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllLiveByNumber$6(final String number,
      final SQLiteConnection _connection) {
    // Same filter as getCallLogByNumber but ordered by date. Under DESC, SQLite puts rows with a
    // null date last, and rows with equal dates come in no fixed order.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0 ORDER BY date DESC";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _item.callId = null;
        } else {
          _item.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllByNumber$5(final String number,
      final SQLiteConnection _connection) {
    // There is no ORDER BY, so rows come in whatever order SQLite yields them and callers must not
    // rely on it.
    final String _sql = "SELECT * FROM log WHERE number=? AND is_deleted = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _item.callId = null;
        } else {
          _item.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAll$4(final SQLiteConnection _connection) {
    // Unlike the by-number queries, this returns every row, including those with is_deleted set.
    final String _sql = "SELECT * FROM log";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
      final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
      final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      final int _columnIndexOfRecorderFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
      final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
      final int _columnIndexOfConsecutiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutive_id");
      final List<CallLog> _result = new ArrayList<CallLog>();
      while (_stmt.step()) {
        final CallLog _item;
        _item = new CallLog();
        _item._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _item.callId = null;
        } else {
          _item.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _item.callRate = _stmt.getDouble(_columnIndexOfCallRate);
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
        _item.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _item.recorderFilePath = null;
        } else {
          _item.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _item.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns the number of rows updated, matched on the entity's primary key. A result of 0 means
  // no stored row had that key.
  private Integer _lambda$update$3(final CallLog entity, final SQLiteConnection _connection) {
    int _result = 0;
    _result += __updateAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  // Returns the number of rows deleted, matched on the entity's primary key. A result of 0 means
  // no stored row had that key.
  private Integer _lambda$delete$2(final CallLog entity, final SQLiteConnection _connection) {
    int _result = 0;
    _result += __deleteAdapterOfCallLog.handle(_connection, entity);
    return _result;
  }

  // Inserts the whole list through one adapter call and returns one row id per entity, in list
  // order.
  private List _lambda$insertAll$1(final List entities, final SQLiteConnection _connection) {
    return __insertAdapterOfCallLog.insertAndReturnIdsList(_connection, entities);
  }

  // Returns the row id the insert assigned to this entity.
  private Long _lambda$insert$0(final CallLog entity, final SQLiteConnection _connection) {
    return __insertAdapterOfCallLog.insertAndReturnId(_connection, entity);
  }
}

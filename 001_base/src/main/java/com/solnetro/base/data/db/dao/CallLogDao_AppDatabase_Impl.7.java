package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every query runs on the connection passed to it. Each lambda prepares its own statement and
 * closes it before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private static Object _lambda$deleteMissedCallByCallCount$34(final long unixDate, final int count,
      final SQLiteConnection _connection) {
    // Selects the newest `count` missed calls (type 2) dated at or before unixDate that are still
    // live, then flags them. For example, with live missed calls dated 10, 20, 30 and 40, unixDate
    // 35 and count 2, the calls dated 30 and 20 are flagged. Matching back by callId flags every
    // row sharing a chosen callId, whatever its type, date or flag.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Bind indexes start at 1 and follow the order of the ? placeholders.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, count);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByCallCount$33(final long unixDate, final int count,
      final SQLiteConnection _connection) {
    // Same selection as the missed-call variant but over every call type. A non-positive count
    // selects no rows, and rows with a NULL callId never match IN, so they are never flagged here.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, count);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteCallLogByConsecutiveId$32(final long consecutiveId,
      final SQLiteConnection _connection) {
    // This is a physical DELETE, unlike the soft deletes elsewhere. Every row in the consecutive
    // group is removed, and this cannot be undone with is_deleted.
    final String _sql = "DELETE FROM log where consecutive_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, consecutiveId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$bulkUpdateConsecutiveId$31(final long newId, final long currentId,
      final SQLiteConnection _connection) {
    // Moves every row of one group into another. For example, rows with id 5 become 9. If 9
    // already exists, both groups merge and cannot be split again by id.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, currentId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$replaceRecordingFile$30(final String newRecordingFilePath,
      final String currentRecordingFilePath, final SQLiteConnection _connection) {
    // A null new path clears the column. A null current path matches nothing, because "= NULL" is
    // never true in SQL, so no row changes.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (newRecordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newRecordingFilePath);
      }
      _argIndex = 2;
      if (currentRecordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, currentRecordingFilePath);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteRecordingByRecordingFile$29(final String recordingFilePath,
      final SQLiteConnection _connection) {
    // This clears only the stored path on matching rows. The rows themselves stay, and a null
    // argument matches no row.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (recordingFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, recordingFilePath);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$clearTable$28(final SQLiteConnection _connection) {
    // The table name is case-insensitive in SQLite, so LOG and log are the same table. "1=1"
    // matches every row, so this physically empties the table, including soft-deleted rows.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAllMissedCAlls$27(final SQLiteConnection _connection) {
    // This flags every missed call regardless of date. Rows of other types are untouched.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$26(final SQLiteConnection _connection) {
    // There is no WHERE clause, so every row is flagged, including ones flagged before. The rows
    // remain readable by queries that skip the is_deleted filter, such as getAllWithRecords.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteById$25(final int logId, final SQLiteConnection _connection) {
    // The logId is the row's own key, so at most one row is flagged.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, logId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByNumber$24(final String number,
      final SQLiteConnection _connection) {
    // Matches the raw number column only, not processed_number, so two spellings of one number are
    // flagged separately. A null number matches nothing.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE number=?";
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
  }

  private static Object _lambda$DeleteByCallID$23(final String callID,
      final SQLiteConnection _connection) {
    // The log is soft-deleted: rows stay in the table with is_deleted set to 1. A null callID
    // matches nothing.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogCost$22(final double cost, final String callID,
      final SQLiteConnection _connection) {
    // A null callID updates nothing. Every row sharing the callId gets the same rate.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, cost);
      _argIndex = 2;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogTypeCostAndDuration$21(final double cost, final int type,
      final long duration, final String callID, final SQLiteConnection _connection) {
    // All three columns are written in one statement, so a row never holds the new type with the
    // old duration. A null callID updates nothing.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, cost);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 4;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogTypeAndDuration$20(final int type, final long duration,
      final String callID, final SQLiteConnection _connection) {
    // A null callID updates nothing. Every row sharing the callId gets the same type and duration.
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 3;
      if (callID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callID);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllWithRecords$19(final SQLiteConnection _connection) {
    // Soft-deleted rows are included. If no row has a recording, the result is an empty list, not
    // null.
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Each column index is resolved once before reading rows. A column missing from the schema
      // throws here, before any row is read.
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
        // The (int) cast keeps only the low 32 bits of the stored value. The same holds for type,
        // call_type, duration and is_deleted.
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        // The flag is read as an int and converted, so any stored value is passed to the converter
        // as it stands.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        // The date is kept as a boxed Long so a NULL reaches the converter as null rather than as
        // 0.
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
        // consecutive_id is read as a full long, unlike the other integer columns.
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getOneLogAfterThisTime$18(final long unixTimeStamp,
      final SQLiteConnection _connection) {
    // Returns the newest row after the timestamp, not the nearest one. With dates 10, 20 and 30
    // and timestamp 15 it returns the row dated 30. Soft-deleted rows are included. Returns null
    // when no row is later.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixTimeStamp);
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
      final CallLog _result;
      if (_stmt.step()) {
        _result = new CallLog();
        _result._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _result.callId = null;
        } else {
          _result.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _result.date = RoomDateTypeConverter.toDate(_tmp_1);
        _result.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _result.recorderFilePath = null;
        } else {
          _result.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _result.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getOneLogBeforeThisTime$17(final long unixTimeStamp,
      final SQLiteConnection _connection) {
    // Returns the nearest earlier row. With dates 10, 20 and 30 and timestamp 25 it returns the
    // row dated 20. Soft-deleted rows are included, and an equal date is excluded. Returns null
    // when no row is earlier.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, unixTimeStamp);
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
      final CallLog _result;
      if (_stmt.step()) {
        _result = new CallLog();
        _result._id = (int) (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfCallId)) {
          _result.callId = null;
        } else {
          _result.callId = _stmt.getText(_columnIndexOfCallId);
        }
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _result.date = RoomDateTypeConverter.toDate(_tmp_1);
        _result.duration = (int) (_stmt.getLong(_columnIndexOfDuration));
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfRecorderFilePath)) {
          _result.recorderFilePath = null;
        } else {
          _result.recorderFilePath = _stmt.getText(_columnIndexOfRecorderFilePath);
        }
        if (_stmt.isNull(_columnIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _stmt.getText(_columnIndexOfGroupId);
        }
        _result.isDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

package com.solnetro.base.data.db.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

// Private static helpers that prepare and run one SQLite statement each on a connection,
// for the call log table.
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  private static Object _lambda$deleteMissedCallByCallCount$34(long date, int rowCount,
      SQLiteConnection _connection) {
    // Only rows with type=2 are picked: the rowCount newest rows not yet flagged whose date is at
    // or before the given date. For example, with rowCount 3 and five such rows, the three latest
    // are flagged and the two oldest stay. A rowCount of 0 flags nothing. The outer WHERE matches
    // on callId alone, so any other row that shares a picked callId is flagged too, whatever its
    // date, type or deleted state.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 AND type=2 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, rowCount);
      // For UPDATE and DELETE, one step runs the whole statement. The result of step is not
      // needed.
      _stmt.step();
      return null;
    } finally {
      // The statement is closed in finally, so it is released even if binding or stepping throws.
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByCallCount$33(long date, int rowCount,
      SQLiteConnection _connection) {
    // This is the same window as the type=2 variant but across all types: it flags the rowCount
    // newest unflagged rows dated at or before date. The rows are flagged, not removed.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE callId IN (SELECT callId FROM log WHERE date<=? AND is_deleted = 0 ORDER BY date DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, date);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, rowCount);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteCallLogByConsecutiveId$32(long consecutiveId,
      SQLiteConnection _connection) {
    // Unlike the other delete helpers, this one removes rows outright instead of setting
    // is_deleted. Every row in the consecutive_id group goes.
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

  private static Object _lambda$bulkUpdateConsecutiveId$31(long consecutiveIdNew, long consecutiveIdOld,
      SQLiteConnection _connection) {
    // The new id binds to the first placeholder and the old one to the second. Swapping them would
    // move the other group instead. Rows already holding the new id are merged with the moved
    // ones, because nothing keeps the groups apart.
    final String _sql = "UPDATE log SET consecutive_id = ? WHERE consecutive_id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, consecutiveIdNew);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, consecutiveIdOld);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$replaceRecordingFile$30(String updatedFilePath, String existingFile,
      SQLiteConnection _connection) {
    // In SQL, a comparison with NULL is never true. A null existingFile therefore updates no rows,
    // while a null updatedFilePath clears the path on the matching rows.
    final String _sql = "UPDATE LOG SET record_file_path=? WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (updatedFilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, updatedFilePath);
      }
      _argIndex = 2;
      if (existingFile == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, existingFile);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteRecordingByRecordingFile$29(String path, SQLiteConnection _connection) {
    // The path is cleared on every row that points at this file, not just one. A null path matches
    // nothing, so no row changes.
    final String _sql = "UPDATE LOG SET record_file_path=NULL WHERE record_file_path=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, path);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$clearTable$28(SQLiteConnection _connection) {
    // WHERE 1=1 matches every row. Unlike deleteAll, this removes rows physically, including those
    // already flagged as deleted.
    final String _sql = "DELETE FROM LOG WHERE 1=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAllMissedCAlls$27(SQLiteConnection _connection) {
    // This is a soft delete: the rows stay in the table with is_deleted=1, so queries that ignore
    // that column still return them.
    final String _sql = "UPDATE LOG SET is_deleted=1 where type=2";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$26(SQLiteConnection _connection) {
    // This flags every row, including rows already flagged, and leaves the rows in place.
    // clearTable is the helper that empties the table.
    final String _sql = "UPDATE LOG SET is_deleted=1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteById$25(int id, SQLiteConnection _connection) {
    // LOG and log name the same table, because SQLite identifiers are case-insensitive.
    final String _sql = "UPDATE LOG SET is_deleted=1 WHERE _id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteByNumber$24(String number, SQLiteConnection _connection) {
    // Every row for this number is flagged. A null number matches no row, because = NULL is never
    // true.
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

  private static Object _lambda$DeleteByCallID$23(String callID, SQLiteConnection _connection) {
    // Every row with this callId is flagged, not just the first. A null callId flags nothing.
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

  private static Object _lambda$updateCallLogCost$22(double callCost, String callId,
      SQLiteConnection _connection) {
    // Only call_rate changes. A null callId updates no row.
    final String _sql = "UPDATE LOG SET call_rate=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, callCost);
      _argIndex = 2;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateCallLogTypeCostAndDuration$21(double callCost, int type, long duration,
      String callID, SQLiteConnection _connection) {
    // The placeholder order is call_rate, type, duration, callId. It must match the bind order
    // below, or values land in the wrong columns.
    final String _sql = "UPDATE LOG SET call_rate=?, type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, callCost);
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

  private static Object _lambda$updateCallLogTypeAndDuration$20(int type, long duration, String callId,
      SQLiteConnection _connection) {
    // This is the same as the cost variant, but call_rate keeps its stored value.
    final String _sql = "UPDATE LOG SET type=?, duration=? WHERE callId=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 3;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllWithRecords$19(SQLiteConnection _connection) {
    // There is no is_deleted filter, so soft-deleted rows that still have a recording are returned
    // too. If no row matches, the result is an empty list, never null.
    final String _sql = "SELECT * FROM log WHERE record_file_path IS NOT NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column positions are resolved once, before stepping through the rows.
      // getColumnIndexOrThrow throws if the table lacks one of these columns, so the query fails
      // instead of returning partial rows.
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
        // The stored integer is narrowed to int. A value outside the int range would wrap.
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
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        // The stored integer goes through RoomBoolIntConverter, which matches the form the column
        // is written in.
        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        // The date may be NULL. A null Long is passed on to RoomDateTypeConverter rather than
        // being read as 0.
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate);
        }
        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
        // The duration is narrowed from long to int, so a stored value above the int range would
        // wrap.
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
        // consecutive_id is kept as long, the type the update and delete helpers bind it as.
        _item.consecutiveId = _stmt.getLong(_columnIndexOfConsecutiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static CallLog _lambda$getOneLogAfterThisTime$18(long appCreatedTime,
      SQLiteConnection _connection) {
    // The comparison is strict: a row dated exactly appCreatedTime is skipped. This returns the
    // newest later row, or null if there is none. Soft-deleted rows count as well.
    final String _sql = "SELECT * FROM log  WHERE date > ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, appCreatedTime);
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
      // LIMIT 1 means a single step is enough. A false result means no row matched.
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

  private static CallLog _lambda$getOneLogBeforeThisTime$17(long latestCall,
      SQLiteConnection _connection) {
    // The comparison is strict: a row dated exactly latestCall is excluded. This returns the
    // newest earlier row, or null, and flagged rows are not filtered out.
    final String _sql = "SELECT * FROM log  WHERE date < ? order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, latestCall);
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

package com.solnetro.base.data.db.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.call.DashboardCallShortCutItem;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the call log table through raw SQLiteConnection statements. Each helper prepares one
 * statement and closes it in a finally block, so the statement is released even when a column
 * lookup throws or a row fails to map.
 */
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {
  /**
   * This query does not filter on is_deleted, so the newest row can be one with is_deleted set. It
   * returns null when the table is empty. SQLite sorts NULL dates lowest, so with DESC they come
   * last.
   */
  private static CallLog _lambda$getLastCallLog$16(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM log order by date desc limit 1");
    try {
      // These lookups throw if a column is missing from SELECT *. Renaming a column in the log
      // table therefore fails here instead of leaving a field at its default.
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
        // The long is narrowed to int, so a value above Integer.MAX_VALUE wraps. For example, 2^32
        // + 5 reads back as 5.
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
        // is_video_call is stored as an integer, and RoomBoolIntConverter turns it back into the
        // boolean field.
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        // The date is boxed so that a NULL column reaches toDate as null rather than as 0.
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

  private static List<String> _lambda$getAllStableIdsFilteredWithType$15(int type, String filter,
      SQLiteConnection _connection) {
    // Placeholder order is type, then filter three times. The binds below must follow that order,
    // and positions start at 1. The filter goes to LIKE unchanged, so the caller adds any %
    // wildcards. A null filter makes every LIKE test NULL, which matches no rows.
    final SQLiteStatement _stmt = _connection.prepare("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 4;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      // The query yields one entry per callId group, newest first. Rows whose callId is NULL fall
      // into one group and appear as a null entry in the list.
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
  }

  private static List<String> _lambda$getAllStableIdsFiltered$14(String filter,
      SQLiteConnection _connection) {
    // This is the same query as the typed variant without the type condition. Its three
    // placeholders all take the filter, so there is no leading type bind.
    final SQLiteStatement _stmt = _connection.prepare("select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)");
    try {
      int _argIndex = 1;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 2;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
      _argIndex = 3;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filter);
      }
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
  }

  private static List<DashboardCallShortCutItem> _lambda$getFrequentCaller$13(SQLiteConnection _connection) {
    // This returns at most 8 numbers, ranked by how many rows each has. Rows with a NULL number
    // count as one group. Numbers with equal counts come in no defined order.
    final SQLiteStatement _stmt = _connection.prepare("SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8");
    try {
      // Fixed indexes are used because the SELECT lists exactly number then count, and the
      // DashboardCallShortCutItem fields are filled in that order.
      final int _columnIndexOfNumber = 0;
      final int _columnIndexOfCount = 1;
      final List<DashboardCallShortCutItem> _result = new ArrayList<DashboardCallShortCutItem>();
      while (_stmt.step()) {
        final DashboardCallShortCutItem _item = new DashboardCallShortCutItem();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<CallLog> _lambda$getMissedCall$12(SQLiteConnection _connection) {
    // Only rows with type 2 that are not deleted are included. There is no ORDER BY, so the list
    // order is whatever SQLite yields.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LOG WHERE is_deleted = 0 AND type=2");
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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

  private static String _lambda$lastDialerNumber$11(SQLiteConnection _connection) {
    // Only rows with no groupid are considered, newest first. Null is returned both when no row
    // matches and when the newest matching row has a NULL number, so a caller cannot tell these
    // apart.
    final SQLiteStatement _stmt = _connection.prepare("SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1");
    try {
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
  }

  private static Integer _lambda$callLogCountOverSpecificDuration$10(long specificDuration,
      SQLiteConnection _connection) {
    // The test is strictly greater than, so a call whose duration equals specificDuration is not
    // counted. Only rows with type 0 that are not deleted are counted.
    final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, specificDuration);
      final int _result;
      // count(*) without GROUP BY always yields exactly one row, so the 0 fallback is reached only
      // if step returns no row.
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<CallLog> _lambda$getAllLive$9(SQLiteConnection _connection) {
    // This returns every non-deleted row, newest first, and an empty list when none exist.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM log WHERE is_deleted = 0 order by date desc");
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
        _item.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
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

  private static Integer _lambda$isCallIDPresentInAllCallList$8(String callId,
      SQLiteConnection _connection) {
    // The LIKE operands are reversed here. Each stored callId followed by % is the pattern, and
    // the argument is the subject. So a row counts when its callId is a prefix of the given id:
    // stored "abc" matches argument "abc-7", but stored "abc-7" does not match argument "abc". A
    // null argument makes LIKE NULL and the count 0.
    final SQLiteStatement _stmt = _connection.prepare("SELECT count(*) FROM LOG WHERE ? like callId||'%'");
    try {
      int _argIndex = 1;
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      final int _result;
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      // The count is returned as is rather than as a boolean, so any value above 0 means at least
      // one stored callId is a prefix of the argument.
      return _result;
    } finally {
      _stmt.close();
    }
  }

}

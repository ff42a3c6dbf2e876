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
 * Implements CallLogDao over the log table. Each static helper runs one statement on the
 * connection it is given, maps the rows by hand and closes the statement in a finally block, so it
 * is released even when mapping throws.
 */
public final class CallLogDao_AppDatabase_Impl implements CallLogDao {
  private static CallLog _lambda$getLastCallLog$16(SQLiteConnection _connection) {
    // Deleted rows are not filtered out here, so the newest row is returned even if it is marked
    // deleted. An empty table gives null.
    final String _sql = "SELECT * FROM log order by date desc limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Columns are looked up by name because SELECT * follows the table's column order. A renamed
      // or dropped column throws here, before any row is read.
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
        // Integer columns are narrowed from long to int, so a stored value outside the int range
        // wraps instead of failing.
        _result.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
        _result.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
        _result.callRate = (double) (_stmt.getDouble(_columnIndexOfCallRate));
        final int _tmp;
        // This is read without a null check. SQLite reads a NULL integer as 0, so a NULL flag
        // reaches the converter as 0.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
        _result.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
        final Long _tmp_1;
        // The date is kept as a boxed Long so that a NULL column reaches the converter as null
        // rather than as 0.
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
        _result.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Returns the call ids of matching rows, grouped by callId and newest first. The list may
   * contain null when a row has no callId.
   */
  private static List _lambda$getAllStableIdsFilteredWithType$15(int type, String filter,
      SQLiteConnection _connection) {
    // The same filter value is bound to all three LIKE parameters. It is passed through unchanged,
    // so the caller must supply any wildcards. For example, "%017%" matches any number containing
    // 017.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND type=? AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) type);
      _argIndex = 2;
      // A null filter binds NULL. LIKE NULL is never true, so every filter term fails and the
      // query returns an empty list.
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
  private static List _lambda$getAllStableIdsFiltered$14(String filter, SQLiteConnection _connection) {
    // This is the same query as the typed variant without the type condition, so the filter binds
    // to parameters 1 to 3 instead of 2 to 4.
    final String _sql = "select stableId from(SELECT callId as stableId,(select count(*) from block b where b.number=l.processed_number) as isBlocked,type, date, duration, call_type,record_file_path,call_rate,is_video_call,groupid,s.presencestate as 'onlineStatus' FROM log l left join contacts c on (l.processed_number=c.processed_number)left join subscriber s on (l.processed_number=s.number)where l.is_deleted = 0 AND l.number like ? OR l.processed_number like ? or c.name like ? group by callId order by date desc)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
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
  private static List _lambda$getFrequentCaller$13(SQLiteConnection _connection) {
    // Returns at most 8 numbers, ranked by how many non-deleted rows each has. Rows with a NULL
    // number fall into one group. Ties come back in no fixed order.
    final String _sql = "SELECT number AS number,COUNT(*) AS count FROM LOG WHERE is_deleted = 0 GROUP BY number ORDER BY COUNT(*) DESC LIMIT 8";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // These are fixed positions that follow the SELECT list order. Reordering the selected
      // columns silently swaps number and count.
      final int _columnIndexOfNumber = 0;
      final int _columnIndexOfCount = 1;
      final List<DashboardCallShortCutItem> _result = new ArrayList<DashboardCallShortCutItem>();
      while (_stmt.step()) {
        final DashboardCallShortCutItem _item;
        _item = new DashboardCallShortCutItem();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        // The count is narrowed to int. This only matters past about 2.1 billion rows for one
        // number.
        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  private static List _lambda$getMissedCall$12(SQLiteConnection _connection) {
    // Only non-deleted rows whose type column is 2 are returned. There is no ORDER BY, so the row
    // order is whatever SQLite produces.
    final String _sql = "SELECT * FROM LOG WHERE is_deleted = 0 AND type=2";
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
        _item.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  private static String _lambda$lastDialerNumber$11(SQLiteConnection _connection) {
    // Only rows without a group id are considered. The newest of those by date gives the result.
    final String _sql = "SELECT number FROM LOG WHERE is_deleted = 0 AND groupid ISNULL ORDER BY date DESC LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final String _result;
      // Null is returned both when no row matches and when the newest row has a NULL number, so
      // callers cannot tell these cases apart.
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
    // The duration comparison is strict: a row equal to specificDuration is not counted. Only
    // non-deleted rows with type 0 are included.
    final String _sql = "SELECT count(*) AS cnt FROM LOG WHERE duration > ? and type = 0 AND is_deleted = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, specificDuration);
      final Integer _result;
      // count(*) without GROUP BY always yields exactly one row, so a table with no matches gives
      // 0 from the row itself.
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
  private static List _lambda$getAllLive$9(SQLiteConnection _connection) {
    // All non-deleted rows, newest first. Rows with a NULL date sort last, because SQLite orders
    // NULL below every value.
    final String _sql = "SELECT * FROM log WHERE is_deleted = 0 order by date desc";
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
        _item.consecutiveId = (long) (_stmt.getLong(_columnIndexOfConsecutiveId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  // Counts stored call ids that are a prefix of the given id.
  private static Integer _lambda$isCallIDPresentInAllCallList$8(String callId,
      SQLiteConnection _connection) {
    // Deleted rows are counted too. A stored callId containing % or _ acts as a wildcard in the
    // pattern. A stored NULL callId makes the pattern NULL, so that row is never counted. For
    // example, stored "abc" is counted for the argument "abc-1".
    final String _sql = "SELECT count(*) FROM LOG WHERE ? like callId||'%'";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null argument makes every LIKE test NULL, so the count is 0.
      if (callId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, callId);
      }
      final Integer _result;
      if (_stmt.step()) {
        // SQLite's LIKE ignores case for ASCII letters, so ids that differ only in ASCII case are
        // treated as equal here.
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.QueryItemCallLogListAsGroup;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomDateTypeConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room DAO for call log queries backed by the backup database. Both methods return paged sources
 * that reload when log or contacts change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_BackUpDatabase_Impl implements CallLogDao {

    private final RoomDatabase __db;

    // Grouped call log filtered by text and log type, with the newest group first. Contact name
    // and picture fall back to the logged number, or to photo_uri, when missing.
    @Override
    public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFilteredAsGroup(final String filter, final int callType) {
        // Each group is one run of rows sharing consecutive_id. Because MAX(date) is the query's
        // only min/max aggregate, SQLite takes the bare L1.* columns from the row holding the
        // latest date. So a group of 3 calls shows the newest call's fields, with count 3.
        String _sql = "SELECT L1.*, MAX(date) AS maxdate, COUNT(*) AS count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0 AND type=?  GROUP BY consecutive_id ORDER BY maxdate DESC";
        RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
            @Override
            @NonNull
            public Unit invoke(@NonNull final SQLiteStatement _stmt) {
                int _argIndex = 1;
                // The same filter fills all three LIKE placeholders, so any wildcards must already
                // be in it. A null filter makes every LIKE yield NULL, so no rows match.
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
                _argIndex = 4;
                // callType is compared with the log's type column, which fills callLogType below,
                // not the call_type column.
                _stmt.bindLong(_argIndex, callType);
                return Unit.INSTANCE;
            }
        });
        // Both joined tables are passed so a write to either log or contacts invalidates this
        // source and reloads the pages.
        return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
            @Override
            protected Object convertRows(final RoomRawQuery limitOffsetQuery,
                    final int itemCount,
                    final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
                // Runs on a read-only connection outside a transaction, suspending the caller
                // until the page is read.
                return DBUtil.performSuspending(__db, true, false, (_connection) -> {
                    return queryRows(limitOffsetQuery, _connection);
                }, $completion);
            }

            @NonNull
            private static List<QueryItemCallLogListAsGroup> queryRows(
                    @NonNull final RoomRawQuery limitOffsetQuery,
                    @NonNull final SQLiteConnection _connection) {
                // The page query carries its own SQL, so the same binding function is re-applied
                // to fill the filter and type placeholders.
                final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
                limitOffsetQuery.getBindingFunction().invoke(_stmt);
                try {
                    // Columns are looked up by name once per page. Renaming a log or contacts
                    // column, or an alias in the SQL, throws here rather than misreading data.
                    final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
                    final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
                    final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
                    final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
                    final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
                    final int _columnIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
                    final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
                    final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePath");
                    final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
                    final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineStatus");
                    final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
                    final List<QueryItemCallLogListAsGroup> _result = new ArrayList<QueryItemCallLogListAsGroup>();
                    // An empty page yields an empty list, not null.
                    while (_stmt.step()) {
                        final QueryItemCallLogListAsGroup _item;
                        _item = new QueryItemCallLogListAsGroup();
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
                        // These columns are read without a null check. A NULL value comes back as
                        // 0.
                        _item.callLogType = (int) (_stmt.getLong(_columnIndexOfCallLogType));
                        _item.callType = (int) (_stmt.getLong(_columnIndexOfCallType));
                        // The stored double is narrowed to float, so precision beyond float is
                        // lost.
                        _item.callRate = (float) (_stmt.getDouble(_columnIndexOfCallRate));
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsVideoCall));
                        _item.isVideoCall = RoomBoolIntConverter.toBoolean(_tmp);
                        // A boxed Long keeps a NULL date as null for the converter instead of
                        // turning it into 0.
                        final Long _tmp_1;
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfDate);
                        }
                        _item.date = RoomDateTypeConverter.toDate(_tmp_1);
                        _item.duration = _stmt.getLong(_columnIndexOfDuration);
                        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                            _item.processedNumber = null;
                        } else {
                            _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
                        }
                        if (_stmt.isNull(_columnIndexOfRecordFilePath)) {
                            _item.recordFilePath = null;
                        } else {
                            _item.recordFilePath = _stmt.getText(_columnIndexOfRecordFilePath);
                        }
                        if (_stmt.isNull(_columnIndexOfGroupId)) {
                            _item.groupId = null;
                        } else {
                            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
                        }
                        // COUNT(*) is a long narrowed to int. It counts joined rows, so matches
                        // against several contacts add to it.
                        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _stmt.getText(_columnIndexOfName);
                        }
                        if (_stmt.isNull(_columnIndexOfProfilePath)) {
                            _item.profilePath = null;
                        } else {
                            _item.profilePath = _stmt.getText(_columnIndexOfProfilePath);
                        }
                        if (_stmt.isNull(_columnIndexOfProfileHash)) {
                            _item.profileHash = null;
                        } else {
                            _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
                        }
                        // onlineStatus is the constant 0 from the SQL, so every row gets 0.
                        _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
                        final int _tmp_2;
                        // With no matching contact, the LEFT JOIN leaves isBlocked NULL. getLong
                        // then reads it as 0 before conversion.
                        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
                        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement is closed even when a column lookup or read throws.
                    _stmt.close();
                }
            }
        };
    }

    // Ungrouped variant: every matching, non-deleted log row of any type, newest first. The
    // grouped fields are filled with zeros.
    @Override
    public PagingSource<Integer, QueryItemCallLogListAsGroup> getPagedAllLivePagedFiltered(final String filter) {
        // maxdate and count are constant 0 so rows fit the grouped item shape. Each log row
        // appears once per matching contact, or once with null contact fields when none match.
        String _sql = "SELECT L1.*, 0 as maxdate, 0 as count, COALESCE(C1.name, L1.number) AS name, COALESCE(C1.profilePicture, C1.photo_uri) AS profilePath, C1.profileHash, 0 AS onlineStatus, C1.isBlocked AS isBlocked from log L1 LEFT JOIN contacts C1 ON (L1.number = C1.processed_number OR L1.number = C1.phoneNumber OR L1.processed_number = C1.processed_number OR L1.processed_number = C1.phoneNumber) WHERE (  l1.processed_number LIKE ? OR l1.number LIKE ? OR name LIKE ? ) AND is_deleted = 0  ORDER BY date DESC";
        RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
            @Override
            @NonNull
            public Unit invoke(@NonNull final SQLiteStatement _stmt) {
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
                return Unit.INSTANCE;
            }
        });
        return new LimitOffsetPagingSource<QueryItemCallLogListAsGroup>(_rawQuery, __db, "log", "contacts") {
            @Override
            protected Object convertRows(final RoomRawQuery limitOffsetQuery,
                    final int itemCount,
                    final Continuation<? super List<? extends QueryItemCallLogListAsGroup>> $completion) {
                return DBUtil.performSuspending(__db, true, false, (_connection) -> {
                    return queryRows(limitOffsetQuery, _connection);
                }, $completion);
            }

            @NonNull
            private static List<QueryItemCallLogListAsGroup> queryRows(
                    @NonNull final RoomRawQuery limitOffsetQuery,
                    @NonNull final SQLiteConnection _connection) {
                final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
                limitOffsetQuery.getBindingFunction().invoke(_stmt);
                try {
                    final int _columnIndexOfCallId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callId");
                    final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                    final int _columnIndexOfCallLogType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfCallType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_type");
                    final int _columnIndexOfCallRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "call_rate");
                    final int _columnIndexOfIsVideoCall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_video_call");
                    // date is read per row here. maxdate is only used for ordering in the grouped
                    // query and is never mapped.
                    final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
                    final int _columnIndexOfRecordFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_file_path");
                    final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
                    final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfProfilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePath");
                    final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
                    final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineStatus");
                    final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
                    final List<QueryItemCallLogListAsGroup> _result = new ArrayList<QueryItemCallLogListAsGroup>();
                    while (_stmt.step()) {
                        final QueryItemCallLogListAsGroup _item;
                        _item = new QueryItemCallLogListAsGroup();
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
                        _item.callRate = (float) (_stmt.getDouble(_columnIndexOfCallRate));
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
                        _item.duration = _stmt.getLong(_columnIndexOfDuration);
                        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                            _item.processedNumber = null;
                        } else {
                            _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
                        }
                        if (_stmt.isNull(_columnIndexOfRecordFilePath)) {
                            _item.recordFilePath = null;
                        } else {
                            _item.recordFilePath = _stmt.getText(_columnIndexOfRecordFilePath);
                        }
                        if (_stmt.isNull(_columnIndexOfGroupId)) {
                            _item.groupId = null;
                        } else {
                            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
                        }
                        _item.count = (int) (_stmt.getLong(_columnIndexOfCount));
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _stmt.getText(_columnIndexOfName);
                        }
                        if (_stmt.isNull(_columnIndexOfProfilePath)) {
                            _item.profilePath = null;
                        } else {
                            _item.profilePath = _stmt.getText(_columnIndexOfProfilePath);
                        }
                        if (_stmt.isNull(_columnIndexOfProfileHash)) {
                            _item.profileHash = null;
                        } else {
                            _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
                        }
                        _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
                        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        };
    }
}

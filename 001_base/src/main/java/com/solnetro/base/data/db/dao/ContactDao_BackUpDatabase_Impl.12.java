package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Room implementation of ContactDao for the backup database.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  // Builds the paged query for blocked contacts, binds its arguments,
  // and maps the result rows to QueryContactListItem objects.
  @Override
  public PagingSource<Integer, QueryContactListItem> getBlockedLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT c.*, s.presencestate, s.number as subscriber_number, CASE WHEN c.processed_number IN (     SELECT sq1.processed_number FROM (         SELECT c1.*, upper(ifnull(c1.name, c1.number)) AS value,                substr(upper(ifnull(c1.name, c1.number)), 1, 1) AS header         FROM contacts c1         WHERE c1.isBlocked = 1           AND (c1.name LIKE ");
    _sb.append("?");
    _sb.append(" OR c1.number LIKE ");
    _sb.append("?");
    _sb.append(" OR c1.processed_number LIKE ");
    _sb.append("?");
    _sb.append(")           AND c1.processed_number NOT IN (");
    // A null exceptedList still gets one placeholder, bound to NULL further down. An empty list
    // gets none, so the NOT IN list is empty. All four list slots use the same size, so the bind
    // offsets below depend on the four sizes staying equal.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")           AND c1.phoneNumber NOT IN (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    // is_header is 1 for the contact whose upper-cased name (or number when the name is null)
    // sorts lowest among matching blocked contacts sharing the same first character. That row
    // marks the start of each letter section.
    _sb.append(")     ) sq1     GROUP BY sq1.header     HAVING sq1.value = MIN(sq1.value) ) THEN 1 ELSE 0 END AS is_header FROM contacts c LEFT JOIN subscriber s ON c.phoneNumber = s.number OR c.processed_number = s.number OR c.processed_number = s.callerid WHERE c.isBlocked = 1   AND (c.isSignedUp = 0 OR c.isSignedUp = 4)   AND (c.name LIKE ");
    _sb.append("?");
    _sb.append(" OR c.number LIKE ");
    _sb.append("?");
    _sb.append(" OR c.processed_number LIKE ");
    _sb.append("?");
    _sb.append(" OR c.email LIKE ");
    _sb.append("?");
    _sb.append(")   AND c.processed_number NOT IN (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_2);
    _sb.append(")   AND c.phoneNumber NOT IN (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_3);
    // Contacts with a null or empty name sort after all named ones, and named ones sort
    // case-insensitively. GROUP BY collapses the extra rows the three-way subscriber join can
    // produce into one row per processed_number.
    _sb.append(") GROUP BY c.processed_number ORDER BY (CASE WHEN c.name IS NULL OR c.name = '' THEN 1 ELSE 0 END), c.name COLLATE NOCASE ASC");
    final String _sql = _sb.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Bind order must follow placeholder order in _sql: 3 filter, list, list, 4 filter, list,
        // list. For example, with filter set and a two-item list the indexes are 1-3 filter, 4-5
        // list, 6-7 list, 8-11 filter, 12-13 list and 14-15 list, giving 7 + 4n slots in all.
        int _argIndex = 1;
        // The filter is bound unchanged to every LIKE slot, so any wildcards must already be in
        // it. A null filter makes each LIKE yield NULL, so no row passes.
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
        // A null list fills its single placeholder with NULL without advancing _argIndex. The
        // explicit reassignment below keeps later slots correct either way.
        if (exceptedList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : exceptedList) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // Offsets are recomputed from the sizes rather than carried over from the loop, because
        // the null branch binds one slot without incrementing.
        _argIndex = 4 + _inputSize;
        if (exceptedList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item_1 : exceptedList) {
            if (_item_1 == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item_1);
            }
            _argIndex++;
          }
        }
        // The outer query's LIKE slots begin after the seven-arg prefix, shifted by both subquery
        // lists.
        _argIndex = 4 + _inputSize + _inputSize_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 5 + _inputSize + _inputSize_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 6 + _inputSize + _inputSize_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 7 + _inputSize + _inputSize_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        // The outer NOT IN lists follow the four filter slots, so the base offset is 8 rather than
        // 4.
        _argIndex = 8 + _inputSize + _inputSize_1;
        if (exceptedList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item_2 : exceptedList) {
            if (_item_2 == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item_2);
            }
            _argIndex++;
          }
        }
        _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2;
        if (exceptedList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item_3 : exceptedList) {
            if (_item_3 == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item_3);
            }
            _argIndex++;
          }
        }
        return Unit.INSTANCE;
      }
    });
    // The source is invalidated when either table changes, since rows depend on both contacts and
    // subscriber.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db,
        "contacts", "subscriber") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // This runs read-only and outside a transaction. limitOffsetQuery is this query wrapped
        // with LIMIT/OFFSET, and it reuses the same binding function.
        return DBUtil.performSuspending(ContactDao_BackUpDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          final RoomRawQuery _sql = limitOffsetQuery;
          final SQLiteStatement _stmt = _connection.prepare(_sql.getSql());
          _sql.getBindingFunction().invoke(_stmt);
          try {
            // Each lookup throws if the column is absent, so every name here must appear in c.* or
            // in the aliases in the SELECT list.
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
            final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
            final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
            final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
            final int _columnIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
            final int _columnIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
            final int _columnIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
            final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            final int _columnIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
            final int _columnIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
            final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
            final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
            final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
            final int _columnIndexOfSubscribeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriber_number");
            final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (_stmt.step()) {
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              final int _tmp;
              // Boolean columns are read with no null check. A NULL column comes back as 0 and is
              // then passed to the converter.
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from the LEFT JOIN and is NULL when no subscriber matches. It
              // is read without a null check, so such contacts get 0.
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              if (_stmt.isNull(_columnIndexOfSubscribeNumber)) {
                _item.subscribeNumber = null;
              } else {
                _item.subscribeNumber = _stmt.getText(_columnIndexOfSubscribeNumber);
              }
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }
}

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

/**
 * Room implementation of ContactDao over the backup database. Each query is built and bound by
 * hand against __db.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, QueryContactListItem> getAppLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder, and the binder fills it with NULL. An empty list
    // appends no placeholders, which SQLite accepts as an empty NOT IN list that keeps every row.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // is_header is 1 for one contact per first letter of upper(ifnull(name, number)), the one
    // whose value is smallest in that letter group. The subquery only sees contacts that are
    // subscribers and match the same filter.
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) and processed_number not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and phoneNumber not in (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // group by processed_number folds the rows produced when a contact matches several subscriber
    // rows through the three OR join conditions. Contacts with no name sort last, and the rest
    // sort by name without regard to case.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Binding order must follow the placeholder order in _sql: three filter slots, two
        // exclusion lists, four filter slots, then two more exclusion lists. Moving a clause in
        // the SQL without moving its binding puts values into the wrong slots.
        int _argIndex = 1;
        // filter is bound exactly as given and used as a LIKE pattern, so the caller supplies any
        // % or _ wildcards. A null filter becomes a NULL pattern, and LIKE NULL never matches.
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
        // Offsets after the first exclusion list assume all four lists have the size _inputSize,
        // which holds because each size comes from the same exceptedList. With filter and two
        // excluded numbers the slots are 1-3 filter, 4-5 and 6-7 exclusions, 8-11 filter, 12-13
        // and 14-15 exclusions, 15 in all.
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
        _argIndex = 4 + _inputSize + _inputSize;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 5 + _inputSize + _inputSize;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 6 + _inputSize + _inputSize;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 7 + _inputSize + _inputSize;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 8 + _inputSize + _inputSize;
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
        _argIndex = 8 + _inputSize + _inputSize + _inputSize;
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
    // The table names tell the paging source which tables to watch. The source is invalidated when
    // contacts or subscriber change, so any table added to the query has to be listed here too.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "contacts", "subscriber") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // Runs the page query on a read-only connection outside a transaction and suspends until
        // rows are mapped.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Lookup fails fast if the result lacks a column. c.* must therefore keep providing
            // every entity column, and the aliases presencestate, subscriber_number and is_header
            // must stay spelled as in the SQL.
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
              // Flag columns are read without a null check, and SQLite reads NULL as 0 here.
              // onlineStatus below likewise becomes 0 when presencestate is NULL.
              final int _tmp;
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

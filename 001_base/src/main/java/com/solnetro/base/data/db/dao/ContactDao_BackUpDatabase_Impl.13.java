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
 * Room implementation of ContactDao. Builds the paged, non-blocked contact query with its
 * bind arguments and the row mapping for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  // Returns a paging source of contacts that are neither blocked nor signed up, match the filter
  // on name, number or processed number, and whose processed number and phone number are both
  // outside exceptedList.
  @Override
  public PagingSource<Integer, QueryContactListItem> getNotBlockedLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The subquery groups matching contacts by the first upper-cased character of their name, or
    // of their number when the name is null. A contact whose processed number is picked for its
    // group gets is_header 1, and all others get 0.
    _stringBuilder.append("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.isBlocked=0 and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder in each of the four IN lists, bound to NULL below, so
    // the bind count stays 6 + 4n with n taken as 1.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header  FROM contacts c left join subscriber s on  c.processed_number=s.number where isBlocked=0  and (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")  and phoneNumber not in (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // Grouping by processed_number leaves one row per number. Contacts with a null or empty name
    // sort after all named ones, and names compare case-insensitively.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Binding order must follow placeholder order in the SQL: three filter values, the list
        // twice for the subquery, three filter values, then the list twice again. A null filter
        // binds NULL, and LIKE NULL is never true, so then no row matches.
        int _argIndex = 1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The filter is bound verbatim, so callers must supply any % or _ wildcards. Without
          // them, LIKE has to match the whole value.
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
        // The first list block ends at index 3 + n, so the second starts at 4 + n. Every block
        // uses the size captured when the SQL was built, so the list must keep that size for every
        // later binding. With n = 2 the indices are 1-3 filter, 4-5, 6-7, 8-10 filter, 11-12 and
        // 13-14, fourteen in all.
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
        _argIndex = 7 + _inputSize + _inputSize + _inputSize;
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
    // Listing contacts and subscriber makes Room invalidate this source when either table changes.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "contacts", "subscriber") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // Runs on a read-only connection outside a transaction. The binding function is invoked
        // again each time a page's limit/offset query is run.
        return DBUtil.<List<QueryContactListItem>>performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          // The statement is closed in finally even when a column lookup throws.
          try {
            // Each name must be present in the result, which is c.* plus presencestate and
            // is_header. A missing one throws before any row is read.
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
            final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (_stmt.step()) {
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              // Text columns are checked for NULL first so that absent values stay null on the
              // item.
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
              // Flag columns are read as long, narrowed to int and then converted. There is no
              // null check here, so a NULL reads as 0 before conversion.
              final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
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
              final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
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
              final int _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from a left join, so a contact with no subscriber row reads
              // NULL here, which getLong returns as 0.
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              final int _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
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

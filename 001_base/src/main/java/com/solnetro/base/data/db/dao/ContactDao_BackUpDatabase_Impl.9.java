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
 * Implements ContactDao by running SQL against __db and mapping each row into a
 * QueryContactListItem by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, QueryContactListItem> getPbxLivePagedFilteredFlow(final String filter,
      final List<String> exceptedList) {
    final StringBuilder _sb = new StringBuilder();
    // Subscriber number is aliased as subscriber_number so it does not clash with c.number from
    // c.*. The is_header subquery groups matching contacts by the first letter of upper(name, or
    // number when name is null) and flags the one with the smallest such value; for "adam" and
    // "Alice" both fall under "A" and "ADAM" wins.
    _sb.append("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like ");
    // filter is bound as given, so any LIKE wildcards must already be in the value; a null filter
    // matches nothing because LIKE NULL is never true.
    _sb.append("?");
    _sb.append(" OR c1.number like ");
    _sb.append("?");
    _sb.append(" OR c1.processed_number like ");
    _sb.append("?");
    _sb.append(" and c1.processed_number not in (");
    // Each copy of exceptedList expands to one placeholder per item. A null list gets a single
    // placeholder bound to NULL, and NOT IN (NULL) is never true, so no rows come back; a null
    // item has the same effect. An empty list yields NOT IN (), which SQLite treats as excluding
    // nothing.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like ");
    _sb.append("?");
    _sb.append(" OR c.number like ");
    _sb.append("?");
    _sb.append(" OR processed_number like ");
    _sb.append("?");
    _sb.append(" or email like ");
    _sb.append("?");
    _sb.append(" ) and processed_number not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_2);
    _sb.append(") and phoneNumber not in (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_3);
    // Only isSignedUp = 4 rows are listed. Grouping by processed_number keeps one row per number
    // when several subscriber rows match the join. Contacts with no name sort last, the rest by
    // name ignoring case.
    _sb.append(") and isSignedUp = 4 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _sb.toString();
    final RoomRawQuery _statement = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @NonNull
      @Override
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Parameter order follows the SQL text: three filters, list, list, four filters, list,
        // list. With a two-item list: filters 1-3, lists 4-5 and 6-7, filters 8-11, lists 12-13
        // and 14-15, so 7 + 4N slots. The offsets use _inputSize for every list, which holds only
        // while all four sizes come from the same list.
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
        _argIndex = 4;
        // A null list binds one NULL here, matching the single placeholder written for it.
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
    // Naming both tables makes the paging source invalidate when either contacts or subscriber
    // changes.
    return new LimitOffsetPagingSource<QueryContactListItem>(_statement, __db, "contacts","subscriber") {
      @Override
      protected Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount,
          Continuation<? super List<? extends QueryContactListItem>> continuation) {
        // Runs as a read-only call outside a transaction; the statement is closed in finally once
        // all rows are mapped.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Each lookup throws if the column is absent, so c.* together with the aliased columns
            // must supply every name listed here.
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
              final QueryContactListItem _item_4;
              _item_4 = new QueryContactListItem();
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item_4.number = null;
              } else {
                _item_4.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item_4.name = null;
              } else {
                _item_4.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item_4.lookupKey = null;
              } else {
                _item_4.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item_4.contactId = null;
              } else {
                _item_4.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item_4.photoUri = null;
              } else {
                _item_4.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item_4.processedNumber = null;
              } else {
                _item_4.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              // Flag columns are read without a null check; a NULL reads as 0 before conversion.
              final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item_4.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item_4.publicKey = null;
              } else {
                _item_4.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item_4.seed = null;
              } else {
                _item_4.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item_4.designation = null;
              } else {
                _item_4.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item_4.officeName = null;
              } else {
                _item_4.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item_4.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              _item_4.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item_4.profilePicture = null;
              } else {
                _item_4.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item_4.profileHash = null;
              } else {
                _item_4.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item_4.email = null;
              } else {
                _item_4.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item_4.phoneNumber = null;
              } else {
                _item_4.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item_4.sortOrder = null;
              } else {
                _item_4.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item_4.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // Contacts with no presence state read as 0, since getLong returns 0 for NULL.
              _item_4.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              if (_stmt.isNull(_columnIndexOfSubscribeNumber)) {
                _item_4.subscribeNumber = null;
              } else {
                _item_4.subscribeNumber = _stmt.getText(_columnIndexOfSubscribeNumber);
              }
              final int _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item_4.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item_4);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, continuation);
      }
    };
  }

}

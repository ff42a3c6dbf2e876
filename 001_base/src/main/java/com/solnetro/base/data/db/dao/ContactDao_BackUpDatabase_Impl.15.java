package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Read-only paging DAO for contacts, backed by the Room database passed in as __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Pages the contacts that match the filter, are not signed up and are not in the excepted list,
   * marking the first contact of each initial letter as a header.
   */
  @NonNull
  @Override
  public PagingSource<Integer, QueryContactListItem> getAllLivePagedFilteredFlow(
      @Nullable final String filter, @Nullable final List<String> exceptedList) {
    final StringBuilder _sb = new StringBuilder();
    // The presencestate and subscriber_number subqueries match a subscriber on either number or
    // callerid. A contact with no subscriber row gets NULL in both columns.
    _sb.append("SELECT c.*,(select presencestate from subscriber where number = c.processed_number or callerid = c.processed_number) as presencestate,(select number from subscriber where number = c.processed_number or callerid = c.processed_number) as subscriber_number,");
    // The is_header subquery gives each filtered contact a sort value: its name, or its number
    // when the name is NULL, in upper case. It groups these by first letter and keeps the row
    // whose value equals the group minimum. For "Bob", "alice" and "Adam", group A has minimum
    // "ADAM", so only Adam is flagged as a header.
    _sb.append("CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like ");
    // Placeholders are numbered by their position in the text. The binding function must bind
    // values in exactly this order: three filters, two excepted lists, four filters, then two
    // excepted lists again.
    _sb.append("?");
    _sb.append(" OR c1.number like ");
    _sb.append("?");
    _sb.append(" OR c1.processed_number like ");
    _sb.append("?");
    _sb.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder, bound to NULL, so the IN clause always has at least
    // one slot. Each of the four IN clauses needs its own placeholder count.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append(")      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c where (c.name like ");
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
    // group by processed_number leaves one row per processed number. Contacts whose name is NULL
    // or empty sort after all named ones, and named ones sort case-insensitively.
    _sb.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _sb.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @NonNull
      @Override
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // filter is bound exactly as given, so any LIKE wildcards must already be part of it. A
        // null filter binds NULL, and LIKE against NULL never matches.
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
        // Each block starts from an index computed from the earlier placeholder counts, not from
        // the running counter. With two excepted items there are 15 arguments: filters at 1-3,
        // lists at 4-5 and 6-7, filters at 8-11, lists at 12-13 and 14-15.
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
    // Because both subscriber and contacts are listed as observed tables, a change to either one
    // invalidates the paging source. Presence changes therefore reach the list as well.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "subscriber", "contacts") {
      @Override
      @Nullable
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // The arguments after __db mark the work as read-only and run it outside a transaction.
        // The query text and bindings come from limitOffsetQuery, which already includes the
        // page's LIMIT and OFFSET.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // These lookups throw if the query stops returning a column with exactly this name.
            // Any rename in the SELECT or the entity must keep them in step.
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
            final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
            final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favourite");
            final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicKey");
            final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seed");
            final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designation");
            final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "officeName");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedUp");
            final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profilePicture");
            final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
            final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
            final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
            final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
            final int _cursorIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
            final int _cursorIndexOfSubscribeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriber_number");
            final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (_stmt.step()) {
              final QueryContactListItem _item_4;
              _item_4 = new QueryContactListItem();
              if (_stmt.isNull(_cursorIndexOfNumber)) {
                _item_4.number = null;
              } else {
                _item_4.number = _stmt.getText(_cursorIndexOfNumber);
              }
              if (_stmt.isNull(_cursorIndexOfName)) {
                _item_4.name = null;
              } else {
                _item_4.name = _stmt.getText(_cursorIndexOfName);
              }
              if (_stmt.isNull(_cursorIndexOfLookupKey)) {
                _item_4.lookupKey = null;
              } else {
                _item_4.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
              }
              if (_stmt.isNull(_cursorIndexOfContactId)) {
                _item_4.contactId = null;
              } else {
                _item_4.contactId = _stmt.getText(_cursorIndexOfContactId);
              }
              if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
                _item_4.photoUri = null;
              } else {
                _item_4.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
              }
              if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
                _item_4.processedNumber = null;
              } else {
                _item_4.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
              }
              // Boolean columns are read with getLong and no null check, so a NULL value is read
              // as 0 before conversion.
              final int _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
              _item_4.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_cursorIndexOfPublicKey)) {
                _item_4.publicKey = null;
              } else {
                _item_4.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
              }
              if (_stmt.isNull(_cursorIndexOfSeed)) {
                _item_4.seed = null;
              } else {
                _item_4.seed = _stmt.getText(_cursorIndexOfSeed);
              }
              if (_stmt.isNull(_cursorIndexOfDesignation)) {
                _item_4.designation = null;
              } else {
                _item_4.designation = _stmt.getText(_cursorIndexOfDesignation);
              }
              if (_stmt.isNull(_cursorIndexOfOfficeName)) {
                _item_4.officeName = null;
              } else {
                _item_4.officeName = _stmt.getText(_cursorIndexOfOfficeName);
              }
              final int _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
              _item_4.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
              _item_4.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
                _item_4.profilePicture = null;
              } else {
                _item_4.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
              }
              if (_stmt.isNull(_cursorIndexOfProfileHash)) {
                _item_4.profileHash = null;
              } else {
                _item_4.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
              }
              if (_stmt.isNull(_cursorIndexOfEmail)) {
                _item_4.email = null;
              } else {
                _item_4.email = _stmt.getText(_cursorIndexOfEmail);
              }
              if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
                _item_4.phoneNumber = null;
              } else {
                _item_4.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_cursorIndexOfSortOrder)) {
                _item_4.sortOrder = null;
              } else {
                _item_4.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
              }
              final int _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
              _item_4.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate is NULL when no subscriber matched, which makes onlineStatus 0. If
              // several subscribers match, the value comes from whichever row SQLite returns
              // first.
              _item_4.onlineStatus = (int) (_stmt.getLong(_cursorIndexOfOnlineStatus));
              if (_stmt.isNull(_cursorIndexOfSubscribeNumber)) {
                _item_4.subscribeNumber = null;
              } else {
                _item_4.subscribeNumber = _stmt.getText(_cursorIndexOfSubscribeNumber);
              }
              final int _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsHeader));
              _item_4.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item_4);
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

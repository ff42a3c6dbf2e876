package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO that builds its contact-list SQL at run time, because the number of excluded numbers
 * sets how many placeholders the statement has.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Pages contacts not yet signed up that match the filter and have a subscriber row. Each contact
   * carries its presence state, a blocked count and a header flag for the first row of each
   * initial letter.
   */
  @Override
  public DataSource.Factory<Integer, QueryContactListItem> getAppLivePagedFiltered(final String filter,
      final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The subquery picks one contact per initial letter as the header. Example: "adam" and "Alice"
    // give values ADAM and ALICE under header A, so only adam's processed_number is flagged. A
    // contact with no name is keyed by its number instead.
    _stringBuilder.append("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // The excluded list is expanded four times, twice in the subquery and twice in the outer
    // query. A null list still gets one placeholder, so the SQL stays valid. An empty list yields
    // "not in ()", which SQLite accepts and which excludes nothing.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // s.number is aliased to subscriber_number so that the "number" column read later comes from
    // contacts, not from the subscriber row.
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    // Unlike the subquery, the outer filter also matches on email, so it takes four filter values,
    // not three.
    _stringBuilder.append(" ) and processed_number not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and phoneNumber not in (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // Rows joined through more than one of the three subscriber conditions collapse to one row per
    // processed_number. Names that are null or empty sort last, the rest sort case-insensitively.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Seven filter slots plus four copies of the list. Example: two excluded numbers give 7 + 2*4
    // = 15 placeholders, and a null list gives 11.
    final int _argCount = 7 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The filter is bound unchanged, so any LIKE wildcards must already be in it. A null filter
    // makes every LIKE test NULL, so nothing matches.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    // All four list sizes equal exceptedList's size, so every offset below is derived from
    // _inputSize alone. With two items, the lists take slots 4-5 and 6-7, the filters take 8-11,
    // and the last two lists take 12-13 and 14-15.
    _argIndex = 4;
    // A null list binds its single placeholder to NULL.
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : exceptedList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    _argIndex = 4 + _inputSize;
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : exceptedList) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    // The outer query's four filter slots follow both subquery copies of the list.
    _argIndex = 4 + _inputSize + _inputSize;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 5 + _inputSize + _inputSize;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 6 + _inputSize + _inputSize;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 7 + _inputSize + _inputSize;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, filter);
    }
    _argIndex = 8 + _inputSize + _inputSize;
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : exceptedList) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_2);
        }
        _argIndex ++;
      }
    }
    _argIndex = 8 + _inputSize + _inputSize + _inputSize;
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_3 : exceptedList) {
        if (_item_3 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_3);
        }
        _argIndex ++;
      }
    }
    // Every data source this factory creates reuses the one statement acquired above.
    return new DataSource.Factory<Integer, QueryContactListItem>() {
      @NonNull
      @Override
      public LimitOffsetDataSource<QueryContactListItem> create() {
        // Room invalidates the pages when contacts, subscriber or block changes, because all three
        // tables feed the result.
        return new LimitOffsetDataSource<QueryContactListItem>(__db, _statement, false, true, new String[]{"contacts","subscriber","block"}) {
          @NonNull
          @Override
          protected List<QueryContactListItem> convertRows(
              @NonNull final SQLiteStatement stmt) {
            // Columns are found by name. A rename in the SQL or the entity throws here instead of
            // reading the wrong column.
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "number");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lookup_key");
            final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contact_id");
            final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photo_uri");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "processed_number");
            final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_favourite");
            final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "publicKey");
            final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seed");
            final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "designation");
            final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "officeName");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isDeleted");
            final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isSignedUp");
            final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profilePicture");
            final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profileHash");
            final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "email");
            final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumber");
            final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
            final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isBlocked");
            final int _cursorIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "presencestate");
            final int _cursorIndexOfSubscribeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subscriber_number");
            final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (stmt.step()) {
              final QueryContactListItem _item_4;
              _item_4 = new QueryContactListItem();
              if (stmt.isNull(_cursorIndexOfNumber)) {
                _item_4.number = null;
              } else {
                _item_4.number = stmt.getText(_cursorIndexOfNumber);
              }
              if (stmt.isNull(_cursorIndexOfName)) {
                _item_4.name = null;
              } else {
                _item_4.name = stmt.getText(_cursorIndexOfName);
              }
              if (stmt.isNull(_cursorIndexOfLookupKey)) {
                _item_4.lookupKey = null;
              } else {
                _item_4.lookupKey = stmt.getText(_cursorIndexOfLookupKey);
              }
              if (stmt.isNull(_cursorIndexOfContactId)) {
                _item_4.contactId = null;
              } else {
                _item_4.contactId = stmt.getText(_cursorIndexOfContactId);
              }
              if (stmt.isNull(_cursorIndexOfPhotoUri)) {
                _item_4.photoUri = null;
              } else {
                _item_4.photoUri = stmt.getText(_cursorIndexOfPhotoUri);
              }
              if (stmt.isNull(_cursorIndexOfProcessedNumber)) {
                _item_4.processedNumber = null;
              } else {
                _item_4.processedNumber = stmt.getText(_cursorIndexOfProcessedNumber);
              }
              // Flag columns are read without a null check. A NULL value reads as 0 before
              // conversion.
              final int _tmp;
              _tmp = (int) (stmt.getLong(_cursorIndexOfIsFavorite));
              _item_4.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (stmt.isNull(_cursorIndexOfPublicKey)) {
                _item_4.publicKey = null;
              } else {
                _item_4.publicKey = stmt.getText(_cursorIndexOfPublicKey);
              }
              if (stmt.isNull(_cursorIndexOfSeed)) {
                _item_4.seed = null;
              } else {
                _item_4.seed = stmt.getText(_cursorIndexOfSeed);
              }
              if (stmt.isNull(_cursorIndexOfDesignation)) {
                _item_4.designation = null;
              } else {
                _item_4.designation = stmt.getText(_cursorIndexOfDesignation);
              }
              if (stmt.isNull(_cursorIndexOfOfficeName)) {
                _item_4.officeName = null;
              } else {
                _item_4.officeName = stmt.getText(_cursorIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (stmt.getLong(_cursorIndexOfIsDeleted));
              _item_4.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (stmt.getLong(_cursorIndexOfIsSignedUp));
              _item_4.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (stmt.isNull(_cursorIndexOfProfilePicture)) {
                _item_4.profilePicture = null;
              } else {
                _item_4.profilePicture = stmt.getText(_cursorIndexOfProfilePicture);
              }
              if (stmt.isNull(_cursorIndexOfProfileHash)) {
                _item_4.profileHash = null;
              } else {
                _item_4.profileHash = stmt.getText(_cursorIndexOfProfileHash);
              }
              if (stmt.isNull(_cursorIndexOfEmail)) {
                _item_4.email = null;
              } else {
                _item_4.email = stmt.getText(_cursorIndexOfEmail);
              }
              if (stmt.isNull(_cursorIndexOfPhoneNumber)) {
                _item_4.phoneNumber = null;
              } else {
                _item_4.phoneNumber = stmt.getText(_cursorIndexOfPhoneNumber);
              }
              if (stmt.isNull(_cursorIndexOfSortOrder)) {
                _item_4.sortOrder = null;
              } else {
                _item_4.sortOrder = stmt.getText(_cursorIndexOfSortOrder);
              }
              final int _tmp_3;
              // isBlocked is a count(*), so it can exceed 1 when several block rows hold the same
              // number. The converter receives that raw count.
              _tmp_3 = (int) (stmt.getLong(_cursorIndexOfIsBlocked));
              _item_4.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate is read as a plain int, so a NULL there becomes 0.
              _item_4.onlineStatus = (int) (stmt.getLong(_cursorIndexOfOnlineStatus));
              if (stmt.isNull(_cursorIndexOfSubscribeNumber)) {
                _item_4.subscribeNumber = null;
              } else {
                _item_4.subscribeNumber = stmt.getText(_cursorIndexOfSubscribeNumber);
              }
              // is_header is 1 only for the contact the subquery chose for its initial letter.
              // Every other row is 0.
              final int _tmp_4;
              _tmp_4 = (int) (stmt.getLong(_cursorIndexOfIsHeader));
              _item_4.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item_4);
            }
            return _result;
          }
        };
      }
    };
  }
}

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
 * Implements ContactDao by running SQL against __db. Each query binds values by position, so its
 * placeholder order and binding order must stay in step.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Pages blocked contacts (isBlocked = 1, isSignedUp = 4) that match filter and are not in
   * exceptedList. filter goes straight into LIKE, so the caller supplies any wildcards. A null
   * filter binds NULL, which makes every LIKE test NULL, so no row passes the name/number/email
   * match.
   */
  @Override
  public PagingSource<Integer, QueryContactListItem> getBlockedContactsPaged(final String filter,
      final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // s.number is aliased as subscriber_number because c.* already yields a "number" column.
    // is_header is 1 only for the row whose upper(name or number) is smallest within its
    // first-letter group. That marks where each letter section starts.
    _stringBuilder.append("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still writes one placeholder, which is later bound to NULL, so the placeholder
    // and binding counts agree. An empty list writes none and binds nothing. All four list counts
    // are equal, so each list section is n placeholders wide.
    final int _lastArgIndex = null == exceptedList ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _lastArgIndex);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _lastArgIndex_1 = null == exceptedList ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _lastArgIndex_1);
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) and processed_number not in (");
    final int _lastArgIndex_2 = null == exceptedList ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _lastArgIndex_2);
    _stringBuilder.append(") and phoneNumber not in (");
    final int _lastArgIndex_3 = null == exceptedList ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _lastArgIndex_3);
    // The join can match several subscriber rows through its OR conditions. Grouping by
    // processed_number returns one row per number. Contacts with no name sort last, then names
    // sort without regard to case.
    _stringBuilder.append(") and isSignedUp = 4 and c.isBlocked = 1 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Placeholder layout for a list of size n: 3 filter slots, 2n list slots, 4 filter slots, then
    // 2n list slots, 7 + 4n in total. For n = 2 that is filter 1-3, lists 4-5 and 6-7, filter
    // 8-11, lists 12-13 and 14-15.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit invoke(@NonNull final SQLiteStatement _stmt) {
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
        // Each section's start is computed from the earlier counts rather than carried over from
        // the loop. This keeps the index correct when the list is null and the loop does not run.
        _argIndex = 4 + _lastArgIndex;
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
        // The first filter slot after both subquery lists. With n = 2 this is 4 + 2 + 2 = 8.
        _argIndex = 4 + _lastArgIndex + _lastArgIndex_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 5 + _lastArgIndex + _lastArgIndex_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 6 + _lastArgIndex + _lastArgIndex_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        _argIndex = 7 + _lastArgIndex + _lastArgIndex_1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        // The outer exclusion lists start after the four outer filter slots. With n = 2 they start
        // at 12.
        _argIndex = 8 + _lastArgIndex + _lastArgIndex_1;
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
        // The last list follows the third. With n = 2 it fills 14 and 15.
        _argIndex = 8 + _lastArgIndex + _lastArgIndex_1 + _lastArgIndex_2;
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
        return kotlin.Unit.INSTANCE;
      }
    });
    // Invalidation is tied to "contacts" and "subscriber". Any table added to the SQL must also be
    // listed here, or the pages will not refresh when that table changes.
    return new LimitOffsetPagingSource<com.solnetro.base.data.db.entities.callLog.QueryContactListItem>(_rawQuery, __db, "contacts","subscriber") {
      @Override
      protected Object convertRows(final RoomRawQuery tempQuery, final int itemCount,
          final Continuation<? super List<? extends com.solnetro.base.data.db.entities.callLog.QueryContactListItem>> $completion) {
        // Runs on a read-only connection without a transaction. tempQuery is the paged form of
        // _rawQuery, so rows are bound through its own binding function.
        return DBUtil.performSuspending(ContactDao_BackUpDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(tempQuery.getSql());
          // Values must be bound before any step or column lookup on the statement.
          tempQuery.getBindingFunction().invoke(_stmt);
          // The finally block closes the statement even when a column lookup below throws.
          try {
            // Each lookup throws if the column name is absent from the result. Renaming an alias
            // in the SQL (subscriber_number, is_header, presencestate) breaks reading here.
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
            final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
            final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            // The column is spelled "is_favourite" while the field is isFavorite.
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
            final List<com.solnetro.base.data.db.entities.callLog.QueryContactListItem> _result = new ArrayList<com.solnetro.base.data.db.entities.callLog.QueryContactListItem>();
            while (_stmt.step()) {
              final com.solnetro.base.data.db.entities.callLog.QueryContactListItem _item_4;
              _item_4 = new com.solnetro.base.data.db.entities.callLog.QueryContactListItem();
              final String _tmpNumber;
              if (_stmt.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _stmt.getText(_cursorIndexOfNumber);
              }
              _item_4.number = _tmpNumber;
              final String _tmpName;
              if (_stmt.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_cursorIndexOfName);
              }
              _item_4.name = _tmpName;
              final String _tmpLookupKey;
              if (_stmt.isNull(_cursorIndexOfLookupKey)) {
                _tmpLookupKey = null;
              } else {
                _tmpLookupKey = _stmt.getText(_cursorIndexOfLookupKey);
              }
              _item_4.lookupKey = _tmpLookupKey;
              final String _tmpContactId;
              if (_stmt.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _stmt.getText(_cursorIndexOfContactId);
              }
              _item_4.contactId = _tmpContactId;
              final String _tmpPhotoUri;
              if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
                _tmpPhotoUri = null;
              } else {
                _tmpPhotoUri = _stmt.getText(_cursorIndexOfPhotoUri);
              }
              _item_4.photoUri = _tmpPhotoUri;
              final String _tmpProcessedNumber;
              if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
                _tmpProcessedNumber = null;
              } else {
                _tmpProcessedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
              }
              _item_4.processedNumber = _tmpProcessedNumber;
              final boolean _tmpIsFavorite;
              final int _tmp;
              // Integer columns are read without a null check, so a NULL here reads as 0 before
              // conversion.
              _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
              _tmpIsFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              _item_4.isFavorite = _tmpIsFavorite;
              final String _tmpPublicKey;
              if (_stmt.isNull(_cursorIndexOfPublicKey)) {
                _tmpPublicKey = null;
              } else {
                _tmpPublicKey = _stmt.getText(_cursorIndexOfPublicKey);
              }
              _item_4.publicKey = _tmpPublicKey;
              final String _tmpSeed;
              if (_stmt.isNull(_cursorIndexOfSeed)) {
                _tmpSeed = null;
              } else {
                _tmpSeed = _stmt.getText(_cursorIndexOfSeed);
              }
              _item_4.seed = _tmpSeed;
              final String _tmpDesignation;
              if (_stmt.isNull(_cursorIndexOfDesignation)) {
                _tmpDesignation = null;
              } else {
                _tmpDesignation = _stmt.getText(_cursorIndexOfDesignation);
              }
              _item_4.designation = _tmpDesignation;
              final String _tmpOfficeName;
              if (_stmt.isNull(_cursorIndexOfOfficeName)) {
                _tmpOfficeName = null;
              } else {
                _tmpOfficeName = _stmt.getText(_cursorIndexOfOfficeName);
              }
              _item_4.officeName = _tmpOfficeName;
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
              _tmpIsDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              _item_4.isDeleted = _tmpIsDeleted;
              final boolean _tmpIsSignedUp;
              final int _tmp_2;
              // isSignedUp is filtered to 4 in the SQL but converted as a boolean here. Every row
              // passes the same stored value to RoomBoolIntConverter.
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
              _tmpIsSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              _item_4.isSignedUp = _tmpIsSignedUp;
              final String _tmpProfilePicture;
              if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
                _tmpProfilePicture = null;
              } else {
                _tmpProfilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
              }
              _item_4.profilePicture = _tmpProfilePicture;
              final String _tmpProfileHash;
              if (_stmt.isNull(_cursorIndexOfProfileHash)) {
                _tmpProfileHash = null;
              } else {
                _tmpProfileHash = _stmt.getText(_cursorIndexOfProfileHash);
              }
              _item_4.profileHash = _tmpProfileHash;
              final String _tmpEmail;
              if (_stmt.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
              }
              _item_4.email = _tmpEmail;
              final String _tmpPhoneNumber;
              if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
              }
              _item_4.phoneNumber = _tmpPhoneNumber;
              final String _tmpSortOrder;
              if (_stmt.isNull(_cursorIndexOfSortOrder)) {
                _tmpSortOrder = null;
              } else {
                _tmpSortOrder = _stmt.getText(_cursorIndexOfSortOrder);
              }
              _item_4.sortOrder = _tmpSortOrder;
              final boolean _tmpIsBlocked;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
              _tmpIsBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              _item_4.isBlocked = _tmpIsBlocked;
              final int _tmpOnlineStatus;
              // presencestate comes from the joined subscriber row and is stored as onlineStatus.
              // A NULL reads as 0.
              _tmpOnlineStatus = (int) (_stmt.getLong(_cursorIndexOfOnlineStatus));
              _item_4.onlineStatus = _tmpOnlineStatus;
              final String _tmpSubscribeNumber;
              if (_stmt.isNull(_cursorIndexOfSubscribeNumber)) {
                _tmpSubscribeNumber = null;
              } else {
                _tmpSubscribeNumber = _stmt.getText(_cursorIndexOfSubscribeNumber);
              }
              _item_4.subscribeNumber = _tmpSubscribeNumber;
              final boolean _tmpIsHeader;
              final int _tmp_4;
              // is_header is always 0 or 1 because it comes from the CASE expression.
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsHeader));
              _tmpIsHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _item_4.isHeader = _tmpIsHeader;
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

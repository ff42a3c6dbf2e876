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
 * Room DAO for the backup database. Its one query feeds a paged contact list with a header flag,
 * block flag and presence per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, QueryContactListItem> getAllLivePagedFiltered(
      final String query, final List<String> identifierList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT c.*,s.presencestate, s.number as subscriber_number,");
    _stringBuilder.append("CASE when c.processed_number in ");
    // is_header marks, for each first letter, the contact whose upper-cased name, or number if the
    // name is null, sorts lowest. For example, "alice" and "Adam" both fall under "A". "ADAM" <
    // "ALICE", so only Adam's row gets 1.
    _stringBuilder.append("   (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1 ");
    _stringBuilder.append("          where c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder, bound to NULL below. "x not in (NULL)" is never true
    // in SQL, so a null list makes each exclusion filter reject every row.
    final int _inputSize = identifierList == null ? 1 : identifierList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")"); 
    _stringBuilder.append("  and c1.phoneNumber not in (");
    final int _inputSize_1 = identifierList == null ? 1 : identifierList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")"); 
    _stringBuilder.append("      )sq1 group by sq1.header having sq1.value=min(sq1.value))");
    _stringBuilder.append("then 1 else 0 end as is_header,");
    // The subscriber join matches on either number or callerid. The later group by
    // processed_number keeps one row per processed number even if several subscribers match.
    _stringBuilder.append("(select count(*) from block b where b.number=c.processed_number) as isBlocked FROM contacts c left join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) and processed_number not in (");
    final int _inputSize_2 = identifierList == null ? 1 : identifierList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    _stringBuilder.append(" and phoneNumber not in (");
    final int _inputSize_3 = identifierList == null ? 1 : identifierList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    // Contacts with a null or empty name sort after all named ones. Named contacts sort
    // case-insensitively. Only contacts with isSignedUp = 0 are returned, a filter the header
    // subquery does not apply.
    _stringBuilder.append(" and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Placeholders are numbered in the order they appear in the SQL text: 3 query, list, list, 4
    // query, list, list. With 2 identifiers this gives 1+2+2+6+2+2 = 15 arguments.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 6 + _inputSize_2 + _inputSize_3;
    // The factory below captures this statement, so every data source it creates reuses the same
    // bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The query text is bound as given. A substring match needs the caller to add its own %
    // wildcards.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    // Indexes 4 onward fill the first "processed_number not in" list of the header subquery. With
    // 2 identifiers these are indexes 4 and 5.
    _argIndex = 4;
    if (identifierList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : identifierList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // This fills the "phoneNumber not in" list of the subquery, indexes 6 and 7 when the list
    // holds 2 items.
    _argIndex = 4 + _inputSize;
    if (identifierList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : identifierList) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // The four outer LIKE arguments follow both subquery lists, at indexes 8 to 11 for a 2-item
    // list. Each offset depends on the list sizes bound before it.
    _argIndex = 4 + _inputSize + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    _argIndex = 4 + _inputSize + _inputSize + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    _argIndex = 4 + _inputSize + _inputSize + 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    _argIndex = 4 + _inputSize + _inputSize + 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, query);
    }
    // This fills the outer "processed_number not in" list, indexes 12 and 13 for 2 items.
    _argIndex = 4 + _inputSize + _inputSize + 4;
    if (identifierList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : identifierList) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_2);
        }
        _argIndex++;
      }
    }
    // This fills the outer "phoneNumber not in" list, indexes 14 and 15 for 2 items. It must end
    // exactly at the argument count.
    _argIndex = 4 + _inputSize + _inputSize + 4 + _inputSize_3;
    if (identifierList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_3 : identifierList) {
        if (_item_3 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_3);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, QueryContactListItem>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryContactListItem> create() {
        // The three table names are the ones read by the query. A change to any of them
        // invalidates the paged data, so block and presence changes also refresh the list.
        return new LimitOffsetDataSource<QueryContactListItem>(__db, _statement, false, true, "contacts","block","subscriber") {
          @Override
          @NonNull
          protected List<QueryContactListItem> convertRows(@NonNull final SQLiteStatement statement) {
            // Every column must be present in the result, or getColumnIndexOrThrow throws. The
            // subscriber number is aliased to subscriber_number so it does not collide with the
            // contact's own "number".
            final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookup_key");
            final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
            final int _cursorIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
            final int _cursorIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favourite");
            final int _cursorIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publicKey");
            final int _cursorIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seed");
            final int _cursorIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designation");
            final int _cursorIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "officeName");
            final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            final int _cursorIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSignedUp");
            final int _cursorIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePicture");
            final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
            final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
            final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
            final int _cursorIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            final int _cursorIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final int _cursorIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "presencestate");
            final int _cursorIndexOfSubscribeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriber_number");
            final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (statement.step()) {
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              if (statement.isNull(_cursorIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = statement.getText(_cursorIndexOfNumber);
              }
              if (statement.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = statement.getText(_cursorIndexOfName);
              }
              if (statement.isNull(_cursorIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = statement.getText(_cursorIndexOfLookupKey);
              }
              if (statement.isNull(_cursorIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = statement.getText(_cursorIndexOfContactId);
              }
              if (statement.isNull(_cursorIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = statement.getText(_cursorIndexOfPhotoUri);
              }
              if (statement.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = statement.getText(_cursorIndexOfProcessedNumber);
              }
              final int _tmp;
              // The integer flags are read without a null check. A NULL column reads as 0 before
              // conversion.
              _tmp = (int) (statement.getLong(_cursorIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (statement.isNull(_cursorIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = statement.getText(_cursorIndexOfPublicKey);
              }
              if (statement.isNull(_cursorIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = statement.getText(_cursorIndexOfSeed);
              }
              if (statement.isNull(_cursorIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = statement.getText(_cursorIndexOfDesignation);
              }
              if (statement.isNull(_cursorIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = statement.getText(_cursorIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (statement.getLong(_cursorIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_cursorIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_cursorIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = statement.getText(_cursorIndexOfProfilePicture);
              }
              if (statement.isNull(_cursorIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = statement.getText(_cursorIndexOfProfileHash);
              }
              if (statement.isNull(_cursorIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = statement.getText(_cursorIndexOfEmail);
              }
              if (statement.isNull(_cursorIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = statement.getText(_cursorIndexOfPhoneNumber);
              }
              if (statement.isNull(_cursorIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = statement.getText(_cursorIndexOfSortOrder);
              }
              final int _tmp_3;
              // isBlocked is a count of matching block rows, so it can exceed 1 when a number
              // appears more than once in block.
              _tmp_3 = (int) (statement.getLong(_cursorIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from the left join. A contact with no matching subscriber has
              // NULL there, which reads as 0.
              _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
              if (statement.isNull(_cursorIndexOfSubscribeNumber)) {
                _item.subscribeNumber = null;
              } else {
                _item.subscribeNumber = statement.getText(_cursorIndexOfSubscribeNumber);
              }
              final int _tmp_4;
              _tmp_4 = (int) (statement.getLong(_cursorIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  // Paged source of blocked contacts matching the filter, leaving out the numbers in the given list.
  @Override
  public DataSource.Factory<Integer, QueryContactListItem> getBlockedLivePagedFiltered(
      final String input, final List<String> sortedBlockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // is_header is 1 for the row whose upper-cased name, or number when the name is null, is the
    // smallest within its first-letter group. That row starts a new letter section in the list.
    _stringBuilder.append("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from block) or c1.processed_number in (SELECT number from block) and           (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still reserves one placeholder, later bound to NULL, so each NOT IN clause
    // always has at least one slot. All four sizes are computed the same way and must stay equal
    // to what the bind loops below write.
    final int _inputSize = sortedBlockedNumbers == null ? 1 : sortedBlockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = sortedBlockedNumbers == null ? 1 : sortedBlockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // isBlocked is a count of matching block rows, not a flag. It is turned into a boolean when
    // the rows are read.
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.phoneNumber=s.number where phoneNumber in (SELECT number from block) or processed_number in (SELECT number from block)and (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and processed_number not in (");
    final int _inputSize_2 = sortedBlockedNumbers == null ? 1 : sortedBlockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")  and phoneNumber not in (");
    final int _inputSize_3 = sortedBlockedNumbers == null ? 1 : sortedBlockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // Contacts with a null or empty name sort after named ones, and names compare
    // case-insensitively. Grouping by phoneNumber returns one row per phone number.
    _stringBuilder.append(") group by phoneNumber ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Total placeholders are the six LIKE slots plus four copies of the number list. For a list of
    // 2 numbers this is 6 + 2*4 = 14. A null list counts as 1 per copy, giving 10.
    final int _argCount = 0 + 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    _argIndex = 2;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    _argIndex = 3;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    // Binding follows placeholder order in the SQL text: three input slots (1-3) for the header
    // subquery, then its two list copies. Reordering the SQL fragments means moving these index
    // formulas too.
    _argIndex = 4;
    if (sortedBlockedNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null entry in the list is bound as NULL rather than skipped, so the slot count still
      // matches the list size.
      for (String _item : sortedBlockedNumbers) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The second copy of the list starts right after the first. The start is fixed from the size,
    // not from where the previous loop stopped.
    _argIndex = 4 + _inputSize;
    if (sortedBlockedNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : sortedBlockedNumbers) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    // The outer query's three LIKE slots come after the first two list copies. With 2 numbers they
    // sit at 8, 9 and 10, and the last two list copies fill 11-12 and 13-14.
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, input);
    }
    _argIndex = 7 + _inputSize + _inputSize_1;
    if (sortedBlockedNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : sortedBlockedNumbers) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_2);
        }
        _argIndex ++;
      }
    }
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2;
    if (sortedBlockedNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_3 : sortedBlockedNumbers) {
        if (_item_3 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_3);
        }
        _argIndex ++;
      }
    }
    final DataSource.Factory<Integer, QueryContactListItem> _result = new DataSource.Factory<Integer, QueryContactListItem>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryContactListItem> create() {
        // The listed tables are the ones watched for invalidation, so a change to contacts, block
        // or subscriber makes the paged list reload. Every source this factory creates reuses the
        // same bound statement.
        return new LimitOffsetDataSource<QueryContactListItem>(__db, _statement, false, true, "contacts","block","subscriber") {
          @NonNull
          protected List<QueryContactListItem> convertRows(@NonNull final SQLiteStatement stmt) {
            // Columns are looked up by name once per page, before stepping. Renaming an alias in
            // the SQL, such as presencestate or is_header, makes these lookups throw.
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
            final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while(stmt.step()) {
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              if (stmt.isNull(_cursorIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = stmt.getText(_cursorIndexOfNumber);
              }
              if (stmt.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = stmt.getText(_cursorIndexOfName);
              }
              if (stmt.isNull(_cursorIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = stmt.getText(_cursorIndexOfLookupKey);
              }
              if (stmt.isNull(_cursorIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = stmt.getText(_cursorIndexOfContactId);
              }
              if (stmt.isNull(_cursorIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = stmt.getText(_cursorIndexOfPhotoUri);
              }
              if (stmt.isNull(_cursorIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = stmt.getText(_cursorIndexOfProcessedNumber);
              }
              final int _tmp;
              // is_favourite is read without a null check. A NULL column reads as 0 before
              // conversion.
              _tmp = (int) (stmt.getLong(_cursorIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (stmt.isNull(_cursorIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = stmt.getText(_cursorIndexOfPublicKey);
              }
              if (stmt.isNull(_cursorIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = stmt.getText(_cursorIndexOfSeed);
              }
              if (stmt.isNull(_cursorIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = stmt.getText(_cursorIndexOfDesignation);
              }
              if (stmt.isNull(_cursorIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = stmt.getText(_cursorIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (stmt.getLong(_cursorIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (stmt.getLong(_cursorIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (stmt.isNull(_cursorIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = stmt.getText(_cursorIndexOfProfilePicture);
              }
              if (stmt.isNull(_cursorIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = stmt.getText(_cursorIndexOfProfileHash);
              }
              if (stmt.isNull(_cursorIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = stmt.getText(_cursorIndexOfEmail);
              }
              if (stmt.isNull(_cursorIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = stmt.getText(_cursorIndexOfPhoneNumber);
              }
              if (stmt.isNull(_cursorIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = stmt.getText(_cursorIndexOfSortOrder);
              }
              final int _tmp_3;
              _tmp_3 = (int) (stmt.getLong(_cursorIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from a left join, so a contact with no subscriber row reads
              // NULL here. getLong then yields 0.
              _item.onlineStatus = (int) (stmt.getLong(_cursorIndexOfOnlineStatus));
              final int _tmp_4;
              _tmp_4 = (int) (stmt.getLong(_cursorIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    return _result;
  }

}

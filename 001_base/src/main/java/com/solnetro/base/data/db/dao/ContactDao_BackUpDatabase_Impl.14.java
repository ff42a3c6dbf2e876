package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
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

public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Pages favourite contacts that are not signed up and match filter. Rows whose processed_number
   * or phoneNumber is in exceptedList are left out, and each row is flagged as the first of its
   * letter group.
   */
  @Override
  public PagingSource<Integer, QueryContactListItem> getFavoriteLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    StringBuilder _stringBuilder = new StringBuilder();
    // The subquery picks one contact per header letter, the first letter of upper(name, or number
    // when name is null). In each group, HAVING value=min(value) keeps the row with the smallest
    // value. For "adam" and "Alice", header "A" goes to "ADAM".
    _stringBuilder.append(" SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.is_favourite=1 "
            + "and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // Each of the four NOT IN lists needs its own size, and the binder below offsets by them. A
    // null list still gets one placeholder, which is bound to NULL. In SQL, x NOT IN (NULL) is
    // never true, so a null list matches no rows.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Rows are flagged through the same subquery, so is_header is 1 only for the contact that won
    // its letter group.
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header  FROM contacts c left join subscriber s on  c.processed_number=s.number where is_favourite=1  and (c.name like ");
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
    // Nameless or empty-named contacts sort last, then names sort case-insensitively. GROUP BY
    // processed_number keeps one row per number, even if the subscriber join repeats it.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Bind order must follow placeholder order: filter x3, exceptedList x2, filter x3,
        // exceptedList x2. With two excluded entries the slots are 1-3, 4-5, 6-7, 8-10, 11-12,
        // 13-14, fourteen in all.
        int _argIndex = 1;
        // filter is bound as the whole LIKE pattern, so any wildcards must already be in it. A
        // null filter makes every LIKE NULL, so nothing matches.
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
        // Starts after the first list, at 4 + _inputSize. This holds whether the loop above ran or
        // a single NULL was bound.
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
        // The second filter triple starts after both subquery lists, at 8 when each list has two
        // entries.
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
        // The outer exclusion lists reuse the same entries, at 11 and 13 for two-entry lists.
        _argIndex = 7 + _inputSize + _inputSize_1;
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
        _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2;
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
    // The table names tell the paging source which tables invalidate it. A write to contacts or
    // subscriber reloads the pages.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "contacts", "subscriber") {
      @Override
      @NonNull
      protected Object convertRows(@NonNull final RoomRawQuery query, final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // Runs as a read-only access outside a transaction. It binds the query handed in by the
        // paging source, not _rawQuery directly.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(query.getSql());
          query.getBindingFunction().invoke(_stmt);
          try {
            // Each lookup throws if the result set lacks that column. Renaming a selected column
            // breaks the mapping at this point.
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
            // presencestate comes from the left join. A contact with no subscriber row yields NULL
            // here, which getLong reads as 0.
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presencestate");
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
              final int _tmp;
              // Stored flags are read as long, narrowed to int, and then converted to boolean.
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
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
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item_4.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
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
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item_4.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              _item_4.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              final int _tmp_4;
              // is_header is computed by the CASE in the query, not stored in the table.
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item_4.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item_4);
            }
            return _result;
          } finally {
            // The statement is closed even when mapping a row throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

}

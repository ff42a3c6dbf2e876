package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  // All queries and invalidation tracking go through this database.
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, QueryContactListItem> getNotBlockedLivePagedFiltered(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The subquery gives each contact a sort value: its uppercased name, or its number when the
    // name is null. Its first character is the section letter, so "adam" and "Alice" both fall
    // under "A". is_header is 1 when the contact's processed_number is among the rows that
    // subquery keeps for its letter group.
    _stringBuilder.append("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder, and a single NULL is bound into it below. An empty
    // list gets no placeholders at all.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // This count looks for processed_number in block, but the WHERE clause already drops rows
    // whose processed_number is in block. So isBlocked reads 0 on every row this query returns.
    _stringBuilder.append(")      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.phoneNumber=s.number where phoneNumber not in (SELECT number from block)  and processed_number not in (SELECT number from block)  and phoneNumber in (SELECT number from subscriber) and (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR phoneNumber like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and phoneNumber not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // Grouping by phoneNumber returns at most one row per phone number. Contacts with a null or
    // empty name sort after named ones, and named ones sort by name ignoring case.
    _stringBuilder.append(") group by phoneNumber ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Argument count is six filter slots plus the excluded list three times. With two excluded
    // numbers it is 6 + 2 + 2 + 2 = 12: slots 1-3 take the filter, 4-5 and 6-7 the list, 8-10 the
    // filter again, and 11-12 the list once more.
    final int _argCount = 6 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 4;
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : exceptedList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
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
        _argIndex++;
      }
    }
    // This adds _inputSize twice where the second placeholder group was sized by _inputSize_1.
    // Both come from the same list, so they are equal. Keep them equal if either group's size is
    // changed.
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
    if (exceptedList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_2 : exceptedList) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item_2);
        }
        _argIndex++;
      }
    }
    return new DataSource.Factory<Integer, QueryContactListItem>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<QueryContactListItem> create() {
        // The three table names decide which writes invalidate the paged source. Editing the query
        // to read another table means adding it here, or the list will not refresh. true asks the
        // source to register that observer, and false runs without a transaction.
        return new LimitOffsetDataSource<QueryContactListItem>(ContactDao_BackUpDatabase_Impl.this.__db,
            _statement, false, true, new String[] {"contacts", "block", "subscriber"}) {
          @NonNull
          protected List<QueryContactListItem> convertRows(@NonNull final SQLiteStatement statement) {
            // Every column must be present in the result, or the lookup throws. The query's c.*
            // plus the computed columns has to keep supplying all of these names.
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookup_key");
            final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact_id");
            final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed_number");
            final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favourite");
            final int _columnIndexOfPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publicKey");
            final int _columnIndexOfSeed = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seed");
            final int _columnIndexOfDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designation");
            final int _columnIndexOfOfficeName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "officeName");
            final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            final int _columnIndexOfIsSignedUp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSignedUp");
            final int _columnIndexOfProfilePicture = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePicture");
            final int _columnIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileHash");
            final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
            final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
            final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBlocked");
            final int _columnIndexOfOnlineStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "presencestate");
            final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_header");
            final List<QueryContactListItem> _res = new ArrayList<QueryContactListItem>();
            while (statement.step()) {
              final QueryContactListItem _item_3;
              _item_3 = new QueryContactListItem();
              if (statement.isNull(_columnIndexOfNumber)) {
                _item_3.number = null;
              } else {
                _item_3.number = statement.getText(_columnIndexOfNumber);
              }
              if (statement.isNull(_columnIndexOfName)) {
                _item_3.name = null;
              } else {
                _item_3.name = statement.getText(_columnIndexOfName);
              }
              if (statement.isNull(_columnIndexOfLookupKey)) {
                _item_3.lookupKey = null;
              } else {
                _item_3.lookupKey = statement.getText(_columnIndexOfLookupKey);
              }
              if (statement.isNull(_columnIndexOfContactId)) {
                _item_3.contactId = null;
              } else {
                _item_3.contactId = statement.getText(_columnIndexOfContactId);
              }
              if (statement.isNull(_columnIndexOfPhotoUri)) {
                _item_3.photoUri = null;
              } else {
                _item_3.photoUri = statement.getText(_columnIndexOfPhotoUri);
              }
              if (statement.isNull(_columnIndexOfProcessedNumber)) {
                _item_3.processedNumber = null;
              } else {
                _item_3.processedNumber = statement.getText(_columnIndexOfProcessedNumber);
              }
              final int _tmp;
              // Boolean columns are read as a long with no null check, narrowed to int, and then
              // converted with RoomBoolIntConverter.
              _tmp = (int) (statement.getLong(_columnIndexOfIsFavorite));
              _item_3.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (statement.isNull(_columnIndexOfPublicKey)) {
                _item_3.publicKey = null;
              } else {
                _item_3.publicKey = statement.getText(_columnIndexOfPublicKey);
              }
              if (statement.isNull(_columnIndexOfSeed)) {
                _item_3.seed = null;
              } else {
                _item_3.seed = statement.getText(_columnIndexOfSeed);
              }
              if (statement.isNull(_columnIndexOfDesignation)) {
                _item_3.designation = null;
              } else {
                _item_3.designation = statement.getText(_columnIndexOfDesignation);
              }
              if (statement.isNull(_columnIndexOfOfficeName)) {
                _item_3.officeName = null;
              } else {
                _item_3.officeName = statement.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (statement.getLong(_columnIndexOfIsDeleted));
              _item_3.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (statement.getLong(_columnIndexOfIsSignedUp));
              _item_3.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (statement.isNull(_columnIndexOfProfilePicture)) {
                _item_3.profilePicture = null;
              } else {
                _item_3.profilePicture = statement.getText(_columnIndexOfProfilePicture);
              }
              if (statement.isNull(_columnIndexOfProfileHash)) {
                _item_3.profileHash = null;
              } else {
                _item_3.profileHash = statement.getText(_columnIndexOfProfileHash);
              }
              if (statement.isNull(_columnIndexOfEmail)) {
                _item_3.email = null;
              } else {
                _item_3.email = statement.getText(_columnIndexOfEmail);
              }
              if (statement.isNull(_columnIndexOfPhoneNumber)) {
                _item_3.phoneNumber = null;
              } else {
                _item_3.phoneNumber = statement.getText(_columnIndexOfPhoneNumber);
              }
              if (statement.isNull(_columnIndexOfSortOrder)) {
                _item_3.sortOrder = null;
              } else {
                _item_3.sortOrder = statement.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3;
              _tmp_3 = (int) (statement.getLong(_columnIndexOfIsBlocked));
              _item_3.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from the joined subscriber row and is read with no null check.
              _item_3.onlineStatus = (int) (statement.getLong(_columnIndexOfOnlineStatus));
              final int _tmp_4;
              _tmp_4 = (int) (statement.getLong(_columnIndexOfIsHeader));
              _item_3.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _res.add(_item_3);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<String>> getAllContactNameFiltered(final String filter,
      final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT name FROM contacts where name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and processed_number not in (");
    // A null expectList still gets one placeholder so the SQL stays well formed.
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by processed_number yields at most one name per processed number.
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Only contacts is tracked, so the LiveData re-runs on writes to contacts and not on any other
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false,
        (_connection) -> _lambda$getAllContactNameFiltered$7(_sql, filter, expectList, _connection));
  }

  @Override
  public LiveData<List<String>> getAppContactNameFiltered(final String filter,
      final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT name FROM contacts where processed_number in (SELECT number from subscriber) and (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // subscriber is tracked as well because the query filters on it. Changes in either table
    // refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts", "subscriber"}, false,
        (_connection) -> _lambda$getAppContactNameFiltered$8(_sql, filter, expectList, _connection));
  }

  @Override
  public LiveData<List<String>> getFavoriteContactNameFiltered(final String filter,
      final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only rows with is_favourite stored as 1 qualify.
    _stringBuilder.append("SELECT name FROM contacts where is_favourite=1  and (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false,
        (_connection) -> _lambda$getFavoriteContactNameFiltered$9(_sql, filter, expectList, _connection));
  }

  @Override
  public LiveData<List<String>> getBlockedContactNameFiltered(final String filter,
      final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT name FROM contacts where processed_number in (SELECT number from block)and (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // block is tracked because membership in block selects the rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts", "block"}, false,
        (_connection) -> _lambda$getBlockedContactNameFiltered$10(_sql, filter, expectList, _connection));
  }

  @Override
  public LiveData<List<String>> getNotBlockedContactNameFiltered(final String filter,
      final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT name FROM contacts where processed_number not in (SELECT number from block)  and processed_number in (SELECT number from subscriber) and (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // The result depends on three tables, so a write to any of them triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts", "block", "subscriber"}, false,
        (_connection) -> _lambda$getNotBlockedContactNameFiltered$11(_sql, filter, expectList, _connection));
  }

  @Override
  public LiveData<List<Contact>> getByContactId(final String contactId) {
    final String _sql = "SELECT * FROM contacts where contact_id=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false,
        (_connection) -> _lambda$getByContactId$12(contactId, _connection));
  }

  @NonNull
  @Override
  public List<Contact> getContactsBytId(final String contactId) {
    final String _sql = "SELECT * FROM contacts where contact_id=?";
    // Read-only and outside a transaction; the call blocks until the rows are read.
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactsBytId$13(contactId, _connection));
  }

  @NonNull
  @Override
  public List<Contact> getContactsBytId(final String contactId, final String processNumber) {
    final String _sql = "SELECT * FROM contacts where contact_id=? AND processed_number=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactsBytId$14(contactId, processNumber, _connection));
  }

  @Override
  public List<Contact> getContactsBytIdList(final List<String> contactIdList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only contacts with isSignedUp stored as 0 are returned. A null contactIdList still produces
    // one placeholder.
    _stringBuilder.append("SELECT * FROM contacts WHERE isSignedUp = 0 AND contact_id IN (");
    final int _inputSize = contactIdList == null ? 1 : contactIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactsBytIdList$15(_sql, contactIdList, _connection));
  }

  @Override
  public String getContactIdByFlatNumber(final String processed_number) {
    // LIMIT 1 picks a single row when several contacts share a processed number.
    final String _sql = "SELECT contact_id from contacts where processed_number=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactIdByFlatNumber$16(processed_number, _connection));
  }

  @Override
  public String getContactIdByPhoneNumber(final String phone_number) {
    // There are three placeholders but one argument, so the same value must fill all three
    // comparisons. With no LIMIT, several rows can match when more than one contact column holds
    // the value.
    final String _sql = "SELECT contact_id from contacts where number=? or phoneNumber=? or processed_number=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactIdByPhoneNumber$17(phone_number, _connection));
  }

  @Override
  public String getContactPhoneNumberByNumber(final String num) {
    // The same single value is matched against phoneNumber, processed_number and number.
    final String _sql = "SELECT phoneNumber from contacts where phoneNumber=? or processed_number=? or number=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactPhoneNumberByNumber$18(num, _connection));
  }

  @Override
  public String getContactPhoneNumberByProcessedNumber(final String num) {
    final String _sql = "SELECT phoneNumber from contacts where processed_number=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactPhoneNumberByProcessedNumber$19(num, _connection));
  }

  @Override
  public String getProcessedNumberByPhoneNumber(final String num) {
    final String _sql = "SELECT processed_number from contacts where phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getProcessedNumberByPhoneNumber$20(num, _connection));
  }

  @Override
  public String getProcessedNumberByNumber(final String num) {
    // The same single value fills all three placeholders.
    final String _sql = "SELECT processed_number from contacts where phoneNumber=? or processed_number=? or number=?";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getProcessedNumberByNumber$21(num, _connection));
  }

  @Override
  public String getContactNameByPhoneNumberOrProcessNumber(final String num) {
    // SQLite matches table names without regard to case, so CONTACTS is the contacts table. LIMIT
    // 1 picks a single row when both columns match different contacts.
    final String _sql = "SELECT name FROM CONTACTS WHERE phoneNumber=? OR processed_number=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> _lambda$getContactNameByPhoneNumberOrProcessNumber$22(num, _connection));
  }
}

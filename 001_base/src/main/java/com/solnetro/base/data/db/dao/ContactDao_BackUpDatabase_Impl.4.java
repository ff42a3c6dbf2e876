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
 * Room DAO for the contact list. Only the favourite-contacts paged query is here; it maps rows
 * into QueryContactListItem.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
    private final RoomDatabase __db;

    // Builds the favourites query filtered by filter and exceptedList, and returns a paging
    // factory over it. Parameters are bound once here, so every data source the factory creates
    // runs the same SQL with the same values. Changing the list after the call has no effect.
    @Override
    public DataSource.Factory<Integer, QueryContactListItem> getFavoriteLivePagedFiltered(final String filter,
            final List<String> exceptedList) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The CASE subquery sets is_header. It takes favourites, groups them by the first
        // upper-cased letter of name (or number when name is null), and keeps the groups whose
        // value equals min(value). A row is a header when its processed_number appears in that
        // result.
        _stringBuilder.append(" SELECT c.*,s.presencestate," + "CASE when c.processed_number in " + "   (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.is_favourite=1 and (c1.name like ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR c1.number like ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR c1.processed_number like ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and c1.processed_number not in (");
        // A null list still gets one placeholder, bound to NULL further down. In SQL, "x not in
        // (NULL)" is never true, so a null list removes every row that its clause guards. An empty
        // list gives zero placeholders, and SQLite treats "not in ()" as true, so nothing is
        // excluded.
        final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")  and c1.phoneNumber not in (");
        final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // isBlocked is a row count from block, not a stored flag, so it can exceed 1 when a number
        // has several entries.
        _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))"
                + "then 1 else 0 end as is_header," + "(select count(*) from block b where b.number=c.processed_number) as isBlocked" + " " + " FROM contacts c left join subscriber s on " + " c.processed_number=s.number where is_favourite=1 " + " and (c.name like ");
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
        // group by processed_number keeps one row per processed number. Contacts with a null or
        // empty name sort after all named ones, and named ones sort case-insensitively.
        _stringBuilder.append(")  " + " group by processed_number ORDER BY (case when c.name is null or c.name = '' "
                + " then 1 else 0 end), c.name COLLATE NOCASE ASC");
        final String _sql = _stringBuilder.toString();
        // The three filter placeholders appear twice, which gives the 6. Example: a two-item list
        // uses indexes 1-3 filter, 4-5 and 6-7 list, 8-10 filter, 11-12 and 13-14 list, for 14
        // arguments. A null list gives 1-3, 4, 5, 6-8, 9, 10, for 10.
        final int _argCount = 6 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binding order must match placeholder order in _sql exactly. The same filter value feeds
        // all six LIKE slots, so it must carry its own % wildcards. Without them LIKE only matches
        // the whole value.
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
                // A null element is bound as NULL. Then "not in" is never true for any value that
                // isn't equal to another element, so that clause drops those rows.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The first list loop has advanced past _inputSize slots. This recomputes the start of the
        // second list even when the list was null and only one slot was used.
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
        // Back in the outer query. These three filter slots follow both subquery lists.
        _argIndex = 4 + _inputSize + _inputSize_1;
        if (filter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindText(_argIndex, filter);
        }
        _argIndex = 5 + _inputSize + _inputSize_1;
        if (filter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindText(_argIndex, filter);
        }
        _argIndex = 6 + _inputSize + _inputSize_1;
        if (filter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindText(_argIndex, filter);
        }
        _argIndex = 7 + _inputSize + _inputSize_1;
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
        // The last list starts after the third list's _inputSize_2 slots.
        _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2;
        if (exceptedList == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_3 : exceptedList) {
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
                // Any write to contacts, block or subscriber invalidates the data source, so the
                // pager reloads. The two flags are Room's inTransaction and
                // registerObserverImmediately settings for LimitOffsetDataSource.
                return new LimitOffsetDataSource<QueryContactListItem>(__db, _statement, false, true, new String[]{"contacts","block","subscriber"}) {
                    @Override
                    @NonNull
                    protected List<QueryContactListItem> convertRows(@NonNull final SQLiteStatement statement) {
                        // Columns are looked up by name on every page. If c.*, presencestate,
                        // isBlocked or is_header is missing or renamed, getColumnIndexOrThrow
                        // throws instead of leaving the field empty.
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
                            // is_favourite is read without a null check. SQLite returns 0 for NULL
                            // in getLong, so a null value reaches toBoolean as 0.
                            final int _tmp;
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
                            _tmp_3 = (int) (statement.getLong(_cursorIndexOfIsBlocked));
                            _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
                            // presencestate comes from a left join, so it is NULL when the number
                            // has no subscriber row. getLong then returns 0, which can't be told
                            // apart from a stored state of 0.
                            _item.onlineStatus = (int) (statement.getLong(_cursorIndexOfOnlineStatus));
                            final int _tmp_4;
                            // is_header is always 0 or 1 from the CASE expression, never NULL.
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

package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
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
 * Room DAO over the contacts table. Every query binds its arguments in the same order as the ?
 * marks in its SQL, and a null String argument is bound as SQL NULL.
 */
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Pages through contacts matching filter, leaving out any whose processed_number or phoneNumber
   * is in exceptedList. Each row also carries the presence state, the subscriber number and an
   * is_header flag.
   */
  @Override
  public PagingSource<Integer, QueryContactListItem> getAllWithPbxLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // c.* supplies the entity columns that convertRows looks up by name. Renaming or dropping a
    // column there makes getColumnIndexOrThrow throw.
    _stringBuilder.append("SELECT c.*,");
    // A scalar subquery yields the first matching subscriber row, or NULL when none matches on
    // number or callerid.
    _stringBuilder.append("(select presencestate from subscriber where number = c.processed_number or callerid = c.processed_number) as presencestate,");
    _stringBuilder.append("(select number from subscriber where number = c.processed_number or callerid = c.processed_number) as subscriber_number,");
    // is_header is 1 for the smallest upper(name, else number) under each first letter among the
    // matching contacts. With "Alice", "anna" and "Bob", the values are ALICE, ANNA and BOB, so
    // Alice and Bob are flagged and anna is not.
    _stringBuilder.append("CASE ");
    _stringBuilder.append("when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1 ");
    _stringBuilder.append("          where c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder per IN clause, bound to NULL. This keeps _inputSize
    // at 1, so the bind offsets below stay aligned.
    final int _inputSize = (exceptedList == null ? 1 : exceptedList.size());
    // Each list element becomes one bound variable, and the list appears four times. The query
    // therefore uses 7 + 4 * size variables, which must stay within SQLite's host-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append(" and c1.phoneNumber not in (");
    final int _inputSize_1 = (exceptedList == null ? 1 : exceptedList.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    _stringBuilder.append("     )sq1 group by sq1.header having sq1.value=min(sq1.value))");
    _stringBuilder.append("then 1 else 0 end as is_header");
    _stringBuilder.append(" FROM contacts c ");
    _stringBuilder.append("where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) and processed_number not in (");
    final int _inputSize_2 = (exceptedList == null ? 1 : exceptedList.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    _stringBuilder.append(" and phoneNumber not in (");
    final int _inputSize_3 = (exceptedList == null ? 1 : exceptedList.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    _stringBuilder.append("group by processed_number");
    // Contacts with a null or empty name sort after named ones. Named contacts are ordered
    // case-insensitively.
    _stringBuilder.append(" ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // This binding must follow the placeholder layout above exactly. With a two-item list the
    // layout is: filter at 1-3, the list at 4-5 and 6-7, filter at 8-11, the list at 12-13 and
    // 14-15.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Slots 1-3 are the three LIKE tests in the is_header subquery. filter is bound unchanged,
        // so any % or _ wildcards must already be in it.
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
        // The second list in the subquery starts right after the first, at 4 + n.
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
        // The four outer LIKE tests take slots 4 + 2n through 7 + 2n.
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
        // The outer processed_number exclusion starts at 8 + 2n, and the phoneNumber exclusion at
        // 8 + 3n.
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
    // Both tables the query reads are listed, so a change to either one invalidates the paging
    // source.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "subscriber", "contacts") {
      @Override
      protected Object convertRows(
          final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // This is a read-only call outside a transaction. limitOffsetQuery wraps the SQL above
        // with paging, and the binding function is reused for it unchanged.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Columns are resolved by name once per page, not per row. Any alias changed in the
            // SQL must be changed here too.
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
              final int _tmp;
              // The flag columns are read without a null check, so a NULL value arrives as 0
              // before conversion.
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
              // With no matching subscriber, presencestate is NULL and reads as 0 here.
              _item_4.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              if (_stmt.isNull(_columnIndexOfSubscribeNumber)) {
                _item_4.subscribeNumber = null;
              } else {
                _item_4.subscribeNumber = _stmt.getText(_columnIndexOfSubscribeNumber);
              }
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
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

  /**
   * Picks profilePicture when it is set, otherwise photo_uri, for the first contact whose
   * processed_number, phoneNumber or number equals target.
   */
  @Override
  public LiveData<String> getLiveProfileImage(final String target) {
    // A null target compares as "= NULL", which never matches, so the result is then null.
    final String _sql = "SELECT COALESCE(profilePicture, photo_uri) as contactPhoto FROM contacts WHERE processed_number=? OR phoneNumber=? OR number=?";
    // The LiveData re-runs this query whenever the contacts table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      _argIndex = 2;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      _argIndex = 3;
      if (target == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, target);
      }
      try {
        final String _result;
        // No matching row and a row with both pictures NULL both give null.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Only the first matching row counts when several contacts share the number.
   */
  @Override
  public boolean isBlockedContact(final String number) {
    final String _sql = "select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      try {
        final boolean _result;
        // A missing contact reads as not blocked, and a NULL isBlocked reads as 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Unlike isBlockedContact, this keeps "no row" and a NULL isBlocked as null rather than false.
   */
  @Override
  public LiveData<Boolean> isBlockedContactLive(final String number) {
    final String _sql = "select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : RoomBoolIntConverter.toBoolean(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rewrites every listed field of the row whose contact_id equals contact_id.
   */
  @Override
  public void replaceModifiedContact(final String name, final String number, final String lookUpKey,
      final String contact_id, final String photo_uri, final String processed_number,
      final int is_fav) {
    final String _sql = "UPDATE CONTACTS SET name=?,number=?,lookup_key=?,contact_id=?,photo_uri=?,processed_number=?,is_favourite=? WHERE contact_id=?";
    // This is a write run inside a transaction, and the single step() executes the update.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 3;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _argIndex = 4;
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      _argIndex = 5;
      if (photo_uri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, photo_uri);
      }
      _argIndex = 6;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 7;
      // is_fav is written as the raw int, with no boolean conversion.
      _stmt.bindLong(_argIndex, is_fav);
      _argIndex = 8;
      // contact_id is bound a second time, as the WHERE key. The id written by the SET is the same
      // value it is matched on.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void deleteContactByLookUpKey(final String lookUpKey) {
    final String _sql = "DELETE FROM CONTACTS WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void deleteContactByProcessedNumber(final String processed_number) {
    final String _sql = "DELETE FROM CONTACTS WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void removeFromFavoriteListByLookUpKey(final String lookUpKey) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=0 WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void addToFavoriteByLookUpKey(final String lookUpKey) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=1 WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * pin is stored in phoneNumber for rows matching processNum.
   */
  @Override
  public void updatePhoneNumber(final String pin, final String processNum) {
    final String _sql = "UPDATE CONTACTS SET phoneNumber=? WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (pin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, pin);
      }
      _argIndex = 2;
      if (processNum == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processNum);
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * A null list is bound as IN (NULL), which matches no row, so nothing is deleted.
   */
  @Override
  public void deleteContactByContactIdList(final List<String> contactId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CONTACTS WHERE contact_id IN (");
    // One bound variable per id, so the list size is bounded by SQLite's host-parameter limit.
    final int _inputSize = (contactId == null ? 1 : contactId.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : contactId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * Deletes only the listed rows whose isSignedUp is 0. Signed-up contacts with those ids are
   * kept.
   */
  @Override
  public void deleteContactByNativeContactIdList(final List<String> contactId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CONTACTS WHERE isSignedUp = 0 AND contact_id IN (");
    final int _inputSize = (contactId == null ? 1 : contactId.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : contactId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * Removes every contact whose processed_number is listed. A null list deletes nothing.
   */
  @Override
  public void deleteOldContactByProcessedNumberList(final List<String> processedNumberList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CONTACTS WHERE processed_number IN (");
    final int _inputSize = (processedNumberList == null ? 1 : processedNumberList.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (processedNumberList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : processedNumberList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void addToFavoriteByProcessedNumber(final String processedNumber) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=1 WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void updateProfilePicture(final String processedNumber, final String profilePath,
      final String phash) {
    final String _sql = "UPDATE CONTACTS SET profilePicture=?, profileHash=? WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (profilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, profilePath);
      }
      _argIndex = 2;
      if (phash == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phash);
      }
      _argIndex = 3;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    });
  }

  @Override
  public void removeFromFavoriteListByProcessedNumber(final String processedNumber) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=0 WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * status is written to is_favourite as given, with no conversion. number is matched against
   * processed_number.
   */
  @Override
  public void updateFav(final String number, final int status) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=? WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * Same as updateFav but keyed by contact_id, which may match several rows.
   */
  @Override
  public void updateFavUsingContactId(final String contactId, final int status) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=? WHERE contact_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      _stmt.step();
      return null;
    });
  }

  /**
   * Deletes every contact whose processed_number is not in numbersToKeep. If the list is null or
   * holds a null, NOT IN yields NULL for every row and nothing is deleted. An empty list gives an
   * empty NOT IN, which holds for every row, so all contacts are deleted.
   */
  @Override
  public void deleteOtherContacts(final List<String> numbersToKeep) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CONTACTS WHERE processed_number NOT IN (");
    // A null list still emits one placeholder, so the SQL stays valid.
    final int _inputSize = (numbersToKeep == null ? 1 : numbersToKeep.size());
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      if (numbersToKeep == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : numbersToKeep) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    });
  }
}

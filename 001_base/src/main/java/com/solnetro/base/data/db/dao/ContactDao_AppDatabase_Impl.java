package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.ContactNumberPicture;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.entities.contact.ContactDetailsItem;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_AppDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Contact> __insertAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __deleteAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __updateAdapterOfContact;

  public ContactDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContact = new EntityInsertAdapter<Contact>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is deleted and the new row is
        // written in its place, so a repeated insert overwrites the stored contact instead of
        // failing.
        return "INSERT OR REPLACE INTO `contacts` (`number`,`name`,`lookup_key`,`contact_id`,`photo_uri`,`processed_number`,`is_favourite`,`publicKey`,`seed`,`designation`,`officeName`,`isDeleted`,`isSignedUp`,`profilePicture`,`profileHash`,`email`,`phoneNumber`,`sortOrder`,`isBlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Contact entity) {
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.name);
        }
        if (entity.lookupKey == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lookupKey);
        }
        if (entity.contactId == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.contactId);
        }
        if (entity.photoUri == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.photoUri);
        }
        if (entity.processedNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.processedNumber);
        }
        // Boolean flags are stored as integers through RoomBoolIntConverter; the same conversion
        // is repeated at 12 and 19.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isFavorite);
        statement.bindLong(7, _tmp);
        if (entity.publicKey == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.publicKey);
        }
        if (entity.seed == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.seed);
        }
        if (entity.designation == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.designation);
        }
        if (entity.officeName == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.officeName);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isDeleted);
        statement.bindLong(12, _tmp_1);
        // isSignedUp is bound as a plain number with no converter, so any value it holds is stored
        // as it is.
        statement.bindLong(13, entity.isSignedUp);
        if (entity.profilePicture == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.profilePicture);
        }
        if (entity.profileHash == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.profileHash);
        }
        if (entity.email == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.email);
        }
        if (entity.phoneNumber == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.phoneNumber);
        }
        if (entity.sortOrder == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.sortOrder);
        }
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isBlocked);
        statement.bindLong(19, _tmp_2);
      }
    };
    this.__deleteAdapterOfContact = new EntityDeleteOrUpdateAdapter<Contact>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by processed_number. A null processed_number binds NULL, and `=
        // NULL` is never true in SQL, so no row is deleted and 0 is returned.
        return "DELETE FROM `contacts` WHERE `processed_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Contact entity) {
        if (entity.processedNumber == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.processedNumber);
        }
      }
    };
    this.__updateAdapterOfContact = new EntityDeleteOrUpdateAdapter<Contact>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The WHERE clause
        // uses processed_number, so an update cannot move a row to a new processed_number.
        return "UPDATE OR ABORT `contacts` SET `number` = ?,`name` = ?,`lookup_key` = ?,`contact_id` = ?,`photo_uri` = ?,`processed_number` = ?,`is_favourite` = ?,`publicKey` = ?,`seed` = ?,`designation` = ?,`officeName` = ?,`isDeleted` = ?,`isSignedUp` = ?,`profilePicture` = ?,`profileHash` = ?,`email` = ?,`phoneNumber` = ?,`sortOrder` = ?,`isBlocked` = ? WHERE `processed_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Contact entity) {
        if (entity.number == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.number);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.name);
        }
        if (entity.lookupKey == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lookupKey);
        }
        if (entity.contactId == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.contactId);
        }
        if (entity.photoUri == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.photoUri);
        }
        // processed_number is bound twice, here for SET and at 20 for WHERE. Both use the same
        // value, so the SET step writes back the key it matched on.
        if (entity.processedNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.processedNumber);
        }
        final int _tmp = RoomBoolIntConverter.toInt(entity.isFavorite);
        statement.bindLong(7, _tmp);
        if (entity.publicKey == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.publicKey);
        }
        if (entity.seed == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.seed);
        }
        if (entity.designation == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.designation);
        }
        if (entity.officeName == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.officeName);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isDeleted);
        statement.bindLong(12, _tmp_1);
        statement.bindLong(13, entity.isSignedUp);
        if (entity.profilePicture == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.profilePicture);
        }
        if (entity.profileHash == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.profileHash);
        }
        if (entity.email == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.email);
        }
        if (entity.phoneNumber == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.phoneNumber);
        }
        if (entity.sortOrder == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.sortOrder);
        }
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isBlocked);
        statement.bindLong(19, _tmp_2);
        if (entity.processedNumber == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.processedNumber);
        }
      }
    };
  }

  @Override
  public long insert(final Contact entity) {
    // Writes run with isReadOnly false and inTransaction true, so each call is its own transaction
    // on a writer connection.
    return (Long) DBUtil.performBlocking(__db, false, true,
        (SQLiteConnection _connection) -> _lambda$insert$0(entity, _connection));
  }

  @Override
  public List<Long> insertAll(final List<Contact> entities) {
    return (List) DBUtil.performBlocking(__db, false, true,
        (SQLiteConnection _connection) -> _lambda$insertAll$1(entities, _connection));
  }

  @Override
  public int delete(final Contact entity) {
    return (Integer) DBUtil.performBlocking(__db, false, true,
        (SQLiteConnection _connection) -> _lambda$delete$2(entity, _connection));
  }

  @Override
  public int update(final Contact entity) {
    return (Integer) DBUtil.performBlocking(__db, false, true,
        (SQLiteConnection _connection) -> _lambda$update$3(entity, _connection));
  }

  @Override
  public List<Contact> getAll() {
    final String _sql = "SELECT * FROM contacts group by processed_number";
    // Reads run read-only and outside a transaction. GROUP BY returns one row per
    // processed_number. SQLite takes the other columns from one row of each group, so which
    // duplicate supplies them is not fixed.
    return (List) DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$getAll$4(_connection));
  }

  @Override
  public String getProcessedNumberByContactId(final String contactId) {
    // With no ORDER BY, when several rows share a contact_id, which one LIMIT 1 returns is not
    // fixed.
    final String _sql = "SELECT processed_number from contacts where contact_id=? LIMIT 1";
    return (String) DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$getProcessedNumberByContactId$5(contactId, _connection));
  }

  @Override
  public String getEmailByContactId(final String contactId) {
    // SQLite table names ignore case, so CONTACTS names the same table as `contacts`.
    final String _sql = "SELECT email FROM CONTACTS WHERE contact_id=? LIMIT 1";
    return (String) DBUtil.performBlocking(__db, true, false,
        (SQLiteConnection _connection) -> _lambda$getEmailByContactId$6(contactId, _connection));
  }


  /*
   * Room DAO for the main database. Its one query feeds a paged contact list with a header flag,
   * block flag and presence per row.
   */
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

  /*
   * Room DAO that builds its contact-list SQL at run time, because the number of excluded numbers
   * sets how many placeholders the statement has.
   */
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

  /*
   * Room DAO for the contact list. Only the favourite-contacts paged query is here; it maps rows
   * into QueryContactListItem.
   */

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
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.phoneNumber=s.number where (phoneNumber in (SELECT number from block) or processed_number in (SELECT number from block))and (c.name like ");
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
        return new LimitOffsetDataSource<QueryContactListItem>(ContactDao_AppDatabase_Impl.this.__db,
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
    _stringBuilder.append("SELECT name FROM contacts where (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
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

  // Room implementation of the contact DAO for the main database: lookups by number, name,
  // lookup key and number lists, searches, favourites, and app/non-app contact cursors.
  @Override
  public String getContactPhoneNumberByNumberCol(final String num) {
    final String _sql = "SELECT phoneNumber from contacts where number=?";
    // Runs as a read-only call outside a transaction and blocks the calling thread until the
    // lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactPhoneNumberByNumberCol$23(num, _connection);
    });
  }

  @Override
  public List<Contact> getContactByFlatNumber(final List<String> processed_numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT distinct * from contacts where processed_number IN(");
    // A null list still gets one placeholder so the IN clause stays well-formed; an empty list
    // produces IN(), which SQLite accepts and which matches nothing.
    final int _inputSize = processed_numbers == null ? 1 : processed_numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with a null or empty name sort after named ones, and names then compare
    // case-insensitively. GROUP BY with SELECT * keeps one row per processed_number, with SQLite
    // choosing which row supplies the other columns.
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactByFlatNumber$24(_sql, processed_numbers, _connection);
    });
  }

  @Override
  public List<Contact> getContactPhoneNumbersByFlatNumber(final List<String> phoneNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT distinct * from contacts where phoneNumber IN(");
    final int _inputSize = phoneNumbers == null ? 1 : phoneNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by phoneNumber ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactPhoneNumbersByFlatNumber$25(_sql, phoneNumbers, _connection);
    });
  }

  @Override
  public List<Contact> getContactsByFlatNumber(final List<String> processed_numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from contacts where processed_number IN (");
    final int _inputSize = processed_numbers == null ? 1 : processed_numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByFlatNumber$26(_sql, processed_numbers, _connection);
    });
  }

  @Override
  public String getNameByNumber(final String number) {
    // The fourth argument is returned when no row matches any of the three number columns, so the
    // result is null only if no matching row exists and that fallback is null too.
    final String _sql = "SELECT COALESCE((SELECT name FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1), ?) AS name";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getNameByNumber$27(number, _connection);
    });
  }

  @Override
  public String getNameByPhoneNumber(final String phone) {
    final String _sql = "SELECT name FROM CONTACTS WHERE phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getNameByPhoneNumber$28(phone, _connection);
    });
  }

  @Override
  public String getContactIdByNumber(final String num) {
    final String _sql = "SELECT contact_id FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactIdByNumber$29(num, _connection);
    });
  }

  @Override
  public String lookUpKeyByprocessed_number(final String processed_number) {
    final String _sql = "SELECT lookup_key FROM CONTACTS WHERE processed_number=? OR phoneNumber=? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$lookUpKeyByprocessed_number$30(processed_number, _connection);
    });
  }

  @Override
  public List<Contact> getAllContactsByLookUpKey(final String lookUpKey) {
    final String _sql = "SELECT * FROM CONTACTS WHERE lookup_key=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllContactsByLookUpKey$31(lookUpKey, _connection);
    });
  }

  @Override
  public List<Contact> getAllContacts() {
    // This query lacks the empty-name ranking used elsewhere, so rows with a NULL name sort first
    // in ascending order.
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllContacts$32(_connection);
    });
  }

  @Override
  public Cursor getAllContactsCursor() {
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs directly on the caller's thread rather than through performBlocking. The
    // caller owns the returned cursor and must close it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> searchContact(final String userName, final String searchText) {
    // Rows whose processed_number equals userName are left out. A null userName makes the <> test
    // NULL for every row, so nothing is returned. LIKE arguments are bound verbatim, so callers
    // must supply any % wildcards.
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$searchContact$33(userName, searchText, _connection);
    });
  }

  @Override
  public Cursor searchContactCursor(final String userName, final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, userName);
    }
    _argIndex = 2;
    // A null searchText binds NULL to every LIKE, and NULL matches no row.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor searchAllGroupedContact(final String searchText) {
    // Grouping by contact_id means a contact with several numbers yields one row, whereas
    // searchContactCursor yields one row per processed_number.
    final String _sql = "SELECT * FROM CONTACTS WHERE name like  ?  OR processed_number like ? GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> searchAllFavoriteContact(final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$searchAllFavoriteContact$34(searchText, _connection);
    });
  }

  @Override
  public boolean isContact(final String translatedNumber) {
    // The count matches on either processed_number or phoneNumber, so a number stored in only one
    // of the two forms still counts.
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=? OR phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContact$35(translatedNumber, _connection);
    });
  }

  @Override
  public boolean isContactExistsByContactId(final String contact_id) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE contact_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExistsByContactId$36(contact_id, _connection);
    });
  }

  @Override
  public boolean isContactExistsByProcessedNumber(final String processed_number) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExistsByProcessedNumber$37(processed_number, _connection);
    });
  }

  @Override
  public Cursor favoriteCursor(final String searchText) {
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> byProcessedNumbers(final String[] numberOfContactsToRead) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM CONTACTS WHERE processed_number IN (");
    final int _inputSize = numberOfContactsToRead == null ? 1 : numberOfContactsToRead.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The result has one row per processed_number and no ORDER BY, so row order is not fixed.
    _stringBuilder.append(") GROUP BY processed_number");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$byProcessedNumbers$38(_sql, numberOfContactsToRead, _connection);
    });
  }

  @Override
  public List<Contact> byPhoneNumbers(final String[] numberOfContactsToReload) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM CONTACTS WHERE phoneNumber IN (");
    final int _inputSize = numberOfContactsToReload == null ? 1 : numberOfContactsToReload.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY phoneNumber");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$byPhoneNumbers$39(_sql, numberOfContactsToReload, _connection);
    });
  }

  @Override
  public Cursor getAppContactsCursor(final String searchText) {
    // phoneNumber is exposed under the processed_number alias, giving this cursor the same four
    // column names as getAppContactsCursorExcludingSome and _getNonAppContactsCursor.
    final String _sql = "SELECT CONTACTS.name AS name,CONTACTS.phoneNumber AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.phoneNumber WHERE (CONTACTS.name LIKE ? OR CONTACTS.phoneNumber LIKE ?) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getAppContactsCursorExcludingSome(final String searchText,
      final String[] excludeContactNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The WHERE conditions on CONTACTS columns drop subscribers with no matching contact, so the
    // LEFT JOIN behaves as an inner join. This variant joins and excludes on processed_number and
    // searches CONTACTS.number, while getAppContactsCursor joins and searches on phoneNumber.
    _stringBuilder.append("SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.processed_number WHERE (CONTACTS.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR CONTACTS.number LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (");
    final int _inputSize = excludeContactNumbers == null ? 1 : excludeContactNumbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // The two LIKE slots come first and then one slot per excluded number, so exclusions bind from
    // index 3; three excluded numbers give 5 arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 3;
    // A null array still got one placeholder, so NULL is bound there; processed_number NOT IN
    // (NULL) is never true, so a null array yields no rows at all rather than skipping the
    // exclusion.
    if (excludeContactNumbers == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : excludeContactNumbers) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor _getNonAppContactsCursor(final String searchText) {
    // If any SUBSCRIBER.number is NULL, the NOT IN test is never true and the cursor is empty.
    final String _sql = "SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM CONTACTS WHERE (CONTACTS.name LIKE ? OR CONTACTS.number LIKE ?) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (SELECT number FROM SUBSCRIBER) GROUP BY CONTACTS.processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<String> getAllAppContactId() {
    final String _sql = "SELECT DISTINCT contact_id FROM CONTACTS WHERE isSignedUp = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllAppContactId$40(_connection);
    });
  }

  @Override
  public List<String> isContactExists() {
    // There is no DISTINCT, so a processed_number stored on several rows is returned more than
    // once.
    final String _sql = "SELECT processed_number FROM CONTACTS";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isContactExists$41(_connection);
    });
  }

  @Override
  public Cursor searchFavoriteContacts(final String searchText) {
    // There is no GROUP BY here, so a favourite stored on several rows appears once per row,
    // unlike favoriteCursor.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name LIKE ? OR processed_number LIKE ?)ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, searchText);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Contact> getContactsByNumber(final String[] numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from contacts where processed_number in(");
    final int _inputSize = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or phoneNumber in(");
    // The same array fills both IN lists, so the SQL holds 2×n placeholders; with 3 numbers there
    // are 6, and the phoneNumber list starts at index 4. _inputSize is handed to the lambda along
    // with the array.
    final int _inputSize_1 = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by processed_number, phoneNumber order by name collate NOCASE asc");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByNumber$42(_sql, numbers, _inputSize, _connection);
    });
  }

  @Override
  public List<Contact> getContactsByPhoneNumber(final String[] numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from contacts where phoneNumber in(");
    final int _inputSize = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by phoneNumber order by name collate NOCASE asc");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByPhoneNumber$43(_sql, numbers, _connection);
    });
  }

  /*
   * Room-generated DAO implementation for contacts.
   * These query methods read contact rows, numbers, and stable ids,
   * either once on the calling thread or as live data that refreshes on table changes.
   */
  @Override
  @NonNull
  public List<Contact> getContactsByProcessedNumber(@NonNull final String[] numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from contacts where processed_number in(");
    // A null array still produces one placeholder, so the statement always reads "in(?)" rather
    // than "in()". An empty, non-null array produces zero placeholders.
    final int _inputSize = numbers == null ? 1 : numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by processed_number returns one row per number. SQLite fills the other selected
    // columns from an arbitrary row of each group.
    _stringBuilder.append(")  group by processed_number order by name collate NOCASE asc");
    final String _sql = _stringBuilder.toString();
    // Runs the query on the calling thread as a read-only call outside a transaction, so callers
    // must not invoke it from the main thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactsByProcessedNumber$44(_sql, numbers, _connection);
    });
  }

  @Override
  @NonNull
  public List<ContactNumberPicture> getSubscriberImageHash() {
    // Yields pairs only for contacts that have no profileHash yet and whose number matches a
    // subscriber holding an image hash.
    final String _sql = "SELECT c.processed_number, s.subscriberimagehash FROM contacts c  join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number WHERE s.subscriberimagehash IS NOT NULL AND c.profileHash IS NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getSubscriberImageHash$45(_connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<Contact>> getFavContactLiveData() {
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 GROUP BY contact_id order by name collate NOCASE asc";
    // The table names given here decide which writes cause the LiveData to re-query. A table read
    // by the SQL but left off this list would not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CONTACTS"}, false, (_connection) -> {
      return _lambda$getFavContactLiveData$46(_connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<ContactNameNumber>> getNameNumberPair() {
    final String _sql = "SELECT name, processed_number, phoneNumber, photo_uri, profilePicture, isBlocked from contacts";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getNameNumberPair$47(_connection);
    });
  }

  @Override
  @Nullable
  public Contact getByProcessedNumber(@NonNull final String processed_number) {
    // Only processed_number reaches the lambda, so all three placeholders are matched against the
    // same value.
    final String _sql = "SELECT * FROM contacts where processed_number=? or phoneNumber=? or number=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getByProcessedNumber$48(processed_number, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<Contact> getContactByProcessedNumber(@NonNull final String processed_number) {
    final String _sql = "SELECT * FROM contacts where processed_number=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getContactByProcessedNumber$49(processed_number, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<ContactDetailsItem> getContactDetailsByNumber(@NonNull final String num) {
    // The statement has five placeholders, but only num reaches the lambda, so every placeholder
    // takes that one value. isSubscriber is a count, not a flag, and may exceed 1. The LEFT JOIN
    // keeps the contact when no subscriber matches, leaving the presence columns null.
    final String _sql = "SELECT c.name, c.isBlocked, c.number as contactNumber, COALESCE(c.profilePicture, c.photo_uri) as contactPhoto, c.processed_number as processedNumber, c.phoneNumber, s.presencestate, s.presencenote, s.last_online_time, c.is_favourite as isfavourite , (select count(*) from subscriber where number=? or callerid=?) as isSubscriber FROM contacts c LEFT JOIN subscriber s ON c.processed_number = s.number OR c.phoneNumber = s.callerid OR c.phoneNumber = s.number WHERE c.processed_number=? OR c.phoneNumber=? OR c.number=?";
    // Both joined tables are observed, so a presence change in subscriber re-emits the details
    // even when contacts is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"subscriber",
        "contacts"}, false, (_connection) -> {
      return _lambda$getContactDetailsByNumber$50(num, _connection);
    });
  }

  @Override
  @NonNull
  public List<String> getAllEmergencyContactsProcessedNumber() {
    // Same shape as the support query below, differing only in the isSignedUp value matched.
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllEmergencyContactsProcessedNumber$51(_connection);
    });
  }

  @Override
  @NonNull
  public List<String> getAllSupportContactsProcessedNumber() {
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 3";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getAllSupportContactsProcessedNumber$52(_connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<DirectorySearchContact>> getEmergencyContacts(
      @NonNull final String filter) {
    // The query adds no wildcards, so the caller's filter must include any % it needs. The three
    // LIKE placeholders all take the single filter value.
    final String _sql = "SELECT email, processed_number as processedNumber, officeName, number as phoneNumber, isDeleted, name, designation, isSignedUp, photo_uri as photoUri FROM contacts WHERE isSignedUp = 1 AND (name like ? OR number like ? OR processed_number like ?)";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getEmergencyContacts$53(filter, _connection);
    });
  }

  @Override
  @Nullable
  public Contact getByPhoneNumber(@NonNull final String phone_number) {
    final String _sql = "SELECT * FROM contacts where phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getByPhoneNumber$54(phone_number, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<Contact>> getAllContactsLive() {
    // Duplicate entries for one processed_number collapse into a single row, so the list shows
    // each number once.
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"CONTACTS"}, false, (_connection) -> {
      return _lambda$getAllContactsLive$55(_connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<String>> getAllStableIdsFiltered(@NonNull final String filter,
      @NonNull final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT processed_number FROM contacts where (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    // A null list still yields one placeholder, keeping "not in (?)" valid. Every processed_number
    // in expectList is left out of the result.
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The CASE key sorts rows with a null or empty name after all named rows. Named rows are then
    // ordered case-insensitively.
    _stringBuilder.append(") group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getAllStableIdsFiltered$56(_sql, filter, expectList, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<String>> getAppStableIdsFiltered(@NonNull final String filter,
      @NonNull final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only numbers that also appear in subscriber pass. That is why subscriber is observed below
    // along with contacts.
    _stringBuilder.append("SELECT processed_number FROM contacts where processed_number in (SELECT number from subscriber) and (name like ");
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts",
        "subscriber"}, false, (_connection) -> {
      return _lambda$getAppStableIdsFiltered$57(_sql, filter, expectList, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<String>> getFavoriteStableIdsFiltered(@NonNull final String filter,
      @NonNull final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(" SELECT processed_number FROM contacts  where is_favourite=1  and (name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and processed_number not in (");
    final int _inputSize = expectList == null ? 1 : expectList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This list groups by contact_id instead of processed_number, so a favourite with several
    // numbers yields a single id.
    _stringBuilder.append(") group by contact_id ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getFavoriteStableIdsFiltered$58(_sql, filter, expectList, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<String>> getBlockedStableIdsFiltered(@NonNull final String filter,
      @NonNull final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only numbers listed in block pass, so both contacts and block are observed for refresh.
    _stringBuilder.append("SELECT processed_number FROM contacts where processed_number in (SELECT number from block)and (name like ");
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts", "block"}, false, (_connection) -> {
      return _lambda$getBlockedStableIdsFiltered$59(_sql, filter, expectList, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<String>> getNotBlockedStableIdsFiltered(@NonNull final String filter,
      @NonNull final List<String> expectList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Keeps subscriber numbers that are absent from block. All three tables are observed, so a
    // change to any of them re-runs the query.
    _stringBuilder.append("SELECT processed_number FROM contacts where processed_number not in (SELECT number from block)  and processed_number in (SELECT number from subscriber) and (name like ");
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts", "block",
        "subscriber"}, false, (_connection) -> {
      return _lambda$getNotBlockedStableIdsFiltered$60(_sql, filter, expectList, _connection);
    });
  }

  @Override
  @NonNull
  public LiveData<List<Contact>> getLiveContactRawDevTools() {
    final String _sql = "SELECT * FROM contacts";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$getLiveContactRawDevTools$61(_connection);
    });
  }

  @Override
  public int getContactTableSize() {
    // Only rows with isSignedUp 0 are counted. Rows read by the emergency (1) and support (3)
    // queries above never add to this size.
    final String _sql = "SELECT COUNT(*) FROM CONTACTS where isSignedUp = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$getContactTableSize$62(_connection);
    });
  }

  /*
   * Implements ContactDao by running SQL against __db and mapping each row into a
   * QueryContactListItem by column name.
   */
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

  /*
   * Implements ContactDao by running SQL against __db. Each query binds values by position, so its
   * placeholder order and binding order must stay in step.
   */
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
        return DBUtil.performSuspending(ContactDao_AppDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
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

  /*
   * Room implementation of ContactDao over the main database. Each query is built and bound by
   * hand against __db.
   */
  @Override
  public PagingSource<Integer, QueryContactListItem> getAppLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder, and the binder fills it with NULL. An empty list
    // appends no placeholders, which SQLite accepts as an empty NOT IN list that keeps every row.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // is_header is 1 for one contact per first letter of upper(ifnull(name, number)), the one
    // whose value is smallest in that letter group. The subquery only sees contacts that are
    // subscribers and match the same filter.
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or email like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) and processed_number not in (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and phoneNumber not in (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    // group by processed_number folds the rows produced when a contact matches several subscriber
    // rows through the three OR join conditions. Contacts with no name sort last, and the rest
    // sort by name without regard to case.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Binding order must follow the placeholder order in _sql: three filter slots, two
        // exclusion lists, four filter slots, then two more exclusion lists. Moving a clause in
        // the SQL without moving its binding puts values into the wrong slots.
        int _argIndex = 1;
        // filter is bound exactly as given and used as a LIKE pattern, so the caller supplies any
        // % or _ wildcards. A null filter becomes a NULL pattern, and LIKE NULL never matches.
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
        // Offsets after the first exclusion list assume all four lists have the size _inputSize,
        // which holds because each size comes from the same exceptedList. With filter and two
        // excluded numbers the slots are 1-3 filter, 4-5 and 6-7 exclusions, 8-11 filter, 12-13
        // and 14-15 exclusions, 15 in all.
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
    // The table names tell the paging source which tables to watch. The source is invalidated when
    // contacts or subscriber change, so any table added to the query has to be listed here too.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "contacts", "subscriber") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // Runs the page query on a read-only connection outside a transaction and suspends until
        // rows are mapped.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Lookup fails fast if the result lacks a column. c.* must therefore keep providing
            // every entity column, and the aliases presencestate, subscriber_number and is_header
            // must stay spelled as in the SQL.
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
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              // Flag columns are read without a null check, and SQLite reads NULL as 0 here.
              // onlineStatus below likewise becomes 0 when presencestate is NULL.
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              if (_stmt.isNull(_columnIndexOfSubscribeNumber)) {
                _item.subscribeNumber = null;
              } else {
                _item.subscribeNumber = _stmt.getText(_columnIndexOfSubscribeNumber);
              }
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Room implementation of ContactDao for the main database.
  // Builds the paged query for blocked contacts, binds its arguments,
  // and maps the result rows to QueryContactListItem objects.
  @Override
  public PagingSource<Integer, QueryContactListItem> getBlockedLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT c.*, s.presencestate, s.number as subscriber_number, CASE WHEN c.processed_number IN (     SELECT sq1.processed_number FROM (         SELECT c1.*, upper(ifnull(c1.name, c1.number)) AS value,                substr(upper(ifnull(c1.name, c1.number)), 1, 1) AS header         FROM contacts c1         WHERE c1.isBlocked = 1           AND (c1.name LIKE ");
    _sb.append("?");
    _sb.append(" OR c1.number LIKE ");
    _sb.append("?");
    _sb.append(" OR c1.processed_number LIKE ");
    _sb.append("?");
    _sb.append(")           AND c1.processed_number NOT IN (");
    // A null exceptedList still gets one placeholder, bound to NULL further down. An empty list
    // gets none, so the NOT IN list is empty. All four list slots use the same size, so the bind
    // offsets below depend on the four sizes staying equal.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")           AND c1.phoneNumber NOT IN (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    // is_header is 1 for the contact whose upper-cased name (or number when the name is null)
    // sorts lowest among matching blocked contacts sharing the same first character. That row
    // marks the start of each letter section.
    _sb.append(")     ) sq1     GROUP BY sq1.header     HAVING sq1.value = MIN(sq1.value) ) THEN 1 ELSE 0 END AS is_header FROM contacts c LEFT JOIN subscriber s ON c.phoneNumber = s.number OR c.processed_number = s.number OR c.processed_number = s.callerid WHERE c.isBlocked = 1   AND (c.isSignedUp = 0 OR c.isSignedUp = 4)   AND (c.name LIKE ");
    _sb.append("?");
    _sb.append(" OR c.number LIKE ");
    _sb.append("?");
    _sb.append(" OR c.processed_number LIKE ");
    _sb.append("?");
    _sb.append(" OR c.email LIKE ");
    _sb.append("?");
    _sb.append(")   AND c.processed_number NOT IN (");
    final int _inputSize_2 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_2);
    _sb.append(")   AND c.phoneNumber NOT IN (");
    final int _inputSize_3 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_3);
    // Contacts with a null or empty name sort after all named ones, and named ones sort
    // case-insensitively. GROUP BY collapses the extra rows the three-way subscriber join can
    // produce into one row per processed_number.
    _sb.append(") GROUP BY c.processed_number ORDER BY (CASE WHEN c.name IS NULL OR c.name = '' THEN 1 ELSE 0 END), c.name COLLATE NOCASE ASC");
    final String _sql = _sb.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Bind order must follow placeholder order in _sql: 3 filter, list, list, 4 filter, list,
        // list. For example, with filter set and a two-item list the indexes are 1-3 filter, 4-5
        // list, 6-7 list, 8-11 filter, 12-13 list and 14-15 list, giving 7 + 4n slots in all.
        int _argIndex = 1;
        // The filter is bound unchanged to every LIKE slot, so any wildcards must already be in
        // it. A null filter makes each LIKE yield NULL, so no row passes.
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
        // A null list fills its single placeholder with NULL without advancing _argIndex. The
        // explicit reassignment below keeps later slots correct either way.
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
        // Offsets are recomputed from the sizes rather than carried over from the loop, because
        // the null branch binds one slot without incrementing.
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
        // The outer query's LIKE slots begin after the seven-arg prefix, shifted by both subquery
        // lists.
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
        // The outer NOT IN lists follow the four filter slots, so the base offset is 8 rather than
        // 4.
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
    // The source is invalidated when either table changes, since rows depend on both contacts and
    // subscriber.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db,
        "contacts", "subscriber") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // This runs read-only and outside a transaction. limitOffsetQuery is this query wrapped
        // with LIMIT/OFFSET, and it reuses the same binding function.
        return DBUtil.performSuspending(ContactDao_AppDatabase_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          final RoomRawQuery _sql = limitOffsetQuery;
          final SQLiteStatement _stmt = _connection.prepare(_sql.getSql());
          _sql.getBindingFunction().invoke(_stmt);
          try {
            // Each lookup throws if the column is absent, so every name here must appear in c.* or
            // in the aliases in the SELECT list.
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
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              final int _tmp;
              // Boolean columns are read with no null check. A NULL column comes back as 0 and is
              // then passed to the converter.
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from the LEFT JOIN and is NULL when no subscriber matches. It
              // is read without a null check, so such contacts get 0.
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              if (_stmt.isNull(_columnIndexOfSubscribeNumber)) {
                _item.subscribeNumber = null;
              } else {
                _item.subscribeNumber = _stmt.getText(_columnIndexOfSubscribeNumber);
              }
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  /*
   * Room implementation of ContactDao. Builds the paged, non-blocked contact query with its
   * bind arguments and the row mapping for it.
   */
  // Returns a paging source of contacts that are neither blocked nor signed up, match the filter
  // on name, number or processed number, and whose processed number and phone number are both
  // outside exceptedList.
  @Override
  public PagingSource<Integer, QueryContactListItem> getNotBlockedLivePagedFilteredFlow(
      final String filter, final List<String> exceptedList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The subquery groups matching contacts by the first upper-cased character of their name, or
    // of their number when the name is null. A contact whose processed number is picked for its
    // group gets is_header 1, and all others get 0.
    _stringBuilder.append("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.isBlocked=0 and (c1.name like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR c1.processed_number like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and c1.processed_number not in (");
    // A null list still gets one placeholder in each of the four IN lists, bound to NULL below, so
    // the bind count stays 6 + 4n with n taken as 1.
    final int _inputSize = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and c1.phoneNumber not in (");
    final int _inputSize_1 = exceptedList == null ? 1 : exceptedList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header  FROM contacts c left join subscriber s on  c.processed_number=s.number where isBlocked=0  and (c.name like ");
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
    // Grouping by processed_number leaves one row per number. Contacts with a null or empty name
    // sort after all named ones, and names compare case-insensitively.
    _stringBuilder.append(") and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Binding order must follow placeholder order in the SQL: three filter values, the list
        // twice for the subquery, three filter values, then the list twice again. A null filter
        // binds NULL, and LIKE NULL is never true, so then no row matches.
        int _argIndex = 1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The filter is bound verbatim, so callers must supply any % or _ wildcards. Without
          // them, LIKE has to match the whole value.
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
        // The first list block ends at index 3 + n, so the second starts at 4 + n. Every block
        // uses the size captured when the SQL was built, so the list must keep that size for every
        // later binding. With n = 2 the indices are 1-3 filter, 4-5, 6-7, 8-10 filter, 11-12 and
        // 13-14, fourteen in all.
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
        _argIndex = 7 + _inputSize + _inputSize + _inputSize;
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
    // Listing contacts and subscriber makes Room invalidate this source when either table changes.
    return new LimitOffsetPagingSource<QueryContactListItem>(_rawQuery, __db, "contacts", "subscriber") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends QueryContactListItem>> $completion) {
        // Runs on a read-only connection outside a transaction. The binding function is invoked
        // again each time a page's limit/offset query is run.
        return DBUtil.<List<QueryContactListItem>>performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          // The statement is closed in finally even when a column lookup throws.
          try {
            // Each name must be present in the result, which is c.* plus presencestate and
            // is_header. A missing one throws before any row is read.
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
            final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_header");
            final List<QueryContactListItem> _result = new ArrayList<QueryContactListItem>();
            while (_stmt.step()) {
              final QueryContactListItem _item;
              _item = new QueryContactListItem();
              // Text columns are checked for NULL first so that absent values stay null on the
              // item.
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item.number = null;
              } else {
                _item.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item.lookupKey = null;
              } else {
                _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item.contactId = null;
              } else {
                _item.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item.photoUri = null;
              } else {
                _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item.processedNumber = null;
              } else {
                _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              // Flag columns are read as long, narrowed to int and then converted. There is no
              // null check here, so a NULL reads as 0 before conversion.
              final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item.publicKey = null;
              } else {
                _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item.seed = null;
              } else {
                _item.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item.designation = null;
              } else {
                _item.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item.officeName = null;
              } else {
                _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              _item.isSignedUp = RoomBoolIntConverter.toBoolean(_tmp_2);
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item.profilePicture = null;
              } else {
                _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item.profileHash = null;
              } else {
                _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item.email = null;
              } else {
                _item.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item.phoneNumber = null;
              } else {
                _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item.sortOrder = null;
              } else {
                _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_3);
              // presencestate comes from a left join, so a contact with no subscriber row reads
              // NULL here, which getLong returns as 0.
              _item.onlineStatus = (int) (_stmt.getLong(_columnIndexOfOnlineStatus));
              final int _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              _item.isHeader = RoomBoolIntConverter.toBoolean(_tmp_4);
              _result.add(_item);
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

  /*
   * Read-only paging DAO for contacts, backed by the Room database passed in as __db.
   */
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

  /*
   * Room DAO over the contacts table. Every query binds its arguments in the same order as the ?
   * marks in its SQL, and a null String argument is bound as SQL NULL.
   */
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
      return _lambda$getLiveProfileImage$63(target, _connection);
    });
  }

  /**
   * Only the first matching row counts when several contacts share the number.
   */
  @Override
  public boolean isBlockedContact(final String number) {
    final String _sql = "select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      return _lambda$isBlockedContact$64(number, _connection);
    });
  }

  /**
   * Unlike isBlockedContact, this keeps "no row" and a NULL isBlocked as null rather than false.
   */
  @Override
  public LiveData<Boolean> isBlockedContactLive(final String number) {
    final String _sql = "select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"contacts"}, false, (_connection) -> {
      return _lambda$isBlockedContactLive$65(number, _connection);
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
      return _lambda$replaceModifiedContact$66(name, number, lookUpKey, contact_id, photo_uri, processed_number, is_fav, _connection);
    });
  }

  @Override
  public void deleteContactByLookUpKey(final String lookUpKey) {
    final String _sql = "DELETE FROM CONTACTS WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteContactByLookUpKey$67(lookUpKey, _connection);
    });
  }

  @Override
  public void deleteContactByProcessedNumber(final String processed_number) {
    final String _sql = "DELETE FROM CONTACTS WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$deleteContactByProcessedNumber$68(processed_number, _connection);
    });
  }

  @Override
  public void removeFromFavoriteListByLookUpKey(final String lookUpKey) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=0 WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$removeFromFavoriteListByLookUpKey$69(lookUpKey, _connection);
    });
  }

  @Override
  public void addToFavoriteByLookUpKey(final String lookUpKey) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=1 WHERE lookup_key=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$addToFavoriteByLookUpKey$70(lookUpKey, _connection);
    });
  }

  /**
   * pin is stored in phoneNumber for rows matching processNum.
   */
  @Override
  public void updatePhoneNumber(final String pin, final String processNum) {
    final String _sql = "UPDATE CONTACTS SET phoneNumber=? WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updatePhoneNumber$71(pin, processNum, _connection);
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
      return _lambda$deleteContactByContactIdList$72(_sql, contactId, _connection);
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
      return _lambda$deleteContactByNativeContactIdList$73(_sql, contactId, _connection);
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
      return _lambda$deleteOldContactByProcessedNumberList$74(_sql, processedNumberList, _connection);
    });
  }

  @Override
  public void addToFavoriteByProcessedNumber(final String processedNumber) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=1 WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$addToFavoriteByProcessedNumber$75(processedNumber, _connection);
    });
  }

  @Override
  public void updateProfilePicture(final String processedNumber, final String profilePath,
      final String phash) {
    final String _sql = "UPDATE CONTACTS SET profilePicture=?, profileHash=? WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateProfilePicture$76(profilePath, phash, processedNumber, _connection);
    });
  }

  @Override
  public void removeFromFavoriteListByProcessedNumber(final String processedNumber) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=0 WHERE processed_number=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$removeFromFavoriteListByProcessedNumber$77(processedNumber, _connection);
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
      return _lambda$updateFav$78(status, number, _connection);
    });
  }

  /**
   * Same as updateFav but keyed by contact_id, which may match several rows.
   */
  @Override
  public void updateFavUsingContactId(final String contactId, final int status) {
    final String _sql = "UPDATE CONTACTS SET is_favourite=? WHERE contact_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return _lambda$updateFavUsingContactId$79(status, contactId, _connection);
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
      return _lambda$deleteOtherContacts$80(_sql, numbersToKeep, _connection);
    });
  }

  /*
   * Room DAO over the contacts table. Each method prepares its own statement and closes it in
   * finally, so a failing bind or step still releases it.
   */
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM CONTACTS";
    // performBlocking blocks the calling thread until the block finishes. The flags run it as a
    // write inside a transaction, so the delete is all-or-nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> _lambda$deleteAll$81(_connection));
  }

  @Override
  public void updateNameWithRandomName(final String newName, final String processedNumber) {
    // A null processedNumber binds NULL and updates no row, since processed_number = NULL is never
    // true.
    final String _sql = "UPDATE contacts SET name = ? WHERE processed_number = ?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateNameWithRandomName$82(newName, processedNumber, _connection));
  }

  @Override
  public void updateBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE contacts SET isBlocked = 1 WHERE processed_number IN (");
    // A null list still gets one placeholder so the SQL stays valid. That placeholder is bound to
    // NULL, which matches no row, so nothing is updated.
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    // Both IN lists are sized from the same list, so the second list always begins right after the
    // first. For three numbers the SQL ends "IN (?,?,?) OR phoneNumber IN (?,?,?)", with six
    // arguments and the second list starting at index 4.
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateBlockedStatus$83(_sql, blockedNumbers, _inputSize, _connection));
  }

  @Override
  public void updateUnBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE contacts SET isBlocked = 0 WHERE processed_number IN (");
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateUnBlockedStatus$84(_sql, blockedNumbers, _inputSize, _connection));
  }

  @Override
  public void updateSingleBlockedStatus(final String number, final int isBlocked) {
    // The same number is bound to both comparisons so a contact matches by either its processed or
    // its raw number.
    final String _sql = "UPDATE contacts SET isBlocked = ? WHERE processed_number = ? OR phoneNumber=?";
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateSingleBlockedStatus$85(isBlocked, number, _connection));
  }

  @Override
  public void updateAllContactBlockedStatus(final List<String> blockedNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // There is no WHERE clause, so every row is rewritten. Rows matching either list get 1 and all
    // others get 0.
    _stringBuilder.append("UPDATE contacts SET isBlocked = CASE WHEN processed_number IN (");
    final int _inputSize = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR phoneNumber IN (");
    final int _inputSize_1 = blockedNumbers == null ? 1 : blockedNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // With a null list each IN list gets one NULL, and IN (NULL) is never true, so the CASE always
    // takes ELSE and every contact is set to isBlocked = 0. The list is the full set of blocked
    // numbers, not a change list.
    _stringBuilder.append(") THEN 1 ELSE 0 END");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$updateAllContactBlockedStatus$86(_sql, blockedNumbers, _inputSize,
            _connection));
  }

  @Override
  public int deleteAllContacts() {
    final String _sql = "DELETE FROM contacts";
    // Returns the number of rows deleted. It is 0 when the table is already empty.
    return DBUtil.performBlocking(__db, false, true,
        (_connection) -> _lambda$deleteAllContacts$87(_connection));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This list is empty because RoomBoolIntConverter is called directly in isBlockedContact
    // rather than supplied as a registered converter.
    return Collections.emptyList();
  }

  private static Integer _lambda$deleteAllContacts$87(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM contacts");
    try {
      _stmt.step();
      // The changed-row count is read on the same connection right after step(). Another statement
      // run in between would make it report that statement's count instead.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateAllContactBlockedStatus$86(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          // A null item binds NULL at its own position so later indexes stay aligned. That entry
          // matches nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The same numbers are bound again for the phoneNumber IN (...) list.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateSingleBlockedStatus$85(int isBlocked, String number,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE contacts SET isBlocked = ? WHERE processed_number = ? OR phoneNumber=?");
    try {
      int _argIndex = 1;
      // isBlocked is stored as given; values other than 0 and 1 are not rejected.
      // isBlockedContactLive treats any nonzero value as blocked.
      _stmt.bindLong(_argIndex, isBlocked);
      _argIndex = 2;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _argIndex = 3;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateUnBlockedStatus$84(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The start index of the second pass depends on _inputSize matching the first list's
      // placeholder count. If the two counts diverge, arguments land in the wrong list or slots
      // stay unbound.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateBlockedStatus$83(String _sql, List blockedNumbers,
      int _inputSize, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) blockedNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // This offset must equal the placeholder count of the first IN list. With two numbers they
      // are bound at indexes 1-2 and again at 3-4.
      _argIndex = 1 + _inputSize;
      if (blockedNumbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : (List<String>) blockedNumbers) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateNameWithRandomName$82(String newName, String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE contacts SET name = ? WHERE processed_number = ?");
    try {
      int _argIndex = 1;
      if (newName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newName);
      }
      _argIndex = 2;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$81(SQLiteConnection _connection) {
    // SQLite table names are case-insensitive, so this clears the same table as deleteAllContacts.
    // This version discards the row count.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS");
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteOtherContacts$80(String _sql, List numbersToKeep,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (numbersToKeep == null) {
        // A null list binds one NULL to the single placeholder, so the IN test matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) numbersToKeep) {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateFavUsingContactId$79(int status, String contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=? WHERE contact_id=?");
    try {
      int _argIndex = 1;
      // status is stored as given into is_favourite; no range check is made.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateFav$78(int status, String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=? WHERE processed_number=?");
    try {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$removeFromFavoriteListByProcessedNumber$77(String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=0 WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateProfilePicture$76(String profilePath, String phash,
      String processedNumber, SQLiteConnection _connection) {
    // All three values are bound in SQL order: path, hash, then the processed number used as the
    // key.
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET profilePicture=?, profileHash=? WHERE processed_number=?");
    try {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$addToFavoriteByProcessedNumber$75(String processedNumber,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=1 WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteOldContactByProcessedNumberList$74(String _sql,
      List processedNumberList, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processedNumberList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) processedNumberList) {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByNativeContactIdList$73(String _sql, List contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) contactId) {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByContactIdList$72(String _sql, List contactId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) contactId) {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updatePhoneNumber$71(String pin, String processNum,
      SQLiteConnection _connection) {
    // A null processNum binds NULL and changes no row.
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET phoneNumber=? WHERE processed_number=?");
    try {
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
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$addToFavoriteByLookUpKey$70(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=1 WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$removeFromFavoriteListByLookUpKey$69(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET is_favourite=0 WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByProcessedNumber$68(String processed_number,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS WHERE processed_number=?");
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteContactByLookUpKey$67(String lookUpKey,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM CONTACTS WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$replaceModifiedContact$66(String name, String number,
      String lookUpKey, String contact_id, String photo_uri, String processed_number, int is_fav,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE CONTACTS SET name=?,number=?,lookup_key=?,contact_id=?,photo_uri=?,processed_number=?,is_favourite=? WHERE contact_id=?");
    try {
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
      // is_fav is stored as given; other favourite updates write 0 or 1.
      _stmt.bindLong(_argIndex, is_fav);
      _argIndex = 8;
      // contact_id is bound twice, as the new value in SET and as the WHERE key, so the matched
      // row keeps its contact_id. A null contact_id updates no row because contact_id = NULL is
      // never true.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Boolean _lambda$isBlockedContactLive$65(String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?");
    try {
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
      // Null when no row matches or the stored value is null.
      Boolean _result;
      // Only the first matching row is considered.
      if (_stmt.step()) {
        Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) _stmt.getLong(0);
        }
        // Any nonzero stored value counts as blocked, not only 1.
        _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Boolean _lambda$isBlockedContact$64(String number, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("select isBlocked from contacts WHERE processed_number = ? OR phoneNumber=?");
    try {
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
      boolean _result;
      // Only the first matching row is read, and there is no ORDER BY. If processed_number and
      // phoneNumber match different rows, which one decides is not fixed by this query.
      if (_stmt.step()) {
        final int _tmp = (int) _stmt.getLong(0);
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        // A missing row reads as not blocked. Callers cannot tell an unknown number from an
        // unblocked one, unlike isBlockedContactLive, which returns null.
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Reads the contacts table for ContactDao. Each helper prepares its own statement on the
   * connection it is given and closes it in finally, so no statement outlives a call and nothing is
   * cached between calls.
   */
  private static String _lambda$getLiveProfileImage$63(final String target,
      final SQLiteConnection _connection) {
    // The same target is matched against three columns. A null target binds NULL, and NULL never
    // equals anything in SQL, so no row matches and the result is null.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COALESCE(profilePicture, photo_uri) as contactPhoto FROM contacts WHERE processed_number=? OR phoneNumber=? OR number=?");
    try {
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
      final String _result;
      // Only the first matching row is read, and with no ORDER BY SQLite decides which row that
      // is. COALESCE prefers profilePicture and falls back to photo_uri. Null comes back both when
      // no row matches and when both columns are null.
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so that a failing bind or step still releases the statement.
      _stmt.close();
    }
  }

  private static Integer _lambda$getContactTableSize$62(final SQLiteConnection _connection) {
    // COUNT(*) always returns one row. Rows whose isSignedUp is NULL are not counted, because NULL
    // = 0 is not true.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM CONTACTS where isSignedUp = 0");
    try {
      final Integer _result;
      if (_stmt.step()) {
        // The count is narrowed to int, so it would wrap beyond Integer.MAX_VALUE rows.
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<Contact> _lambda$getLiveContactRawDevTools$61(final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts");
    try {
      // Indexes are resolved by name once before the loop, so the column order of SELECT * does
      // not matter. A renamed or dropped column throws here before any row is read.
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
      // An empty table gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // The flag columns are read without a null check. SQLite returns 0 for a NULL integer, so
        // a NULL flag becomes whatever the converter gives for 0.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp stays a raw int instead of going through the converter. The count query
        // selects rows where it equals 0.
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or step throws, so the statement is released on every path.
      _stmt.close();
    }
  }

  // The filter fills the first three placeholders, the excluded ids follow from the fourth on.
  private static List<String> _lambda$getNotBlockedStableIdsFiltered$60(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    // The SQL text comes from the caller, so its placeholder count must fit the binding order
    // below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null filter binds NULL, and a comparison against NULL is never true in SQL, so
      // conditions on the filter match no row.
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
      // A null list binds one NULL at the fourth placeholder, while an empty list binds nothing
      // from there on. The SQL in _sql must hold three plus as many placeholders as this fills. In
      // SQLite, binding past the last placeholder throws, and placeholders left unbound act as
      // NULL.
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Each id takes the next index. With two ids they land at 4 and 5, and the index ends at
        // 6.
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // A row whose selected column is NULL adds a null entry, so callers can get nulls in the
      // list. No rows gives an empty list, never null.
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Binds like getNotBlockedStableIdsFiltered: the filter at placeholders 1 to 3, then the
  // excluded ids from the fourth.
  private static List<String> _lambda$getBlockedStableIdsFiltered$59(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getFavoriteStableIdsFiltered$58(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getAppStableIdsFiltered$57(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Same binding order as the other filtered id queries: the filter three times, then the ids from
  // placeholder 4.
  private static List<String> _lambda$getAllStableIdsFiltered$56(final String _sql,
      final String filter, final List<String> expectList, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<Contact> _lambda$getAllContactsLive$55(final SQLiteConnection _connection) {
    // GROUP BY keeps one row per processed_number, taking the other columns from one of the
    // grouped rows. All rows with a NULL processed_number fall into a single group. NOCASE folds
    // only ASCII letters when sorting by name.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC");
    try {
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
      final List<Contact> _result = new ArrayList<Contact>();
      // The field mapping is the same as in getLiveContactRawDevTools. A column added to Contact
      // has to be read in both places.
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Implements ContactDao on a caller-supplied SQLiteConnection. Each method prepares one statement,
   * binds its arguments, reads the rows and closes the statement in a finally block. The connection
   * itself is never closed here.
   */
  private static Contact _lambda$getByPhoneNumber$54(String phone, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where phoneNumber=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // Binding NULL still runs the query, but "phoneNumber = NULL" is never true in SQL. A null
      // phone therefore always gives a null result.
      if (phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phone);
      }
      // SELECT * gives no fixed column order, so each index is looked up by name. If the table
      // lacks one of these columns, the lookup throws before any row is read, and the finally
      // block still closes the statement.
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
      final Contact _result;
      // Only the first matching row is used. With no ORDER BY, which row that is among duplicates
      // on phoneNumber is not defined. No match returns null.
      if (_stmt.step()) {
        _result = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _result.lookupKey = null;
        } else {
          _result.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _result.photoUri = null;
        } else {
          _result.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // getLong reads a NULL column as 0, so a missing flag reaches the converter as 0. The cast
        // to int keeps only the low 32 bits of larger stored values.
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _result.publicKey = null;
        } else {
          _result.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _result.seed = null;
        } else {
          _result.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _result.designation = null;
        } else {
          _result.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _result.officeName = null;
        } else {
          _result.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp is kept as a raw int rather than a boolean, because the queries below filter
        // on the values 1 and 3. A NULL here reads as 0.
        _result.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _result.profilePicture = null;
        } else {
          _result.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _result.profileHash = null;
        } else {
          _result.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _result.sortOrder = null;
        } else {
          _result.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The raw List return holds DirectorySearchContact items only. An empty match gives an empty
   * list.
   */
  private static List _lambda$getEmergencyContacts$53(String query, SQLiteConnection _connection) {
    // The same query string goes into all three LIKE placeholders. No wildcards are added here, so
    // the caller must supply any '%' it wants. Without them, matching is whole-value,
    // case-insensitive for ASCII. A null query matches no rows.
    final String _sql = "SELECT email, processed_number as processedNumber, officeName, number as phoneNumber, isDeleted, name, designation, isSignedUp, photo_uri as photoUri FROM contacts WHERE isSignedUp = 1 AND (name like ? OR number like ? OR processed_number like ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 2;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 3;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      // These fixed indexes follow the SELECT list order (email=0 … photoUri=8). Reordering or
      // adding columns in the query means updating every index here.
      final int _columnIndexOfEmail = 0;
      final int _columnIndexOfProcessedNumber = 1;
      final int _columnIndexOfOfficeName = 2;
      final int _columnIndexOfPhoneNumber = 3;
      final int _columnIndexOfIsDeleted = 4;
      final int _columnIndexOfName = 5;
      final int _columnIndexOfDesignation = 6;
      final int _columnIndexOfIsSignedUp = 7;
      final int _columnIndexOfPhotoUri = 8;
      final List<DirectorySearchContact> _result = new ArrayList<DirectorySearchContact>();
      while (_stmt.step()) {
        final DirectorySearchContact _item;
        _item = new DirectorySearchContact();
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        // isDeleted and isSignedUp are read as text in this query. An integer 1 stored in the
        // column comes back as "1", not as a number.
        if (_stmt.isNull(_columnIndexOfIsDeleted)) {
          _item.isDeleted = null;
        } else {
          _item.isDeleted = _stmt.getText(_columnIndexOfIsDeleted);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfIsSignedUp)) {
          _item.isSignedUp = null;
        } else {
          _item.isSignedUp = _stmt.getText(_columnIndexOfIsSignedUp);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The raw List return holds String items only.
   */
  private static List _lambda$getAllSupportContactsProcessedNumber$52(SQLiteConnection _connection) {
    // Only rows with isSignedUp equal to 3 are returned. Rows whose processed_number is NULL add
    // null entries to the list. An empty table gives an empty list, never null.
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 3";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getAllEmergencyContactsProcessedNumber$51(SQLiteConnection _connection) {
    // Same shape as the support query above, but filtered on isSignedUp equal to 1. The list may
    // contain nulls and has no defined order.
    final String _sql = "SELECT processed_number FROM contacts WHERE isSignedUp = 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static ContactDetailsItem _lambda$getContactDetailsByNumber$50(String processedNumber,
      SQLiteConnection _connection) {
    // Five placeholders all receive the same value. The first two feed the subscriber count and
    // the last three feed the WHERE clause. The LEFT JOIN with ORs can yield one row per matching
    // subscriber, and only the first row is read.
    final String _sql = "SELECT c.name, c.isBlocked, c.number as contactNumber, COALESCE(c.profilePicture, c.photo_uri) as contactPhoto, c.processed_number as processedNumber, c.phoneNumber, s.presencestate, s.presencenote, s.last_online_time, c.is_favourite as isfavourite , (select count(*) from subscriber where number=? or callerid=?) as isSubscriber FROM contacts c LEFT JOIN subscriber s ON c.processed_number = s.number OR c.phoneNumber = s.callerid OR c.phoneNumber = s.number WHERE c.processed_number=? OR c.phoneNumber=? OR c.number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 2;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 3;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 4;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 5;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      // Positions 0–10 mirror the SELECT list, with aliases such as contactNumber and
      // contactPhoto. Reordering the SELECT means renumbering these.
      final int _columnIndexOfName = 0;
      final int _columnIndexOfIsBlocked = 1;
      final int _columnIndexOfContactNumber = 2;
      final int _columnIndexOfContactPhoto = 3;
      final int _columnIndexOfProcessedNumber = 4;
      final int _columnIndexOfPhoneNumber = 5;
      final int _columnIndexOfPresencestate = 6;
      final int _columnIndexOfPresencenote = 7;
      final int _columnIndexOfLastOnlineTime = 8;
      final int _columnIndexOfIsfavourite = 9;
      // isSubscriber holds count(*), so it can be 2 or more when several subscriber rows match. It
      // goes through the same int-to-boolean converter as the flag columns.
      final int _columnIndexOfIsSubscriber = 10;
      final ContactDetailsItem _result;
      // A null result means no contact matched any of the three number columns. A subscriber row
      // alone, with no matching contact row, still gives null, even though the count subquery
      // would see it.
      if (_stmt.step()) {
        _result = new ContactDetailsItem();
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfContactNumber)) {
          _result.contactNumber = null;
        } else {
          _result.contactNumber = _stmt.getText(_columnIndexOfContactNumber);
        }
        if (_stmt.isNull(_columnIndexOfContactPhoto)) {
          _result.contactPhoto = null;
        } else {
          _result.contactPhoto = _stmt.getText(_columnIndexOfContactPhoto);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        // With no joined subscriber row, presencestate is NULL and getLong reads it as 0.
        // last_online_time below behaves the same way.
        _result.presencestate = (int) (_stmt.getLong(_columnIndexOfPresencestate));
        if (_stmt.isNull(_columnIndexOfPresencenote)) {
          _result.presencenote = null;
        } else {
          _result.presencenote = _stmt.getText(_columnIndexOfPresencenote);
        }
        _result.last_online_time = _stmt.getLong(_columnIndexOfLastOnlineTime);
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
        _result.isfavourite = RoomBoolIntConverter.toBoolean(_tmp_1);
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSubscriber));
        _result.isSubscriber = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Contact _lambda$getContactByProcessedNumber$49(String number, SQLiteConnection _connection) {
    // Same row mapping as the phone-number lookup above, keyed on processed_number instead. A null
    // argument matches nothing, and only the first of several matching rows is returned.
    final String _sql = "SELECT * FROM contacts where processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // Names are resolved per call because SELECT * does not fix column positions. A missing
      // column throws here.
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
      final Contact _result;
      if (_stmt.step()) {
        _result = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _result.lookupKey = null;
        } else {
          _result.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _result.photoUri = null;
        } else {
          _result.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _result.publicKey = null;
        } else {
          _result.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _result.seed = null;
        } else {
          _result.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _result.designation = null;
        } else {
          _result.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _result.officeName = null;
        } else {
          _result.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp stays an int to keep the distinct values that other queries filter on, such
        // as 1 and 3.
        _result.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _result.profilePicture = null;
        } else {
          _result.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _result.profileHash = null;
        } else {
          _result.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _result.sortOrder = null;
        } else {
          _result.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        // isBlocked goes through the same 0-for-NULL read as the other flags before conversion.
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Reads rows from the contacts table through a connection passed in by the caller. Each method
   * prepares its own statement and closes it before returning.
   */
  // Looks up the first contact whose processed number, phone number or number matches.
  private static Contact _lambda$getByProcessedNumber$48(String processed_number,
      SQLiteConnection _connection) {
    // The one argument is bound to all three placeholders, so a single value is tried against all
    // three columns. A null argument binds NULL, and "= NULL" never matches in SQL, so null input
    // always yields a null result.
    final String _sql = "SELECT * FROM contacts where processed_number=? or phoneNumber=? or number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      // Placeholders are numbered from 1 in the order they appear in the SQL, so index 2 is
      // phoneNumber and index 3 is number.
      _argIndex = 2;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 3;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      // SELECT * gives no fixed column order, so each index is looked up by name. A renamed or
      // missing column throws here, before any row is read.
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
      final Contact _result;
      // Only the first row is read. With no ORDER BY, which of several matching rows comes back is
      // up to SQLite. No row gives null.
      if (_stmt.step()) {
        _result = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _result.number = null;
        } else {
          _result.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _result.lookupKey = null;
        } else {
          _result.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _result.contactId = null;
        } else {
          _result.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _result.photoUri = null;
        } else {
          _result.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _result.processedNumber = null;
        } else {
          _result.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        // Non-null columns are read without an isNull check, so a stored NULL reads as 0. The cast
        // to int keeps only the low 32 bits, so 4294967296 becomes 0.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _result.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _result.publicKey = null;
        } else {
          _result.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _result.seed = null;
        } else {
          _result.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _result.designation = null;
        } else {
          _result.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _result.officeName = null;
        } else {
          _result.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _result.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp is kept as the raw integer, not passed through the bool converter, so values
        // other than 0 and 1 survive.
        _result.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _result.profilePicture = null;
        } else {
          _result.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _result.profileHash = null;
        } else {
          _result.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _result.sortOrder = null;
        } else {
          _result.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _result.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when a column lookup throws, so the prepared statement is always released.
      // The connection is left open for the caller.
      _stmt.close();
    }
  }

  /**
   * Returns name, processed number, phone, picture fields and blocked state for every contact row,
   * unfiltered and in no defined order. An empty table gives an empty list.
   */
  private static List _lambda$getNameNumberPair$47(SQLiteConnection _connection) {
    final String _sql = "SELECT name, processed_number, phoneNumber, photo_uri, profilePicture, isBlocked from contacts";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // These fixed indexes must follow the SELECT list order, from name at 0 to isBlocked at 5.
      // Reordering the query without updating them puts values in the wrong fields.
      final int _columnIndexOfName = 0;
      // This index reads processed_number, not the number column, and the value is stored through
      // setNumber.
      final int _columnIndexOfNumber = 1;
      final int _columnIndexOfPhoneNumber = 2;
      final int _columnIndexOfPhotoUri = 3;
      final int _columnIndexOfProfilePicture = 4;
      final int _columnIndexOfIsBlocked = 5;
      // The list is filled in row order and returned even when empty.
      final List<ContactNameNumber> _result = new ArrayList<ContactNameNumber>();
      while (_stmt.step()) {
        final ContactNameNumber _item;
        _item = new ContactNameNumber();
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNumber;
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _stmt.getText(_columnIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpPhoneNumber;
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoto_uri;
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _tmpPhoto_uri = null;
        } else {
          _tmpPhoto_uri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        _item.setPhoto_uri(_tmpPhoto_uri);
        final String _tmpProfilePicture;
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        _item.setProfilePicture(_tmpProfilePicture);
        final Integer _tmp;
        // Unlike the full-row readers, isBlocked stays nullable here. NULL maps to null, 0 to
        // false, and any other value to true, so 2 also reads as true.
        if (_stmt.isNull(_columnIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        }
        final Boolean _tmpIsBlocked;
        _tmpIsBlocked = _tmp == null ? null : _tmp != 0;
        _item.setBlocked(_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns favourite contacts, those with is_favourite equal to 1, as full Contact objects
   * ordered by name.
   */
  private static List _lambda$getFavContactLiveData$46(SQLiteConnection _connection) {
    // GROUP BY contact_id yields one row per contact id even when a contact has several favourite
    // numbers. With SELECT *, SQLite takes the other columns from an arbitrary row of each group.
    // All rows with a NULL contact_id fall into one group. NOCASE folds only ASCII letters when
    // sorting names.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 GROUP BY contact_id order by name collate NOCASE asc";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      // No matching rows gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Pairs each contact's processed number with a subscriber image hash so contacts without a
   * profile hash can pick one up.
   */
  private static List _lambda$getSubscriberImageHash$45(SQLiteConnection _connection) {
    // A contact is listed only if it has no profileHash and a joined subscriber has a hash. A
    // contact that matches several subscriber rows appears once per match.
    final String _sql = "SELECT c.processed_number, s.subscriberimagehash FROM contacts c  join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number WHERE s.subscriberimagehash IS NOT NULL AND c.profileHash IS NULL";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // These indexes follow the SELECT list: processed number first, then the subscriber image
      // hash.
      final int _columnIndexOfProcessedNumber = 0;
      final int _columnIndexOfSubscriberimagehash = 1;
      final List<ContactNumberPicture> _result = new ArrayList<ContactNumberPicture>();
      while (_stmt.step()) {
        final ContactNumberPicture _item;
        _item = new ContactNumberPicture();
        final String _tmpProcessed_number;
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _tmpProcessed_number = null;
        } else {
          _tmpProcessed_number = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        _item.setProcessed_number(_tmpProcessed_number);
        final String _tmpSubscriberimagehash;
        if (_stmt.isNull(_columnIndexOfSubscriberimagehash)) {
          _tmpSubscriberimagehash = null;
        } else {
          _tmpSubscriberimagehash = _stmt.getText(_columnIndexOfSubscriberimagehash);
        }
        _item.setSubscriberimagehash(_tmpSubscriberimagehash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Implements ContactDao for the main database. Each helper takes an already open
   * SQLiteConnection, prepares its own statement and closes it before returning, so no statement
   * outlives a call.
   */
  /**
   * Runs a caller-supplied SELECT over CONTACTS and maps every row to a Contact. The result is
   * never null; no matching rows gives an empty list.
   */
  private static List<Contact> _lambda$getContactsByProcessedNumber$44(String _sql,
      final String[] _inputArgs, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null array binds NULL to placeholder 1 only, so the SQL needs at least one placeholder.
      // Otherwise each element takes the next 1-based position in order, and null elements are
      // bound as NULL.
      if (_inputArgs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : _inputArgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // Columns are looked up by name once, before stepping. Every listed column must be in the
      // result set or this throws before any row is read, so the SQL has to select them all. Note
      // the column is "is_favourite" while the field is isFavorite.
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
      final List<Contact> _result = new ArrayList<Contact>();
      // One new Contact per row. Text columns are checked with isNull first, so a NULL cell
      // becomes a null field rather than an empty string.
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // The flag columns are read with getLong and no isNull check. SQLite returns 0 for a NULL
        // integer read, so a NULL flag is passed to the converter as 0.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp stays a raw int and skips RoomBoolIntConverter, so values other than 0 and 1
        // reach the entity as they are.
        _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same binding and row mapping as _lambda$getContactsByProcessedNumber$44; only the SQL passed in
   * differs. Keep the column list and field mapping of all three Contact helpers identical, or
   * callers will get differently filled entities.
   */
  private static List<Contact> _lambda$getContactsByPhoneNumber$43(String _sql, final String[] _inputArgs,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (_inputArgs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : _inputArgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The SQL holds two IN lists of the same size, and _argCount is the number of placeholders in
   * each. It must equal _inputArgs.length. If it is larger, the positions between the two lists
   * stay unbound. If it is smaller, the second pass overwrites the tail of the first. For example,
   * 3 numbers bind positions 1 to 3, then 4 to 6.
   */
  private static List<Contact> _lambda$getContactsByNumber$42(String _sql, final String[] _inputArgs,
      final int _argCount, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (_inputArgs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : _inputArgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The same numbers are bound a second time for the second IN list
      _argIndex = 1 + _argCount;
      // With a null array, NULL goes to position 1 and to position 1 + _argCount, one per list,
      // matching the single NULL bound in the other helpers.
      if (_inputArgs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item_1 : _inputArgs) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item_1);
          }
          _argIndex++;
        }
      }
      // Column lookup comes only after both lists are bound; the names must match the other two
      // helpers exactly.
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item_2;
        _item_2 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_2.number = null;
        } else {
          _item_2.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_2.name = null;
        } else {
          _item_2.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_2.lookupKey = null;
        } else {
          _item_2.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_2.contactId = null;
        } else {
          _item_2.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_2.photoUri = null;
        } else {
          _item_2.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_2.processedNumber = null;
        } else {
          _item_2.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_2.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_2.publicKey = null;
        } else {
          _item_2.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_2.seed = null;
        } else {
          _item_2.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_2.designation = null;
        } else {
          _item_2.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_2.officeName = null;
        } else {
          _item_2.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_2.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item_2.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_2.profilePicture = null;
        } else {
          _item_2.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_2.profileHash = null;
        } else {
          _item_2.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_2.email = null;
        } else {
          _item_2.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_2.phoneNumber = null;
        } else {
          _item_2.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_2.sortOrder = null;
        } else {
          _item_2.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_2.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns processed_number for every row of CONTACTS, in no stated order. There is no DISTINCT,
   * so repeated numbers appear once per row, and NULL cells come back as null elements. An empty
   * table gives an empty list.
   */
  private static List<String> _lambda$isContactExists$41(final SQLiteConnection _connection) {
    final String _sql = "SELECT processed_number FROM CONTACTS";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        // The query selects a single column, so index 0 is used directly instead of a lookup by
        // name.
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns each distinct contact_id among rows whose isSignedUp is exactly 0; any other value,
   * including NULL, is left out. A contact with several such rows appears once.
   */
  private static List<String> _lambda$getAllAppContactId$40(final SQLiteConnection _connection) {
    // SQLite's DISTINCT treats NULLs as equal, so rows with no contact_id add at most one null
    // element to the result.
    final String _sql = "SELECT DISTINCT contact_id FROM CONTACTS WHERE isSignedUp = 0";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item;
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          _item = _stmt.getText(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the caller-built query and maps every row to a Contact. The statement needs one
   * placeholder per array element, numbered from 1 in array order.
   */
  private static List _lambda$byPhoneNumbers$39(final String _sql,
      final String[] numberOfContactsToReload, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null array binds one NULL at index 1, so the statement must still have at least one
      // placeholder. In SQL a comparison with NULL is never true.
      if (numberOfContactsToReload == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // An empty array binds nothing, so every placeholder in the statement stays unbound.
        for (String _item : numberOfContactsToReload) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances on null items too, so later elements keep their positions.
          _argIndex++;
        }
      }
      // Column positions are resolved by name once, before stepping. Each lookup throws if the
      // query does not return that column, so the SELECT must include all of them.
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled "is_favourite" while the field is isFavorite. Renaming either side
      // breaks this lookup.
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
      final List<Contact> _result = new ArrayList<>();
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // There is no isNull check here. SQLite reads a NULL integer as 0, so a NULL flag reaches
        // the converter as 0. The cast to int drops the high bits of values outside the int range.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        final int _tmpIsSignedUp;
        // Unlike the other flags, isSignedUp is kept as the raw int with no boolean conversion, so
        // any stored value passes through unchanged.
        _tmpIsSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        _item_1.isSignedUp = _tmpIsSignedUp;
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      // When no rows match, this returns an empty list, never null.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same mapping as the phone-number variant. Only the caller-supplied SQL decides which column
   * the array values are matched against.
   */
  private static List _lambda$byProcessedNumbers$38(final String _sql,
      final String[] numberOfContactsToRead, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null array binds a single NULL at index 1, as in the phone-number variant.
      if (numberOfContactsToRead == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : numberOfContactsToRead) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          // The index advances on null items too, keeping later values at their positions.
          _argIndex++;
        }
      }
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled "is_favourite", unlike the field name.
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
      final List<Contact> _result = new ArrayList<>();
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // A NULL stored here is read as 0 before conversion.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        final int _tmpIsSignedUp;
        // isSignedUp is copied as a raw int, not converted to boolean.
        _tmpIsSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        _item_1.isSignedUp = _tmpIsSignedUp;
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      // With no matches this returns an empty list, not null.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the else branch is only a fallback. The count is
   * handed to the boolean converter as is, so duplicates arrive as 2, 3 and so on rather than 1.
   */
  private static Boolean _lambda$isContactExistsByProcessedNumber$37(final String processed_number,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null number binds NULL. Because "processed_number = NULL" is never true, the count is 0
      // whatever the table holds.
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      final boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        // The count is narrowed from long to int before conversion.
        _tmp = (int) (_stmt.getLong(0));
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same pattern as the processed-number check, but keyed on contact_id. A null id gives a count
   * of 0, and several rows sharing an id give a count above 1.
   */
  private static Boolean _lambda$isContactExistsByContactId$36(final String contact_id,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE contact_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A NULL id matches no row, since an equality test with NULL is never true.
      if (contact_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contact_id);
      }
      final boolean _result;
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
  }

  private static Boolean _lambda$isContact$35(final String translatedNumber,
      final SQLiteConnection _connection) {
    // One number is tested against both columns, so a row counts if either column holds it. A row
    // matching on both columns is still counted once.
    final String _sql = "SELECT COUNT(*) FROM CONTACTS WHERE processed_number=? OR phoneNumber=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (translatedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, translatedNumber);
      }
      // The same value is bound again to the second placeholder. The statement needs exactly two
      // placeholders, in this order.
      _argIndex = 2;
      if (translatedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, translatedNumber);
      }
      final boolean _result;
      if (_stmt.step()) {
        final int _tmp;
        _tmp = (int) (_stmt.getLong(0));
        // A count of 2 can come from two rows, each matching on one column. The converter receives
        // that count unchanged.
        _result = RoomBoolIntConverter.toBoolean(_tmp);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The statement is closed even if binding or stepping throws.
      _stmt.close();
    }
  }

  /*
   * Each helper runs one query on the connection it is given, maps every row to a new Contact, and
   * closes its statement before returning. Callers own the connection and any transaction around it.
   */
  // Reads favourite contacts whose name or processed number matches the search text.
  private static List _lambda$searchAllFavoriteContact$34(final String searchQuery,
      final SQLiteConnection connection) {
    // The search text goes into LIKE unchanged, so the caller must add % wildcards to get a
    // partial match. SQLite's LIKE ignores case only for ASCII letters. A null query binds NULL,
    // and since LIKE NULL is never true, the result is an empty list.
    final String _sql = "SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  ?  OR processed_number like ?) GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Placeholders are 1-based and bound in the order they appear in the SQL. The same search
      // text fills both LIKE terms.
      int _argIndex = 1;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 2;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      // Column indices are looked up by name once, before stepping, and reused for every row. If
      // the table loses or renames one of these columns, this throws before any row is read.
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
      // With no matching rows the loop never runs, and an empty list is returned, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      // step() moves to the next row and returns false once the rows run out. A new Contact is
      // built for every row, so no instance is shared between list entries.
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        // Each nullable text column is checked before reading, so SQL NULL stays null on the
        // entity.
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        // is_favourite is read as a number with no null check. The cast to int keeps the low 32
        // bits, which is enough for a 0/1 flag, and the converter then maps it to a boolean.
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        // isDeleted follows the same int-to-boolean path as is_favourite. Deleted rows are not
        // filtered by the query, so callers see them with this flag set.
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp skips the boolean converter and stays an int, so values other than 0 and 1
        // reach the entity unchanged.
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        // isBlocked is read like the other flags. Blocked contacts are also returned, not filtered
        // out.
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads contacts other than the given number whose name or numbers match the search text.
  private static List _lambda$searchContact$33(final String processedNumber, final String searchQuery,
      final SQLiteConnection connection) {
    // The first placeholder excludes one processed number. NULL <> x is never true, so rows with a
    // NULL processed_number never match, and a null processedNumber yields an empty list.
    final String _sql = "SELECT * FROM CONTACTS WHERE processed_number <> ? AND ( name like ? OR processed_number like ? OR number like ? )GROUP BY processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Binding order must follow the SQL. Index 1 is the excluded number, and indices 2 to 4 are
      // the name, processed_number and number patterns.
      int _argIndex = 1;
      if (processedNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processedNumber);
      }
      _argIndex = 2;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 3;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
      _argIndex = 4;
      if (searchQuery == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, searchQuery);
      }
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads all contacts, one per processed number, ordered by name.
  private static List _lambda$getAllContacts$32(final SQLiteConnection connection) {
    // There is no CASE key here, so under ASC a NULL name sorts first and an empty name sorts
    // before any letter. This is the reverse of the two search queries.
    final String _sql = "SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC";
    final SQLiteStatement _stmt = connection.prepare(_sql);
    try {
      // Same name-based lookup as the searches. A missing column throws here, and the finally
      // block still closes the statement.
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_cursorIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_cursorIndexOfNumber);
        }
        if (_stmt.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_cursorIndexOfName);
        }
        if (_stmt.isNull(_cursorIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_cursorIndexOfLookupKey);
        }
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_cursorIndexOfContactId);
        }
        if (_stmt.isNull(_cursorIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_cursorIndexOfPhotoUri);
        }
        if (_stmt.isNull(_cursorIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_cursorIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_cursorIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_cursorIndexOfPublicKey);
        }
        if (_stmt.isNull(_cursorIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_cursorIndexOfSeed);
        }
        if (_stmt.isNull(_cursorIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_cursorIndexOfDesignation);
        }
        if (_stmt.isNull(_cursorIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_cursorIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_cursorIndexOfIsSignedUp));
        if (_stmt.isNull(_cursorIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_cursorIndexOfProfilePicture);
        }
        if (_stmt.isNull(_cursorIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_cursorIndexOfProfileHash);
        }
        if (_stmt.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_cursorIndexOfEmail);
        }
        if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_cursorIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_cursorIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns every contact row whose lookup key equals the argument, mapped column by column into
   * new Contact objects. An empty list means no row matched.
   */
  private static List<Contact> _lambda$getAllContactsByLookUpKey$31(final String lookUpKey,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CONTACTS WHERE lookup_key=?");
    try {
      int _argIndex = 1;
      // A null key is bound as SQL NULL. Since lookup_key = NULL is never true in SQL, a null
      // argument always gives an empty list rather than the rows with a null key.
      if (lookUpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, lookUpKey);
      }
      // Column positions are resolved by name once, before the row loop. If the table lacks any of
      // these columns, this throws before any row is read, so renaming a column breaks this
      // method.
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        // The flag columns are read without a null check. A NULL stored here reads as 0 before
        // conversion, and the int cast keeps only the low 32 bits of the stored value.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp is kept as the raw stored integer rather than being converted to a boolean
        // like the other flags.
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The same value is bound to both placeholders, so a match on either processed_number or
   * phoneNumber counts. A null result means either that no row matched or that the matching row
   * has a null lookup_key.
   */
  private static String _lambda$lookUpKeyByprocessed_number$30(final String processed_number,
      final SQLiteConnection _connection) {
    // LIMIT 1 without ORDER BY does not define which row comes back when several contacts share
    // the number.
    final SQLiteStatement _stmt = _connection.prepare("SELECT lookup_key FROM CONTACTS WHERE processed_number=? OR phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      _argIndex = 2;
      if (processed_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processed_number);
      }
      final String _result;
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
  }

  private static String _lambda$getContactIdByNumber$29(final String num,
      final SQLiteConnection _connection) {
    // One value is compared against three number columns. The first row matching any of them wins,
    // and the query does not define which one that is.
    final SQLiteStatement _stmt = _connection.prepare("SELECT contact_id FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      _argIndex = 2;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      _argIndex = 3;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, num);
      }
      final String _result;
      // A null return cannot tell "no such contact" apart from a contact whose contact_id is NULL.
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
  }

  private static String _lambda$getNameByPhoneNumber$28(final String phone,
      final SQLiteConnection _connection) {
    // Only phoneNumber is checked here, unlike the lookups that also try number and
    // processed_number.
    final SQLiteStatement _stmt = _connection.prepare("SELECT name FROM CONTACTS WHERE phoneNumber=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, phone);
      }
      final String _result;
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
  }

  // Falls back to the given number itself when no contact name matches.
  private static String _lambda$getNameByNumber$27(final String number,
      final SQLiteConnection _connection) {
    // The outer SELECT has no FROM clause, so it yields exactly one row. With a null number, every
    // comparison fails and the fallback is also NULL, so the result is null.
    final SQLiteStatement _stmt = _connection.prepare("SELECT COALESCE((SELECT name FROM CONTACTS WHERE number=? or processed_number=? or phoneNumber=? LIMIT 1), ?) AS name");
    try {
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
      _argIndex = 3;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      // The fourth placeholder is the COALESCE fallback, so it must get the same value as the
      // three comparison arguments.
      _argIndex = 4;
      if (number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, number);
      }
      final String _result;
      if (_stmt.step()) {
        final String _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * _sql must already hold one placeholder per list element, in list order. Binding stops after
   * the last element, so any extra placeholders stay unbound and too few makes binding fail.
   */
  private static List<Contact> _lambda$getContactsByFlatNumber$26(final String _sql,
      final List<String> processed_numbers, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null list binds a single NULL at position 1, which matches nothing. An empty list binds
      // nothing at all.
      if (processed_numbers == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : processed_numbers) {
          // A null element takes its slot as SQL NULL, which keeps later elements aligned with
          // their placeholders but never matches a row itself.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // The row mapping below matches the lookup-key query field by field. A column added to the
      // table has to be read in both places.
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
      // Rows are added in the order the statement returns them. The result is not de-duplicated,
      // so a contact matched through several list entries still appears once per row returned.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item_1;
        _item_1 = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Private static helpers that run contact lookup queries on a SQLite connection.
   */
    /**
     * Runs caller-built SQL whose placeholders must match processed_numbers one for one, and maps
     * every result row to a Contact. The statement is opened and closed here, so the connection
     * must stay open until this returns.
     */
    private static List<Contact> _lambda$getContactByFlatNumber$24(String _sql,
            final List<String> processed_numbers, final SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            // SQLite bind indexes start at 1, not 0.
            int _argIndex = 1;
            // A null list still binds one NULL at index 1, so the SQL must hold at least one
            // placeholder. A comparison with NULL is never true in SQL, so that placeholder
            // matches no row.
            if (processed_numbers == null) {
              _stmt.bindNull(_argIndex);
            } else {
              // Each element takes the next index in list order, so ["a", "b"] binds 1 and 2. An
              // empty list binds nothing, and any placeholder left unbound is read by SQLite as
              // NULL.
              for (String _item : processed_numbers) {
                // A null element is bound as NULL rather than skipped, so later elements keep
                // their positions.
                if (_item == null) {
                  _stmt.bindNull(_argIndex);
                } else {
                  _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
              }
            }
            // Indexes are resolved by name once, before the first step, so the order of columns in
            // the SELECT does not matter. All 19 names must be in the result set, or this throws
            // before any row is read.
            final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
            final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
            final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
            final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
            // The lookup uses the column spelling "is_favourite" while the field is isFavorite;
            // renaming either side means changing this string too.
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
            // No matching rows gives an empty list, never null.
            final List<Contact> _result = new ArrayList<Contact>();
            while (_stmt.step()) {
              final Contact _item_1;
              _item_1 = new Contact();
              // Text columns are checked for NULL first, so a SQL NULL reaches the field as Java
              // null.
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item_1.number = null;
              } else {
                _item_1.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item_1.name = null;
              } else {
                _item_1.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item_1.lookupKey = null;
              } else {
                _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item_1.contactId = null;
              } else {
                _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item_1.photoUri = null;
              } else {
                _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item_1.processedNumber = null;
              } else {
                _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              // Flag columns are read without a NULL check; SQLite returns 0 for NULL on an
              // integer read, so NULL reaches the converter as 0. The cast keeps only the low 32
              // bits, so 4294967297 (2^32 + 1) becomes 1.
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item_1.publicKey = null;
              } else {
                _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item_1.seed = null;
              } else {
                _item_1.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item_1.designation = null;
              } else {
                _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item_1.officeName = null;
              } else {
                _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              // isSignedUp keeps the raw int with no conversion, so any stored number passes
              // through as is, and NULL becomes 0.
              _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item_1.profilePicture = null;
              } else {
                _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item_1.profileHash = null;
              } else {
                _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item_1.email = null;
              } else {
                _item_1.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item_1.phoneNumber = null;
              } else {
                _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item_1.sortOrder = null;
              } else {
                _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              // Rows are added in the order the statement yields them; no ordering is imposed
              // here.
              _result.add(_item_1);
            }
            return _result;
        } finally {
          _stmt.close();
        }
    }

    /**
     * Same binding and row mapping as the flat-number lookup, with one placeholder per
     * phoneNumbers element and the same null-list rule.
     */
    private static List<Contact> _lambda$getContactPhoneNumbersByFlatNumber$25(String _sql,
            final List<String> phoneNumbers, final SQLiteConnection _connection) {
        final String _stmtSql = _sql;
        final SQLiteStatement _stmt = _connection.prepare(_stmtSql);
        try {
            int _argIndex = 1;
            // A null list binds one NULL at index 1, so the SQL needs at least one placeholder.
            if (phoneNumbers == null) {
              _stmt.bindNull(_argIndex);
            } else {
              for (String _item : phoneNumbers) {
                if (_item == null) {
                  _stmt.bindNull(_argIndex);
                } else {
                  _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
              }
            }
            // All 19 columns must be in the result set, or this throws before stepping.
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
            final List<Contact> _result = new ArrayList<Contact>();
            while (_stmt.step()) {
              final Contact _item_1;
              _item_1 = new Contact();
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _item_1.number = null;
              } else {
                _item_1.number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfName)) {
                _item_1.name = null;
              } else {
                _item_1.name = _stmt.getText(_columnIndexOfName);
              }
              if (_stmt.isNull(_columnIndexOfLookupKey)) {
                _item_1.lookupKey = null;
              } else {
                _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
              }
              if (_stmt.isNull(_columnIndexOfContactId)) {
                _item_1.contactId = null;
              } else {
                _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
              }
              if (_stmt.isNull(_columnIndexOfPhotoUri)) {
                _item_1.photoUri = null;
              } else {
                _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
              }
              if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
                _item_1.processedNumber = null;
              } else {
                _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
              }
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
              _item_1.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
              if (_stmt.isNull(_columnIndexOfPublicKey)) {
                _item_1.publicKey = null;
              } else {
                _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
              }
              if (_stmt.isNull(_columnIndexOfSeed)) {
                _item_1.seed = null;
              } else {
                _item_1.seed = _stmt.getText(_columnIndexOfSeed);
              }
              if (_stmt.isNull(_columnIndexOfDesignation)) {
                _item_1.designation = null;
              } else {
                _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
              }
              if (_stmt.isNull(_columnIndexOfOfficeName)) {
                _item_1.officeName = null;
              } else {
                _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
              }
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _item_1.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
              _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
              if (_stmt.isNull(_columnIndexOfProfilePicture)) {
                _item_1.profilePicture = null;
              } else {
                _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
              }
              if (_stmt.isNull(_columnIndexOfProfileHash)) {
                _item_1.profileHash = null;
              } else {
                _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
              }
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _item_1.email = null;
              } else {
                _item_1.email = _stmt.getText(_columnIndexOfEmail);
              }
              if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                _item_1.phoneNumber = null;
              } else {
                _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
              }
              if (_stmt.isNull(_columnIndexOfSortOrder)) {
                _item_1.sortOrder = null;
              } else {
                _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
              }
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _item_1.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
              _result.add(_item_1);
            }
            return _result;
        } finally {
          _stmt.close();
        }
    }

    /**
     * Returns the phoneNumber of the first contact whose number equals num. It returns null both
     * when no row matches and when the column is NULL, and callers cannot tell these apart.
     */
    private static String _lambda$getContactPhoneNumberByNumberCol$23(final String num,
            final SQLiteConnection _connection) {
        // There is no LIMIT or ORDER BY; only the first row is read, and which row comes first
        // among several matches is not fixed.
        final String _sql = "SELECT phoneNumber from contacts where number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null num binds NULL, and number = NULL is never true, so a null input always gives
            // null.
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
            // step() returns false when the result set is empty.
            if (_stmt.step()) {
              // Index 0 is the only selected column.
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
    }

    /**
     * Returns the name of at most one contact whose phoneNumber or processed_number equals num. It
     * returns null when nothing matches or when name is NULL.
     */
    private static String _lambda$getContactNameByPhoneNumberOrProcessNumber$22(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT name FROM CONTACTS WHERE phoneNumber=? OR processed_number=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // The same value is bound to the second placeholder as well. If it were left unbound
            // it would read as NULL, and the processed_number test would never match.
            _argIndex = 2;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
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
    }

    /**
     * Matches num against three columns and returns processed_number from the first matching row.
     * It does not report which column matched.
     */
    private static String _lambda$getProcessedNumberByNumber$21(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT processed_number from contacts where "
                + "phoneNumber=? or processed_number=? or number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // Each of the three placeholders gets the same value; all three binds are needed for
            // every column test to apply.
            _argIndex = 2;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            _argIndex = 3;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // With several matches and no ORDER BY, which row's value comes back is not fixed.
            final String _result;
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
    }

    /**
     * Returns processed_number for the first contact whose phoneNumber equals num, or null when
     * there is no match or the column is NULL.
     */
    private static String _lambda$getProcessedNumberByPhoneNumber$20(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT processed_number from contacts where phoneNumber=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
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
    }

    /**
     * Returns phoneNumber for the first contact whose processed_number equals num, or null when
     * there is no match or the column is NULL.
     */
    private static String _lambda$getContactPhoneNumberByProcessedNumber$19(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT phoneNumber from contacts where processed_number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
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
    }

    /**
     * Matches num against phoneNumber, processed_number and number, and returns phoneNumber from
     * the first matching row, or null.
     */
    private static String _lambda$getContactPhoneNumberByNumber$18(final String num,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT phoneNumber from contacts where phoneNumber=? or processed_number=? or number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            // The value is bound to indexes 1 to 3 in turn, one for each placeholder.
            _argIndex = 2;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            _argIndex = 3;
            if (num == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, num);
            }
            final String _result;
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
    }

    /**
     * Matches phone_number against number, phoneNumber and processed_number, and returns
     * contact_id from the first matching row, or null.
     */
    private static String _lambda$getContactIdByPhoneNumber$17(final String phone_number,
            final SQLiteConnection _connection) {
        final String _sql = "SELECT contact_id from contacts where number=? or phoneNumber=?"
                + " or processed_number=?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
            }
            // The WHERE columns are in a different order than in the other lookups, but every
            // placeholder gets the same value, so bind order does not change the result.
            _argIndex = 2;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
            }
            _argIndex = 3;
            if (phone_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, phone_number);
            }
            final String _result;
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
    }

    /**
     * Returns contact_id for at most one contact whose processed_number equals the argument. A
     * null argument matches nothing and returns null.
     */
    private static String _lambda$getContactIdByFlatNumber$16(final String processed_number,
            final SQLiteConnection _connection) {
        // LIMIT 1 means several matches still yield a single value, though which one is not fixed
        // without ORDER BY.
        final String _sql = "SELECT contact_id from contacts where processed_number=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (processed_number == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, processed_number);
            }
            final String _result;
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
    }

  /*
   * Maps rows of the contacts table onto Contact objects. Each query prepares its own statement on
   * the connection it is handed and closes it before returning, so no statement outlives the call.
   */
  // Runs the caller-supplied SQL with one text argument per list entry and returns every matching
  // row. When nothing matches it returns an empty list; the result is never null.
  @NonNull
  private static List<Contact> _lambda$getContactsBytIdList$15(String _sql, List<String> contactIdList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null list binds a single NULL at index 1, so _sql must hold at least one placeholder
      // even then. An empty list binds nothing at all.
      if (contactIdList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Arguments go to indices 1, 2, 3 and so on in list order, so _sql needs exactly as many
        // placeholders as the list has entries. With three ids and only two placeholders, binding
        // index 3 fails.
        for (String _item : contactIdList) {
          // A null entry is bound as SQL NULL rather than skipped, which keeps later entries on
          // their own indices.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // Columns are found by name once, before the first step, so the query may return them in any
      // order. Each of these names must be present, or the lookup throws before any row is read.
      // Renaming a column in the table means renaming it here too.
      final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookup_key");
      final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_id");
      final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
      final int _columnIndexOfProcessedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processed_number");
      // The column is spelled is_favourite while the field is isFavorite. The string must follow
      // the table, not the field.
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
      final List<Contact> _result = new ArrayList<Contact>();
      // Each step yields one row; when there are no rows, _result stays empty.
      while (_stmt.step()) {
        final Contact _item_1;
        // A fresh Contact is built per row, so entries in the returned list never share state.
        _item_1 = new Contact();
        // Text columns check for NULL first so that a SQL NULL reaches the field as Java null.
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item_1.number = null;
        } else {
          _item_1.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item_1.lookupKey = null;
        } else {
          _item_1.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item_1.contactId = null;
        } else {
          _item_1.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item_1.photoUri = null;
        } else {
          _item_1.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item_1.processedNumber = null;
        } else {
          _item_1.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        // The flag columns are read without a NULL check, so getLong reads a NULL there as 0. The
        // cast keeps only the low 32 bits: a stored 4294967297 becomes 1 before it reaches the
        // converter.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item_1.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item_1.publicKey = null;
        } else {
          _item_1.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item_1.seed = null;
        } else {
          _item_1.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item_1.designation = null;
        } else {
          _item_1.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item_1.officeName = null;
        } else {
          _item_1.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item_1.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp keeps the raw int rather than going through the converter, so any value, not
        // just 0 or 1, reaches the field. A NULL arrives as 0.
        _item_1.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item_1.profilePicture = null;
        } else {
          _item_1.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item_1.profileHash = null;
        } else {
          _item_1.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item_1.phoneNumber = null;
        } else {
          _item_1.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item_1.sortOrder = null;
        } else {
          _item_1.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item_1.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns rows whose contact_id and processed_number both equal the given values. Several rows
  // may match, so a list comes back, and it is empty rather than null when none do.
  @NonNull
  private static List<Contact> _lambda$getContactsBytId$14(String contactId,
      String processNumber, SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where contact_id=? AND processed_number=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL, and contact_id=NULL is never true in SQL. Passing null
      // therefore yields an empty list rather than the rows whose column is null.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      // Index 2 belongs to processed_number because that placeholder comes second in _sql.
      // Reordering the WHERE clause means swapping these bindings.
      _argIndex = 2;
      if (processNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, processNumber);
      }
      // The same column lookups as the list query apply: SELECT * must still return every one of
      // these names, or this throws before any row is read.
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns every row with the given contact_id, whatever its processed_number. More than one row
  // can share an id, so callers cannot assume a single result.
  @NonNull
  private static List<Contact> _lambda$getContactsBytId$13(String contactId,
      SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM contacts where contact_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // As in the two-argument query, null here matches no rows because contact_id=NULL never
      // holds.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /*
   * Maps the contacts table to and from Contact for ContactDao. Each read builds a new Contact per
   * row and closes its statement before returning.
   */
  // Returns the row id reported by the insert adapter. It works on the connection it is given and
  // does not close it.
  private Long _lambda$insert$0(Contact entity, SQLiteConnection _connection) {
    return __insertAdapterOfContact.insertAndReturnId(_connection, entity);
  }

  // Ids come back in the same order as the entities in the list.
  private List _lambda$insertAll$1(List entities, SQLiteConnection _connection) {
    return __insertAdapterOfContact.insertAndReturnIdsList(_connection, entities);
  }

  // The adapter reports how many rows it changed. The count starts at 0, so an entity that matches
  // no row yields 0.
  private Integer _lambda$update$3(Contact entity, SQLiteConnection _connection) {
    int _result = 0;
    _result += __updateAdapterOfContact.handle(_connection, entity);
    return _result;
  }

  // Yields the number of rows removed, which is 0 when the entity matches no stored row.
  private Integer _lambda$delete$2(Contact entity, SQLiteConnection _connection) {
    int _result = 0;
    _result += __deleteAdapterOfContact.handle(_connection, entity);
    return _result;
  }

  private static List _lambda$getAll$4(SQLiteConnection _connection) {
    // Grouping by processed_number gives one row per distinct number. For SELECT *, SQLite fills
    // the other columns from one row of each group, so which name or contact_id comes back for
    // duplicated numbers is not fixed. All rows whose processed_number is NULL collapse into a
    // single row.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts group by processed_number");
    try {
      // Column positions are looked up by name once, before stepping, so the column order of
      // SELECT * does not matter. A renamed or dropped column throws here, before any row is read.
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
      // An empty table gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        // getLong reads a NULL column as 0, so a missing flag reaches the converter as 0 and never
        // as null. The int cast keeps only the low 32 bits: 4294967297 becomes 1.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        // isSignedUp keeps the raw integer with no boolean conversion, so any stored value
        // survives as is. A NULL reads as 0.
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        // Reads isBlocked the same way as the other flags: a NULL reads as 0, and only the low 32
        // bits are kept.
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Reads every column as getAll does but without grouping, so all rows sharing a contact_id are
  // returned, each as its own Contact.
  private static List _lambda$getByContactId$12(String contactId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM contacts where contact_id=?");
    try {
      int _argIndex = 1;
      // In SQL, contact_id = NULL is never true, so a null contactId matches no row and the list
      // comes back empty.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      // Lookups happen after binding but before the first step, so a missing column throws before
      // any row is read.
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
      final List<Contact> _result = new ArrayList<Contact>();
      while (_stmt.step()) {
        final Contact _item;
        _item = new Contact();
        if (_stmt.isNull(_columnIndexOfNumber)) {
          _item.number = null;
        } else {
          _item.number = _stmt.getText(_columnIndexOfNumber);
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _stmt.getText(_columnIndexOfName);
        }
        if (_stmt.isNull(_columnIndexOfLookupKey)) {
          _item.lookupKey = null;
        } else {
          _item.lookupKey = _stmt.getText(_columnIndexOfLookupKey);
        }
        if (_stmt.isNull(_columnIndexOfContactId)) {
          _item.contactId = null;
        } else {
          _item.contactId = _stmt.getText(_columnIndexOfContactId);
        }
        if (_stmt.isNull(_columnIndexOfPhotoUri)) {
          _item.photoUri = null;
        } else {
          _item.photoUri = _stmt.getText(_columnIndexOfPhotoUri);
        }
        if (_stmt.isNull(_columnIndexOfProcessedNumber)) {
          _item.processedNumber = null;
        } else {
          _item.processedNumber = _stmt.getText(_columnIndexOfProcessedNumber);
        }
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _item.isFavorite = RoomBoolIntConverter.toBoolean(_tmp);
        if (_stmt.isNull(_columnIndexOfPublicKey)) {
          _item.publicKey = null;
        } else {
          _item.publicKey = _stmt.getText(_columnIndexOfPublicKey);
        }
        if (_stmt.isNull(_columnIndexOfSeed)) {
          _item.seed = null;
        } else {
          _item.seed = _stmt.getText(_columnIndexOfSeed);
        }
        if (_stmt.isNull(_columnIndexOfDesignation)) {
          _item.designation = null;
        } else {
          _item.designation = _stmt.getText(_columnIndexOfDesignation);
        }
        if (_stmt.isNull(_columnIndexOfOfficeName)) {
          _item.officeName = null;
        } else {
          _item.officeName = _stmt.getText(_columnIndexOfOfficeName);
        }
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _item.isDeleted = RoomBoolIntConverter.toBoolean(_tmp_1);
        _item.isSignedUp = (int) (_stmt.getLong(_columnIndexOfIsSignedUp));
        if (_stmt.isNull(_columnIndexOfProfilePicture)) {
          _item.profilePicture = null;
        } else {
          _item.profilePicture = _stmt.getText(_columnIndexOfProfilePicture);
        }
        if (_stmt.isNull(_columnIndexOfProfileHash)) {
          _item.profileHash = null;
        } else {
          _item.profileHash = _stmt.getText(_columnIndexOfProfileHash);
        }
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _stmt.getText(_columnIndexOfEmail);
        }
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
        }
        if (_stmt.isNull(_columnIndexOfSortOrder)) {
          _item.sortOrder = null;
        } else {
          _item.sortOrder = _stmt.getText(_columnIndexOfSortOrder);
        }
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
        _item.isBlocked = RoomBoolIntConverter.toBoolean(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static String _lambda$getProcessedNumberByContactId$5(String contactId, SQLiteConnection _connection) {
    // Null is returned both when no row matches and when the stored processed_number is NULL, and
    // callers cannot tell these apart. With no ORDER BY, LIMIT 1 picks one row without a fixed
    // choice when several share the contact_id.
    final SQLiteStatement _stmt = _connection.prepare("SELECT processed_number from contacts where contact_id=? LIMIT 1");
    try {
      int _argIndex = 1;
      // A null contactId binds NULL, which no row's contact_id can equal, so the result is then
      // always null.
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      final String _result;
      // step returning false means no row matched; that branch also yields null.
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
  }

  private static String _lambda$getEmailByContactId$6(String contactId, SQLiteConnection _connection) {
    // CONTACTS names the same table as contacts, since SQLite table names are case-insensitive. As
    // above, null covers both no match and a NULL email.
    final SQLiteStatement _stmt = _connection.prepare("SELECT email FROM CONTACTS WHERE contact_id=? LIMIT 1");
    try {
      int _argIndex = 1;
      if (contactId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, contactId);
      }
      final String _result;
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
  }

  // The filter fills the first three placeholders, the excluded entries follow from index 4.
  private static List _lambda$getAllContactNameFiltered$7(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null filter binds NULL at all three indices. Comparisons against NULL are never true, so
      // those conditions match nothing.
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
      // Each excluded entry takes the next index, so _sql must hold one placeholder per entry. For
      // example, two entries bind indices 4 and 5, for five placeholders in all. A null list still
      // binds one NULL at index 4, while an empty list binds nothing there. Binding past the last
      // placeholder fails, and a placeholder left unbound stays NULL.
      _argIndex = 4;
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      // Only column 0 is read. A NULL there is kept as a null entry, not skipped, and duplicate
      // names are not removed here.
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4. _sql must carry matching placeholders.
  private static List _lambda$getAppContactNameFiltered$8(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getFavoriteContactNameFiltered$9(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getBlockedContactNameFiltered$10(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Uses the same binding layout as getAllContactNameFiltered: filter at indices 1 to 3, excluded
  // entries from index 4.
  private static List _lambda$getNotBlockedContactNameFiltered$11(String _sql, String filter, List expectList,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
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
      if (expectList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        for (String _item : (List<String>) expectList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
      }
      final List<String> _result = new ArrayList<String>();
      while (_stmt.step()) {
        final String _item_1;
        if (_stmt.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _stmt.getText(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}

/*
 * Reads and writes rows of group_table, turning each row into a Group entity and each Group back
 * into bound statement values. Writes run through DBUtil.performBlocking inside a transaction,
 * either through the three entity adapters built in the constructor or through single UPDATE or
 * DELETE statements that bind their arguments and step once. Reads take one of three paths: they
 * block on a read-only connection, they build LiveData that reruns its query when the invalidation
 * tracker sees the table change, or they return a raw Cursor the caller must close. Nearly every
 * lookup is keyed by the groupid text column. A missing row therefore comes back as null, 0 or
 * false, depending on the return type. The full-row readers all share one column-to-field mapping,
 * so a column change has to reach the insert and update SQL, both bind methods and every full-row
 * reader together.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.GroupNameNumber;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for group_table. Every method prepares its own statement and closes it before
 * returning, so no statement outlives a call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_AppDatabase_Impl implements GroupDao {
  // The database every call works through. Blocking calls get their connection from
  // DBUtil.performBlocking, and LiveData queries get theirs from the invalidation tracker. Each
  // adapter call is handed that connection as an argument instead of opening one itself.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. It writes all fifteen columns, so a Group passed in must carry
  // every value it wants stored, not only the changed ones.
  private final EntityInsertAdapter<Group> __insertAdapterOfGroup;

  // Used only by delete. Its bind reads nothing but groupId, so the rest of the passed Group has
  // no effect on which row goes.
  private final EntityDeleteOrUpdateAdapter<Group> __deleteAdapterOfGroup;

  // Used only by update. It binds sixteen values: fifteen for the SET list and groupId a second
  // time for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // The three adapters are built once and reused for every call. Their SQL is fixed here, and each
  // bind must fill placeholders in the same order as its column list.
  public GroupDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    // Stored first because every method below reaches the database only through this field.
    this.__db = __db;
    // The adapter is an anonymous subclass, so it has no state beyond its two overrides. The same
    // instance is reused for every insert call.
    this.__insertAdapterOfGroup = new EntityInsertAdapter<Group>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: when the new row conflicts with an existing one on a uniqueness
        // constraint, the old row is deleted and the new one written. Every column, including _id,
        // then takes the entity's values. Placeholders 1 to 15 are bound in the same order as this
        // column list, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `group_table` (`_id`,`groupid`,`groupname`,`groupimage`,`number`,`creator`,`member`,`creatorNumber`,`group_type`,`buddy_public_key`,`buddy_seed`,`group_private_key`,`is_encrypted_group`,`is_broadcast_group`,`group_admins`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable text fields bind NULL explicitly. isCreator, isMember and isEncryptedGroup go
      // through RoomBoolIntConverter, while groupType and isBroadcastGroup are ints bound as they
      // are.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Group entity) {
        // _id is always bound, insert included, so the stored _id is whatever value the entity
        // carries and is never left out of the statement.
        statement.bindLong(1, entity._id);
        // groupId is the key that every lookup, delete and update here matches on. An entity
        // inserted with a null groupId is stored, but no groupid=? method can reach that row
        // afterwards, because the comparison with NULL is never true. Only getAll,
        // getAllGroupLive, allUniqueGroupIds and deleteAllGroups still see it.
        if (entity.groupId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupId);
        }
        if (entity.groupName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupName);
        }
        if (entity.groupImage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.groupImage);
        }
        if (entity.number == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.number);
        }
        // The converter's int result is widened to long by bindLong. The stored value is therefore
        // whatever RoomBoolIntConverter.toInt returns, and the read paths pass it back through
        // RoomBoolIntConverter.toBoolean.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isCreator);
        statement.bindLong(6, _tmp);
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isMember);
        statement.bindLong(7, _tmp_1);
        if (entity.creatorNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.creatorNumber);
        }
        // groupType is bound as the int it holds, with no conversion, and is read back with
        // getLong and narrowed to int.
        statement.bindLong(9, entity.groupType);
        if (entity.buddyPublicKey == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.buddyPublicKey);
        }
        if (entity.buddySeed == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.buddySeed);
        }
        // buddy_public_key, buddy_seed and group_private_key are stored as text exactly as held on
        // the entity. updateE2EPublicKeySeedAndPrivateKeyForGroup writes the same three columns
        // without going through an entity.
        if (entity.groupPrivateKey == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupPrivateKey);
        }
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isEncryptedGroup);
        statement.bindLong(13, _tmp_2);
        // isBroadcastGroup is written as the raw int. A value other than the ones the converter
        // produces is stored unchanged, and the full-row readers return it unchanged too.
        statement.bindLong(14, entity.isBroadcastGroup);
        if (entity.groupAdmins == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.groupAdmins);
        }
      }
    };
    // Built once like the insert adapter. Its SQL names only the key column, so the statement
    // never depends on the other fields of Group.
    this.__deleteAdapterOfGroup = new EntityDeleteOrUpdateAdapter<Group>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by groupid only. A Group whose groupId is null binds NULL, and "= NULL"
        // is never true in SQL, so nothing is deleted and delete returns 0.
        return "DELETE FROM `group_table` WHERE `groupid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Group entity) {
        // A stale copy of a group, with an old name or old members, still deletes the current row,
        // because only the key decides.
        if (entity.groupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.groupId);
        }
      }
    };
    // Matches rows by groupid and rewrites every column of the match, so fields left at their
    // defaults on the passed entity overwrite stored values.
    this.__updateAdapterOfGroup = new EntityDeleteOrUpdateAdapter<Group>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint violation stops this statement, undoes its changes and
        // raises an exception. The sixteenth placeholder is the WHERE key. The row is found by the
        // entity's current groupId, so an entity whose groupId no longer matches any row updates
        // nothing.
        return "UPDATE OR ABORT `group_table` SET `_id` = ?,`groupid` = ?,`groupname` = ?,`groupimage` = ?,`number` = ?,`creator` = ?,`member` = ?,`creatorNumber` = ?,`group_type` = ?,`buddy_public_key` = ?,`buddy_seed` = ?,`group_private_key` = ?,`is_encrypted_group` = ?,`is_broadcast_group` = ?,`group_admins` = ? WHERE `groupid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Group entity) {
        // _id is part of the SET list, so an entity whose _id differs from the stored row changes
        // that row's _id. If the new value breaks a uniqueness constraint, OR ABORT raises instead
        // of updating.
        statement.bindLong(1, entity._id);
        if (entity.groupId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupId);
        }
        if (entity.groupName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.groupName);
        }
        if (entity.groupImage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.groupImage);
        }
        if (entity.number == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.number);
        }
        final int _tmp = RoomBoolIntConverter.toInt(entity.isCreator);
        statement.bindLong(6, _tmp);
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isMember);
        statement.bindLong(7, _tmp_1);
        if (entity.creatorNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.creatorNumber);
        }
        statement.bindLong(9, entity.groupType);
        if (entity.buddyPublicKey == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.buddyPublicKey);
        }
        if (entity.buddySeed == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.buddySeed);
        }
        if (entity.groupPrivateKey == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.groupPrivateKey);
        }
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isEncryptedGroup);
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.isBroadcastGroup);
        if (entity.groupAdmins == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.groupAdmins);
        }
        // Same value as index 2, bound again for the WHERE clause, so the key column is rewritten
        // with its own value.
        if (entity.groupId == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.groupId);
        }
      }
    };
  }

  // Empty, because no converter instance has to be supplied. RoomBoolIntConverter is called
  // through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Group Obj) {
    // Writes pass false, true to performBlocking: a writable connection inside a transaction, so a
    // failure rolls back. The returned value is the row id of the written row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the insert on the transaction's connection. If it throws, performBlocking does not
      // return an id, and the transaction does not keep the row.
      return __insertAdapterOfGroup.insertAndReturnId(_connection, Obj);
    });
  }

  // When one entity fails, every row written earlier in the same call is rolled back with it,
  // because the list shares a single transaction. Under OR REPLACE, two entities that clash on a
  // uniqueness constraint within one list do not fail. The later one replaces the earlier one, and
  // both ids are still returned in list order.
  @Override
  public List<Long> insertAll(final List<Group> Obj) {
    // All entities are written in one transaction. The ids come back in list order, one per
    // entity, and an empty list yields an empty id list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfGroup.insertAndReturnIdsList(_connection, Obj);
    });
  }

  // Returns the number of rows removed: 0 when no row has the entity's groupId.
  @Override
  public int delete(final Group Obj) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The count from handle is added to a zero start, so the value returned is exactly what
      // handle reports for this one entity: 1 for a match and 0 for none.
      int _result = 0;
      _result += __deleteAdapterOfGroup.handle(_connection, Obj);
      return _result;
    });
  }

  // Returns the number of rows changed: 0 when no row has the entity's groupId.
  @Override
  public int update(final Group Obj) {
    // A constraint violation under OR ABORT comes out of performBlocking as an exception rather
    // than as a 0 count. A caller that only checks the returned number for 0 sees nothing on that
    // path.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfGroup.handle(_connection, Obj);
      return _result;
    });
  }

  @Override
  public List<Group> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans the table. Callers
    // that need a stable order must sort the list themselves.
    final String _sql = "SELECT * FROM GROUP_TABLE";
    // Reads pass true, false: a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda on the connection performBlocking hands in. It
      // belongs to that connection and is closed before the lambda returns, so it must not escape.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each name is looked up once, before the loop. The lookup throws if SELECT * does not
        // return that column, so the table must keep every column the entity maps.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupname");
        final int _columnIndexOfGroupImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupimage");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfIsMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member");
        final int _columnIndexOfCreatorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorNumber");
        final int _columnIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfGroupPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_private_key");
        final int _columnIndexOfIsEncryptedGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted_group");
        final int _columnIndexOfIsBroadcastGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_group");
        final int _columnIndexOfGroupAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_admins");
        // The list is empty, never null, when the table has no rows.
        final List<Group> _result = new ArrayList<Group>();
        // step moves to the next row and returns false after the last one. Each pass builds one
        // fresh Group, so no entity is shared between list entries.
        while (_stmt.step()) {
          final Group _item;
          _item = new Group();
          // _id is read as a long and narrowed to int, so values beyond int range wrap. For
          // example, 4294967301 (2^32 + 5) becomes 5.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Text columns check isNull before getText so that a NULL cell maps to a Java null, not
          // to text. groupId can therefore be null on entities read here, as described for insert.
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _stmt.getText(_columnIndexOfGroupName);
          }
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _item.groupImage = null;
          } else {
            _item.groupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmp;
          // getLong returns 0 for a NULL cell, so a NULL creator reads the same as a stored 0
          // before conversion.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
          _item.isCreator = RoomBoolIntConverter.toBoolean(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMember));
          _item.isMember = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfCreatorNumber)) {
            _item.creatorNumber = null;
          } else {
            _item.creatorNumber = _stmt.getText(_columnIndexOfCreatorNumber);
          }
          // group_type goes through getLong, so a NULL cell reads as 0, the same as a stored 0,
          // and an int value comes back as stored.
          _item.groupType = (int) (_stmt.getLong(_columnIndexOfGroupType));
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfGroupPrivateKey)) {
            _item.groupPrivateKey = null;
          } else {
            _item.groupPrivateKey = _stmt.getText(_columnIndexOfGroupPrivateKey);
          }
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEncryptedGroup));
          _item.isEncryptedGroup = RoomBoolIntConverter.toBoolean(_tmp_2);
          // Unlike isEncryptedGroup just above, isBroadcastGroup keeps the raw stored integer.
          // isBroadCastGroup reads the same column but passes it through the converter, so the two
          // can disagree for values the converter does not map back exactly.
          _item.isBroadcastGroup = (int) (_stmt.getLong(_columnIndexOfIsBroadcastGroup));
          if (_stmt.isNull(_columnIndexOfGroupAdmins)) {
            _item.groupAdmins = null;
          } else {
            _item.groupAdmins = _stmt.getText(_columnIndexOfGroupAdmins);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Group> getGroupLiveData(final String groupid) {
    // Builds the same query as getGroupById, but the groupid is captured once when the LiveData is
    // made. To watch a different group, the caller needs a new LiveData.
    final String _sql = "SELECT * FROM GROUP_TABLE WHERE groupid=?";
    // The query reruns whenever the invalidation tracker reports a change to GROUP_TABLE. false
    // means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GROUP_TABLE"}, false, (_connection) -> {
      // The query runs when the LiveData becomes active and again after each reported change. A
      // fresh statement is prepared on every rerun and closed in finally, so reruns never share
      // one.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupid);
        }
        // The column lookups repeat on every rerun. They throw if SELECT * stops returning a
        // mapped column, exactly as in getAll.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupname");
        final int _columnIndexOfGroupImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupimage");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfIsMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member");
        final int _columnIndexOfCreatorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorNumber");
        final int _columnIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfGroupPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_private_key");
        final int _columnIndexOfIsEncryptedGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted_group");
        final int _columnIndexOfIsBroadcastGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_group");
        final int _columnIndexOfGroupAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_admins");
        final Group _result;
        // Only the first row the statement yields is read; any later row with the same groupid is
        // ignored.
        if (_stmt.step()) {
          _result = new Group();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _result.groupId = null;
          } else {
            _result.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _result.groupName = null;
          } else {
            _result.groupName = _stmt.getText(_columnIndexOfGroupName);
          }
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _result.groupImage = null;
          } else {
            _result.groupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
          _result.isCreator = RoomBoolIntConverter.toBoolean(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMember));
          _result.isMember = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfCreatorNumber)) {
            _result.creatorNumber = null;
          } else {
            _result.creatorNumber = _stmt.getText(_columnIndexOfCreatorNumber);
          }
          _result.groupType = (int) (_stmt.getLong(_columnIndexOfGroupType));
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfGroupPrivateKey)) {
            _result.groupPrivateKey = null;
          } else {
            _result.groupPrivateKey = _stmt.getText(_columnIndexOfGroupPrivateKey);
          }
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEncryptedGroup));
          _result.isEncryptedGroup = RoomBoolIntConverter.toBoolean(_tmp_2);
          _result.isBroadcastGroup = (int) (_stmt.getLong(_columnIndexOfIsBroadcastGroup));
          if (_stmt.isNull(_columnIndexOfGroupAdmins)) {
            _result.groupAdmins = null;
          } else {
            _result.groupAdmins = _stmt.getText(_columnIndexOfGroupAdmins);
          }
        } else {
          // null when no row matches, which includes a null groupid, because "= NULL" never
          // matches.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getGroupE2EValue(final String groupid) {
    // Reads is_encrypted_group with no converter. The result is whatever was stored: 1 from
    // updateE2EPublicKeySeedAndPrivateKeyForGroup, the e2e int from updateGroup, or the
    // converter's value from the entity adapters.
    final String _sql = "SELECT is_encrypted_group FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupid);
        }
        final int _result;
        if (_stmt.step()) {
          // Column 0 is the only column selected. When several rows share the groupid, only the
          // first one stepped is used.
          _result = (int) (_stmt.getLong(0));
        } else {
          // 0 both when no row matches and when the stored flag is 0, so callers cannot tell a
          // missing group from a stored 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking form of getGroupLiveData. It returns null when no row matches.
  @Override
  public Group getGroupById(final String groupId) {
    final String _sql = "SELECT * FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // The column order is looked up by name, not assumed. This keeps the mapping correct even
        // if SELECT * returns the columns in a different order than the insert SQL lists them.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupname");
        final int _columnIndexOfGroupImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupimage");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfIsMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member");
        final int _columnIndexOfCreatorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorNumber");
        final int _columnIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfGroupPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_private_key");
        final int _columnIndexOfIsEncryptedGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted_group");
        final int _columnIndexOfIsBroadcastGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_group");
        final int _columnIndexOfGroupAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_admins");
        final Group _result;
        // One step, so at most one row is read even when duplicates exist. Such duplicates can
        // appear only if groupid has no uniqueness constraint in the schema.
        if (_stmt.step()) {
          _result = new Group();
          _result._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _result.groupId = null;
          } else {
            _result.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _result.groupName = null;
          } else {
            _result.groupName = _stmt.getText(_columnIndexOfGroupName);
          }
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _result.groupImage = null;
          } else {
            _result.groupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _result.number = null;
          } else {
            _result.number = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
          _result.isCreator = RoomBoolIntConverter.toBoolean(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMember));
          _result.isMember = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfCreatorNumber)) {
            _result.creatorNumber = null;
          } else {
            _result.creatorNumber = _stmt.getText(_columnIndexOfCreatorNumber);
          }
          _result.groupType = (int) (_stmt.getLong(_columnIndexOfGroupType));
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _result.buddyPublicKey = null;
          } else {
            _result.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _result.buddySeed = null;
          } else {
            _result.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfGroupPrivateKey)) {
            _result.groupPrivateKey = null;
          } else {
            _result.groupPrivateKey = _stmt.getText(_columnIndexOfGroupPrivateKey);
          }
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEncryptedGroup));
          _result.isEncryptedGroup = RoomBoolIntConverter.toBoolean(_tmp_2);
          _result.isBroadcastGroup = (int) (_stmt.getLong(_columnIndexOfIsBroadcastGroup));
          if (_stmt.isNull(_columnIndexOfGroupAdmins)) {
            _result.groupAdmins = null;
          } else {
            _result.groupAdmins = _stmt.getText(_columnIndexOfGroupAdmins);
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

  // The caller owns the returned Cursor and must close it. Unlike the other reads, this one does
  // not go through performBlocking, so the query runs on the calling thread.
  @Override
  public Cursor getGroupCursorById(final String groupId) {
    final String _sql = "SELECT * FROM GROUP_TABLE WHERE groupid=?";
    // One argument slot, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, groupId);
    }
    // The Cursor starts before its first row, so the caller must move it before reading. No
    // transaction wraps the query, and it reads whatever state the table has at that moment.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public List<String> allUniqueGroupIds() {
    // Only groupid is selected, so column index 0 below is groupid. For example, three rows
    // holding a, a and NULL give the list [a, a, null].
    final String _sql = "SELECT groupid FROM GROUP_TABLE";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There is no DISTINCT, so the list holds one entry per row, with null for rows whose
        // groupid is NULL.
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
    });
  }

  @Override
  public LiveData<List<GroupNameNumber>> getNameNumberPair() {
    // The selected columns are groupname, groupid and groupimage. The number column is not read,
    // and the LiveData reruns after each change to GROUP_TABLE, with an empty list when the table
    // is empty.
    final String _sql = "SELECT groupname, groupid , groupimage from GROUP_TABLE";
    return __db.getInvalidationTracker().createLiveData(new String[] {"GROUP_TABLE"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fixed indices follow the order of the SELECT list (groupname, groupid, groupimage), not
        // the table. Reordering the select list without changing these swaps the fields.
        final int _columnIndexOfGroupName = 0;
        final int _columnIndexOfGroupID = 1;
        final int _columnIndexOfGroupImage = 2;
        final List<GroupNameNumber> _result = new ArrayList<GroupNameNumber>();
        while (_stmt.step()) {
          final GroupNameNumber _item;
          // Each item is filled through its setters rather than direct fields, one value per
          // selected column, and a NULL cell passes null to the setter.
          _item = new GroupNameNumber();
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          _item.setGroupName(_tmpGroupName);
          final String _tmpGroupID;
          if (_stmt.isNull(_columnIndexOfGroupID)) {
            _tmpGroupID = null;
          } else {
            _tmpGroupID = _stmt.getText(_columnIndexOfGroupID);
          }
          _item.setGroupID(_tmpGroupID);
          final String _tmpGroupImage;
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _tmpGroupImage = null;
          } else {
            _tmpGroupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          _item.setGroupImage(_tmpGroupImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getGroupAdmins(final String groupId) {
    // group_admins is returned as the single stored text, whatever form updateGroupAdmin or the
    // entity adapters wrote. No splitting or parsing happens here.
    final String _sql = "SELECT group_admins FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // null both when no row matches and when group_admins itself is NULL.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int checkIfMember(final String groupId) {
    // Reads the column that changeGroupMemberShipStatus writes. Because a missing group and a
    // stored 0 both return 0, a caller cannot use 0 alone to tell whether the group exists.
    final String _sql = "SELECT member FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _result;
        if (_stmt.step()) {
          // The raw stored member value, not passed through RoomBoolIntConverter. It is 0 when no
          // row matches.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int checkIfCreator(final String groupId) {
    // The entity adapters store creator as the converter's int, while updateGroup stores the raw
    // isCreator argument. This method returns either form unchanged.
    final String _sql = "SELECT creator FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _result;
        if (_stmt.step()) {
          // The raw stored creator value, not converted. It is 0 when no row matches.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getGroupName(final String groupId) {
    // Only the first matching row counts. A group that exists but has a NULL name looks the same
    // as a group that is missing.
    final String _sql = "SELECT groupname FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // null both when no row matches and when groupname is NULL.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getGroupNumbers(final String groupId) {
    // Returns the number text exactly as stored by updateGroupMembers, updateGroup or the
    // adapters, as one value. Any splitting into separate numbers is left to the caller.
    final String _sql = "SELECT number FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // null both when no row matches and when number is NULL.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The caller owns the returned Cursor and must close it; the query runs on the calling thread.
  @Override
  public Cursor getAllGroupCursor() {
    final String _sql = "SELECT * FROM GROUP_TABLE";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns the whole table, every column, in scan order. Reads through the Cursor use the
    // Cursor's own column lookup, not the index mapping that getAll builds.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public int getGroupTypeIbGroupId(final String groupId) {
    // Reads group_type through getLong. A numeric value stored as text by updateGroupType comes
    // back as its integer, so text 2 reads as 2, while a missing row reads as 0.
    final String _sql = "SELECT group_type FROM GROUP_TABLE WHERE groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // 0 when no row matches, the same as a stored group_type of 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getAllGroupMemberNumber() {
    // Returns one entry per row in scan order. Rows are neither merged nor split, so two groups
    // holding the same number text produce two equal entries.
    final String _sql = "SELECT number from GROUP_TABLE";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One entry per row in table order, with null for rows whose number is NULL.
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
    });
  }

  @Override
  public LiveData<List<Group>> getAllGroupLive() {
    // Like getAll, but the work runs inside the LiveData each time GROUP_TABLE changes. Every
    // emission is a new list of new Group objects, so earlier emissions are not mutated.
    final String _sql = "SELECT * FROM GROUP_TABLE";
    // Reruns on every change to GROUP_TABLE and emits an empty list, not null, when the table is
    // empty.
    return __db.getInvalidationTracker().createLiveData(new String[] {"GROUP_TABLE"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupname");
        final int _columnIndexOfGroupImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupimage");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfIsMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member");
        final int _columnIndexOfCreatorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorNumber");
        final int _columnIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfGroupPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_private_key");
        final int _columnIndexOfIsEncryptedGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted_group");
        final int _columnIndexOfIsBroadcastGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_group");
        final int _columnIndexOfGroupAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_admins");
        final List<Group> _result = new ArrayList<Group>();
        while (_stmt.step()) {
          final Group _item;
          _item = new Group();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _stmt.getText(_columnIndexOfGroupName);
          }
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _item.groupImage = null;
          } else {
            _item.groupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
          _item.isCreator = RoomBoolIntConverter.toBoolean(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMember));
          _item.isMember = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfCreatorNumber)) {
            _item.creatorNumber = null;
          } else {
            _item.creatorNumber = _stmt.getText(_columnIndexOfCreatorNumber);
          }
          _item.groupType = (int) (_stmt.getLong(_columnIndexOfGroupType));
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfGroupPrivateKey)) {
            _item.groupPrivateKey = null;
          } else {
            _item.groupPrivateKey = _stmt.getText(_columnIndexOfGroupPrivateKey);
          }
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEncryptedGroup));
          _item.isEncryptedGroup = RoomBoolIntConverter.toBoolean(_tmp_2);
          _item.isBroadcastGroup = (int) (_stmt.getLong(_columnIndexOfIsBroadcastGroup));
          if (_stmt.isNull(_columnIndexOfGroupAdmins)) {
            _item.groupAdmins = null;
          } else {
            _item.groupAdmins = _stmt.getText(_columnIndexOfGroupAdmins);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Integer> getGroupInCommonCount(final String number) {
    // LIKE in SQLite compares ASCII letters without regard to case and treats % and _ in the bound
    // argument as wildcards, so number is a pattern, not an exact value. Without wildcards it has
    // to match the whole stored number text. count(*) always yields exactly one row, so the
    // emitted value is 0, not null, when nothing matches.
    final String _sql = "select count(*) from group_table where number like ? ";
    // The table to watch is named in lower case here, while other live queries name GROUP_TABLE.
    // The SQL itself resolves both to the same table, since SQLite table names ignore case.
    return __db.getInvalidationTracker().createLiveData(new String[] {"group_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is read as a long and narrowed to int. For example, 3 rows whose number
            // text matches the pattern emit 3, and an emptied table emits 0 on the next rerun.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // is_broadcast_group is held as an int on the entity, but here it is turned into a boolean
  // through RoomBoolIntConverter.
  @Override
  public boolean isBroadCastGroup(final String groupID) {
    // Only the first matching row is read. Its stored flag goes through the converter, while the
    // full-row readers keep the same column as a raw int.
    final String _sql = "SELECT is_broadcast_group from group_table where groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupID);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // getLong reads NULL as 0 before conversion, so a NULL flag converts exactly like a
          // stored 0.
          _tmp = (int) (_stmt.getLong(0));
          _result = RoomBoolIntConverter.toBoolean(_tmp);
        } else {
          // false when no row matches.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int checkIfEncrypted(final String groupId) {
    // Runs the same SELECT as getGroupE2EValue, apart from letter case, and returns the same raw
    // integer. A missing row and a stored 0 both give 0.
    final String _sql = "SELECT is_encrypted_group from group_table where groupid=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _result;
        if (_stmt.step()) {
          // The raw value is not converted. A stored 1 from
          // updateE2EPublicKeySeedAndPrivateKeyForGroup reads as 1 here.
          _result = (int) (_stmt.getLong(0));
        } else {
          // 0 when no row matches, the same value a stored 0 gives.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<String> getLiveGroupImage(final String groupId) {
    final String _sql = "SELECT groupimage from group_table where groupid=?";
    // Reruns on every change to group_table. It emits null both for a missing row and for a NULL
    // groupimage.
    return __db.getInvalidationTracker().createLiveData(new String[] {"group_table"}, false, (_connection) -> {
      // Prepared afresh on each rerun and closed in finally, like every other statement in this
      // class.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // null both when no row matches and when groupimage is NULL.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Group> getAllNonMemberGroupInfo() {
    // Returns groups that still have at least one row in the messages table but whose member
    // column is 0. The IS NOT NULL filter keeps NULLs out of the IN list. A group row whose own
    // groupid is NULL never satisfies IN, so it is never returned. The messages table is not
    // watched; each call reads its current state.
    final String _sql = "SELECT * from group_table where groupid in (SELECT DISTINCT groupid FROM messages WHERE groupid IS NOT NULL) AND member = 0";
    // The subquery and the outer query run as one statement on the same connection, so both tables
    // are read in a single consistent pass. Rows come back in scan order, since there is no ORDER
    // BY.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupname");
        final int _columnIndexOfGroupImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupimage");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfIsMember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member");
        final int _columnIndexOfCreatorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorNumber");
        final int _columnIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final int _columnIndexOfBuddyPublicKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_public_key");
        final int _columnIndexOfBuddySeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buddy_seed");
        final int _columnIndexOfGroupPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_private_key");
        final int _columnIndexOfIsEncryptedGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted_group");
        final int _columnIndexOfIsBroadcastGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_group");
        final int _columnIndexOfGroupAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_admins");
        final List<Group> _result = new ArrayList<Group>();
        // Each row is mapped with the same field rules as getAll. The isMember of every returned
        // Group is whatever toBoolean yields for 0.
        while (_stmt.step()) {
          final Group _item;
          _item = new Group();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupId);
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _stmt.getText(_columnIndexOfGroupName);
          }
          if (_stmt.isNull(_columnIndexOfGroupImage)) {
            _item.groupImage = null;
          } else {
            _item.groupImage = _stmt.getText(_columnIndexOfGroupImage);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
          _item.isCreator = RoomBoolIntConverter.toBoolean(_tmp);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMember));
          _item.isMember = RoomBoolIntConverter.toBoolean(_tmp_1);
          if (_stmt.isNull(_columnIndexOfCreatorNumber)) {
            _item.creatorNumber = null;
          } else {
            _item.creatorNumber = _stmt.getText(_columnIndexOfCreatorNumber);
          }
          _item.groupType = (int) (_stmt.getLong(_columnIndexOfGroupType));
          if (_stmt.isNull(_columnIndexOfBuddyPublicKey)) {
            _item.buddyPublicKey = null;
          } else {
            _item.buddyPublicKey = _stmt.getText(_columnIndexOfBuddyPublicKey);
          }
          if (_stmt.isNull(_columnIndexOfBuddySeed)) {
            _item.buddySeed = null;
          } else {
            _item.buddySeed = _stmt.getText(_columnIndexOfBuddySeed);
          }
          if (_stmt.isNull(_columnIndexOfGroupPrivateKey)) {
            _item.groupPrivateKey = null;
          } else {
            _item.groupPrivateKey = _stmt.getText(_columnIndexOfGroupPrivateKey);
          }
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEncryptedGroup));
          _item.isEncryptedGroup = RoomBoolIntConverter.toBoolean(_tmp_2);
          _item.isBroadcastGroup = (int) (_stmt.getLong(_columnIndexOfIsBroadcastGroup));
          if (_stmt.isNull(_columnIndexOfGroupAdmins)) {
            _item.groupAdmins = null;
          } else {
            _item.groupAdmins = _stmt.getText(_columnIndexOfGroupAdmins);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The bind order differs from the parameter order. key goes to buddy_public_key, seed to
  // buddy_seed and assasVal to group_private_key, and groupid is bound last for the WHERE clause.
  // is_encrypted_group is set to 1 in the same statement, so the three key fields and the flag
  // change together or not at all.
  @Override
  public void updateE2EPublicKeySeedAndPrivateKeyForGroup(final String groupid, final String key,
      final String seed, final String assasVal) {
    // All four placeholders sit in one statement, so the write is atomic per matching row. Rows
    // whose groupid differs are never touched.
    final String _sql = "UPDATE GROUP_TABLE SET buddy_public_key=?, buddy_seed=?, group_private_key=?, is_encrypted_group=1 WHERE groupid=?";
    // The lambda returns null because the method is void, yet performBlocking still needs a value
    // to hand back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex is set to each placeholder number outright rather than incremented, so each
        // bind states its own position: 1 for key, 2 for seed, 3 for assasVal and 4 for groupid.
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        _argIndex = 2;
        if (seed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seed);
        }
        _argIndex = 3;
        if (assasVal == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, assasVal);
        }
        _argIndex = 4;
        if (groupid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupid);
        }
        // The result of step is ignored, so a groupid that matches no row leaves the table
        // unchanged without any error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Binds numbers first and groupId last, following the SET list rather than the parameter order.
  // isCreator, isMember and e2e are stored exactly as passed. The entity adapters, by contrast,
  // pass the matching booleans through RoomBoolIntConverter.
  @Override
  public void updateGroup(final String groupId, final String groupName, final String numbers,
      final int isCreator, final int isMember, final int e2e) {
    // All five SET columns are overwritten together. A null groupName or numbers therefore clears
    // that column rather than leaving the old value in place.
    final String _sql = "UPDATE GROUP_TABLE SET number=?, groupname=?, creator=?, member=?,is_encrypted_group=? WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numbers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numbers);
        }
        _argIndex = 2;
        if (groupName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, isCreator);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, isMember);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, e2e);
        _argIndex = 6;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // As with the other single-statement writers, a groupId that matches no row changes
        // nothing and raises no error, and the call returns normally.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateGroupCreator(final String groupId, final String creator) {
    // creatornumber differs only in case from the creatorNumber column. SQLite column names are
    // case-insensitive, so this sets the same column the entity maps.
    final String _sql = "UPDATE GROUP_TABLE SET creatornumber=? WHERE groupid=?";
    // The write runs in a transaction. Live queries on GROUP_TABLE see the change through the
    // invalidation tracker and rerun.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null creator stores NULL in creatorNumber, and full-row readers then return null for
        // that field.
        if (creator == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creator);
        }
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // grouptype arrives as a String and is bound as text into group_type, which the read methods
  // fetch with getLong. SQLite converts stored text to an integer on that read, so text that is
  // not a number reads back as 0.
  @Override
  public void updateGroupType(final String groupID, final String grouptype) {
    final String _sql = "UPDATE GROUP_TABLE SET group_type=? WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (grouptype == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, grouptype);
        }
        _argIndex = 2;
        if (groupID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupID);
        }
        // The stored value keeps whatever form SQLite gives bound text in this column. The readers
        // always take it through getLong, so they see an integer either way.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // exit_from_group is written straight into the member column. checkIfMember returns that same
  // column, and getAllNonMemberGroupInfo selects rows where it is 0.
  @Override
  public void changeGroupMemberShipStatus(final String groupid, final int exit_from_group) {
    final String _sql = "UPDATE GROUP_TABLE SET member=? WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // exit_from_group is written exactly as given. For example, passing 0 makes checkIfMember
        // return 0 for that group, and if the messages table holds any row with that groupid,
        // getAllNonMemberGroupInfo includes it.
        _stmt.bindLong(_argIndex, exit_from_group);
        _argIndex = 2;
        if (groupid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateGroupMembers(final String groupId, final String numbers) {
    // numbers replaces the whole number column for the group; a null numbers stores NULL.
    final String _sql = "UPDATE GROUP_TABLE SET number=? WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numbers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, numbers);
        }
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateGroupName(final String groupId, final String groupName) {
    // Only groupname changes. Live queries on GROUP_TABLE, getNameNumberPair among them, rerun
    // after this write and emit the new name.
    final String _sql = "UPDATE GROUP_TABLE SET groupname=? WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupName);
        }
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllGroups() {
    // No WHERE clause, so every row goes, including rows whose groupid is NULL. delete(Group) can
    // never remove those.
    final String _sql = "DELETE FROM GROUP_TABLE";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no result rows, so the boolean from step carries nothing and is
        // ignored. The whole delete happens in this one step.
        _stmt.step();
        // changes() counts the rows changed by the most recent statement on this connection, which
        // is the DELETE just stepped. It must therefore be read before anything else runs on the
        // connection. Example: a table holding 7 groups returns 7, and an empty one returns 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void changeNormalGroupToBroadCastGroup(final String groupId) {
    // Sets the flag to 1 directly, without RoomBoolIntConverter.
    final String _sql = "UPDATE GROUP_TABLE SET is_broadcast_group=1 WHERE groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateGroupAdmin(final String groupId, final String admins) {
    // admins is stored as one text value; a null admins clears the column.
    final String _sql = "UPDATE group_table set group_admins=? where groupid=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (admins == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, admins);
        }
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}

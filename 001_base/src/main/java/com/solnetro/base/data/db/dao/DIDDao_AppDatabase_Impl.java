/*
 * Stores DIDV3 records in the SQLite table did_table through Room, mapping 25 columns to and from
 * the entity's getters and setters. Whole-entity writes go through three adapters built once in
 * the constructor: insert-or-replace, delete by did_id, and update by did_id. The remaining writes
 * bind their own statements, and every write runs as a blocking call inside a write transaction on
 * the shared RoomDatabase. Reads either block the caller and return a list, a single entity or a
 * raw Cursor, or return LiveData that Room's invalidation tracker re-runs after each write to
 * did_table. Each read path repeats the same column-to-setter mapping, so a column change must be
 * made in both adapters, every reader and the enum helpers together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.model.did.DIDV3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DIDDao against one RoomDatabase and keeps no mutable state of its own: the database
 * handle and the three write adapters are final and are set once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DIDDao_AppDatabase_Impl implements DIDDao {
  // Shared database handle. Blocking calls obtain a connection from it through
  // DBUtil.performBlocking, the LiveData queries register with its invalidation tracker, and
  // getUserDIDsCursor queries it directly.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. insert and insertAll use it and return the row
  // ids it reports.
  private final EntityInsertAdapter<DIDV3> __insertAdapterOfDIDV3;

  // Deletes the row matched by the entity's did_id alone; no other field of the entity is read.
  private final EntityDeleteOrUpdateAdapter<DIDV3> __deleteAdapterOfDIDV3;

  // Rewrites all 25 columns of the row whose did_id equals the entity's did_id.
  private final EntityDeleteOrUpdateAdapter<DIDV3> __updateAdapterOfDIDV3;

  // Builds the three adapters up front. Each pairs fixed SQL text with a bind routine, and the
  // statement is prepared and bound on whatever connection the calling method obtains inside
  // performBlocking.
  public DIDDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDIDV3 = new EntityInsertAdapter<DIDV3>() {
      @Override
      protected @NonNull String createQuery() {
        // The order of the column list sets the parameter positions 1 to 25 that bind fills in, so
        // adding or moving a column means editing this string and every index in bind together. OR
        // REPLACE makes SQLite delete any existing row that clashes on a uniqueness constraint
        // before inserting the new one, so storing a DID that is already present overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `did_table` (`verificationStatus`,`did_id`,`didOwner`,`didNumber`,`didPrefix`,`expiredDate`,`orderDateTimestamp`,`rate`,`setupCost`,`forwardedNumber`,`expireAfterInSec`,`expireTimestamp`,`didServiceType`,`type`,`monthlyRate`,`quarterlyRate`,`yearlyRate`,`rejectReason`,`isAutoRenew`,`needVerification`,`restrictionMsg`,`countryName`,`countryISO2`,`unSubscribed`,`socialMediaFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders from the entity's getters. Fields that may be null are checked
      // first so they can be bound as SQL NULL, while the fields without a check are bound exactly
      // as the getter returns them.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        // A null status becomes SQL NULL, and the readers turn it back into a Java null through
        // their isNull checks.
        if (entity.getVerificationStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVerificationStatus());
        }
        if (entity.getDidID() == null) {
          statement.bindNull(2);
        } else {
          // The Integer id is unboxed and widened to the long that bindLong takes, so an id of 42
          // is bound as 42L.
          statement.bindLong(2, entity.getDidID());
        }
        if (entity.getDidOwner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDidOwner());
        }
        if (entity.getDidNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDidNumber());
        }
        if (entity.getDidPrefix() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDidPrefix());
        }
        if (entity.getExpireDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpireDate());
        }
        // Timestamps, durations and prices are bound without a null check. A price such as 4.99 is
        // stored as a REAL and read back with getDouble, so it carries ordinary floating-point
        // rounding.
        statement.bindLong(7, entity.getOrderDateTimestamp());
        statement.bindDouble(8, entity.getRate());
        statement.bindDouble(9, entity.getSetupCost());
        if (entity.getForwardedNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getForwardedNumber());
        }
        statement.bindLong(11, entity.getExpireAfterInSec());
        statement.bindLong(12, entity.getExpireTimestamp());
        if (entity.getDidServiceType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDidServiceType());
        }
        // The type enum is written as text through __DIDType_enumToString, and the readers map it
        // back with __DIDType_stringToEnum, so the two switches must list the same spellings. A
        // null type makes the Java enum switch throw a NullPointerException before any row is
        // written.
        statement.bindText(14, __DIDType_enumToString(entity.getType()));
        statement.bindDouble(15, entity.getMonthlyRate());
        statement.bindDouble(16, entity.getQuarterlyRate());
        statement.bindDouble(17, entity.getYearlyRate());
        if (entity.getRejectReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getRejectReason());
        }
        // The two flags are stored as integers through RoomBoolIntConverter.toInt and read back
        // with toBoolean, so the integer encoding is whatever that converter defines.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isAutoRenew());
        statement.bindLong(19, _tmp);
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.getNeedVerification());
        statement.bindLong(20, _tmp_1);
        if (entity.getRestrictionMsg() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getRestrictionMsg());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCountryName());
        }
        if (entity.getCountryISO2() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCountryISO2());
        }
        // unSubscribed and socialMediaFlag are plain ints that are stored and read without any
        // conversion.
        statement.bindLong(24, entity.getUnSubscribed());
        statement.bindLong(25, entity.getSocialMediaFlag());
      }
    };
    // The delete adapter binds one parameter, the did_id used in the WHERE clause.
    this.__deleteAdapterOfDIDV3 = new EntityDeleteOrUpdateAdapter<DIDV3>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `did_table` WHERE `did_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        // With a null did_id the statement compares did_id = NULL, which is never true in SQL.
        // delete then matches no row and returns 0.
        if (entity.getDidID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDidID());
        }
      }
    };
    // The update adapter binds the same 25 values as the insert adapter, then binds the key once
    // more for the WHERE clause.
    this.__updateAdapterOfDIDV3 = new EntityDeleteOrUpdateAdapter<DIDV3>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT stops the statement and undoes its changes when a constraint fails, and the
        // resulting exception propagates out of update. did_id appears both in SET and in WHERE,
        // and both positions are bound from the same getter, so the key is rewritten with its own
        // value.
        return "UPDATE OR ABORT `did_table` SET `verificationStatus` = ?,`did_id` = ?,`didOwner` = ?,`didNumber` = ?,`didPrefix` = ?,`expiredDate` = ?,`orderDateTimestamp` = ?,`rate` = ?,`setupCost` = ?,`forwardedNumber` = ?,`expireAfterInSec` = ?,`expireTimestamp` = ?,`didServiceType` = ?,`type` = ?,`monthlyRate` = ?,`quarterlyRate` = ?,`yearlyRate` = ?,`rejectReason` = ?,`isAutoRenew` = ?,`needVerification` = ?,`restrictionMsg` = ?,`countryName` = ?,`countryISO2` = ?,`unSubscribed` = ?,`socialMediaFlag` = ? WHERE `did_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        if (entity.getVerificationStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVerificationStatus());
        }
        // Position 2 writes did_id itself and must agree with position 26 below. Binding different
        // values at the two positions would move the row to a new key.
        if (entity.getDidID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDidID());
        }
        if (entity.getDidOwner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDidOwner());
        }
        if (entity.getDidNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDidNumber());
        }
        if (entity.getDidPrefix() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDidPrefix());
        }
        if (entity.getExpireDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpireDate());
        }
        // The primitive-valued fields are bound the same way as in the insert adapter, so a row
        // updated here reads back the same as one inserted with the same entity.
        statement.bindLong(7, entity.getOrderDateTimestamp());
        statement.bindDouble(8, entity.getRate());
        statement.bindDouble(9, entity.getSetupCost());
        if (entity.getForwardedNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getForwardedNumber());
        }
        statement.bindLong(11, entity.getExpireAfterInSec());
        statement.bindLong(12, entity.getExpireTimestamp());
        if (entity.getDidServiceType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDidServiceType());
        }
        // The enum and boolean encodings are shared with the insert adapter. A null type therefore
        // throws here as well, and update then changes nothing.
        statement.bindText(14, __DIDType_enumToString(entity.getType()));
        statement.bindDouble(15, entity.getMonthlyRate());
        statement.bindDouble(16, entity.getQuarterlyRate());
        statement.bindDouble(17, entity.getYearlyRate());
        if (entity.getRejectReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getRejectReason());
        }
        // The boolean flags go through the same converter as on insert, so the stored integers
        // match what the readers' toBoolean calls expect.
        final int _tmp = RoomBoolIntConverter.toInt(entity.isAutoRenew());
        statement.bindLong(19, _tmp);
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.getNeedVerification());
        statement.bindLong(20, _tmp_1);
        if (entity.getRestrictionMsg() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getRestrictionMsg());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCountryName());
        }
        if (entity.getCountryISO2() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCountryISO2());
        }
        statement.bindLong(24, entity.getUnSubscribed());
        statement.bindLong(25, entity.getSocialMediaFlag());
        // Position 26 is the WHERE key. A null id matches no row, so update returns 0 without an
        // error.
        if (entity.getDidID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDidID());
        }
      }
    };
  }

  // Runs on the calling thread in a write transaction; the two flags passed to performBlocking
  // mean not read-only and in a transaction. It returns the rowid that SQLite reports for the row
  // just written, which is also the case when OR REPLACE removed an older row first.
  @Override
  public long insert(final DIDV3 entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDIDV3.insertAndReturnId(_connection, entity);
    });
  }

  // Writes every entity inside one transaction, so an exception part way through rolls back the
  // whole batch. The returned ids follow the order of the input list.
  @Override
  public List<Long> insertAll(final List<DIDV3> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDIDV3.insertAndReturnIdsList(_connection, entities);
    });
  }

  // handle returns the number of rows the DELETE removed: 1 when the did_id was stored once, and 0
  // when no row matched. _result only collects that single count.
  @Override
  public int delete(final DIDV3 entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfDIDV3.handle(_connection, entity);
      return _result;
    });
  }

  // Returns how many rows were rewritten. A result of 0 means no row had that did_id, and unlike
  // insert nothing is added in that case.
  @Override
  public int update(final DIDV3 entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfDIDV3.handle(_connection, entity);
      return _result;
    });
  }

  // Reads every row as a one-time snapshot on the calling thread. The query has no ORDER BY, so
  // the order of the list is whatever SQLite returns.
  @Override
  public List<DIDV3> getAll() {
    final String _sql = "SELECT * from did_table";
    // The flags passed here are read-only true and transaction false, because a single SELECT
    // needs no write transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the first step, and reused for every
        // row. A missing column throws at this point, so a table that lacks any of the 25 columns
        // fails before any entity is built.
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfOrderDateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderDateTimestamp");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfSetupCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setupCost");
        final int _columnIndexOfForwardedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardedNumber");
        final int _columnIndexOfExpireAfterInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireAfterInSec");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireTimestamp");
        final int _columnIndexOfDidServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didServiceType");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMonthlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthlyRate");
        final int _columnIndexOfQuarterlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quarterlyRate");
        final int _columnIndexOfYearlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearlyRate");
        final int _columnIndexOfRejectReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectReason");
        final int _columnIndexOfIsAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoRenew");
        final int _columnIndexOfNeedVerification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needVerification");
        final int _columnIndexOfRestrictionMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restrictionMsg");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _columnIndexOfCountryISO2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryISO2");
        final int _columnIndexOfUnSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unSubscribed");
        final int _columnIndexOfSocialMediaFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socialMediaFlag");
        // When the table is empty the loop never runs and the method returns an empty list, never
        // null.
        final List<DIDV3> _result = new ArrayList<DIDV3>();
        // Each step moves to the next row and returns false once the last row has been passed.
        while (_stmt.step()) {
          final DIDV3 _item;
          // Each row gets a fresh DIDV3 that is filled field by field through its setters.
          _item = new DIDV3();
          final String _tmpVerificationStatus;
          if (_stmt.isNull(_columnIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus);
          }
          _item.setVerificationStatus(_tmpVerificationStatus);
          final Integer _tmpDidID;
          // Nullable columns are tested with isNull first, so a stored NULL becomes a Java null
          // rather than 0.
          if (_stmt.isNull(_columnIndexOfDidID)) {
            _tmpDidID = null;
          } else {
            // The long from SQLite is narrowed to int, so a value outside the int range keeps only
            // its low 32 bits; for example, 4294967297 would read as 1.
            _tmpDidID = (int) (_stmt.getLong(_columnIndexOfDidID));
          }
          _item.setDidID(_tmpDidID);
          final Integer _tmpDidOwner;
          if (_stmt.isNull(_columnIndexOfDidOwner)) {
            _tmpDidOwner = null;
          } else {
            _tmpDidOwner = (int) (_stmt.getLong(_columnIndexOfDidOwner));
          }
          _item.setDidOwner(_tmpDidOwner);
          final String _tmpDidNumber;
          if (_stmt.isNull(_columnIndexOfDidNumber)) {
            _tmpDidNumber = null;
          } else {
            _tmpDidNumber = _stmt.getText(_columnIndexOfDidNumber);
          }
          _item.setDidNumber(_tmpDidNumber);
          final String _tmpDidPrefix;
          if (_stmt.isNull(_columnIndexOfDidPrefix)) {
            _tmpDidPrefix = null;
          } else {
            _tmpDidPrefix = _stmt.getText(_columnIndexOfDidPrefix);
          }
          _item.setDidPrefix(_tmpDidPrefix);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _item.setExpireDate(_tmpExpireDate);
          final long _tmpOrderDateTimestamp;
          // Columns mapped to primitives skip the isNull check, and SQLite turns a NULL into 0
          // when it is read as a number. A NULL written by the multi-field updateById therefore
          // comes back as 0 here.
          _tmpOrderDateTimestamp = _stmt.getLong(_columnIndexOfOrderDateTimestamp);
          _item.setOrderDateTimestamp(_tmpOrderDateTimestamp);
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          _item.setRate(_tmpRate);
          final double _tmpSetupCost;
          _tmpSetupCost = _stmt.getDouble(_columnIndexOfSetupCost);
          _item.setSetupCost(_tmpSetupCost);
          final String _tmpForwardedNumber;
          if (_stmt.isNull(_columnIndexOfForwardedNumber)) {
            _tmpForwardedNumber = null;
          } else {
            _tmpForwardedNumber = _stmt.getText(_columnIndexOfForwardedNumber);
          }
          _item.setForwardedNumber(_tmpForwardedNumber);
          final long _tmpExpireAfterInSec;
          _tmpExpireAfterInSec = _stmt.getLong(_columnIndexOfExpireAfterInSec);
          _item.setExpireAfterInSec(_tmpExpireAfterInSec);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final String _tmpDidServiceType;
          if (_stmt.isNull(_columnIndexOfDidServiceType)) {
            _tmpDidServiceType = null;
          } else {
            _tmpDidServiceType = _stmt.getText(_columnIndexOfDidServiceType);
          }
          _item.setDidServiceType(_tmpDidServiceType);
          final DIDV3.DIDType _tmpType;
          // The stored text must be one of the four spellings that __DIDType_stringToEnum knows.
          // Any other value throws IllegalArgumentException, which aborts the whole read and not
          // just this row.
          _tmpType = __DIDType_stringToEnum(_stmt.getText(_columnIndexOfType));
          _item.setType(_tmpType);
          final double _tmpMonthlyRate;
          _tmpMonthlyRate = _stmt.getDouble(_columnIndexOfMonthlyRate);
          _item.setMonthlyRate(_tmpMonthlyRate);
          final double _tmpQuarterlyRate;
          _tmpQuarterlyRate = _stmt.getDouble(_columnIndexOfQuarterlyRate);
          _item.setQuarterlyRate(_tmpQuarterlyRate);
          final double _tmpYearlyRate;
          _tmpYearlyRate = _stmt.getDouble(_columnIndexOfYearlyRate);
          _item.setYearlyRate(_tmpYearlyRate);
          final String _tmpRejectReason;
          if (_stmt.isNull(_columnIndexOfRejectReason)) {
            _tmpRejectReason = null;
          } else {
            _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason);
          }
          _item.setRejectReason(_tmpRejectReason);
          final boolean _tmpIsAutoRenew;
          final int _tmp;
          // The flag is read as a long, narrowed to int, and turned into a boolean by the same
          // converter that wrote it.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final boolean _tmpNeedVerification;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          _tmpNeedVerification = RoomBoolIntConverter.toBoolean(_tmp_1);
          _item.setNeedVerification(_tmpNeedVerification);
          final String _tmpRestrictionMsg;
          if (_stmt.isNull(_columnIndexOfRestrictionMsg)) {
            _tmpRestrictionMsg = null;
          } else {
            _tmpRestrictionMsg = _stmt.getText(_columnIndexOfRestrictionMsg);
          }
          _item.setRestrictionMsg(_tmpRestrictionMsg);
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          _item.setCountryName(_tmpCountryName);
          final String _tmpCountryISO2;
          if (_stmt.isNull(_columnIndexOfCountryISO2)) {
            _tmpCountryISO2 = null;
          } else {
            _tmpCountryISO2 = _stmt.getText(_columnIndexOfCountryISO2);
          }
          _item.setCountryISO2(_tmpCountryISO2);
          final int _tmpUnSubscribed;
          // unSubscribed is read back as a plain int, so whatever integer the adapters or
          // updateById stored comes back unchanged.
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _item.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _item.setSocialMediaFlag(_tmpSocialMediaFlag);
          _result.add(_item);
        }
        // The list holds one entity per row, in the order the rows were stepped.
        return _result;
      } finally {
        // Closing the statement in finally releases it even when a column lookup or an enum
        // mapping throws.
        _stmt.close();
      }
    });
  }

  // Uses the same query and mapping as getAll but returns LiveData. The query does not run until
  // the LiveData is observed, and Room then re-runs the lambda away from the calling thread after
  // each write to did_table and posts the new list.
  @Override
  public LiveData<List<DIDV3>> getAllLive() {
    final String _sql = "SELECT * from did_table";
    // The table array tells the invalidation tracker which writes trigger a reload, and false
    // means the reload query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"did_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The column indexes are computed again on every reload, because each run prepares a new
        // statement.
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfOrderDateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderDateTimestamp");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfSetupCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setupCost");
        final int _columnIndexOfForwardedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardedNumber");
        final int _columnIndexOfExpireAfterInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireAfterInSec");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireTimestamp");
        final int _columnIndexOfDidServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didServiceType");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMonthlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthlyRate");
        final int _columnIndexOfQuarterlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quarterlyRate");
        final int _columnIndexOfYearlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearlyRate");
        final int _columnIndexOfRejectReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectReason");
        final int _columnIndexOfIsAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoRenew");
        final int _columnIndexOfNeedVerification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needVerification");
        final int _columnIndexOfRestrictionMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restrictionMsg");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _columnIndexOfCountryISO2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryISO2");
        final int _columnIndexOfUnSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unSubscribed");
        final int _columnIndexOfSocialMediaFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socialMediaFlag");
        // Each reload builds a new list, so observers receive a new object rather than a changed
        // copy of the old one.
        final List<DIDV3> _result = new ArrayList<DIDV3>();
        while (_stmt.step()) {
          final DIDV3 _item;
          _item = new DIDV3();
          final String _tmpVerificationStatus;
          if (_stmt.isNull(_columnIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus);
          }
          _item.setVerificationStatus(_tmpVerificationStatus);
          final Integer _tmpDidID;
          if (_stmt.isNull(_columnIndexOfDidID)) {
            _tmpDidID = null;
          } else {
            _tmpDidID = (int) (_stmt.getLong(_columnIndexOfDidID));
          }
          _item.setDidID(_tmpDidID);
          final Integer _tmpDidOwner;
          if (_stmt.isNull(_columnIndexOfDidOwner)) {
            _tmpDidOwner = null;
          } else {
            _tmpDidOwner = (int) (_stmt.getLong(_columnIndexOfDidOwner));
          }
          _item.setDidOwner(_tmpDidOwner);
          final String _tmpDidNumber;
          if (_stmt.isNull(_columnIndexOfDidNumber)) {
            _tmpDidNumber = null;
          } else {
            _tmpDidNumber = _stmt.getText(_columnIndexOfDidNumber);
          }
          _item.setDidNumber(_tmpDidNumber);
          final String _tmpDidPrefix;
          if (_stmt.isNull(_columnIndexOfDidPrefix)) {
            _tmpDidPrefix = null;
          } else {
            _tmpDidPrefix = _stmt.getText(_columnIndexOfDidPrefix);
          }
          _item.setDidPrefix(_tmpDidPrefix);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _item.setExpireDate(_tmpExpireDate);
          final long _tmpOrderDateTimestamp;
          _tmpOrderDateTimestamp = _stmt.getLong(_columnIndexOfOrderDateTimestamp);
          _item.setOrderDateTimestamp(_tmpOrderDateTimestamp);
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          _item.setRate(_tmpRate);
          final double _tmpSetupCost;
          _tmpSetupCost = _stmt.getDouble(_columnIndexOfSetupCost);
          _item.setSetupCost(_tmpSetupCost);
          final String _tmpForwardedNumber;
          if (_stmt.isNull(_columnIndexOfForwardedNumber)) {
            _tmpForwardedNumber = null;
          } else {
            _tmpForwardedNumber = _stmt.getText(_columnIndexOfForwardedNumber);
          }
          _item.setForwardedNumber(_tmpForwardedNumber);
          final long _tmpExpireAfterInSec;
          _tmpExpireAfterInSec = _stmt.getLong(_columnIndexOfExpireAfterInSec);
          _item.setExpireAfterInSec(_tmpExpireAfterInSec);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final String _tmpDidServiceType;
          if (_stmt.isNull(_columnIndexOfDidServiceType)) {
            _tmpDidServiceType = null;
          } else {
            _tmpDidServiceType = _stmt.getText(_columnIndexOfDidServiceType);
          }
          _item.setDidServiceType(_tmpDidServiceType);
          final DIDV3.DIDType _tmpType;
          // A bad type value makes this reload throw instead of emitting a list, so observers keep
          // whatever value they last received.
          _tmpType = __DIDType_stringToEnum(_stmt.getText(_columnIndexOfType));
          _item.setType(_tmpType);
          final double _tmpMonthlyRate;
          _tmpMonthlyRate = _stmt.getDouble(_columnIndexOfMonthlyRate);
          _item.setMonthlyRate(_tmpMonthlyRate);
          final double _tmpQuarterlyRate;
          _tmpQuarterlyRate = _stmt.getDouble(_columnIndexOfQuarterlyRate);
          _item.setQuarterlyRate(_tmpQuarterlyRate);
          final double _tmpYearlyRate;
          _tmpYearlyRate = _stmt.getDouble(_columnIndexOfYearlyRate);
          _item.setYearlyRate(_tmpYearlyRate);
          final String _tmpRejectReason;
          if (_stmt.isNull(_columnIndexOfRejectReason)) {
            _tmpRejectReason = null;
          } else {
            _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason);
          }
          _item.setRejectReason(_tmpRejectReason);
          final boolean _tmpIsAutoRenew;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final boolean _tmpNeedVerification;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          _tmpNeedVerification = RoomBoolIntConverter.toBoolean(_tmp_1);
          _item.setNeedVerification(_tmpNeedVerification);
          final String _tmpRestrictionMsg;
          if (_stmt.isNull(_columnIndexOfRestrictionMsg)) {
            _tmpRestrictionMsg = null;
          } else {
            _tmpRestrictionMsg = _stmt.getText(_columnIndexOfRestrictionMsg);
          }
          _item.setRestrictionMsg(_tmpRestrictionMsg);
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          _item.setCountryName(_tmpCountryName);
          final String _tmpCountryISO2;
          if (_stmt.isNull(_columnIndexOfCountryISO2)) {
            _tmpCountryISO2 = null;
          } else {
            _tmpCountryISO2 = _stmt.getText(_columnIndexOfCountryISO2);
          }
          _item.setCountryISO2(_tmpCountryISO2);
          final int _tmpUnSubscribed;
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _item.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _item.setSocialMediaFlag(_tmpSocialMediaFlag);
          _result.add(_item);
        }
        // The list becomes the LiveData's new value for every active observer.
        return _result;
      } finally {
        // The statement is closed after each reload, and the next invalidation prepares a fresh
        // one.
        _stmt.close();
      }
    });
  }

  // Observes only rows whose verificationStatus equals the text 'Active'. Rows whose status is
  // NULL or any other text are left out.
  @Override
  public LiveData<List<DIDV3>> getAllActive() {
    // The literal is compared with =, so the match follows the column's collation. Under SQLite's
    // default binary collation, 'active' in lower case would not match.
    final String _sql = "SELECT * from did_table where verificationStatus = 'Active'";
    // The watch covers the whole table, so a write to any row, active or not, re-runs the filtered
    // query and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"did_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfOrderDateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderDateTimestamp");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfSetupCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setupCost");
        final int _columnIndexOfForwardedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardedNumber");
        final int _columnIndexOfExpireAfterInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireAfterInSec");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireTimestamp");
        final int _columnIndexOfDidServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didServiceType");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMonthlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthlyRate");
        final int _columnIndexOfQuarterlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quarterlyRate");
        final int _columnIndexOfYearlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearlyRate");
        final int _columnIndexOfRejectReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectReason");
        final int _columnIndexOfIsAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoRenew");
        final int _columnIndexOfNeedVerification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needVerification");
        final int _columnIndexOfRestrictionMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restrictionMsg");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _columnIndexOfCountryISO2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryISO2");
        final int _columnIndexOfUnSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unSubscribed");
        final int _columnIndexOfSocialMediaFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socialMediaFlag");
        final List<DIDV3> _result = new ArrayList<DIDV3>();
        // The row mapping below is the same as in getAll; only the WHERE clause differs.
        while (_stmt.step()) {
          final DIDV3 _item;
          _item = new DIDV3();
          final String _tmpVerificationStatus;
          if (_stmt.isNull(_columnIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus);
          }
          _item.setVerificationStatus(_tmpVerificationStatus);
          final Integer _tmpDidID;
          if (_stmt.isNull(_columnIndexOfDidID)) {
            _tmpDidID = null;
          } else {
            _tmpDidID = (int) (_stmt.getLong(_columnIndexOfDidID));
          }
          _item.setDidID(_tmpDidID);
          final Integer _tmpDidOwner;
          if (_stmt.isNull(_columnIndexOfDidOwner)) {
            _tmpDidOwner = null;
          } else {
            _tmpDidOwner = (int) (_stmt.getLong(_columnIndexOfDidOwner));
          }
          _item.setDidOwner(_tmpDidOwner);
          final String _tmpDidNumber;
          if (_stmt.isNull(_columnIndexOfDidNumber)) {
            _tmpDidNumber = null;
          } else {
            _tmpDidNumber = _stmt.getText(_columnIndexOfDidNumber);
          }
          _item.setDidNumber(_tmpDidNumber);
          final String _tmpDidPrefix;
          if (_stmt.isNull(_columnIndexOfDidPrefix)) {
            _tmpDidPrefix = null;
          } else {
            _tmpDidPrefix = _stmt.getText(_columnIndexOfDidPrefix);
          }
          _item.setDidPrefix(_tmpDidPrefix);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _item.setExpireDate(_tmpExpireDate);
          final long _tmpOrderDateTimestamp;
          _tmpOrderDateTimestamp = _stmt.getLong(_columnIndexOfOrderDateTimestamp);
          _item.setOrderDateTimestamp(_tmpOrderDateTimestamp);
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          _item.setRate(_tmpRate);
          final double _tmpSetupCost;
          _tmpSetupCost = _stmt.getDouble(_columnIndexOfSetupCost);
          _item.setSetupCost(_tmpSetupCost);
          final String _tmpForwardedNumber;
          if (_stmt.isNull(_columnIndexOfForwardedNumber)) {
            _tmpForwardedNumber = null;
          } else {
            _tmpForwardedNumber = _stmt.getText(_columnIndexOfForwardedNumber);
          }
          _item.setForwardedNumber(_tmpForwardedNumber);
          final long _tmpExpireAfterInSec;
          _tmpExpireAfterInSec = _stmt.getLong(_columnIndexOfExpireAfterInSec);
          _item.setExpireAfterInSec(_tmpExpireAfterInSec);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final String _tmpDidServiceType;
          if (_stmt.isNull(_columnIndexOfDidServiceType)) {
            _tmpDidServiceType = null;
          } else {
            _tmpDidServiceType = _stmt.getText(_columnIndexOfDidServiceType);
          }
          _item.setDidServiceType(_tmpDidServiceType);
          final DIDV3.DIDType _tmpType;
          _tmpType = __DIDType_stringToEnum(_stmt.getText(_columnIndexOfType));
          _item.setType(_tmpType);
          final double _tmpMonthlyRate;
          _tmpMonthlyRate = _stmt.getDouble(_columnIndexOfMonthlyRate);
          _item.setMonthlyRate(_tmpMonthlyRate);
          final double _tmpQuarterlyRate;
          _tmpQuarterlyRate = _stmt.getDouble(_columnIndexOfQuarterlyRate);
          _item.setQuarterlyRate(_tmpQuarterlyRate);
          final double _tmpYearlyRate;
          _tmpYearlyRate = _stmt.getDouble(_columnIndexOfYearlyRate);
          _item.setYearlyRate(_tmpYearlyRate);
          final String _tmpRejectReason;
          if (_stmt.isNull(_columnIndexOfRejectReason)) {
            _tmpRejectReason = null;
          } else {
            _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason);
          }
          _item.setRejectReason(_tmpRejectReason);
          final boolean _tmpIsAutoRenew;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final boolean _tmpNeedVerification;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          _tmpNeedVerification = RoomBoolIntConverter.toBoolean(_tmp_1);
          _item.setNeedVerification(_tmpNeedVerification);
          final String _tmpRestrictionMsg;
          if (_stmt.isNull(_columnIndexOfRestrictionMsg)) {
            _tmpRestrictionMsg = null;
          } else {
            _tmpRestrictionMsg = _stmt.getText(_columnIndexOfRestrictionMsg);
          }
          _item.setRestrictionMsg(_tmpRestrictionMsg);
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          _item.setCountryName(_tmpCountryName);
          final String _tmpCountryISO2;
          if (_stmt.isNull(_columnIndexOfCountryISO2)) {
            _tmpCountryISO2 = null;
          } else {
            _tmpCountryISO2 = _stmt.getText(_columnIndexOfCountryISO2);
          }
          _item.setCountryISO2(_tmpCountryISO2);
          final int _tmpUnSubscribed;
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _item.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _item.setSocialMediaFlag(_tmpSocialMediaFlag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an open Cursor over all rows instead of entities. The query runs on the calling thread
  // outside performBlocking and outside any transaction, and the caller owns the Cursor and must
  // close it.
  @Override
  public Cursor getUserDIDsCursor() {
    final String _sql = "SELECT * from did_table";
    // The pooled query object is acquired with an argument count of 0, because this SQL has no
    // placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  // Blocking single-row lookup that returns the row with the given did_id, or null when no such
  // row exists.
  @Override
  public DIDV3 getById(final Integer didID) {
    final String _sql = "SELECT * FROM did_table WHERE did_id=?";
    // This is a read-only call with no transaction, as in getAll.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null didID is bound as NULL, and did_id = NULL matches no row, so the method returns
        // null.
        if (didID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, didID);
        }
        // The parameter is bound before the column lookup, and both happen before the first step,
        // which runs the query.
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfOrderDateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderDateTimestamp");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfSetupCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setupCost");
        final int _columnIndexOfForwardedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardedNumber");
        final int _columnIndexOfExpireAfterInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireAfterInSec");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireTimestamp");
        final int _columnIndexOfDidServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didServiceType");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMonthlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthlyRate");
        final int _columnIndexOfQuarterlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quarterlyRate");
        final int _columnIndexOfYearlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearlyRate");
        final int _columnIndexOfRejectReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectReason");
        final int _columnIndexOfIsAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoRenew");
        final int _columnIndexOfNeedVerification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needVerification");
        final int _columnIndexOfRestrictionMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restrictionMsg");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _columnIndexOfCountryISO2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryISO2");
        final int _columnIndexOfUnSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unSubscribed");
        final int _columnIndexOfSocialMediaFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socialMediaFlag");
        final DIDV3 _result;
        // Only one step is taken, so if several rows shared the id, only the first one SQLite
        // returned would be mapped.
        if (_stmt.step()) {
          _result = new DIDV3();
          final String _tmpVerificationStatus;
          if (_stmt.isNull(_columnIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus);
          }
          _result.setVerificationStatus(_tmpVerificationStatus);
          final Integer _tmpDidID;
          if (_stmt.isNull(_columnIndexOfDidID)) {
            _tmpDidID = null;
          } else {
            _tmpDidID = (int) (_stmt.getLong(_columnIndexOfDidID));
          }
          _result.setDidID(_tmpDidID);
          final Integer _tmpDidOwner;
          if (_stmt.isNull(_columnIndexOfDidOwner)) {
            _tmpDidOwner = null;
          } else {
            _tmpDidOwner = (int) (_stmt.getLong(_columnIndexOfDidOwner));
          }
          _result.setDidOwner(_tmpDidOwner);
          final String _tmpDidNumber;
          if (_stmt.isNull(_columnIndexOfDidNumber)) {
            _tmpDidNumber = null;
          } else {
            _tmpDidNumber = _stmt.getText(_columnIndexOfDidNumber);
          }
          _result.setDidNumber(_tmpDidNumber);
          final String _tmpDidPrefix;
          if (_stmt.isNull(_columnIndexOfDidPrefix)) {
            _tmpDidPrefix = null;
          } else {
            _tmpDidPrefix = _stmt.getText(_columnIndexOfDidPrefix);
          }
          _result.setDidPrefix(_tmpDidPrefix);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _result.setExpireDate(_tmpExpireDate);
          final long _tmpOrderDateTimestamp;
          _tmpOrderDateTimestamp = _stmt.getLong(_columnIndexOfOrderDateTimestamp);
          _result.setOrderDateTimestamp(_tmpOrderDateTimestamp);
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          _result.setRate(_tmpRate);
          final double _tmpSetupCost;
          _tmpSetupCost = _stmt.getDouble(_columnIndexOfSetupCost);
          _result.setSetupCost(_tmpSetupCost);
          final String _tmpForwardedNumber;
          if (_stmt.isNull(_columnIndexOfForwardedNumber)) {
            _tmpForwardedNumber = null;
          } else {
            _tmpForwardedNumber = _stmt.getText(_columnIndexOfForwardedNumber);
          }
          _result.setForwardedNumber(_tmpForwardedNumber);
          final long _tmpExpireAfterInSec;
          _tmpExpireAfterInSec = _stmt.getLong(_columnIndexOfExpireAfterInSec);
          _result.setExpireAfterInSec(_tmpExpireAfterInSec);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final String _tmpDidServiceType;
          if (_stmt.isNull(_columnIndexOfDidServiceType)) {
            _tmpDidServiceType = null;
          } else {
            _tmpDidServiceType = _stmt.getText(_columnIndexOfDidServiceType);
          }
          _result.setDidServiceType(_tmpDidServiceType);
          final DIDV3.DIDType _tmpType;
          _tmpType = __DIDType_stringToEnum(_stmt.getText(_columnIndexOfType));
          _result.setType(_tmpType);
          final double _tmpMonthlyRate;
          _tmpMonthlyRate = _stmt.getDouble(_columnIndexOfMonthlyRate);
          _result.setMonthlyRate(_tmpMonthlyRate);
          final double _tmpQuarterlyRate;
          _tmpQuarterlyRate = _stmt.getDouble(_columnIndexOfQuarterlyRate);
          _result.setQuarterlyRate(_tmpQuarterlyRate);
          final double _tmpYearlyRate;
          _tmpYearlyRate = _stmt.getDouble(_columnIndexOfYearlyRate);
          _result.setYearlyRate(_tmpYearlyRate);
          final String _tmpRejectReason;
          if (_stmt.isNull(_columnIndexOfRejectReason)) {
            _tmpRejectReason = null;
          } else {
            _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason);
          }
          _result.setRejectReason(_tmpRejectReason);
          final boolean _tmpIsAutoRenew;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _result.setAutoRenew(_tmpIsAutoRenew);
          final boolean _tmpNeedVerification;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          _tmpNeedVerification = RoomBoolIntConverter.toBoolean(_tmp_1);
          _result.setNeedVerification(_tmpNeedVerification);
          final String _tmpRestrictionMsg;
          if (_stmt.isNull(_columnIndexOfRestrictionMsg)) {
            _tmpRestrictionMsg = null;
          } else {
            _tmpRestrictionMsg = _stmt.getText(_columnIndexOfRestrictionMsg);
          }
          _result.setRestrictionMsg(_tmpRestrictionMsg);
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          _result.setCountryName(_tmpCountryName);
          final String _tmpCountryISO2;
          if (_stmt.isNull(_columnIndexOfCountryISO2)) {
            _tmpCountryISO2 = null;
          } else {
            _tmpCountryISO2 = _stmt.getText(_columnIndexOfCountryISO2);
          }
          _result.setCountryISO2(_tmpCountryISO2);
          final int _tmpUnSubscribed;
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _result.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _result.setSocialMediaFlag(_tmpSocialMediaFlag);
        } else {
          // A missing row yields null instead of an exception, so callers must check the result
          // before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // LiveData form of getById. It emits null while no row has the id, and emits a newly mapped
  // entity after each write to did_table, including writes that touch other rows.
  @Override
  public LiveData<DIDV3> getLiveDidById(final Integer didID) {
    final String _sql = "SELECT * FROM did_table WHERE did_id=?";
    // The key is captured by the lambda, so every reload looks up the same didID that was passed
    // when the LiveData was created.
    return __db.getInvalidationTracker().createLiveData(new String[] {"did_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (didID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, didID);
        }
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        final int _columnIndexOfExpireDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfOrderDateTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderDateTimestamp");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfSetupCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setupCost");
        final int _columnIndexOfForwardedNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forwardedNumber");
        final int _columnIndexOfExpireAfterInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireAfterInSec");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expireTimestamp");
        final int _columnIndexOfDidServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didServiceType");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMonthlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthlyRate");
        final int _columnIndexOfQuarterlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quarterlyRate");
        final int _columnIndexOfYearlyRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yearlyRate");
        final int _columnIndexOfRejectReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejectReason");
        final int _columnIndexOfIsAutoRenew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoRenew");
        final int _columnIndexOfNeedVerification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needVerification");
        final int _columnIndexOfRestrictionMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restrictionMsg");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final int _columnIndexOfCountryISO2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryISO2");
        final int _columnIndexOfUnSubscribed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unSubscribed");
        final int _columnIndexOfSocialMediaFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socialMediaFlag");
        final DIDV3 _result;
        // A single step is taken, and when no row matches, observers receive null.
        if (_stmt.step()) {
          _result = new DIDV3();
          final String _tmpVerificationStatus;
          if (_stmt.isNull(_columnIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus);
          }
          _result.setVerificationStatus(_tmpVerificationStatus);
          final Integer _tmpDidID;
          if (_stmt.isNull(_columnIndexOfDidID)) {
            _tmpDidID = null;
          } else {
            _tmpDidID = (int) (_stmt.getLong(_columnIndexOfDidID));
          }
          _result.setDidID(_tmpDidID);
          final Integer _tmpDidOwner;
          if (_stmt.isNull(_columnIndexOfDidOwner)) {
            _tmpDidOwner = null;
          } else {
            _tmpDidOwner = (int) (_stmt.getLong(_columnIndexOfDidOwner));
          }
          _result.setDidOwner(_tmpDidOwner);
          final String _tmpDidNumber;
          if (_stmt.isNull(_columnIndexOfDidNumber)) {
            _tmpDidNumber = null;
          } else {
            _tmpDidNumber = _stmt.getText(_columnIndexOfDidNumber);
          }
          _result.setDidNumber(_tmpDidNumber);
          final String _tmpDidPrefix;
          if (_stmt.isNull(_columnIndexOfDidPrefix)) {
            _tmpDidPrefix = null;
          } else {
            _tmpDidPrefix = _stmt.getText(_columnIndexOfDidPrefix);
          }
          _result.setDidPrefix(_tmpDidPrefix);
          final String _tmpExpireDate;
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null;
          } else {
            _tmpExpireDate = _stmt.getText(_columnIndexOfExpireDate);
          }
          _result.setExpireDate(_tmpExpireDate);
          final long _tmpOrderDateTimestamp;
          _tmpOrderDateTimestamp = _stmt.getLong(_columnIndexOfOrderDateTimestamp);
          _result.setOrderDateTimestamp(_tmpOrderDateTimestamp);
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          _result.setRate(_tmpRate);
          final double _tmpSetupCost;
          _tmpSetupCost = _stmt.getDouble(_columnIndexOfSetupCost);
          _result.setSetupCost(_tmpSetupCost);
          final String _tmpForwardedNumber;
          if (_stmt.isNull(_columnIndexOfForwardedNumber)) {
            _tmpForwardedNumber = null;
          } else {
            _tmpForwardedNumber = _stmt.getText(_columnIndexOfForwardedNumber);
          }
          _result.setForwardedNumber(_tmpForwardedNumber);
          final long _tmpExpireAfterInSec;
          _tmpExpireAfterInSec = _stmt.getLong(_columnIndexOfExpireAfterInSec);
          _result.setExpireAfterInSec(_tmpExpireAfterInSec);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final String _tmpDidServiceType;
          if (_stmt.isNull(_columnIndexOfDidServiceType)) {
            _tmpDidServiceType = null;
          } else {
            _tmpDidServiceType = _stmt.getText(_columnIndexOfDidServiceType);
          }
          _result.setDidServiceType(_tmpDidServiceType);
          final DIDV3.DIDType _tmpType;
          _tmpType = __DIDType_stringToEnum(_stmt.getText(_columnIndexOfType));
          _result.setType(_tmpType);
          final double _tmpMonthlyRate;
          _tmpMonthlyRate = _stmt.getDouble(_columnIndexOfMonthlyRate);
          _result.setMonthlyRate(_tmpMonthlyRate);
          final double _tmpQuarterlyRate;
          _tmpQuarterlyRate = _stmt.getDouble(_columnIndexOfQuarterlyRate);
          _result.setQuarterlyRate(_tmpQuarterlyRate);
          final double _tmpYearlyRate;
          _tmpYearlyRate = _stmt.getDouble(_columnIndexOfYearlyRate);
          _result.setYearlyRate(_tmpYearlyRate);
          final String _tmpRejectReason;
          if (_stmt.isNull(_columnIndexOfRejectReason)) {
            _tmpRejectReason = null;
          } else {
            _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason);
          }
          _result.setRejectReason(_tmpRejectReason);
          final boolean _tmpIsAutoRenew;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _result.setAutoRenew(_tmpIsAutoRenew);
          final boolean _tmpNeedVerification;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          _tmpNeedVerification = RoomBoolIntConverter.toBoolean(_tmp_1);
          _result.setNeedVerification(_tmpNeedVerification);
          final String _tmpRestrictionMsg;
          if (_stmt.isNull(_columnIndexOfRestrictionMsg)) {
            _tmpRestrictionMsg = null;
          } else {
            _tmpRestrictionMsg = _stmt.getText(_columnIndexOfRestrictionMsg);
          }
          _result.setRestrictionMsg(_tmpRestrictionMsg);
          final String _tmpCountryName;
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          }
          _result.setCountryName(_tmpCountryName);
          final String _tmpCountryISO2;
          if (_stmt.isNull(_columnIndexOfCountryISO2)) {
            _tmpCountryISO2 = null;
          } else {
            _tmpCountryISO2 = _stmt.getText(_columnIndexOfCountryISO2);
          }
          _result.setCountryISO2(_tmpCountryISO2);
          final int _tmpUnSubscribed;
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _result.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _result.setSocialMediaFlag(_tmpSocialMediaFlag);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row in one write transaction and reports no count; deleteAllDIDs runs the same
  // SQL and returns the number removed. Observers of the LiveData queries reload because did_table
  // changed.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM did_table";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose didNumber is not in numbers, so only the listed DIDs are kept. The SQL
  // is built on each call with one placeholder per element; for example, two numbers produce NOT
  // IN (?,?).
  @Override
  public void deleteAllExceptInList(final List<String> numbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM did_table WHERE didNumber NOT IN (");
    // A null list still gets one placeholder, which is bound to NULL below. Because NOT IN (NULL)
    // is never true, a null list deletes nothing. An empty list gives a count of 0 and an empty
    // NOT IN (), which SQLite accepts as true for every row, so every row is deleted.
    final int _inputSize = (numbers == null) ? 1 : numbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared inside the transaction from the string built above. Its
    // placeholder count and the bind loop both come from the same list, so each element fills
    // exactly one position.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numbers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : numbers) {
            // A null element is bound as NULL, and with a NULL in the list NOT IN can never be
            // true, so a single null element stops the whole delete. Rows whose own didNumber is
            // NULL are likewise never removed when the list is not empty.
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
    });
  }

  // Deletes rows whose did_id equals the given value. The id arrives as a String and is bound as
  // text, so SQLite's rules for comparing that text with the stored value decide the match. A null
  // id deletes nothing.
  @Override
  public void deleteById(final String id) {
    final String _sql = "DELETE FROM did_table WHERE did_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only isAutoRenew on the matching row, converting the boolean with the same converter
  // the adapters use; every other column keeps its stored value.
  @Override
  public void updateById(final String didId, final boolean isAutoRenew) {
    final String _sql = "UPDATE did_table SET isAutoRenew=? WHERE did_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = RoomBoolIntConverter.toInt(isAutoRenew);
        _stmt.bindLong(_argIndex, _tmp);
        // Positions are set explicitly: 1 holds the new flag and 2 holds the did_id from the WHERE
        // clause.
        _argIndex = 2;
        if (didId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, didId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only forwardedNumber. Passing null clears the column to NULL, which the readers return
  // as null.
  @Override
  public void updateById(final String didId, final String forwardedNumber) {
    final String _sql = "UPDATE did_table SET forwardedNumber=? WHERE did_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (forwardedNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, forwardedNumber);
        }
        _argIndex = 2;
        if (didId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, didId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Overwrites seven columns of one row in a single statement. Every argument is written as given,
  // so a null argument stores NULL instead of keeping the old value.
  @Override
  public void updateById(final Integer didId, final String verificationStatus,
      final Long expireAfterInSec, final Long expireTimestamp, final String expireDate,
      final String didServiceType, final Integer autoRenew, final Integer isUnsubscribe) {
    final String _sql = "UPDATE did_table SET verificationStatus=?, expireAfterInSec=?, expireTimestamp=?, expiredDate=?, didServiceType=?, isAutoRenew=?, unSubscribed=? WHERE did_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding order follows the placeholders in the SQL: status, expireAfterInSec,
        // expireTimestamp, expiredDate, didServiceType, isAutoRenew and unSubscribed, then the
        // did_id key at position 8.
        int _argIndex = 1;
        if (verificationStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verificationStatus);
        }
        _argIndex = 2;
        // A null expireAfterInSec or expireTimestamp stores NULL, and the readers map both columns
        // to primitive longs, so either one later reads back as 0.
        if (expireAfterInSec == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expireAfterInSec);
        }
        _argIndex = 3;
        if (expireTimestamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expireTimestamp);
        }
        _argIndex = 4;
        if (expireDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, expireDate);
        }
        _argIndex = 5;
        if (didServiceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, didServiceType);
        }
        _argIndex = 6;
        // autoRenew is bound as a raw integer without RoomBoolIntConverter, while the readers
        // convert the column with toBoolean, so the value passed must follow that converter's
        // encoding.
        if (autoRenew == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, autoRenew);
        }
        _argIndex = 7;
        if (isUnsubscribe == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, isUnsubscribe);
        }
        _argIndex = 8;
        // Here didId is an Integer bound with bindLong, unlike the String ids that the other two
        // updateById overloads bind as text.
        if (didId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, didId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same DELETE as deleteAll but returns the number of rows changed, read from the
  // connection right after the step and inside the same transaction. A table holding three rows
  // gives 3, and an empty table gives 0.
  @Override
  public int deleteAllDIDs() {
    final String _sql = "DELETE FROM did_table";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Declares that this DAO needs no type converter instances from the database;
  // RoomBoolIntConverter is only called through static methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each DIDType constant to the text stored in the type column. The spellings must stay in
  // step with __DIDType_stringToEnum, or rows written with one spelling could not be read back. A
  // constant added to the enum without a case here reaches default and throws.
  private String __DIDType_enumToString(@NonNull final DIDV3.DIDType _value) {
    switch (_value) {
      case Monthly: return "Monthly";
      case Quaterly: return "Quaterly";
      case HalfYearly: return "HalfYearly";
      case Yearly: return "Yearly";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __DIDType_enumToString. The match is exact and case-sensitive, so 'Monthly' maps to
  // Monthly while 'monthly' throws IllegalArgumentException and fails the surrounding read.
  private DIDV3.DIDType __DIDType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Monthly": return DIDV3.DIDType.Monthly;
      case "Quaterly": return DIDV3.DIDType.Quaterly;
      case "HalfYearly": return DIDV3.DIDType.HalfYearly;
      case "Yearly": return DIDV3.DIDType.Yearly;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

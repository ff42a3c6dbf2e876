/*
 * Stores DIDV3 records in the did_table SQLite table through Room, implementing DIDDao against the
 * RoomDatabase passed to the constructor. Whole-entity writes go through three statement adapters
 * built once in the constructor: insert-or-replace, delete by did_id, and full-row update by
 * did_id. Queries and single-column updates prepare their own SQL on each call. Blocking methods
 * run their work through DBUtil.performBlocking, while the LiveData queries hand the same
 * row-mapping code to the invalidation tracker, which reruns it after did_table changes. Each
 * query that returns DIDV3 maps 25 columns onto a new object. It converts the type column with a
 * pair of private enum/string helpers and the two boolean columns with RoomBoolIntConverter.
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
import com.solnetro.base.data.model.did.DIDV3.DIDType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set in the constructor, so an instance keeps no state between calls
 * beyond the database and its three adapters. Every method works through the single RoomDatabase
 * held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DIDDao_BackUpDatabase_Impl implements DIDDao {
  // The database whose connections, transactions and invalidation tracker every method uses. It is
  // fixed at construction and never replaced.
  private final RoomDatabase __db;

  // Binds a DIDV3 to the INSERT OR REPLACE statement. It is shared by insert and insertAll, so
  // both write the same 25 columns in the same order.
  private final EntityInsertAdapter<DIDV3> __insertAdapterOfDIDV3;

  // Binds only did_id, so delete removes a row by its did_id value and ignores every other field
  // of the entity passed in.
  private final EntityDeleteOrUpdateAdapter<DIDV3> __deleteAdapterOfDIDV3;

  // Binds all 25 columns and then did_id a second time for the WHERE clause. It is used by update.
  private final EntityDeleteOrUpdateAdapter<DIDV3> __updateAdapterOfDIDV3;

  // Only builds the three adapters and issues no SQL itself. The adapters hold SQL text and bind
  // logic and touch the database only when a write method hands them a connection.
  public DIDDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert and batch insert. Each use runs the SQL from
    // createQuery on the connection supplied by performBlocking.
    this.__insertAdapterOfDIDV3 = new EntityInsertAdapter<DIDV3>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, an insert that collides with an existing row on a uniqueness
        // constraint replaces that row instead of failing. The order of the 25 column names here
        // fixes the 1-based positions used in bind.
        return "INSERT OR REPLACE INTO `did_table` (`verificationStatus`,`did_id`,`didOwner`,`didNumber`,`didPrefix`,`expiredDate`,`orderDateTimestamp`,`rate`,`setupCost`,`forwardedNumber`,`expireAfterInSec`,`expireTimestamp`,`didServiceType`,`type`,`monthlyRate`,`quarterlyRate`,`yearlyRate`,`rejectReason`,`isAutoRenew`,`needVerification`,`restrictionMsg`,`countryName`,`countryISO2`,`unSubscribed`,`socialMediaFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        if (entity.getVerificationStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVerificationStatus());
        }
        // getDidID returns an Integer. It is unboxed into bindLong only after the null check, so
        // an entity without an id is written with NULL rather than throwing NullPointerException
        // during binding.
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
        // orderDateTimestamp, rate and setupCost come from primitive getters, so they can never be
        // null and need no NULL branch.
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
        // The type column is written as text through __DIDType_enumToString. getType must not
        // return null, because a switch on a null enum throws NullPointerException before the
        // statement runs, and the insert fails.
        statement.bindText(14, __DIDType_enumToString(entity.getType()));
        statement.bindDouble(15, entity.getMonthlyRate());
        statement.bindDouble(16, entity.getQuarterlyRate());
        statement.bindDouble(17, entity.getYearlyRate());
        if (entity.getRejectReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getRejectReason());
        }
        // Both boolean fields are stored as integers produced by RoomBoolIntConverter.toInt. Every
        // reader turns them back with RoomBoolIntConverter.toBoolean, so the two conversions must
        // stay paired.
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
        // unSubscribed and socialMediaFlag are primitive ints, widened to long for binding with no
        // loss.
        statement.bindLong(24, entity.getUnSubscribed());
        statement.bindLong(25, entity.getSocialMediaFlag());
      }
    };
    // Reused by delete. Its bind ignores every field except did_id, so an entity carrying stale
    // data still deletes the row with its id.
    this.__deleteAdapterOfDIDV3 = new EntityDeleteOrUpdateAdapter<DIDV3>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The match uses =, so an entity with a null did_id binds NULL. NULL = NULL is never true
        // in SQL, so such a delete removes nothing and reports 0 rows.
        return "DELETE FROM `did_table` WHERE `did_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        if (entity.getDidID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDidID());
        }
      }
    };
    // Overwrites every column of the row whose did_id equals the entity's. Every field the entity
    // carries is written, set or not, so the entity passed in replaces the whole stored row.
    this.__updateAdapterOfDIDV3 = new EntityDeleteOrUpdateAdapter<DIDV3>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT undoes only this statement on a constraint violation and raises an
        // error, unlike the REPLACE used for inserts. did_id appears in both SET and WHERE, and
        // the same value is bound to both, so the key of the row is left unchanged.
        return "UPDATE OR ABORT `did_table` SET `verificationStatus` = ?,`did_id` = ?,`didOwner` = ?,`didNumber` = ?,`didPrefix` = ?,`expiredDate` = ?,`orderDateTimestamp` = ?,`rate` = ?,`setupCost` = ?,`forwardedNumber` = ?,`expireAfterInSec` = ?,`expireTimestamp` = ?,`didServiceType` = ?,`type` = ?,`monthlyRate` = ?,`quarterlyRate` = ?,`yearlyRate` = ?,`rejectReason` = ?,`isAutoRenew` = ?,`needVerification` = ?,`restrictionMsg` = ?,`countryName` = ?,`countryISO2` = ?,`unSubscribed` = ?,`socialMediaFlag` = ? WHERE `did_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final DIDV3 entity) {
        // Positions 1 to 25 repeat the insert adapter's binding in the same order. A column added
        // to one adapter must also be added to the other adapter and to every reader below.
        if (entity.getVerificationStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVerificationStatus());
        }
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
        // As in the insert adapter, a null type makes the update throw while binding, before the
        // statement runs.
        statement.bindText(14, __DIDType_enumToString(entity.getType()));
        statement.bindDouble(15, entity.getMonthlyRate());
        statement.bindDouble(16, entity.getQuarterlyRate());
        statement.bindDouble(17, entity.getYearlyRate());
        if (entity.getRejectReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getRejectReason());
        }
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
        // Position 26 feeds WHERE did_id and receives the same value as position 2, so the update
        // can only rewrite the row the entity identifies. A null id binds NULL and updates no row.
        if (entity.getDidID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDidID());
        }
      }
    };
  }

  @Override
  public long insert(final DIDV3 entity) {
    // The flags request a writable connection (read-only false) inside a transaction (true). The
    // lambda runs while the calling thread waits for its result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the row just inserted, or of the row that replaced an
      // existing one.
      return __insertAdapterOfDIDV3.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public List<Long> insertAll(final List<DIDV3> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each entity is bound and executed in turn within the one transaction. An exception part
      // way through ends the transaction without committing, so none of the batch is kept. The
      // returned ids follow the order of the input list.
      return __insertAdapterOfDIDV3.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final DIDV3 entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns how many rows the DELETE changed, which is 0 when no row has that did_id.
      // Adding the count to a zero start returns it unchanged for a single entity.
      _result += __deleteAdapterOfDIDV3.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final DIDV3 entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Same pattern as delete. A result of 0 tells the caller that no stored row had the entity's
      // did_id and that nothing was written.
      _result += __updateAdapterOfDIDV3.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public List<DIDV3> getAll() {
    // No ORDER BY is given, so the order of the list is whatever SQLite returns and cannot be
    // relied upon.
    final String _sql = "SELECT * from did_table";
    // Reads need a read-only connection and no transaction, hence true and false here, the reverse
    // of the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection that
      // performBlocking supplies. The finally block closes it whether the mapping succeeds or
      // throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so mapping does not depend
        // on the table's physical column order. getColumnIndexOrThrow throws when a named column
        // is absent, which surfaces a schema mismatch at once instead of reading the wrong data.
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfDidID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "did_id");
        final int _columnIndexOfDidOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didOwner");
        final int _columnIndexOfDidNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didNumber");
        final int _columnIndexOfDidPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didPrefix");
        // The entity's expireDate value lives in the column named expiredDate. Every reader and
        // writer here uses that column name.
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
        // An empty table yields an empty list, not null.
        final List<DIDV3> _result = new ArrayList<DIDV3>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds a new DIDV3 from the current row only.
        while (_stmt.step()) {
          final DIDV3 _item;
          _item = new DIDV3();
          final String _tmpVerificationStatus;
          // Nullable text columns are tested with isNull first, so a stored NULL reaches the
          // setter as Java null instead of being read as text.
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
            // did_id is read as a 64-bit long and narrowed to int. A stored value outside the int
            // range keeps only its low 32 bits; for example, 4294967297 becomes 1.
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
          // Primitive columns are read without a null check. SQLite returns 0 or 0.0 when such a
          // cell holds NULL, so a NULL there reads back as zero rather than failing.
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
          final DIDType _tmpType;
          // type is read with no null check and converted by __DIDType_stringToEnum. That helper
          // throws IllegalArgumentException for any text other than the four constant names,
          // failing the whole query rather than skipping the row.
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
          final int _tmp;
          // The stored integer is narrowed to int and passed to RoomBoolIntConverter.toBoolean,
          // the inverse of the toInt used when binding.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          final boolean _tmpIsAutoRenew;
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          final boolean _tmpNeedVerification;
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
          // unSubscribed and socialMediaFlag are narrowed from long to int in the same way as
          // did_id, so out-of-range values keep only their low 32 bits.
          _tmpUnSubscribed = (int) (_stmt.getLong(_columnIndexOfUnSubscribed));
          _item.setUnSubscribed(_tmpUnSubscribed);
          final int _tmpSocialMediaFlag;
          _tmpSocialMediaFlag = (int) (_stmt.getLong(_columnIndexOfSocialMediaFlag));
          _item.setSocialMediaFlag(_tmpSocialMediaFlag);
          _result.add(_item);
        }
        // A fresh list is built on each call. The caller owns it, and changing it does not touch
        // the database.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<DIDV3>> getAllLive() {
    // Same query and row mapping as getAll, delivered as LiveData instead of a blocking result.
    final String _sql = "SELECT * from did_table";
    // The array makes did_table the only table observed. After a write to did_table commits, the
    // invalidation tracker reruns this lambda while the LiveData has active observers and posts
    // the new list. false means the query runs without a transaction. No query runs at this call;
    // the first one runs once the LiveData becomes active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"did_table"}, false, (_connection) -> {
      // Each rerun prepares and closes its own statement on the connection supplied by the
      // tracker, so no statement is kept between emissions.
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
        // Each emission carries a new list of new DIDV3 objects, so changes an observer makes to
        // one emission do not appear in the next.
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
          final DIDType _tmpType;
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          final boolean _tmpIsAutoRenew;
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          final boolean _tmpNeedVerification;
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

  @Override
  public LiveData<List<DIDV3>> getAllActive() {
    // Only rows whose verificationStatus equals the literal Active are returned. Rows with a NULL
    // status are excluded, because NULL = 'Active' is not true in SQL.
    final String _sql = "SELECT * from did_table where verificationStatus = 'Active'";
    // The whole of did_table is observed, so a write to any row, active or not, reruns the
    // filtered query and emits again.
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
        while (_stmt.step()) {
          final DIDV3 _item;
          _item = new DIDV3();
          final String _tmpVerificationStatus;
          // Mapping is the same as in getAll. The null check on verificationStatus is kept even
          // though the WHERE clause means every returned row holds Active.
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
          final DIDType _tmpType;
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          final boolean _tmpIsAutoRenew;
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _item.setAutoRenew(_tmpIsAutoRenew);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          final boolean _tmpNeedVerification;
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

  @Override
  public Cursor getUserDIDsCursor() {
    final String _sql = "SELECT * from did_table";
    // Acquires a query object with zero bind arguments, matching the SQL, which has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread without performBlocking and returns the raw Cursor, which the
    // caller must close. No DIDV3 mapping is applied, so the caller sees the columns as stored:
    // the booleans as integers and type as text.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public DIDV3 getById(final Integer didID) {
    // Looks up one row by did_id. The Integer argument is bound as a number, and a null argument
    // binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM did_table WHERE did_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // bindLong takes a long, so the Integer is unboxed and widened only after the null check,
        // which keeps a null argument from throwing.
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
        // Only the first matching row is read; any further rows with the same did_id are ignored.
        // When the query returns no rows, _result is set to null instead.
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
          final DIDType _tmpType;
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          final boolean _tmpIsAutoRenew;
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _result.setAutoRenew(_tmpIsAutoRenew);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          final boolean _tmpNeedVerification;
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

  @Override
  public LiveData<DIDV3> getLiveDidById(final Integer didID) {
    // LiveData form of getById. It emits null while no row has the given did_id, and it emits the
    // row once one is inserted, because any committed change to did_table reruns the query.
    final String _sql = "SELECT * FROM did_table WHERE did_id=?";
    // The lambda captures didID, so every rerun looks up the same id that was given at this call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"did_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null didID never matches, so this LiveData emits only null for as long as it is
        // observed.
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
        // A single step reads at most one row. With no row, the else branch below produces the
        // null emission.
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
          final DIDType _tmpType;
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
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAutoRenew));
          final boolean _tmpIsAutoRenew;
          _tmpIsAutoRenew = RoomBoolIntConverter.toBoolean(_tmp);
          _result.setAutoRenew(_tmpIsAutoRenew);
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNeedVerification));
          final boolean _tmpNeedVerification;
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

  @Override
  public void deleteAll() {
    // Deletes every row in one statement and returns nothing. deleteAllDIDs runs the same SQL but
    // reports how many rows it removed.
    final String _sql = "DELETE FROM did_table";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step executes the DELETE. Its boolean result is ignored because a DELETE returns no
        // rows, and the lambda returns null only because the callback must return a value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllExceptInList(final List<String> numbers) {
    // The SQL is built on each call because the number of placeholders depends on the list length.
    // For example, the numbers a, b and c give DELETE FROM did_table WHERE didNumber NOT IN
    // (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM did_table WHERE didNumber NOT IN (");
    // A null list still gets one placeholder, which is bound to NULL below. x NOT IN (NULL) is
    // never true, so a null list deletes nothing. An empty list gets no placeholders, giving NOT
    // IN (), which SQLite accepts and treats as true for every row, so every row is deleted.
    final int _inputSize = numbers == null ? 1 : numbers.size();
    // One parameter is added per list item. A list longer than SQLite's limit on bound parameters
    // makes prepare fail, and nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (numbers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Items are bound in list order to positions 1 upward, matching the placeholders. A null
          // item binds NULL, and because x NOT IN (..., NULL) is never true, one null item makes
          // the whole call delete nothing. A non-empty list also never deletes a row whose
          // didNumber is NULL.
          for (String _item : numbers) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            // The index moves on for null items too, so the positions stay aligned with the
            // placeholders.
            _argIndex++;
          }
        }
        // Runs the DELETE once. Duplicate numbers in the list do no harm, since NOT IN only tests
        // membership.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteById(final String id) {
    // Deletes by did_id, but the id is bound as text, unlike getById, which binds a number. How
    // the text compares with stored ids follows SQLite's type-affinity rules for that column. A
    // null id binds NULL and deletes nothing.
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

  @Override
  public void updateById(final String didId, final boolean isAutoRenew) {
    // Changes only isAutoRenew on the row whose did_id matches didId; every other column keeps its
    // value. When no row matches, nothing changes and no error is raised.
    final String _sql = "UPDATE did_table SET isAutoRenew=? WHERE did_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean goes through RoomBoolIntConverter.toInt, the same conversion the insert
        // adapter uses, so every reader gets it back through toBoolean.
        final int _tmp = RoomBoolIntConverter.toInt(isAutoRenew);
        _stmt.bindLong(_argIndex, _tmp);
        // Positions are set explicitly. Reordering the two placeholders in the SQL means swapping
        // these indices too.
        _argIndex = 2;
        if (didId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // didId is bound as text, as in deleteById, while the eight-argument updateById binds
          // its Integer id as a number.
          _stmt.bindText(_argIndex, didId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateById(final String didId, final String forwardedNumber) {
    // Sets only forwardedNumber. Passing null clears the column to NULL, which the readers then
    // map to a null forwardedNumber.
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

  @Override
  public void updateById(final Integer didId, final String verificationStatus,
      final Long expireAfterInSec, final Long expireTimestamp, final String expireDate,
      final String didServiceType, final Integer autoRenew, final Integer isUnsubscribe) {
    // Overwrites seven columns at once on the row matching didId. A null argument writes NULL
    // instead of keeping the stored value, so each call replaces all seven columns.
    final String _sql = "UPDATE did_table SET verificationStatus=?, expireAfterInSec=?, expireTimestamp=?, expiredDate=?, didServiceType=?, isAutoRenew=?, unSubscribed=? WHERE did_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions follow the SQL, not the parameter list: didId is the first parameter but
        // is bound last, at position 8.
        int _argIndex = 1;
        if (verificationStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verificationStatus);
        }
        _argIndex = 2;
        // expireAfterInSec and expireTimestamp are boxed Longs, so a null can be written here. The
        // readers use getLong without a null check and see such a NULL as 0.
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
        // expireDate fills the column named expiredDate. Because the parameter and column names
        // differ, the SQL is the reference for which value lands in which column.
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
        // autoRenew is an Integer bound as it is, without RoomBoolIntConverter. What the readers
        // see depends on how RoomBoolIntConverter.toBoolean treats the stored number.
        if (autoRenew == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, autoRenew);
        }
        _argIndex = 7;
        // isUnsubscribe fills the unSubscribed column, which the readers map back as a plain int
        // with no conversion.
        if (isUnsubscribe == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, isUnsubscribe);
        }
        _argIndex = 8;
        if (didId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, didId);
        }
        // Runs the update once and reports no row count, so an id that matches nothing leaves the
        // table unchanged without any signal to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteAllDIDs() {
    // Same DELETE as deleteAll, but this version returns how many rows it removed, which is 0 for
    // an empty table.
    final String _sql = "DELETE FROM did_table";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The changed-row count is read on the same connection straight after the step and inside
        // the same transaction, so no other statement runs between the DELETE and the count.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converter instance has to be supplied to the database.
    // RoomBoolIntConverter is called through static methods, and DIDType is handled by the two
    // private helpers below.
    return Collections.emptyList();
  }

  // Maps each DIDType constant to the text stored in the type column. The text must match the
  // constant names exactly, including the spelling Quaterly, because __DIDType_stringToEnum
  // compares against the same strings. For example, Monthly is written as Monthly and read back as
  // DIDType.Monthly.
  private String __DIDType_enumToString(@NonNull final DIDType _value) {
    switch (_value) {
      case Monthly: return "Monthly";
      case Quaterly: return "Quaterly";
      case HalfYearly: return "HalfYearly";
      case Yearly: return "Yearly";
      // A constant added to DIDType without a case here reaches this branch, and every insert or
      // update of an entity holding it throws IllegalArgumentException.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __DIDType_enumToString. The switch on a String matches by exact, case-sensitive
  // equality, so text such as monthly, or Monthly with a trailing space, does not match.
  private DIDType __DIDType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Monthly": return DIDType.Monthly;
      case "Quaterly": return DIDType.Quaterly;
      case "HalfYearly": return DIDType.HalfYearly;
      case "Yearly": return DIDType.Yearly;
      // An unrecognised stored value throws out of the mapping loop of whichever query is reading.
      // The whole read fails rather than the row being skipped, and for the LiveData queries the
      // exception is raised during the rerun.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Contact> __insertAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __deleteAdapterOfContact;

  private final EntityDeleteOrUpdateAdapter<Contact> __updateAdapterOfContact;

  public ContactDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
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

}

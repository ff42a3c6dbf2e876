package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.ContactNumberPicture;
import com.solnetro.base.data.db.entities.contact.ContactDetailsItem;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;
import java.util.List;

/*
 * Room-generated DAO implementation for contacts.
 * These query methods read contact rows, numbers, and stable ids,
 * either once on the calling thread or as live data that refreshes on table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_BackUpDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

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
}

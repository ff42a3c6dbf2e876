/*
 * Maps Message objects to and from rows of the messages table, running every read and write
 * through DBUtil.performBlocking on the calling thread. The constructor builds three statement
 * adapters that share one column order: an insert-or-replace over 36 columns, a delete matched on
 * callerid, and an update that rewrites all 36 columns of the rows whose callerid equals the
 * entity's own. insert, insertAll, delete and update only hand an entity to those adapters. The
 * query methods prepare their own SQL, bind a callerid, number or groupid, and close the statement
 * in a finally block. Reads turn columns back into fields by column name, so getAll and
 * getMessageByCallId must stay in step with the fields the bind methods write.
 */
package com.solnetro.base.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.db.typeConverter.RoomMimeTypeConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the messages table, keyed by callerid. mime_type is stored through
 * RoomMimeTypeConverter and the flags through RoomBoolIntConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_BackUpDatabase_Impl implements MessageDao {
  // Database handle passed to every DBUtil.performBlocking call; none of the adapters keeps a
  // connection of its own, each call is handed one by performBlocking.
  private final RoomDatabase __db;

  // Insert adapter shared by insert and insertAll; its bind must fill the 36 placeholders in
  // exactly the order of the column list in its query.
  private final EntityInsertAdapter<Message> __insertAdapterOfMessage;

  // Delete adapter whose statement binds only the entity's callerId, so every other field of the
  // passed Message is ignored when deleting.
  private final EntityDeleteOrUpdateAdapter<Message> __deleteAdapterOfMessage;

  // Update adapter whose statement takes 37 values: the 36 columns in insert order, then the
  // callerId again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // The adapters are built once here and reused for every call, since their SQL text is fixed and
  // only the bound values change per entity.
  public MessageDao_BackUpDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the statement text and bind fills it from one entity, each time the
    // adapter is asked to insert.
    this.__insertAdapterOfMessage = new EntityInsertAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with a uniqueness constraint makes SQLite
        // delete the clashing row and then insert, so inserting an existing key replaces the whole
        // row instead of failing.
        return "INSERT OR REPLACE INTO `messages` (`_id`,`groupid`,`filepath`,`messagetype`,`deliverystatus`,`notification`,`received`,`editcount`,`futuresendtime`,`send_original_timestamp`,`seentime`,`query_id`,`mime_type`,`is_decrypted`,`is_encrypted`,`ocid`,`qcid`,`quote_preview_content`,`quote_from_user`,`quote_file_path`,`is_emo_only`,`long_message`,`is_im_ready_for_view`,`burn_timer_millis`,`burn__scheduled_timestamp`,`callerid`,`number`,`date`,`messagecontent`,`display_time`,`link_preview_info`,`test`,`is_confined`,`importance_status`,`broadcast_message_id`,`is_broadcast_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding indexes are 1-based and follow the column list above: index 1 is _id, index 26 is
      // callerid, index 36 is is_broadcast_message.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Message entity) {
        // _id is bound from the primitive field with no null branch, so the column always receives
        // whatever value the entity holds.
        statement.bindLong(1, entity._id);
        // Every String field follows this pattern: null is stored as SQL NULL, any other value as
        // text; getAll and getMessageByCallId restore the null on the way back.
        if (entity.groupId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupId);
        }
        if (entity.filePath == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.filePath);
        }
        // Primitive int fields are widened to long for bindLong and have no null case.
        statement.bindLong(4, entity.messageType);
        statement.bindLong(5, entity.deliveryStatus);
        statement.bindLong(6, entity.notification);
        // received is a boxed integer: null stores NULL, otherwise the value is unboxed and bound
        // as a long, which the reads turn back into an Integer or null.
        if (entity.received == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.received);
        }
        statement.bindLong(8, entity.editCount);
        statement.bindLong(9, entity.futureSendTime);
        statement.bindLong(10, entity.sendOriginalTimestamp);
        statement.bindLong(11, entity.seenTime);
        if (entity.queryId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.queryId);
        }
        // mimeType is first turned into text by RoomMimeTypeConverter.fromMimeType; a null result
        // stores NULL in mime_type, and reads pass the stored text, or null, back through
        // toMimeType.
        final String _tmp = RoomMimeTypeConverter.fromMimeType(entity.mimeType);
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp);
        }
        // Boolean flags are stored as integers produced by RoomBoolIntConverter.toInt; the same
        // conversion is used for indexes 15, 21, 23, 33 and 36.
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isDecrypted);
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(15, _tmp_2);
        if (entity.ocid == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.ocid);
        }
        if (entity.qcid == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.qcid);
        }
        if (entity.quotePreviewContent == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.quotePreviewContent);
        }
        if (entity.quoteFromUser == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.quoteFromUser);
        }
        if (entity.quoteFilePath == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.quoteFilePath);
        }
        final int _tmp_3 = RoomBoolIntConverter.toInt(entity.isEmoOnly);
        statement.bindLong(21, _tmp_3);
        if (entity.longMessage == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.longMessage);
        }
        final int _tmp_4 = RoomBoolIntConverter.toInt(entity.isImReadyForView);
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.burnTimerMillis);
        statement.bindLong(25, entity.burnScheduledTimestamp);
        // callerId at index 26 is the same value that delete and update later match on in their
        // WHERE clauses.
        if (entity.callerId == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.number);
        }
        statement.bindLong(28, entity.date);
        if (entity.messageContent == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.messageContent);
        }
        statement.bindLong(30, entity.displayTime);
        if (entity.linkPreviewInfo == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.linkPreviewInfo);
        }
        // test is bound as its raw int value widened to long.
        statement.bindLong(32, entity.test);
        final int _tmp_5 = RoomBoolIntConverter.toInt(entity.isConfined);
        statement.bindLong(33, _tmp_5);
        statement.bindLong(34, entity.importanceStatus);
        if (entity.broadcastMessageId == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.broadcastMessageId);
        }
        // The last placeholder, 36; adding or moving a column means changing the query text, every
        // index here, the update bind and both row readers together.
        final int _tmp_6 = RoomBoolIntConverter.toInt(entity.isBroadcastMessage);
        statement.bindLong(36, _tmp_6);
      }
    };
    this.__deleteAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes every row whose callerid equals the entity's callerId, so more than one row can
        // go; a null callerId binds NULL, and since callerid = NULL is never true in SQL, nothing
        // is deleted and 0 is returned.
        return "DELETE FROM `messages` WHERE `callerid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Message entity) {
        // Only this one value is bound; all other fields of the entity play no part in the delete.
        if (entity.callerId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.callerId);
        }
      }
    };
    this.__updateAdapterOfMessage = new EntityDeleteOrUpdateAdapter<Message>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement, undo its changes and
        // raise an error instead of replacing rows. The WHERE uses the entity's own callerId and
        // SET writes that same value back, so this update never moves a row to a new callerid; an
        // entity with callerId c1 rewrites all columns of every row whose callerid is c1.
        return "UPDATE OR ABORT `messages` SET `_id` = ?,`groupid` = ?,`filepath` = ?,`messagetype` = ?,`deliverystatus` = ?,`notification` = ?,`received` = ?,`editcount` = ?,`futuresendtime` = ?,`send_original_timestamp` = ?,`seentime` = ?,`query_id` = ?,`mime_type` = ?,`is_decrypted` = ?,`is_encrypted` = ?,`ocid` = ?,`qcid` = ?,`quote_preview_content` = ?,`quote_from_user` = ?,`quote_file_path` = ?,`is_emo_only` = ?,`long_message` = ?,`is_im_ready_for_view` = ?,`burn_timer_millis` = ?,`burn__scheduled_timestamp` = ?,`callerid` = ?,`number` = ?,`date` = ?,`messagecontent` = ?,`display_time` = ?,`link_preview_info` = ?,`test` = ?,`is_confined` = ?,`importance_status` = ?,`broadcast_message_id` = ?,`is_broadcast_message` = ? WHERE `callerid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Message entity) {
        // Indexes 1 to 36 mirror the insert bind one for one, so both adapters must be changed
        // together.
        statement.bindLong(1, entity._id);
        if (entity.groupId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupId);
        }
        if (entity.filePath == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.filePath);
        }
        statement.bindLong(4, entity.messageType);
        statement.bindLong(5, entity.deliveryStatus);
        statement.bindLong(6, entity.notification);
        if (entity.received == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.received);
        }
        statement.bindLong(8, entity.editCount);
        statement.bindLong(9, entity.futureSendTime);
        statement.bindLong(10, entity.sendOriginalTimestamp);
        statement.bindLong(11, entity.seenTime);
        if (entity.queryId == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.queryId);
        }
        final String _tmp = RoomMimeTypeConverter.fromMimeType(entity.mimeType);
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp);
        }
        final int _tmp_1 = RoomBoolIntConverter.toInt(entity.isDecrypted);
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = RoomBoolIntConverter.toInt(entity.isEncrypted);
        statement.bindLong(15, _tmp_2);
        if (entity.ocid == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.ocid);
        }
        if (entity.qcid == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.qcid);
        }
        if (entity.quotePreviewContent == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.quotePreviewContent);
        }
        if (entity.quoteFromUser == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.quoteFromUser);
        }
        if (entity.quoteFilePath == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.quoteFilePath);
        }
        final int _tmp_3 = RoomBoolIntConverter.toInt(entity.isEmoOnly);
        statement.bindLong(21, _tmp_3);
        if (entity.longMessage == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.longMessage);
        }
        final int _tmp_4 = RoomBoolIntConverter.toInt(entity.isImReadyForView);
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.burnTimerMillis);
        statement.bindLong(25, entity.burnScheduledTimestamp);
        // SET callerid receives the same value that index 37 uses for the WHERE match.
        if (entity.callerId == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.callerId);
        }
        if (entity.number == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.number);
        }
        statement.bindLong(28, entity.date);
        if (entity.messageContent == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.messageContent);
        }
        statement.bindLong(30, entity.displayTime);
        if (entity.linkPreviewInfo == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.linkPreviewInfo);
        }
        statement.bindLong(32, entity.test);
        final int _tmp_5 = RoomBoolIntConverter.toInt(entity.isConfined);
        statement.bindLong(33, _tmp_5);
        statement.bindLong(34, entity.importanceStatus);
        if (entity.broadcastMessageId == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.broadcastMessageId);
        }
        final int _tmp_6 = RoomBoolIntConverter.toInt(entity.isBroadcastMessage);
        statement.bindLong(36, _tmp_6);
        // Placeholder 37 is the WHERE clause, bound from the same callerId field as index 26; a
        // null here binds NULL and no row matches.
        if (entity.callerId == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.callerId);
        }
      }
    };
  }

  // performBlocking is given isReadOnly false and inTransaction true, so the insert runs inside a
  // write transaction; the returned long is the row id of the inserted row.
  @Override
  public long insert(final Message entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessage.insertAndReturnId(_connection, entity);
    });
  }

  // All entities are inserted inside one transaction, so an error on any of them rolls back the
  // whole batch; the returned ids follow the order of the input list.
  @Override
  public List<Long> insertAll(final List<Message> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMessage.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Returns the number of rows removed, which can be above 1 when several rows share the callerid
  // and is 0 when none match.
  @Override
  public int delete(final Message entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The counter starts at 0 and receives the count from a single handle call, so the result
      // equals the rows that one DELETE removed.
      var _result = 0;
      _result += __deleteAdapterOfMessage.handle(_connection, entity);
      return _result;
    });
  }

  // Returns the number of rows changed; 0 means no row had the entity's callerid and nothing was
  // written, because this update never inserts.
  @Override
  public int update(final Message entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      var _result = 0;
      _result += __updateAdapterOfMessage.handle(_connection, entity);
      return _result;
    });
  }

  // Read-only and outside a transaction, this loads the whole table into one list in memory; an
  // empty table gives an empty list, never null.
  @Override
  public List<Message> getAll() {
    final String _sql = "SELECT * FROM messages";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is looked up by name once before stepping, so the physical column
        // order does not matter; a column missing from the table makes getColumnIndexOrThrow throw
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfFilepath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filepath");
        final int _columnIndexOfMessagetype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messagetype");
        final int _columnIndexOfDeliverystatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliverystatus");
        final int _columnIndexOfNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification");
        final int _columnIndexOfReceived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "received");
        final int _columnIndexOfEditcount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editcount");
        final int _columnIndexOfFuturesendtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "futuresendtime");
        final int _columnIndexOfSendOriginalTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_original_timestamp");
        final int _columnIndexOfSeentime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seentime");
        final int _columnIndexOfQueryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "query_id");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mime_type");
        final int _columnIndexOfIsDecrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_decrypted");
        final int _columnIndexOfIsEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted");
        final int _columnIndexOfOcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ocid");
        final int _columnIndexOfQcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qcid");
        final int _columnIndexOfQuotePreviewContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_preview_content");
        final int _columnIndexOfQuoteFromUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_from_user");
        final int _columnIndexOfQuoteFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_file_path");
        final int _columnIndexOfIsEmoOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_emo_only");
        final int _columnIndexOfLongMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "long_message");
        final int _columnIndexOfIsImReadyForView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_im_ready_for_view");
        final int _columnIndexOfBurnTimerMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_millis");
        final int _columnIndexOfBurn_scheduledTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn__scheduled_timestamp");
        final int _columnIndexOfCallerid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfMessagecontent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messagecontent");
        final int _columnIndexOfDisplayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_time");
        final int _columnIndexOfLinkPreviewInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_preview_info");
        final int _columnIndexOfTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "test");
        final int _columnIndexOfIsConfined = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_confined");
        final int _columnIndexOfImportanceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importance_status");
        final int _columnIndexOfBroadcastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcast_message_id");
        final int _columnIndexOfIsBroadcastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_message");
        final List<Message> _result = new ArrayList<Message>();
        // step returns true for each row and false after the last, so the loop body runs once per
        // row in the table.
        while (_stmt.step()) {
          final Message _item;
          _item = new Message();
          // int fields are read through getLong and narrowed with a cast, so a stored value
          // outside the int range wraps: 4294967297 comes back as 1; long fields such as
          // futureSendTime keep the full value.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Text columns are tested with isNull first, so a NULL column gives a null field rather
          // than text.
          if (_stmt.isNull(_columnIndexOfGroupid)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupid);
          }
          if (_stmt.isNull(_columnIndexOfFilepath)) {
            _item.filePath = null;
          } else {
            _item.filePath = _stmt.getText(_columnIndexOfFilepath);
          }
          _item.messageType = (int) (_stmt.getLong(_columnIndexOfMessagetype));
          _item.deliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliverystatus));
          _item.notification = (int) (_stmt.getLong(_columnIndexOfNotification));
          // received is the only integer field that keeps a null, matching the nullable bind in
          // the adapters.
          if (_stmt.isNull(_columnIndexOfReceived)) {
            _item.received = null;
          } else {
            _item.received = (int) (_stmt.getLong(_columnIndexOfReceived));
          }
          _item.editCount = (int) (_stmt.getLong(_columnIndexOfEditcount));
          _item.futureSendTime = _stmt.getLong(_columnIndexOfFuturesendtime);
          _item.sendOriginalTimestamp = _stmt.getLong(_columnIndexOfSendOriginalTimestamp);
          _item.seenTime = _stmt.getLong(_columnIndexOfSeentime);
          if (_stmt.isNull(_columnIndexOfQueryId)) {
            _item.queryId = null;
          } else {
            _item.queryId = _stmt.getText(_columnIndexOfQueryId);
          }
          // The mime text is collected first, null included, and then converted in one call to
          // toMimeType.
          final String _tmp_MimeType;
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmp_MimeType = null;
          } else {
            _tmp_MimeType = _stmt.getText(_columnIndexOfMimeType);
          }
          _item.mimeType = RoomMimeTypeConverter.toMimeType(_tmp_MimeType);
          // Flag columns are read as integers with no null check and handed to
          // RoomBoolIntConverter.toBoolean, the reverse of toInt in the binds.
          final int _tmp_IsDecrypted = (int) (_stmt.getLong(_columnIndexOfIsDecrypted));
          _item.isDecrypted = RoomBoolIntConverter.toBoolean(_tmp_IsDecrypted);
          final int _tmp_IsEncrypted = (int) (_stmt.getLong(_columnIndexOfIsEncrypted));
          _item.isEncrypted = RoomBoolIntConverter.toBoolean(_tmp_IsEncrypted);
          if (_stmt.isNull(_columnIndexOfOcid)) {
            _item.ocid = null;
          } else {
            _item.ocid = _stmt.getText(_columnIndexOfOcid);
          }
          if (_stmt.isNull(_columnIndexOfQcid)) {
            _item.qcid = null;
          } else {
            _item.qcid = _stmt.getText(_columnIndexOfQcid);
          }
          if (_stmt.isNull(_columnIndexOfQuotePreviewContent)) {
            _item.quotePreviewContent = null;
          } else {
            _item.quotePreviewContent = _stmt.getText(_columnIndexOfQuotePreviewContent);
          }
          if (_stmt.isNull(_columnIndexOfQuoteFromUser)) {
            _item.quoteFromUser = null;
          } else {
            _item.quoteFromUser = _stmt.getText(_columnIndexOfQuoteFromUser);
          }
          if (_stmt.isNull(_columnIndexOfQuoteFilePath)) {
            _item.quoteFilePath = null;
          } else {
            _item.quoteFilePath = _stmt.getText(_columnIndexOfQuoteFilePath);
          }
          final int _tmp_IsEmoOnly = (int) (_stmt.getLong(_columnIndexOfIsEmoOnly));
          _item.isEmoOnly = RoomBoolIntConverter.toBoolean(_tmp_IsEmoOnly);
          if (_stmt.isNull(_columnIndexOfLongMessage)) {
            _item.longMessage = null;
          } else {
            _item.longMessage = _stmt.getText(_columnIndexOfLongMessage);
          }
          final int _tmp_IsImReadyForView = (int) (_stmt.getLong(_columnIndexOfIsImReadyForView));
          _item.isImReadyForView = RoomBoolIntConverter.toBoolean(_tmp_IsImReadyForView);
          _item.burnTimerMillis = _stmt.getLong(_columnIndexOfBurnTimerMillis);
          // burn__scheduled_timestamp, with its double underscore, maps to burnScheduledTimestamp;
          // the name must match the column exactly or the lookup above throws.
          _item.burnScheduledTimestamp = _stmt.getLong(_columnIndexOfBurn_scheduledTimestamp);
          if (_stmt.isNull(_columnIndexOfCallerid)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerid);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          _item.date = _stmt.getLong(_columnIndexOfDate);
          if (_stmt.isNull(_columnIndexOfMessagecontent)) {
            _item.messageContent = null;
          } else {
            _item.messageContent = _stmt.getText(_columnIndexOfMessagecontent);
          }
          _item.displayTime = _stmt.getLong(_columnIndexOfDisplayTime);
          if (_stmt.isNull(_columnIndexOfLinkPreviewInfo)) {
            _item.linkPreviewInfo = null;
          } else {
            _item.linkPreviewInfo = _stmt.getText(_columnIndexOfLinkPreviewInfo);
          }
          // test is read back as an int through the same narrowing cast as the other int fields.
          _item.test = (int) (_stmt.getLong(_columnIndexOfTest));
          final int _tmp_IsConfined = (int) (_stmt.getLong(_columnIndexOfIsConfined));
          _item.isConfined = RoomBoolIntConverter.toBoolean(_tmp_IsConfined);
          _item.importanceStatus = (int) (_stmt.getLong(_columnIndexOfImportanceStatus));
          if (_stmt.isNull(_columnIndexOfBroadcastMessageId)) {
            _item.broadcastMessageId = null;
          } else {
            _item.broadcastMessageId = _stmt.getText(_columnIndexOfBroadcastMessageId);
          }
          final int _tmp_IsBroadcastMessage = (int) (_stmt.getLong(_columnIndexOfIsBroadcastMessage));
          _item.isBroadcastMessage = RoomBoolIntConverter.toBoolean(_tmp_IsBroadcastMessage);
          // A fresh Message is built for every row, so no two list entries share an object.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws partway through.
        _stmt.close();
      }
    });
  }

  // Uses the same column-to-field mapping as getAll but reads at most one row; it returns null
  // when nothing matches, which includes a null callId since callerid = NULL is never true.
  @Override
  public Message getMessageByCallId(final String callId) {
    final String _sql = "SELECT * FROM messages WHERE callerid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is the callerid in the WHERE clause.
        int _argIndex = 1;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        // Column indexes are resolved by name, exactly as in getAll, before the first step.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfGroupid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupid");
        final int _columnIndexOfFilepath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filepath");
        final int _columnIndexOfMessagetype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messagetype");
        final int _columnIndexOfDeliverystatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliverystatus");
        final int _columnIndexOfNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification");
        final int _columnIndexOfReceived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "received");
        final int _columnIndexOfEditcount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editcount");
        final int _columnIndexOfFuturesendtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "futuresendtime");
        final int _columnIndexOfSendOriginalTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_original_timestamp");
        final int _columnIndexOfSeentime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seentime");
        final int _columnIndexOfQueryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "query_id");
        final int _columnIndexOfMimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mime_type");
        final int _columnIndexOfIsDecrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_decrypted");
        final int _columnIndexOfIsEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypted");
        final int _columnIndexOfOcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ocid");
        final int _columnIndexOfQcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qcid");
        final int _columnIndexOfQuotePreviewContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_preview_content");
        final int _columnIndexOfQuoteFromUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_from_user");
        final int _columnIndexOfQuoteFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote_file_path");
        final int _columnIndexOfIsEmoOnly = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_emo_only");
        final int _columnIndexOfLongMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "long_message");
        final int _columnIndexOfIsImReadyForView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_im_ready_for_view");
        final int _columnIndexOfBurnTimerMillis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn_timer_millis");
        final int _columnIndexOfBurn_scheduledTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "burn__scheduled_timestamp");
        final int _columnIndexOfCallerid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "callerid");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfMessagecontent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messagecontent");
        final int _columnIndexOfDisplayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_time");
        final int _columnIndexOfLinkPreviewInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_preview_info");
        final int _columnIndexOfTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "test");
        final int _columnIndexOfIsConfined = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_confined");
        final int _columnIndexOfImportanceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importance_status");
        final int _columnIndexOfBroadcastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcast_message_id");
        final int _columnIndexOfIsBroadcastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_broadcast_message");
        final Message _result;
        // if rather than while: only the first matching row is turned into a Message, and without
        // ORDER BY which row comes first is left to SQLite when several share a callerid.
        if (_stmt.step()) {
          final Message _item;
          _item = new Message();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfGroupid)) {
            _item.groupId = null;
          } else {
            _item.groupId = _stmt.getText(_columnIndexOfGroupid);
          }
          if (_stmt.isNull(_columnIndexOfFilepath)) {
            _item.filePath = null;
          } else {
            _item.filePath = _stmt.getText(_columnIndexOfFilepath);
          }
          _item.messageType = (int) (_stmt.getLong(_columnIndexOfMessagetype));
          _item.deliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliverystatus));
          _item.notification = (int) (_stmt.getLong(_columnIndexOfNotification));
          if (_stmt.isNull(_columnIndexOfReceived)) {
            _item.received = null;
          } else {
            _item.received = (int) (_stmt.getLong(_columnIndexOfReceived));
          }
          _item.editCount = (int) (_stmt.getLong(_columnIndexOfEditcount));
          _item.futureSendTime = _stmt.getLong(_columnIndexOfFuturesendtime);
          _item.sendOriginalTimestamp = _stmt.getLong(_columnIndexOfSendOriginalTimestamp);
          _item.seenTime = _stmt.getLong(_columnIndexOfSeentime);
          if (_stmt.isNull(_columnIndexOfQueryId)) {
            _item.queryId = null;
          } else {
            _item.queryId = _stmt.getText(_columnIndexOfQueryId);
          }
          final String _tmp_MimeType;
          if (_stmt.isNull(_columnIndexOfMimeType)) {
            _tmp_MimeType = null;
          } else {
            _tmp_MimeType = _stmt.getText(_columnIndexOfMimeType);
          }
          _item.mimeType = RoomMimeTypeConverter.toMimeType(_tmp_MimeType);
          final int _tmp_IsDecrypted = (int) (_stmt.getLong(_columnIndexOfIsDecrypted));
          _item.isDecrypted = RoomBoolIntConverter.toBoolean(_tmp_IsDecrypted);
          final int _tmp_IsEncrypted = (int) (_stmt.getLong(_columnIndexOfIsEncrypted));
          _item.isEncrypted = RoomBoolIntConverter.toBoolean(_tmp_IsEncrypted);
          if (_stmt.isNull(_columnIndexOfOcid)) {
            _item.ocid = null;
          } else {
            _item.ocid = _stmt.getText(_columnIndexOfOcid);
          }
          if (_stmt.isNull(_columnIndexOfQcid)) {
            _item.qcid = null;
          } else {
            _item.qcid = _stmt.getText(_columnIndexOfQcid);
          }
          if (_stmt.isNull(_columnIndexOfQuotePreviewContent)) {
            _item.quotePreviewContent = null;
          } else {
            _item.quotePreviewContent = _stmt.getText(_columnIndexOfQuotePreviewContent);
          }
          if (_stmt.isNull(_columnIndexOfQuoteFromUser)) {
            _item.quoteFromUser = null;
          } else {
            _item.quoteFromUser = _stmt.getText(_columnIndexOfQuoteFromUser);
          }
          if (_stmt.isNull(_columnIndexOfQuoteFilePath)) {
            _item.quoteFilePath = null;
          } else {
            _item.quoteFilePath = _stmt.getText(_columnIndexOfQuoteFilePath);
          }
          final int _tmp_IsEmoOnly = (int) (_stmt.getLong(_columnIndexOfIsEmoOnly));
          _item.isEmoOnly = RoomBoolIntConverter.toBoolean(_tmp_IsEmoOnly);
          if (_stmt.isNull(_columnIndexOfLongMessage)) {
            _item.longMessage = null;
          } else {
            _item.longMessage = _stmt.getText(_columnIndexOfLongMessage);
          }
          final int _tmp_IsImReadyForView = (int) (_stmt.getLong(_columnIndexOfIsImReadyForView));
          _item.isImReadyForView = RoomBoolIntConverter.toBoolean(_tmp_IsImReadyForView);
          _item.burnTimerMillis = _stmt.getLong(_columnIndexOfBurnTimerMillis);
          _item.burnScheduledTimestamp = _stmt.getLong(_columnIndexOfBurn_scheduledTimestamp);
          if (_stmt.isNull(_columnIndexOfCallerid)) {
            _item.callerId = null;
          } else {
            _item.callerId = _stmt.getText(_columnIndexOfCallerid);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          _item.date = _stmt.getLong(_columnIndexOfDate);
          if (_stmt.isNull(_columnIndexOfMessagecontent)) {
            _item.messageContent = null;
          } else {
            _item.messageContent = _stmt.getText(_columnIndexOfMessagecontent);
          }
          _item.displayTime = _stmt.getLong(_columnIndexOfDisplayTime);
          if (_stmt.isNull(_columnIndexOfLinkPreviewInfo)) {
            _item.linkPreviewInfo = null;
          } else {
            _item.linkPreviewInfo = _stmt.getText(_columnIndexOfLinkPreviewInfo);
          }
          _item.test = (int) (_stmt.getLong(_columnIndexOfTest));
          final int _tmp_IsConfined = (int) (_stmt.getLong(_columnIndexOfIsConfined));
          _item.isConfined = RoomBoolIntConverter.toBoolean(_tmp_IsConfined);
          _item.importanceStatus = (int) (_stmt.getLong(_columnIndexOfImportanceStatus));
          if (_stmt.isNull(_columnIndexOfBroadcastMessageId)) {
            _item.broadcastMessageId = null;
          } else {
            _item.broadcastMessageId = _stmt.getText(_columnIndexOfBroadcastMessageId);
          }
          final int _tmp_IsBroadcastMessage = (int) (_stmt.getLong(_columnIndexOfIsBroadcastMessage));
          _item.isBroadcastMessage = RoomBoolIntConverter.toBoolean(_tmp_IsBroadcastMessage);
          _result = _item;
        } else {
          // No matching row leaves the result null rather than an empty Message.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets filepath on every row with the given callerid and leaves every other column alone; a null
  // filePath stores NULL. The number of rows changed is not reported.
  @Override
  public void updateMessageFilePath(final String callId, final String filePath) {
    final String _sql = "UPDATE messages SET filepath = ? WHERE callerid = ?";
    // Runs as a write inside a transaction, like the adapter-based writes above.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder 1 is the new filepath value in SET; placeholder 2 is the callerid in WHERE,
        // matching the order they appear in the SQL text.
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filePath);
        }
        _argIndex = 2;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        // One step executes the UPDATE; it yields no row data.
        _stmt.step();
        // The lambda must return a value for performBlocking, so null is returned and the method
        // itself returns nothing.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only the deliverystatus column of rows with the given callerid; a null callId updates
  // no rows.
  @Override
  public void updateMessageDeliveryStatus(final String callId, final int deliveryStatus) {
    final String _sql = "UPDATE messages SET deliverystatus = ? WHERE callerid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // deliveryStatus is a primitive int, so it is bound directly with no null branch.
        _stmt.bindLong(_argIndex, deliveryStatus);
        _argIndex = 2;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Replaces only messagecontent for the matching rows, unlike update(Message), which rewrites all
  // 36 columns.
  @Override
  public void updateMessageContent(final String callId, final String content) {
    final String _sql = "UPDATE messages SET messagecontent = ? WHERE callerid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null content stores NULL in messagecontent, which reads back as a null messageContent.
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, content);
        }
        _argIndex = 2;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes the constant -1 into editcount for every row with the given callerid; the row stays in
  // the table, so getAll still returns it with editCount -1 and getMessageCountByCallId still
  // counts it.
  @Override
  public void markAsDeleted(final String callId) {
    final String _sql = "UPDATE messages SET editcount = -1 WHERE callerid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null callId binds NULL, matches no row, and leaves the table unchanged.
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the filepath of the first matching row; null comes back both when no row matches and
  // when the row's filepath is NULL, so the two cases look the same to a caller.
  @Override
  public String getMessageFilePath(final String callId) {
    final String _sql = "SELECT filepath FROM messages WHERE callerid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        final String _result;
        // No row means the else branch, which returns null just as a NULL column does.
        if (_stmt.step()) {
          // Column 0 is the only column the query selects.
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

  // Collects filepath from rows for the given number that have no group, meaning groupid is NULL
  // or an empty string, and that have a filepath; a null number matches nothing and yields an
  // empty list.
  @Override
  public List<String> getMessageFilePathsByNumber(final String number) {
    final String _sql = "SELECT filepath FROM messages WHERE number = ? AND (groupid IS NULL OR groupid = '') AND filepath IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final List<String> _result = new ArrayList<String>();
        // Every matching row adds one entry, so the list keeps duplicates when several rows hold
        // the same path.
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

  // Collects filepath from every row of one group that has a filepath; a null groupId matches no
  // rows, and rows without a group are reached through getMessageFilePathsByNumber instead.
  @Override
  public List<String> getMessageFilePathsByGroupId(final String groupId) {
    final String _sql = "SELECT filepath FROM messages WHERE groupid = ? AND filepath IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final List<String> _result = new ArrayList<String>();
        // Each row's single selected column becomes one list entry, in the order SQLite returns
        // them.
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

  // COUNT(*) always yields exactly one row, so the result is the number of rows with this
  // callerid: 0 when none match, above 1 when several share it.
  @Override
  public int getMessageCountByCallId(final String callId) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE callerid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (callId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, callId);
        }
        final int _result;
        // The count arrives as a long in column 0 and is narrowed to int.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // Fallback of 0 when step returns no row.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same no-group filter as getMessageFilePathsByNumber but without the filepath
  // condition, so the count can exceed that list's size: 3 ungrouped rows, one with a NULL
  // filepath, give a count of 3 and a list of 2.
  @Override
  public int getMessageCountForNumber(final String number) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE number = ? AND (groupid IS NULL OR groupid = '')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, number);
        }
        final int _result;
        if (_stmt.step()) {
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

  // Counts every row of the group whether or not it has a filepath; a null groupId counts 0
  // because groupid = NULL is never true.
  @Override
  public int getMessageCountForGroup(final String groupId) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE groupid = ?";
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
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list is empty because RoomMimeTypeConverter and RoomBoolIntConverter are called here only
  // through static methods, so there is no converter instance for the database to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

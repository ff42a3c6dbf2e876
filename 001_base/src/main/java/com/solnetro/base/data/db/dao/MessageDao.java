package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.message.Message;

import java.util.List;

/**
 * Chat messages in the messages table, keyed by callerid.
 */
@Dao
public interface MessageDao extends BaseDao<Message> {
    @Query("SELECT * FROM messages")
    List<Message> getAll();
}

/*
 * Handles RETRY rows by callerid: it checks whether one exists, looks up its retry count and
 * deletes it, alongside the members inherited from BaseDao.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.RetryEntry;

import java.util.List;

/**
 * Entries waiting to be sent again.
 */
@Dao
public interface RetryDao extends BaseDao<RetryEntry> {
    @Query("SELECT * FROM RETRY")
    List<RetryEntry> getAll();

    /**
     * Room reads the COUNT as a boolean, so any count above zero gives true.
     */
    @Query("SELECT COUNT(*) FROM RETRY WHERE callerid=:callerId")
    boolean checkRetryExistsByCallerId(String callerId);

    @Query("SELECT retry_count FROM RETRY WHERE callerid=:callerId")
    int getRetryCountByCallerId(String callerId);

    @Query("DELETE FROM RETRY WHERE callerid=:callerId")
    int deleteRetryByCallerId(String callerId);
}

/*
 * Lists all RATE_TABLE rows, returns them as a Cursor, or deletes them all, alongside the members
 * inherited from BaseDao.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.Rate;

import java.util.List;

/**
 * Call rates by country and operator.
 */
@Dao
public interface RateDao extends BaseDao<Rate> {
    @Query("SELECT * FROM RATE_TABLE")
    List<Rate> getAll();

    /**
     * Returns the same rows as getAll but unmapped; the caller must close the Cursor.
     */
    @Query("SELECT * FROM RATE_TABLE")
    Cursor getRates();

    @Query("DELETE FROM RATE_TABLE")
    void deleteAllRates();
}

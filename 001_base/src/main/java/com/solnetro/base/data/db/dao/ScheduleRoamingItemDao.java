/*
 * Declares Room queries on the schedule_roaming_item table, adding full reads, a lookup by id and
 * bulk deletes to the operations from BaseDao.
 */
package com.solnetro.base.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.ScheduleRoamingItem;

import java.util.List;

@Dao
public interface ScheduleRoamingItemDao extends BaseDao<ScheduleRoamingItem> {
    @Query("SELECT * FROM schedule_roaming_item")
    List<ScheduleRoamingItem> getAll();

    /**
     * The LiveData version re-runs the query while it is observed and the table changes.
     */
    @Query("SELECT * FROM schedule_roaming_item")
    LiveData<List<ScheduleRoamingItem>> getAllScheduleRoamingItems();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM schedule_roaming_item where id =:id")
    ScheduleRoamingItem getParticularItem(Long id);

    /**
     * The comparison is inclusive, so an item whose millisecond value equals timeInMill is deleted
     * too.
     */
    @Query("DELETE FROM schedule_roaming_item where millisecond <= :timeInMill")
    void deleteAllRates(Long timeInMill);

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM schedule_roaming_item")
    int deleteAllScheduleRoamingItems();
}

/*
 * Declares Room queries over the burn_timers table, with each lookup or delete matched on its
 * target column.
 */
package com.solnetro.base.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.burn.BurnTimer;

import java.util.List;

@Dao
public interface BurnTimerDao extends BaseDao<BurnTimer> {

    @Query("SELECT * FROM burn_timers")
    List<BurnTimer> getAll();

    /**
     * Runs the same query as getBurnTimeForTarget, but its LiveData re-emits as burn_timers
     * changes instead of reading once.
     */
    @Query("SELECT * FROM burn_timers WHERE target=:target")
    LiveData<BurnTimer> getBurnTimeLive(String target);

    @Query("SELECT * FROM burn_timers WHERE target=:target")
    BurnTimer getBurnTimeForTarget(String target);

    @Query("SELECT COUNT(*) FROM burn_timers WHERE target=:target")
    LiveData<Boolean> isBurnTimeAlreadyExistsForTarget(String target);

    @Query("DELETE FROM burn_timers WHERE target=:target")
    void deleteBurnTimerForTargetIfExists(String target);

}

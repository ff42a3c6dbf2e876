/*
 * Eagerly created singleton that forwards every call unchanged to the burn timer DAO from
 * AppDatabase.get(). Methods returning LiveData deliver results through observers, while the
 * others run on the caller's thread and return when the DAO call finishes.
 */
package com.solnetro.base.data.db.repo;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.burn.BurnTimer;

public class BurnTimerRepo {
    /**
     * Built when the class initializes, so get() needs no null check and always returns this one
     * instance.
     */
    private static final BurnTimerRepo ourInstance = new BurnTimerRepo();

    public static BurnTimerRepo get() {
        return ourInstance;
    }

    private BurnTimerRepo() {
    }

    public void insert(BurnTimer burnTimer) {
        AppDatabase.get().burnTimerDao().insert(burnTimer);

    }

    public BurnTimer getBurnTimerForTarget(String target) {
        return AppDatabase.get().burnTimerDao().getBurnTimeForTarget(target);
    }

    public LiveData<BurnTimer> getLiveBurnTimer(String target) {
        return AppDatabase.get().burnTimerDao().getBurnTimeLive(target);
    }

    public LiveData<Boolean> isBurnTimeAlreadyExistsForTarget(String target) {
        return AppDatabase.get().burnTimerDao().isBurnTimeAlreadyExistsForTarget(target);
    }

    public void update(BurnTimer burnTimer) {
        AppDatabase.get().burnTimerDao().update(burnTimer);
    }


    public void delete(BurnTimer burnTimer) {
        AppDatabase.get().burnTimerDao().delete(burnTimer);
    }

    public void deleteBurnTimerForTargetIfExists(String target) {
        AppDatabase.get().burnTimerDao().deleteBurnTimerForTargetIfExists(target);
    }
}

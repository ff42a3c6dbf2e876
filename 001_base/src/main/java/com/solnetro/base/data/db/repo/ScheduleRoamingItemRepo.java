/*
 * Passes calls straight through to the schedule roaming item DAO. It offers one-off list reads, an
 * observable LiveData list, lookup of a single item by id, insert and delete. One eagerly built
 * instance serves all callers, and each call resolves the DAO through AppDatabase.get().
 */
package com.solnetro.base.data.db.repo;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.ScheduleRoamingItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScheduleRoamingItemRepo {
    private static final ScheduleRoamingItemRepo ourInstance = new ScheduleRoamingItemRepo();

    public static ScheduleRoamingItemRepo get() {
        return ourInstance;
    }

    private ScheduleRoamingItemRepo() {
    }

    /**
     * The millisecond timestamp goes to the DAO query unchanged, and that query decides which
     * rates are removed.
     */
    public void deleteAllRates(Long timeInMill) {
        AppDatabase.get().scheduleRoamingItemDao().deleteAllRates(timeInMill);
    }

    public List<ScheduleRoamingItem> getAll() {
        return AppDatabase.get().scheduleRoamingItemDao().getAll();
    }

    /**
     * Unlike getAll, which returns one snapshot, this returns LiveData that observers hold onto to
     * receive the list.
     */
    public LiveData<List<ScheduleRoamingItem>> getAllScheduleRoamingItems() {
        return AppDatabase.get().scheduleRoamingItemDao().getAllScheduleRoamingItems();
    }

    public ScheduleRoamingItem getParticularItem(Long id) {
        return AppDatabase.get().scheduleRoamingItemDao().getParticularItem(id);
    }

    public void delete(@NotNull ScheduleRoamingItem scheduleRoamingItem) {
        AppDatabase.get().scheduleRoamingItemDao().delete(scheduleRoamingItem);
    }

    /**
     * Returns the Long that the DAO insert produces.
     */
    public Long insert(@Nullable ScheduleRoamingItem scheduleRoamingItem){
        return AppDatabase.get().scheduleRoamingItemDao().insert(scheduleRoamingItem);
    }

}

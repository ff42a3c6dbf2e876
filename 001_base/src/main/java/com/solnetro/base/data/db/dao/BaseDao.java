/*
 * Declares generic Room insert, update and delete methods for an entity type T; inserts replace
 * conflicting rows and return row ids, while update and delete return affected-row counts.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T entry);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<T> entries);

    @Update
    int update(T entity);

    @Delete
    int delete(T entity);
}

/*
 * Room DAO over the newsfeed table, where each row has a category and a status. Status 1 marks a
 * saved category: setStatus and removeStatus switch it by category name, and getAllSavedCategory
 * reads the categories that have it.
 */
package com.solnetro.base.data.db.newsfeed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NewsfeedDao {

    /**
     * Room re-emits this LiveData whenever the table changes.
     */
    @Query("SELECT * FROM newsfeed")
    LiveData<List<Newsfeed>> getAll();

    @Insert()
    void insertAll(Newsfeed... newsfeed);

    @Update()
    void updateStatus(Newsfeed newsfeed);

    /**
     * Returns at most one row, so an empty array means the table is empty.
     */
    @Query("SELECT * from newsfeed LIMIT 1")
    Newsfeed[] getAnyWord();

    @Query("DELETE from newsfeed")
    void removeAll();

    @Query("SELECT category FROM newsfeed WHERE status=1")
    List<String> getAllSavedCategory();

    @Query("UPDATE newsfeed SET status=0 WHERE category=:category")
    void removeStatus(String category);

    @Query("UPDATE newsfeed SET status=1 WHERE category=:category")
    void setStatus(String category);

}

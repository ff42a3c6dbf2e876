/*
 * Reads working-time rows as observable LiveData and deletes them all together.
 */
package com.solnetro.base.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.solnetro.base.data.db.entities.WorkingTime

@Dao
interface WorkingTimeDao : BaseDao<WorkingTime> {
    @Query("SELECT * FROM WORKING_TIME")
    fun getWorkingTime(): LiveData<List<WorkingTime>>
    
    @Query("DELETE FROM WORKING_TIME")
    fun deleteAll()
}

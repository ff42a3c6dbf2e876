/*
 * Wraps the working time DAO in a single shared instance for observing the stored working times
 * and replacing them all.
 */
package com.solnetro.base.data.db.repo

import androidx.lifecycle.LiveData
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.entities.WorkingTime
import com.revesoft.logger.Timber

class WorkingTimeRepo private constructor() {
    fun getWorkingTime(): LiveData<List<WorkingTime>> {
        return AppDatabase.get().workingTimeDao().getWorkingTime()
    }

    /**
     * Deletes all rows before inserting the new list. An exception is only printed, which can
     * leave the table cleared.
     */
    fun reInitializeAll(workingTimeList: MutableList<WorkingTime>) {
        try {
            Timber.d("reInitializeAll $workingTimeList")
            AppDatabase.get().workingTimeDao().deleteAll()
            AppDatabase.get().workingTimeDao().insertAll(workingTimeList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun get(): WorkingTimeRepo {
            return workingTimeRepo
        }

        private val workingTimeRepo: WorkingTimeRepo = WorkingTimeRepo()
    }
}

/*
 * Wraps the user number DAO in a single shared instance for reading, removing, replacing and
 * verifying stored user numbers.
 */
package com.solnetro.base.data.db.repo

import androidx.lifecycle.LiveData
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.entities.UserNumber

class UserNumberRepo private constructor() {
    fun getUserNumbers(): LiveData<List<UserNumber>> {
        return AppDatabase.get().userNumberDao().getUserNumbers()
    }

    fun getUserNumbersList(): List<UserNumber> {
        return AppDatabase.get().userNumberDao().getUserNumbersList()
    }

    fun removeFromUserNumber(number: String) {
        AppDatabase.get().userNumberDao().removeFromUserNumber(number)
    }

    /**
     * Clears the table and then inserts the new list. A failure in either step is only printed, so
     * the table may end up empty.
     */
    fun reInitializeAll(numbers: MutableList<UserNumber>) {
        try {
            AppDatabase.get().userNumberDao().deleteAll()
            AppDatabase.get().userNumberDao().insertAll(numbers)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markedAsVerified(number: String, countryCode: String) {
        AppDatabase.get().userNumberDao().markedAsVerified(number, countryCode)
    }

    companion object {
        @JvmStatic
        fun get(): UserNumberRepo {
            return userNumberRepo
        }

        private val userNumberRepo: UserNumberRepo = UserNumberRepo()
    }
}

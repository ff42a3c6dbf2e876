/*
 * Logs each SQL statement Room executes, with its bind arguments, at debug level.
 */
package com.solnetro.base.data.db.callbacks

import androidx.room.RoomDatabase

import com.revesoft.logger.Timber

class CustomQueryCallback : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Timber.d("CustomQueryCallback $sqlQuery $bindArgs")
    }
}

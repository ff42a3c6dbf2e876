/*
 * Keeps the list of the user's own numbers, each with a country code and a verified flag.
 */
package com.solnetro.base.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.solnetro.base.data.db.entities.UserNumber

@Dao
interface UserNumberDao : BaseDao<UserNumber> {
    @Query("SELECT * FROM USER_NUMBER")
    fun getUserNumbers(): LiveData<List<UserNumber>>
    
    
    @Query("SELECT * FROM USER_NUMBER")
    fun getUserNumbersList(): List<UserNumber>
    
    /**
     * Removes every row with this number, whatever its country code.
     */
    @Query("DELETE FROM USER_NUMBER WHERE number=:number")
    fun removeFromUserNumber(number: String)
    
    /**
     * Wraps insertAll over newList in one transaction; existing rows are neither compared nor
     * removed.
     */
    @Transaction
    fun syncUserNumbers(userId: String, newList: List<UserNumber>) {
        this.insertAll(newList)
    }
    
    @Query("DELETE FROM USER_NUMBER")
    fun deleteAll()
    
    /**
     * Needs both number and countryCode to match, so the same number under another code stays
     * unverified.
     */
    @Query("UPDATE USER_NUMBER SET isVerified=1 WHERE number=:number AND countryCode=:countryCode")
    fun markedAsVerified(number: String, countryCode: String)
}

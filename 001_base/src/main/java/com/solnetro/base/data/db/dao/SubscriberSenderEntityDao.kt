/*
 * Tracks contact numbers that must be reported in subscribe and unsubscribe packets, grouped under
 * a caller_id. getNewNumberList finds contacts to store. The allocation queries take a batch of
 * numbers with no caller_id and status 0, and setCallerId tags them. The getCallerId queries pick
 * caller ids that have waited more than 30 seconds since their last send.
 * getNameAndNumberPairForCallerId builds the packet contents, sentMessageForCallerId stamps the
 * send time, and the received methods record the reply in the status columns.
 */
package com.solnetro.base.data.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity
import com.solnetro.base.data.db.repo.ProcessedNumberNamePair

@Dao
interface SubscriberSenderEntityDao : BaseDao<SubscriberSenderEntity> {
    /**
     * Returns every stored row, with no filter.
     */
    @Query("SELECT * FROM subscriber_sender_entity")
    fun getAll(): List<SubscriberSenderEntity>?

    @Query("SELECT processed_number from subscriber_sender_entity where caller_id is null and subscriber_sending_status=0 limit :numberLimit")
    fun getSubscriberProcessedNumberForCallerIdAllocation(numberLimit: Int): List<String>

    @Query("SELECT processed_number from subscriber_sender_entity where caller_id is null and un_subscriber_sending_status=0 limit :numberLimit")
    fun getUnSubscriberProcessedNumberForCallerIdAllocation(numberLimit: Int): List<String>

    /**
     * Resetting last_send_time to 0 makes the new caller id pass the 30000 ms wait check on the
     * next poll.
     */
    @Query("UPDATE subscriber_sender_entity SET caller_id=:callerId,last_send_time=0 WHERE processed_number in (:numberList)")
    fun setCallerId(callerId: String, numberList: List<String>)

    /**
     * With currentTime 100000 and last_send_time 75000, the gap is 25000, so that caller id is
     * skipped until the gap exceeds 30000.
     */
    @Query("SELECT distinct caller_id FROM subscriber_sender_entity WHERE caller_id is not null and subscriber_sending_status=0 and (:currentTime-last_send_time) > 30000")
    fun getCallerIdForSubscriberPacket(currentTime: Long): List<String>

    @Query("SELECT distinct caller_id FROM subscriber_sender_entity WHERE caller_id is not null and un_subscriber_sending_status=0 and (:currentTime-last_send_time) > 30000")
    fun getCallerIdForUnSubscriberPacket(currentTime: Long): List<String>

    @Query("SELECT processed_number, name FROM subscriber_sender_entity WHERE caller_id=:callerId")
    fun getNameAndNumberPairForCallerId(callerId: String): List<ProcessedNumberNamePair>

    @Query("UPDATE subscriber_sender_entity set last_send_time=:currentTime where caller_id = :callerId")
    fun sentMessageForCallerId(callerId: String, currentTime: Long)

    /**
     * Numbers gone from contacts get status -1 and lose their caller id, so neither subscriber
     * query selects them again.
     */
    @Query("Update subscriber_sender_entity set is_number_in_native_db=0,subscriber_sending_status=-1,caller_id=null  where is_number_in_native_db=1 and processed_number not in (SELECT processed_number FROM CONTACTS)")
    fun handlerForNumberDeleted()

    /**
     * Only for numbers already acknowledged (status 1): resetting the unsubscribe status to 0 with
     * caller_id null queues them for unsubscribe allocation. This must run before
     * handlerForNumberDeleted, which clears is_number_in_native_db and would leave this update
     * matching nothing.
     */
    @Query("Update subscriber_sender_entity set is_number_in_native_db=0,un_subscriber_sending_status=0,subscriber_sending_status=-1,caller_id=null  where is_number_in_native_db=1 and subscriber_sending_status=1 and processed_number not in (SELECT processed_number FROM CONTACTS)")
    fun handlerForSendSubscriberNumberDeleted()

    @Query("UPDATE subscriber_sender_entity set subscriber_sending_status=1 where caller_id = :callerId")
    fun receivedSubscriberMessage(callerId: String)

    /**
     * Sets status back to 0, so the numbers under this caller id are picked for sending again.
     */
    @Query("UPDATE subscriber_sender_entity set subscriber_sending_status=0 where caller_id = :callerId")
    fun receivedSubscriberMessageError(callerId: String)

    /**
     * Returns all acknowledged rows to 0 so they are sent again.
     */
    @Query("UPDATE subscriber_sender_entity set subscriber_sending_status=0 where subscriber_sending_status = 1")
    fun resetAllSubscriberStatus()

    @Query("UPDATE subscriber_sender_entity set un_subscriber_sending_status=1 where caller_id = :callerId")
    fun receivedUnSubscriberMessage(callerId: String)

    // Contacts whose number is not stored yet or whose stored name differs
    @Query(
        value = "SELECT cpn as processed_number, cn as name FROM(" +
                "SELECT c.processed_number as cpn, c.name as cn, s.name as sn FROM contacts c left join subscriber_sender_entity s on c.processed_number=s.processed_number)" +
                "WHERE cpn not null and (sn is null or sn<>cn)"
    )
    /**
     * The left join gives sn NULL for unstored numbers, and sn<>cn catches renamed ones. A NULL
     * contact name only qualifies when no row is stored yet.
     */
    fun getNewNumberList(): List<ProcessedNumberNamePair>

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM subscriber_sender_entity")
    fun deleteAll(): Int
}

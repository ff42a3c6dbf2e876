/*
 * Keeps a table of contact numbers in step with the device contacts and turns it into subscribe
 * and unsubscribe packets sent through the dialer event hook. A sync pass runs the DAO cleanup
 * queries and inserts new numbers with no caller id. allocateCallerId then groups rows under
 * shared SHA-1 caller ids, and generateAndSendSubscriberPacket dispatches one packet per caller
 * id. The response methods then record the outcome for each caller id through the same DAO.
 * Progress of a send pass is shared through the companion fields totalChunks and totalChunksSend.
 */
package com.solnetro.base.data.db.repo

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.solnetro.base.apputil.dialer.DialerEvent
import com.solnetro.base.apputil.dialer.DialerEventHook
import com.solnetro.base.apputil.eventlistener.SubscriberPacketSendEventData
import com.solnetro.base.apputil.eventlistener.UnSubscriberPacketSendEventData
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.imbackend.wsdto.WSSubscribeRequest
import com.revesoft.itelmobiledialer.imbackend.wsdto.WSUnsubscribeRequest
import com.revesoft.itelmobiledialer.imbackend.wsdto.models.SubUnsubUsers
import com.revesoft.itelmobiledialer.imbackend.wsdto.models.Users
import com.revesoft.itelmobiledialer.signalling.sipUtil.SHA1
import com.revesoft.logger.Timber
import java.util.UUID

/**
 * The constructor is private, so the instance created in the companion is the only one.
 */
class SubscriberSenderEntityRepo private constructor() {

    companion object {

        /**
         * Returns the instance built eagerly when the companion loads, so every caller gets the
         * same object.
         */
        @JvmStatic
        @Synchronized
        fun get(): SubscriberSenderEntityRepo {
            return subscriberSenderEntityRepo
        }

        @JvmStatic
        val subscriberSenderEntityRepo = SubscriberSenderEntityRepo()
        /**
         * Passed as the batch size to both caller id allocation queries, so one caller id groups a
         * batch of numbers.
         */
        const val PER_CALLER_ID_NUMBER_LIMIT = 20

        /**
         * Holds Int.MAX_VALUE until a send pass sets it to the number of subscribe caller ids.
         */
        var totalChunks : Int = Int.MAX_VALUE
        /**
         * Count of subscribe packets dispatched in the current pass; postValue lets it be updated
         * from a non-main thread.
         */
        var totalChunksSend : MutableLiveData<Int> = MutableLiveData(0)
    }


    /**
     * The order is needed: cleanup, insert, allocate, then send, since the send queries work per
     * caller id and new rows only get one in allocateCallerId.
     */
    fun syncWithNativeContactDatabase() {

        Timber.d("Contact db sync ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper())

        // handle for send subscriber number deleted
        AppDatabase.get().subscriberSenderEntityDao().handlerForSendSubscriberNumberDeleted()

        // handle for number deleted
        AppDatabase.get().subscriberSenderEntityDao().handlerForNumberDeleted()


        // list of nameNumberPair
        val newNumberPairList: List<ProcessedNumberNamePair> =
            AppDatabase.get().subscriberSenderEntityDao().getNewNumberList()

        // convert to SubscriberSenderEntity
        val newList: MutableList<SubscriberSenderEntity?> = ArrayList()
        // Each new pair becomes a row marked as a native contact, with a send time of 0 and
        // subscribe still pending.
        for (i in newNumberPairList.indices) {

            val subscriberSenderEntity = SubscriberSenderEntity()
            // Left without a caller id here. allocateCallerId assigns one below, before the
            // send pass runs.
            subscriberSenderEntity.callerId = null
            subscriberSenderEntity.isNumberInNativeContact = true
            subscriberSenderEntity.lastSendTime = 0
            subscriberSenderEntity.name = newNumberPairList[i].name
            subscriberSenderEntity.processedNumber = newNumberPairList[i].processedNumber

            Timber.d("subscriberSenderEntity.name " + subscriberSenderEntity.name
                    + " subscriberSenderEntity.processedNumber " + subscriberSenderEntity.processedNumber)

            // subscribe not yet sent
            subscriberSenderEntity.subscriberSendingStatus = 0
            // no unsubscribe action
            subscriberSenderEntity.unSubscriberSendingStatus = -1
            newList.add(subscriberSenderEntity)
        }
        // The whole list is inserted in one call; an empty list still runs allocation and sending
        // for older rows.
        AppDatabase.get().subscriberSenderEntityDao().insertAll(newList)

        allocateCallerId()


        generateAndSendSubscriberPacket()


        Timber.d("Contact db sync --")
    }

    /**
     * Each loop asks the DAO for the next batch of numbers needing a caller id and stamps them all
     * with one fresh id. It stops when the query returns an empty list, so setCallerId must make
     * the batch stop matching.
     */
    fun allocateCallerId() {

        Timber.d("Contact db allocate ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper())

        // caller id allocation for subscriber
        var processNumberList = AppDatabase.get().subscriberSenderEntityDao()
            .getSubscriberProcessedNumberForCallerIdAllocation(PER_CALLER_ID_NUMBER_LIMIT)

        while (!processNumberList.isEmpty()) {
            // The random UUID keeps two ids made in the same millisecond by the same user
            // distinct.
            val callerId: String =
                SHA1.hash(
                    System.currentTimeMillis().toString() + PreferenceDataManager.getUserName()
                            + UUID.randomUUID()
                )
            AppDatabase.get().subscriberSenderEntityDao().setCallerId(callerId, processNumberList)


            processNumberList = AppDatabase.get().subscriberSenderEntityDao()
                .getSubscriberProcessedNumberForCallerIdAllocation(PER_CALLER_ID_NUMBER_LIMIT)
        }


        // caller id allocation for unsubscriber
        processNumberList =
            AppDatabase.get().subscriberSenderEntityDao()
                .getUnSubscriberProcessedNumberForCallerIdAllocation(
                    PER_CALLER_ID_NUMBER_LIMIT
                )

        // Same batching as above, for rows queued for unsubscribe.
        while (!processNumberList.isEmpty()) {

            val callerId: String =
                SHA1.hash(
                    System.currentTimeMillis().toString() + PreferenceDataManager.getUserName()
                            + UUID.randomUUID()
                )
            AppDatabase.get().subscriberSenderEntityDao().setCallerId(callerId, processNumberList)


            processNumberList = AppDatabase.get().subscriberSenderEntityDao()
                .getUnSubscriberProcessedNumberForCallerIdAllocation(PER_CALLER_ID_NUMBER_LIMIT)
        }


        Timber.d("Contact db allocate --")
    }

    /**
     * The instance lock keeps two send passes from interleaving, and it is held through all the
     * sleeps.
     */
    @Synchronized
    fun generateAndSendSubscriberPacket() {

        Timber.d("Contact db gen and send ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper())

        // The current time is handed to the query, which applies its own send-time rule.
        val callerIdListForSubscriber: List<kotlin.String> = AppDatabase.get()
            .subscriberSenderEntityDao()
            .getCallerIdForSubscriberPacket(System.currentTimeMillis())

        val callerIdListForUnSubscriber: List<kotlin.String> =
            AppDatabase.get().subscriberSenderEntityDao()
                .getCallerIdForUnSubscriberPacket(System.currentTimeMillis())

        Timber.d("callerIdListForSubscriber: "+callerIdListForSubscriber.size + ", callerIdListForUnSubscriber: "+callerIdListForUnSubscriber.size)

        // Only subscribe packets count toward progress; unsubscribe packets are not included.
        totalChunks = callerIdListForSubscriber.size
        var i = 0
        // With 3 caller ids this posts 1, 2, then 3 and sleeps at least 600 ms.
        for (callerId in callerIdListForSubscriber) {
            // packet type 2: subscribe
            generateAndSendPacket(callerId, 2)
            i++
            Thread.sleep(200) // pause between packets
            Timber.d("generate and send packet count: $i")
            totalChunksSend.postValue(i)
        }

        for (callerId in callerIdListForUnSubscriber) {
            // packet type 3: unsubscribe
            generateAndSendPacket(callerId, 3)
            Thread.sleep(200) // pause between packets
        }

        // remove all packet send for unsubscribe
        for (callerId in callerIdListForUnSubscriber) {
            // The subscriber entries are deleted once every unsubscribe packet has been
            // dispatched, without waiting for any response.
            SubscriberRepo.get().deleteSubscriber(callerId)
        }


        Timber.d("Contact db gen and send --")
    }

    /**
     * Builds one Users entry per stored name and number under this caller id. Type 2 gives a
     * subscribe request and any other value gives an unsubscribe request.
     */
    private fun generateAndSendPacket(callerId: String, packetType: Int) {

        Timber.d("generateAndSendPacket ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper())

        Timber.d("SubscriberSenderTable generating packet for callerId: $callerId, packetType: $packetType")

        val paramNumberNamePair: List<ProcessedNumberNamePair> =
            AppDatabase.get().subscriberSenderEntityDao().getNameAndNumberPairForCallerId(callerId)

        val listOfUsers: MutableList<Users?> = ArrayList()
        for (nameNumberPair in paramNumberNamePair) {
            val newUser = Users()
            newUser.name = nameNumberPair.name
            newUser.number = nameNumberPair.processedNumber

            listOfUsers.add(newUser)
        }

        if (packetType == 2) {
            val messageS = WSSubscribeRequest()
            messageS.callID = callerId
            messageS.body = SubUnsubUsers()
            messageS.body?.users = listOfUsers

            DialerEventHook.getInstance().dispatchEvent(
                DialerEvent.SubscriberMessageSendEvent,
                SubscriberPacketSendEventData(callerId, messageS)
            )
        } else {

            val messageS = WSUnsubscribeRequest()
            messageS.callID = callerId
            messageS.body = SubUnsubUsers()
            messageS.body?.users = listOfUsers

            DialerEventHook.getInstance().dispatchEvent(
                DialerEvent.UnSubscriberMessageSendEvent,
                UnSubscriberPacketSendEventData(callerId, messageS)
            )
        }

        Timber.d("generateAndSendPacket --")
    }

    /**
     * Sends a single number on the Executor under a fresh caller id that is never written to the
     * table, so no row tracks its response.
     */
    fun generateAndSendSubscriber(name: String, number: String) {

        Executor.ex(Runnable {
            Timber.d("generateAndSendSubscriber ++")

            Timber.d("generateAndSendSubscriber generating packet for = $number")

            val newUser = Users()
            newUser.name = name
            newUser.number = number

            val callerId: String = SHA1.hash(
                System.currentTimeMillis().toString() + PreferenceDataManager.getUserName()
                        + UUID.randomUUID()
            )

            val messageS = WSSubscribeRequest()
            messageS.callID = callerId
            messageS.body = SubUnsubUsers()
            messageS.body!!.users = arrayListOf(newUser)
            DialerEventHook.getInstance().dispatchEvent(
                DialerEvent.SubscriberMessageSendEvent,
                SubscriberPacketSendEventData(callerId, messageS)
            )

            Timber.d("generateAndSendSubscriber --")
        })

    }

    /**
     * The DAO updates the rows grouped under this caller id.
     */
    fun receivedSubscriberResponseForCallerId(callerId: String) {
        AppDatabase.get().subscriberSenderEntityDao().receivedSubscriberMessage(callerId)
    }

    fun receivedSubscriberResponseErrorForCallerId(callerId: String) {
        AppDatabase.get().subscriberSenderEntityDao().receivedSubscriberMessageError(callerId)
    }

    fun resetAllSubscriberStatus() {
        AppDatabase.get().subscriberSenderEntityDao().resetAllSubscriberStatus()
    }

    fun receivedUnSubscriberResponseForCallerId(callerId: String) {
        AppDatabase.get().subscriberSenderEntityDao().receivedUnSubscriberMessage(callerId)
    }

    /**
     * Records the current time as the send time for every row under this caller id.
     */
    fun sentForCallerId(callerId: String) {

        AppDatabase.get().subscriberSenderEntityDao()
            .sentMessageForCallerId(callerId, System.currentTimeMillis())
    }
}

/*
 * Turns batches of fetched chat history into stored message log entries. addHistoryMessage passes
 * each batch to Executor.ex to run processHistoryMessage, which drops or marks deleted entries
 * already in the database, skips messages that involve deleted accounts, and decrypts end-to-end
 * content with the user's own key or the group's key. Each surviving message becomes a
 * HistoryEntry that the shared IMHistoryFetchingUtil turns into a one-to-one or group
 * MessageEntry, and it is also recorded as a multipart message. Both lists are written through the
 * database hook in one step at the end. The SIP provider lives in the companion object and is set
 * through setSipProvider; without it, no MessageEntry is built.
 */
package com.solnetro.base.data.api.processor.imhistory

import android.text.TextUtils
import com.solnetro.base.data.api.processor.HistoryEntry
import com.solnetro.base.data.api.processor.HistoryMessage
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.repo.MessageRepo
import com.revesoft.itelmobiledialer.e2eencryption.E2ESharedVariables
import com.revesoft.itelmobiledialer.e2eencryption.End2EndEncryption
import com.revesoft.itelmobiledialer.sdkdb.repository.MultipartMessageRepo
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadListener
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener
import com.revesoft.itelmobiledialer.signalling.model.MessageEntry
import com.revesoft.itelmobiledialer.signalling.newMessaging.MultipartMessage
import com.revesoft.itelmobiledialer.signalling.sipUtil.ByteArray
import com.revesoft.itelmobiledialer.signalling.sipUtil.Log
import com.revesoft.logger.Timber
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue

class IMHistoryResponseHandler private constructor() {
    companion object {
        private const val TAG = "IMHistoryResponseHandler"
        private var sipProvider: SIPProvider? = null
        var fileDownLoadListener: FileDownloadListener? = null
        var fileDownLoadProgressListener: FileDownloadProgressListener? = null
        private var historyHandlerInstance: IMHistoryResponseHandler? = null
        lateinit var historyFetchingUtil: IMHistoryFetchingUtil
        private val historyMessages = ArrayBlockingQueue<ArrayList<HistoryMessage>>(1000)

        /**
         * Builds the single instance on first read, with a second null check inside a lock on the
         * class so two threads passing the first check create only one. Creating it also sets
         * historyFetchingUtil.
         */
        val historyHandler: IMHistoryResponseHandler?
            get() {
                if (historyHandlerInstance == null) {
                    synchronized(IMHistoryResponseHandler::class.java) {
                        if (historyHandlerInstance == null)
                            historyHandlerInstance = IMHistoryResponseHandler()
                    }
                }
                return historyHandlerInstance
            }

        /**
         * Copies a HistoryEntry into the MultipartMessage stored per call ID. A group message
         * keeps an empty number and its group ID, and a one-to-one message keeps the sender and an
         * empty group ID.
         */
        private fun getMultipartMessage(
            imHistoryMainEntry: HistoryEntry,
            callIDLocal: String
        ): MultipartMessage {
            return MultipartMessage().apply {

                this.callerID = imHistoryMainEntry.callId
                this.callerIDLocal = callIDLocal

                if (TextUtils.isEmpty(imHistoryMainEntry.groupId)) {
                    this.number = imHistoryMainEntry.fromUser
                    this.groupID = ""
                } else {
                    this.number = ""
                    this.groupID = imHistoryMainEntry.groupId
                }

                // A parsed "2/3" keeps part 2 of 3. A single-part message, whose totalpart is not
                // above 1, is stored as part 1 of 1.
                if (imHistoryMainEntry.totalpart > 1) {
                    this.multipartNumber = imHistoryMainEntry.multipart
                    this.totalParts = imHistoryMainEntry.totalpart
                } else {
                    this.multipartNumber = 1
                    this.totalParts = 1
                }

                // Both flags are set to 1 for every history entry, whatever its sender.
                this.isDeCrypted = 1
                this.isOutgoing = 1

                this.date = imHistoryMainEntry.timestamp
                this.content = imHistoryMainEntry.message

                this.fromTag = imHistoryMainEntry.fromTag

            }
        }
    }

    /**
     * The constructor is private and called only from historyHandler, so historyFetchingUtil is
     * initialized once the handler has been read. Reading the lateinit field before that throws.
     */
    init {
        historyFetchingUtil = IMHistoryFetchingUtil()
    }


    /**
     * Writes the companion field, so the provider is shared by every user of the handler.
     */
    fun setSipProvider(sipProvider: SIPProvider?) {
        Companion.sipProvider = sipProvider
    }

    /**
     * The caller's list is passed on by reference, not copied.
     */
    fun addHistoryMessage(messages: ArrayList<HistoryMessage>) {
        Log.i(TAG, "addHistoryMessage: count: ${messages.size}")
        Executor.ex {
            processHistoryMessage(messages)
        }
    }

    // Matches numbers of deleted accounts: <number>_dd-dd-dddd:dd:dd:dd
    private fun isDeletedUser(number: String): Boolean {
        // For example "5_11-22-3333:44:55:66" matches, but "5_11-22-3333" does not because the
        // whole string must match.
        val deletedNumberRegex =
            "[\\d]+_[\\d]{2}\\-[\\d]{2}\\-[\\d]{4}:[\\d]{2}:[\\d]{2}:[\\d]{2}".toRegex()
        return deletedNumberRegex.matches(number)
    }

    private fun processHistoryMessage(historyMessages: ArrayList<HistoryMessage>) {
        Timber.d("HistoryFetchTest : before Processing ${historyMessages.size}")
        val messageEntries = ArrayList<MessageEntry>()
        val groupMessageEntries = ArrayList<MessageEntry>()

        Log.i(TAG, "ProcessorThread: count: ${historyMessages.size}")
        // The label lets the continue statements inside the nested when and let blocks move
        // straight to the next message.
        loop@ for (historyMessage in historyMessages) {
            val message = historyMessage

            // A message already stored is never processed again. An editCount of -1 marks the
            // stored copy deleted, and a -1 message that is not stored yet is dropped.
            if (MessageRepo.get().isMessageAlreadyInDb(message.callID)) {
                if (message.editCount == -1) MessageRepo.get().markAsDeleted(message.callID)
                continue@loop
            } else if (message.editCount == -1) continue@loop

            try {
                val imHistoryMainEntry = HistoryEntry()
                imHistoryMainEntry.fromUser = message.sender
                imHistoryMainEntry.toUser = message.rcvr
                imHistoryMainEntry.message = message.content
                imHistoryMainEntry.timestamp = message.time
                imHistoryMainEntry.status = message.status
                // A groupID of zero or less means a one-to-one message, and later branches test
                // the same groupID > 0 condition.
                imHistoryMainEntry.groupId = if (message.groupID > 0) message.groupID.toString() else ""
                imHistoryMainEntry.callId = message.callID
                // A null itelInfo becomes empty, so the later contains checks need no null
                // handling.
                imHistoryMainEntry.itelInfo = message.itelInfo ?: ""
                imHistoryMainEntry.fromTag = message.fromTag

                // A message with a deleted-account sender or receiver is skipped.
                if (isDeletedUser(message.sender) || isDeletedUser(message.rcvr)) continue@loop

                Log.i(TAG, "Handle e2e=1 : ${imHistoryMainEntry.itelInfo.contains("e2e=1")}")

                // Only messages whose itelInfo contains "e2e=1" go through decryption. All others
                // keep their content as received.
                when {
                    imHistoryMainEntry.itelInfo.contains("e2e=1") -> {
                        // An encrypted message with status 4 or 5, or sent by this user, is
                        // skipped.
                        if (message.status == 4 || message.status == 5 || message.sender == sipProvider!!.userName.toString()) {
                            Log.v(TAG, "status: ${message.status}")
                            continue@loop
                        }
                        if (message.groupID <= 0) {
                            // When this user's key or seed is null, the one-to-one message keeps
                            // its undecoded content and is still stored.
                            if (E2ESharedVariables.privateKey != null && E2ESharedVariables.seed != null && imHistoryMainEntry.itelInfo.contains(
                                    "e2e=1"
                                )
                            ) {
                                Log.v(TAG, "Decrypt single e2e message")
                                // The content string is turned into bytes through the sipUtil
                                // ByteArray, decrypted with this user's private key and seed, and
                                // decoded as UTF-8. If the second decrypt in the catch also
                                // throws, the outer catch skips the whole message.
                                imHistoryMainEntry.message =
                                        ByteArray(imHistoryMainEntry.message).arr.let {
                                            try {
                                                String(
                                                    End2EndEncryption.decrypt(
                                                        it,
                                                        E2ESharedVariables.privateKey,
                                                        E2ESharedVariables.seed
                                                    ),
                                                    Charset.forName("UTF-8")
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                String(
                                                    End2EndEncryption.decrypt(
                                                        it,
                                                        E2ESharedVariables.privateKey,
                                                        E2ESharedVariables.seed
                                                    ), Charsets.UTF_8
                                                )
                                            }
                                        }
                            }
                        } else {
                            Log.v(TAG, "Decrypt group e2e message")
                            // The group's key and seed are looked up through the database hook by
                            // the group ID as a string.
                            val mE2EPublicKeySeedAndPrivateKeyHolder =
                                SIPProvider.getConfiguaration().databaseHook
                                    .getE2EPublicKeySeedAndPrivateKeyHolderForGroup(message.groupID.toString())
                            // Unlike the one-to-one case, a group message whose key or seed is
                            // missing is skipped entirely.
                            if (mE2EPublicKeySeedAndPrivateKeyHolder.privateKey != null && mE2EPublicKeySeedAndPrivateKeyHolder.seed != null) {
                                imHistoryMainEntry.message =
                                    ByteArray(imHistoryMainEntry.message).arr.let {
                                        try {
                                            String(
                                                End2EndEncryption.decrypt(
                                                    it,
                                                    mE2EPublicKeySeedAndPrivateKeyHolder.privateKey,
                                                    mE2EPublicKeySeedAndPrivateKeyHolder.seed
                                                ),
                                                Charset.forName("UTF-8")
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            String(
                                                End2EndEncryption.decrypt(
                                                    it,
                                                    mE2EPublicKeySeedAndPrivateKeyHolder.privateKey,
                                                    mE2EPublicKeySeedAndPrivateKeyHolder.seed
                                                ), Charsets.UTF_8
                                            )
                                        }
                                    }
                            } else continue@loop
                        }
                    }
                }

                // A value such as "2/3" gives part 2 of 3. A value without "/" or with non-numeric
                // parts throws, and the outer catch then skips the message.
                if (!TextUtils.isEmpty(message.multiPart)) {
                    Log.v(TAG, "Handling multipart")
                    val mPart = message.multiPart.split("/")
                    imHistoryMainEntry.multipart = mPart[0].toInt()
                    imHistoryMainEntry.totalpart = mPart[1].toInt()
                }
                imHistoryMainEntry.editCount = message.editCount

                // A scheduled send time is kept only while it is still ahead of the current time.
                // Otherwise futureTimestamp keeps its default.
                if (message.sendFutureTime > System.currentTimeMillis()) {
                    imHistoryMainEntry.futureTimestamp = message.sendFutureTime
                }
                imHistoryMainEntry.burnAfterInSecond = message.burnAfter

                if (imHistoryMainEntry.itelInfo.contains("multicast=1")) {
                    imHistoryMainEntry.isMultiCast = 1
                }

                // A null provider or a null result from the util means the entry is not added to
                // either list, though the multipart record below is still written.
                if(message.groupID > 0){
                    sipProvider?.let {
                        historyFetchingUtil.getGroupMessageEntry(imHistoryMainEntry, it)?.let { it1 ->
                            groupMessageEntries.add(it1)
                        }
                    }
                }
                else{
                    sipProvider?.let {
                        historyFetchingUtil.getMessageEntry(imHistoryMainEntry, it)?.let { it1 ->
                            messageEntries.add(it1)
                        }
                    }
                }

                // A multipart record is created for each processed message with a non-empty call
                // ID, including single-part messages.
                if (!TextUtils.isEmpty(message.callID)) {
                    MultipartMessageRepo.get()
                        .createMultiPartMessageEntry(
                            getMultipartMessage(
                                imHistoryMainEntry,
                                message.callID
                            )
                        )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        Timber.d("HistoryFetchTest : After Processing${messageEntries.size} ${groupMessageEntries.size}")

        // Both lists are written once after the loop, one-to-one entries first, even when they are
        // empty.
        SIPProvider.getConfiguaration().databaseHook.createHistoryFetchingMessageLog(
            messageEntries
        )

        SIPProvider.getConfiguaration().databaseHook.createHistoryFetchingGroupMessageLog(
            groupMessageEntries
        )
    }

}

/*
 * Collects message history entries fetched from the server, groups the multipart pieces of each
 * message, and turns every group into a MessageEntry that is handed to the configured database
 * hook. Callers first feed entries through addMainHistoryEntry, which skips repeated call ids and
 * keeps each group sorted by part number. loadMainHistoryToDatabase then joins each group's text
 * into its first entry and sends it to getMessageEntry or getGroupMessageEntry, chosen by groupId.
 * Both builders share getModifiedMessageForfiles, which may start a file download and records it
 * in downloadingFileQueue, and both parse itelInfo in two passes. The companion holds the message
 * markers and helpers that look up files already on disk.
 */
package com.solnetro.base.data.api.processor.imhistory

import android.content.Context
import android.text.TextUtils
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.api.UploadDownloadApi
import com.solnetro.base.data.api.processor.HistoryEntry
import com.solnetro.base.data.db.repo.MessageRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.other.helper_chat.ChatProperties
import com.revesoft.itelmobiledialer.imbackend.imHistoryFetch.helper.FileTransferViaHTTPHelper
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.itelmobiledialer.signalling.model.MessageEntry
import com.revesoft.itelmobiledialer.signalling.newMessaging.MultipartHelper.MultipartViaFileHandler
import com.revesoft.itelmobiledialer.signalling.sipUtil.ByteArray
import com.revesoft.itelmobiledialer.signalling.sipUtil.FilePathProvider
import com.revesoft.itelmobiledialer.signalling.sipUtil.Log
import com.revesoft.logger.Timber
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * State lives as long as the instance: loadMainHistoryToDatabase reads the maps but does not
 * remove anything from them, so entries added earlier stay grouped for later calls.
 */
class IMHistoryFetchingUtil {
    var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Keyed by fromUser + toUser + timestamp so that every part of one message lands in the same
     * list; LinkedHashMap keeps insertion order, so groups are loaded in the order their first
     * part arrived.
     */
    private val historyFetchingMap = LinkedHashMap<String?, ArrayList<HistoryEntry>>()
    /**
     * Duplicates are detected by callId, while grouping uses sender, receiver and timestamp, so
     * parts with different call ids still join one group.
     */
    private val checkMap =
        HashMap<String?, HistoryEntry>() // prevents duplicating an entry with the same call id

    /**
     * Sorts by ascending multipart number: comparing part 2 with part 1 gives 2 - 1 = 1, which
     * puts part 1 first. A null entry would throw at the non-null assertion.
     */
    private val comparator =
        Comparator { lhs: HistoryEntry?, rhs: HistoryEntry? -> lhs!!.multipart - rhs!!.multipart }

    /**
     * File names this instance has already passed to downloadFile, so several entries that point
     * at the same file start only one download.
     */
    private val downloadingFileQueue = ArrayList<String>()

    fun addMainHistoryEntry(imHistoryEntry: HistoryEntry) {
        // Example: fromUser "a", toUser "b" and timestamp 100 give the key "ab100".
        val key = imHistoryEntry.fromUser + imHistoryEntry.toUser + imHistoryEntry.timestamp
        Log.w(TAG, "addMainHistoryEntry key: $key")
        // An entry whose callId was already seen is dropped entirely, even if its content differs.
        if (checkMap.containsKey(imHistoryEntry.callId).not()) {
            checkMap[imHistoryEntry.callId] = imHistoryEntry
            if (historyFetchingMap.containsKey(key).not()) historyFetchingMap[key] =
                ArrayList<HistoryEntry>()
            if (historyFetchingMap[key] != null) {
                Objects.requireNonNull(
                    historyFetchingMap[key]
                )?.add(imHistoryEntry)
                // Sorting after every insert keeps the list in part order, so the merge in
                // loadMainHistoryToDatabase appends text in sequence whatever order the parts
                // arrived in.
                Collections.sort(historyFetchingMap[key], comparator)
            }
        }
    }

    fun loadMainHistoryToDatabase(sipProvider: SIPProvider) {
        Log.w(TAG, "loadMainHistoryToDatabase")
        val messageEntries = ArrayList<MessageEntry>()
        val groupMessageEntries = ArrayList<MessageEntry>()

        // Every list holds at least one entry, because addMainHistoryEntry creates a list only
        // right before adding to it, so value[0] exists. Example: parts "Hel" (multipart 1) and
        // "lo" (multipart 2) leave value[0].message as "Hello"; the first entry is changed in
        // place.
        for ((_, value) in historyFetchingMap) {
            val size = value.size
            for (i in 0 until size) {
                if (i != 0) {
                    value[0].message = value[0].message + value[i].message
                }
            }
            // Only the exact groupId "-1" takes the one-to-one path; every other value goes
            // through the group builder.
            if (value[0].groupId == "-1") {
                val messageEntry = getMessageEntry(value[0], sipProvider)
                // Entries built here are forced ready for view, whatever the builder set from the
                // history entry. A null result, meaning a future message from another user, is
                // skipped.
                messageEntry?.setIsReadyForView(1)
                if (messageEntry != null) {
                    messageEntries.add(messageEntry)
                }
            } else {
                val messageEntry = getGroupMessageEntry(value[0], sipProvider)
                messageEntry?.setIsReadyForView(1)
                if (messageEntry != null) {
                    groupMessageEntries.add(messageEntry)
                }
            }
        }

        Log.w(TAG, "loadMainHistoryToDatabase creating message entry")
        // Each list is handed over in a single call, one-to-one messages before group messages,
        // and an empty list is still passed.
        SIPProvider.getConfiguaration().databaseHook.createHistoryFetchingMessageLog(messageEntries)
        SIPProvider.getConfiguaration().databaseHook.createHistoryFetchingGroupMessageLog(
            groupMessageEntries
        )
    }

    /**
     * Works by changing imHistoryEntry instead of returning a value: it sets filePath and status,
     * and for long messages it may also set the text and view flag. Long-message files are looked
     * for in the app's private filesDir, other files in the received media directory, always under
     * the lowercased file name.
     */
    private fun getModifiedMessageForfiles(
        imHistoryEntry: HistoryEntry,
        context: Context,
        isLongMessage: Boolean
    ) {
        // The non-null assertion throws if no file name can be taken from the message.
        val filePath = FileTransferViaHTTPHelper.getFileNameFromIncomingMessage(imHistoryEntry.message)!!
        val directoryToSave = ProfilePicUploadDownloadHelper.getReceivedMediaDirectory()
        var tempDest = File(directoryToSave, filePath.lowercase(Locale.ROOT))
        if (isLongMessage) {
            tempDest = File(context.filesDir, filePath.lowercase(Locale.ROOT))
        }

        // If a message with this callId is already stored with delivery status 200 or 3210, its
        // stored path is reused and neither status nor download is touched.
        val message = MessageRepo.get().getMessageByCallId(imHistoryEntry.callId)
        val isFileAvailable = tempDest.exists()
        if (message != null && (message.deliveryStatus.toShort() == 200.toShort() || message.deliveryStatus.toShort() == 3210.toShort())) {
            // if there is same message already paired for this file do not mark it as pending
            imHistoryEntry.filePath = message.filePath
        } else {
            // For non-long file messages the status becomes 9, which the builders map to
            // delivery_status 4137; long messages go on to the download logic.
            if (isLongMessage) {
                if (!Util.isFileAutoDownloadEnabled(context) && !isLongMessage) {
                    imHistoryEntry.status = 7
                } else {
                    if (!downloadingFileQueue.contains(filePath)) {
                        // Passed to downloadFile as true whenever groupId is non-empty.
                        val groupOrSingle = !TextUtils.isEmpty(imHistoryEntry.groupId)

                        UploadDownloadApi.downloadFile(
                            filePath, tempDest, imHistoryEntry.callId, groupOrSingle,
                            IMHistoryResponseHandler.fileDownLoadListener,
                            IMHistoryResponseHandler.fileDownLoadProgressListener, isLongMessage,
                            if (isLongMessage) 3 else 1
                        )
                        // Status 6 is mapped by the builders to delivery_status 2. Queuing the
                        // name here keeps later entries for the same file from starting a second
                        // download.
                        imHistoryEntry.status = 6
                        downloadingFileQueue.add(filePath)
                    }

                    if (isLongMessage) {
                        // The entry stays hidden until its text has been read from the file, and
                        // that happens below only if the file already existed when this call
                        // began.
                        imHistoryEntry.isReadyForView = false
                    }
                }
                imHistoryEntry.filePath = tempDest.absolutePath
            } else {
                imHistoryEntry.status = 9
            }
            imHistoryEntry.filePath = tempDest.absolutePath
        }

        // isFileAvailable was sampled before any download began, so a file fetched by this call
        // does not fill the message here. When the file was already present, the text is read from
        // the compressed file named filePath and the entry becomes viewable.
        if (isLongMessage && isFileAvailable) {
            imHistoryEntry.message = MultipartViaFileHandler.getCompressedTextFileContent(filePath)
            imHistoryEntry.isReadyForView = true
            Log.d(
                TAG, "getModifiedMessageForfiles " +
                        "imHistoryMainEntry.message: " + imHistoryEntry.message +
                        " isLongMessage: " + isLongMessage +
                        " imHistoryMainEntry.isReadyForView: " + imHistoryEntry.isReadyForView
            )
        }
    }

    /**
     * Builds a one-to-one MessageEntry from the merged history entry. Returns null for a scheduled
     * message from another user whose send time is still ahead. File handling runs first, so the
     * copied content reflects any text replaced from a file.
     */
    fun getMessageEntry(
        imHistoryEntry: HistoryEntry,
        sipProvider: SIPProvider
    ): MessageEntry? {
        // Any message containing MULTIPART_INDICATOR is treated as long; its raw text is kept in
        // longMessage, and otherwise longMessage is empty.
        val isLongMessage = imHistoryEntry.message.contains(MULTIPART_INDICATOR)

        val messageEntry = MessageEntry()

        messageEntry.longMessage = if (isLongMessage) imHistoryEntry.message else ""
        if (imHistoryEntry.message.startsWith(SEND_FILE_PREFIX) && imHistoryEntry.message.endsWith(
                SEND_FILE_SUFFIX
            )
        ) {
            val context = sipProvider.context
            getModifiedMessageForfiles(imHistoryEntry, context, isLongMessage)
        }

        messageEntry.content = imHistoryEntry.message
        messageEntry.futureSendTime = imHistoryEntry.futureTimestamp
        messageEntry.callerId = imHistoryEntry.callId
        messageEntry.time = imHistoryEntry.timestamp
        // A futureTimestamp of 0 means not scheduled; a positive value replaces the display time,
        // while recvTime keeps the original timestamp.
        if (imHistoryEntry.futureTimestamp > 0) {
            messageEntry.time = imHistoryEntry.futureTimestamp
        }
        messageEntry.isMulticast = imHistoryEntry.isMultiCast
        messageEntry.recvTime = imHistoryEntry.timestamp
        // Local clock shifted by the configured timeAdjustment; every scheduling comparison below
        // uses this value.
        val currentTime =
            System.currentTimeMillis() + SIPProvider.getConfiguaration().dynamicDataHook.timeAdjustment
        Log.w(
            TAG,
            "imHistoryMainEntry.futureTimestamp: " + imHistoryEntry.futureTimestamp + " CurrentTime: " + currentTime +
                    " Content: " + imHistoryEntry.message + " FROM User: " + imHistoryEntry.fromUser
        )
        // Example: futureTimestamp 5000, currentTime 4000 and a sender other than the current user
        // give null, so the message is left out of this load. The user's own scheduled messages
        // are kept.
        if (imHistoryEntry.futureTimestamp > currentTime
            && imHistoryEntry.fromUser != SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName
        ) {
            return null
        }


        if (imHistoryEntry.futureTimestamp > imHistoryEntry.timestamp && imHistoryEntry.futureTimestamp <= currentTime && !imHistoryEntry.showOriginalTimeStamp && imHistoryEntry.fromUser != SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName) {
            messageEntry.time = imHistoryEntry.futureTimestamp
        }

        // Example: futureTimestamp 5000 sets time to 5000 above, so futureSendTime equals time and
        // is reset to 0.
        if (messageEntry.time == messageEntry.futureSendTime) {
            messageEntry.futureSendTime = 0
        }

        messageEntry.setIsReadyForView(if (imHistoryEntry.isReadyForView) 1 else 0)

        // Two passes over itelInfo. handleXiTelInfoValues runs first and may fill quoteData from
        // the msglen and orgmessage bytes; processXiTelInfo then fills quoteData only if it is
        // still null, and its QCID value overwrites the one from the first pass.
        if (TextUtils.isEmpty(imHistoryEntry.itelInfo).not()) {
            handleXiTelInfoValues(imHistoryEntry, messageEntry)
        }

        if (TextUtils.isEmpty(imHistoryEntry.itelInfo).not()) {
            processXiTelInfo(imHistoryEntry, messageEntry)
        }

        // A message sent by the current user gets type 0 and the recipient as number; any other
        // message gets type 1 and the sender as number.
        val userName = SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName
        if (userName == imHistoryEntry.fromUser) {
            messageEntry.number = imHistoryEntry.toUser
            messageEntry.type = 0
        } else {
            messageEntry.number = imHistoryEntry.fromUser
            messageEntry.type = 1
        }

        messageEntry.status = 0

        // Maps history status to delivery_status: for example 1 or 2 give 200, and 4 or 5 give
        // 3210. A status not listed, such as 8, leaves delivery_status at MessageEntry's own
        // value.
        when (imHistoryEntry.status) {
            0 -> {
                messageEntry.delivery_status = 100
            }

            1, 2 -> {
                messageEntry.delivery_status = 200
            }

            3 -> {
                messageEntry.delivery_status = 404
            }

            4, 5 -> {
                messageEntry.delivery_status = 3210
            }

            6 -> {
                messageEntry.delivery_status = 2
            }

            7 -> {
                messageEntry.delivery_status = 7347
            }

            9 -> {
                messageEntry.delivery_status = 4137
            }
        }

        messageEntry.editCount = imHistoryEntry.editCount
        messageEntry.isGroup = false
        messageEntry.filePath = imHistoryEntry.filePath
        messageEntry.groupId = null

        // Only incoming messages with delivery_status 200 get status 1, and only when
        // ChatProperties.isActive is false for that number, group and encryption flag.
        if (messageEntry.type == 1
            && messageEntry.delivery_status == 200
            && ChatProperties.isActive(
                messageEntry.number,
                messageEntry.groupId,
                messageEntry.isEncrypted
            ).not()
        ) {
            messageEntry.status = 1
        }
        return messageEntry
    }

    /**
     * Same construction as getMessageEntry, with three differences: an unknown group is first
     * registered and queried, isGroup is true, and groupId is copied from the entry, so
     * ChatProperties is checked against the group.
     */
    fun getGroupMessageEntry(
        imHistoryEntry: HistoryEntry,
        sipProvider: SIPProvider
    ): MessageEntry? {
        val isLongMessage =
            if (imHistoryEntry.message != null) imHistoryEntry.message.contains(
                MULTIPART_INDICATOR
            ) else false

        val messageEntry = MessageEntry()

        messageEntry.longMessage = if (isLongMessage) imHistoryEntry.message else ""
        if (imHistoryEntry.message.startsWith(SEND_FILE_PREFIX) && imHistoryEntry.message.endsWith(
                SEND_FILE_SUFFIX
            )
        ) {
            val context = sipProvider.context
            getModifiedMessageForfiles(imHistoryEntry, context, isLongMessage)
        }

        // An unknown non-empty groupId gets a group record holding the callId and groupId with
        // empty remaining fields, and sipProvider is asked for the group's info. This runs before
        // the future-time check, so the group is created even when the entry later returns null.
        if (!TextUtils.isEmpty(imHistoryEntry.groupId)
            && (SIPProvider.getConfiguaration().databaseHook.checkForGroup(imHistoryEntry.groupId)
                .not())
        ) {
            SIPProvider.getConfiguaration().databaseHook.createGroup(
                imHistoryEntry.callId,
                imHistoryEntry.groupId, "",
                "", "", 0, "", 1
            )
            sipProvider.queryGroupInfo(
                imHistoryEntry.groupId, SIPProvider.getProvisioningInfo().e2eSupport
            )
        }

        messageEntry.content = imHistoryEntry.message
        messageEntry.futureSendTime = imHistoryEntry.futureTimestamp
        messageEntry.callerId = imHistoryEntry.callId
        messageEntry.time = imHistoryEntry.timestamp
        messageEntry.recvTime = imHistoryEntry.timestamp
        // As in getMessageEntry, any positive futureTimestamp replaces the display time, while
        // recvTime keeps the original timestamp.
        if (imHistoryEntry.futureTimestamp > 0) {
            messageEntry.time = imHistoryEntry.futureTimestamp
        }
        messageEntry.isMulticast = imHistoryEntry.isMultiCast
        val currentTime =
            System.currentTimeMillis() + SIPProvider.getConfiguaration().dynamicDataHook.timeAdjustment
        Log.w(
            TAG,
            "imHistoryMainEntry.futureTimestamp: " + imHistoryEntry.futureTimestamp + " CurrentTime: " + currentTime
                    + " Content: " + imHistoryEntry.message + " FROM User: " + imHistoryEntry.fromUser
        )

        if (imHistoryEntry.futureTimestamp > currentTime
            && !imHistoryEntry.fromUser.equals(SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName)
        ) {// a future group message from the current user is still added
            return null
        }

        if (imHistoryEntry.futureTimestamp > imHistoryEntry.timestamp && imHistoryEntry.futureTimestamp <= currentTime && !imHistoryEntry.showOriginalTimeStamp && imHistoryEntry.fromUser != SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName) {
            messageEntry.time = imHistoryEntry.futureTimestamp
        }
        // Example: futureTimestamp 5000 makes time 5000, so futureSendTime is reset to 0.
        if (messageEntry.time == messageEntry.futureSendTime) {
            messageEntry.futureSendTime = 0
        }

        messageEntry.setIsReadyForView(if (imHistoryEntry.isReadyForView) 1 else 0)

        // Same two-pass itelInfo handling as the one-to-one builder, in the same order.
        if (TextUtils.isEmpty(imHistoryEntry.itelInfo).not()) {
            handleXiTelInfoValues(imHistoryEntry, messageEntry)
        }

        if (TextUtils.isEmpty(imHistoryEntry.itelInfo).not()) {
            processXiTelInfo(imHistoryEntry, messageEntry)
        }

        val userName = SIPProvider.getConfiguaration().dynamicDataHook.userConfig.userName
        if (userName == imHistoryEntry.fromUser) {
            messageEntry.number = imHistoryEntry.toUser
            messageEntry.type = 0
        } else {
            messageEntry.number = imHistoryEntry.fromUser
            messageEntry.type = 1
        }

        messageEntry.status = 0

        // Same status mapping as in getMessageEntry; for example status 6 gives delivery_status 2.
        when (imHistoryEntry.status) {
            0 -> {
                messageEntry.delivery_status = 100
            }

            1, 2 -> {
                messageEntry.delivery_status = 200
            }

            3 -> {
                messageEntry.delivery_status = 404
            }

            4, 5 -> {
                messageEntry.delivery_status = 3210
            }

            6 -> {
                messageEntry.delivery_status = 2
            }

            7 -> {
                messageEntry.delivery_status = 7347
            }

            9 -> {
                messageEntry.delivery_status = 4137
            }
        }
        messageEntry.editCount = imHistoryEntry.editCount
        messageEntry.isGroup = true
        messageEntry.filePath = imHistoryEntry.filePath
        messageEntry.groupId = imHistoryEntry.groupId

        if (messageEntry.type == 1
            && messageEntry.delivery_status == 200
            && ChatProperties.isActive(
                messageEntry.number,
                messageEntry.groupId,
                messageEntry.isEncrypted
            ).not()
        ) {
            messageEntry.status = 1
        }
        return messageEntry
    }

    /**
     * Splits itelInfo on ';', trims each piece and tests it with contains, so one piece can set
     * several fields. Example: "e2e=1; QCID=abc" gives isEncrypted 1 and qcid "abc".
     */
    private fun handleXiTelInfoValues(
        imHistoryEntry: HistoryEntry,
        messageEntry: MessageEntry
    ) {
        val values = imHistoryEntry.itelInfo?.split(";")
        if (values != null && values.size == 0) return
        if (values != null) {
            val size = values.size
            for (i in 0 until size) {
                var value = values[i]
                value = value?.trim()!!
                if (value.contains("e2e=1")) {
                    messageEntry.isEncrypted = 1
                }
                if (value.contains("FORGT=")) {
                    // Only the text after the first '=' is used; "FORGT=1" gives 1. A non-numeric
                    // value prints the stack trace and leaves sendOriginalTimestampFlag unchanged.
                    val v = value.split("=")
                    if (v.size > 1) {
                        try {
                            messageEntry.sendOriginalTimestampFlag = v[1].trim().toShort()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (value.contains("CC=1")) {
                    messageEntry.isConfide = true
                }
                if (value.contains("FILE=")) {
                    val v = value.split("=")
                    if (v.size > 1) {
                        try {
                            messageEntry.confideFileName = v[1].trim()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (value.contains("OCID=")) {
                    val v = value.split("=")
                    if (v.size > 1) {
                        try {
                            messageEntry.ocid = v[1].trim()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (value.contains("QCID=")) {
                    Timber.i("History Message QCID:$imHistoryEntry")

                    val v = value.split("=")
                    if (v.size > 1) {
                        try {
                            messageEntry.qcid = v[1].trim()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                if (value.contains("msgoriginator=")) {
                    val v = value.split("=")
                    if (v.size > 1) {
                        try {
                            messageEntry.quoteFromUser = v[1].trim()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // msglen gives the length of the quoted original message; if it is missing or
                // cannot be parsed, it stays 0 and no quote is copied.
                if (value.contains("msglen=")) {
                    val v = value.split("=")
                    var msglength = 0
                    if (v.size > 1) {
                        try {
                            msglength = v[1].trim().toInt()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (msglength > 0) {
                        // copy the quoted original message that follows "orgmessage=" in the raw info
                        val recvMsg = ByteArray(imHistoryEntry.itelInfo)
                        val orgMessage =
                            ByteArray(1024)
                        var ii = recvMsg.iTelStrstr("orgmessage=")
                        if (ii >= 0) {
                            // 11 is the length of "orgmessage=", so ii now points at the first
                            // byte after the marker.
                            ii += 11
                            // Bytes are copied only when msglen fits the 1024-byte buffer and
                            // stays inside the received data; otherwise quoteData is left as it
                            // was. Example: msglen=5 with "orgmessage=hello" copies the five bytes
                            // of "hello".
                            if (msglength <= orgMessage.arr.size && ii + msglength <= recvMsg.length) {
                                System.arraycopy(recvMsg.arr, recvMsg.offset + ii, orgMessage.arr, 0, msglength)
                                orgMessage.offset = 0
                                orgMessage.length = msglength
                                messageEntry.quoteData = orgMessage.toString()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Second pass over the untrimmed pieces using startsWith, so a piece with a leading space,
     * such as " QCID=x", matches here only through the first pass. The orgmessage value runs up to
     * the next ';'.
     */
    private fun processXiTelInfo(imHistoryEntry: HistoryEntry, messageEntry: MessageEntry) {
        val iTelInfoList = imHistoryEntry.itelInfo?.split(";") ?: return

        for (iTelInfo in iTelInfoList) {
            if (iTelInfo.startsWith("e2e=1")) {
                messageEntry.isEncrypted = 1
            }
            if (iTelInfo.startsWith("QCID=")) messageEntry.qcid =
                iTelInfo.replace("QCID=", "")
            if (iTelInfo.startsWith("orgmessage=") && messageEntry.quoteData == null) messageEntry.quoteData =
                iTelInfo.replace("orgmessage=", "")
        }
    }

    /**
     * Markers that frame file messages; for example "sendFILE:{{{name:::::caption}}}" wraps a file
     * name and its caption.
     */
    companion object {
        private const val DOWNLOAD_REQUEST_TYPE = "download"
        const val TAG: String = "HistoryFetchingUtil"
        const val SEND_FILE_PREFIX: String = "sendFILE:{{{"
        const val SEND_FILE_SUFFIX: String = "}}}"
        const val SEND_FILE_URI_CAPTION_SEPARATOR: String = ":::::"
        const val MULTIPART_INDICATOR: String = "{{text/plain}},zipped{{true}}"

        /**
         * Strips the prefix and returns the text before the caption separator:
         * "sendFILE:{{{pic.jpg:::::hi}}}" gives "pic.jpg". The message must contain the separator;
         * otherwise substring receives -1 and throws.
         */
        fun getFilePathFromIncomingMessage(message: String?): String {
            val fileMessageContent = message!!.replace(SEND_FILE_PREFIX, "")

            return fileMessageContent.substring(
                0, fileMessageContent.indexOf(
                    SEND_FILE_URI_CAPTION_SEPARATOR
                )
            )
        }

        /**
         * Returns the absolute path when the named file exists in the received media directory,
         * and null when it is missing or the directory is not a directory.
         */
        fun isAlreadyFileAvailableInPath(fileName: String?): String? {
            val directoryToSave = getReceivedMediaDirectory()
            if (directoryToSave.isDirectory) {
                val tempDest = File(directoryToSave, fileName)
                return if (tempDest.exists()) tempDest.absolutePath else null
            }
            return null
        }

        /**
         * Same lookup as isAlreadyFileAvailableInPath, but in the long-message location from
         * FilePathProvider.
         */
        fun isLongMessageFileAvailableInPath(
            context: Context?,
            fileName: String?
        ): String? {
            val directoryToSave = FilePathProvider.getFileLocationForLongMessage(context)
            if (directoryToSave.isDirectory) {
                val tempDest = File(directoryToSave, fileName)
                return if (tempDest.exists()) tempDest.absolutePath else null
            }
            return null
        }

        /**
         * A non-empty configured media download path is resolved under the app's external files
         * directory; otherwise appName/files/media is used, with appName falling back to "dload".
         * Missing folders are created with mkdirs before returning.
         */
        private fun getReceivedMediaDirectory(): File {
            var folder: File? = null
            if (TextUtils.isEmpty(SIPProvider.getConfiguaration().getMediaDownloadPath())) {
                var appName = "dload"
                if (!TextUtils.isEmpty(SIPProvider.getConfiguaration().getAppName())) {
                    appName = SIPProvider.getConfiguaration().getAppName()
                }
                val directory = appName + File.separator + "files" + File.separator + "media"
                folder = File(
                    AppContext.getAccess().context.getExternalFilesDir(
                        null
                    ), directory
                )
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            } else {
                val dir = SIPProvider.getConfiguaration().getMediaDownloadPath()
                folder = File(AppContext.getAccess().context.getExternalFilesDir(null), dir)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            }

            return folder
        }
    }
}

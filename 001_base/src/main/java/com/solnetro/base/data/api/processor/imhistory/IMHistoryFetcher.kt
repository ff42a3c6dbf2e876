/*
 * Fetches instant-message history pages from IMHistoryApi and hands the parsed messages to
 * IMHistoryResponseHandler.historyHandler, either for one conversation or, when the target is
 * "-1", across all conversations. Each fetch method sends the same request shape and parses the
 * JSON reply into HistoryResponse with Gson. It then passes msg and futureMsg to the handler and
 * calls sendUserWiseFetchCommand, which asks the listener to load each conversation it saw or
 * reports an empty result. The paging methods call themselves again with the oldest message time
 * as the next end time. fetchHistoryForNewThread also reads and lowers the oldest thread time kept
 * in PreferenceDataManager.
 */
package com.solnetro.base.data.api.processor.imhistory

import com.google.gson.Gson
import com.solnetro.base.data.api.processor.HistoryMessage
import com.solnetro.base.data.api.processor.HistoryResponse
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.Gui
import com.solnetro.base.data.db.repo.MessageRepo
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.logger.Timber

/**
 * Holds the fixed query parameters for one history source. isGroup decides whether target is sent
 * in the peer slot or the group slot, and the listener receives follow-up fetch requests from
 * every method here.
 */
class IMHistoryFetcher(
    private val username: String,
    private val target: String,
    private val isGroup: Boolean,
    private val userWiseFetchCommandListener: IMHistoryFetchUserWiseFetchCommandListener

) {


    /**
     * One Gson instance serves all callbacks. Parsing relies on the reply's fields matching
     * HistoryResponse, and malformed JSON is not caught in any callback.
     */
    private val gson = Gson()

    /**
     * Fetches a single page ending at endTime, with no further paging. Messages reach the history
     * handler only if it is non-null, and a failed request is only logged.
     */
    fun fetchHistoryFrom(endTime: Long) {
        // Slot example: with isGroup false and target "1001", the peer argument is "1001" and the
        // group argument is "-1". With isGroup true, the two are swapped.
        IMHistoryApi.fetchIMHistory(
            username, endTime,
            if (isGroup) "-1" else target,
            if (isGroup) target else "-1",
            object : ApiResponseListener {
                override fun onSuccess(resp: String) {
                    Timber.d("IMHistoryFetch Response: $resp")
                    val response = gson.fromJson(resp, HistoryResponse::class.java)

                    if (response.total > 0)
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.msg)

                    if (response.futureTotal > 0)
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.futureMsg)

                    // Only msg, not futureMsg, drives the follow-up per-conversation fetches.
                    sendUserWiseFetchCommand(response.msg)
                }

                override fun onFailed(s: String) {
                    Timber.d("IMHistoryFetch Error: $s")
                }
            })

    }

    /**
     * In all-conversation mode (target "-1"), every message triggers one fetchUserWise call
     * without de-duplication, so three messages from the same peer produce three calls. For a
     * specific target, a non-empty list does nothing and only an empty list calls
     * onEmptyResponseFound.
     */
    fun sendUserWiseFetchCommand(historyMessages: List<HistoryMessage>) {
        if (target == "-1") {
            historyMessages.forEach {
                // A positive groupID marks a group message, whose id is sent as a string with
                // true. Zero or negative falls through to the one-to-one case.
                if (it.groupID > 0)
                    userWiseFetchCommandListener.fetchUserWise(
                        it.groupID.toString(), true
                    )
                else {
                    // The counterpart is the receiver when this user sent the message, otherwise
                    // the sender. A null counterpart is skipped.
                    val fetchUser = if (it.sender == username) it.rcvr else it.sender
                    if (fetchUser != null)
                        userWiseFetchCommandListener.fetchUserWise(fetchUser, false)
                }
            }
        } else if (historyMessages.isEmpty()) {
            userWiseFetchCommandListener.onEmptyResponseFound()
        }
    }

    /**
     * Like fetchHistoryFrom, but it fetches up to count pages backwards in time, so a count of 1
     * fetches exactly one page.
     */
    fun fetchHistoryFromForTimes(endTime: Long, count: Int) {
        IMHistoryApi.fetchIMHistory(
            username, endTime,
            if (isGroup) "-1" else target,
            if (isGroup) target else "-1",
            object : ApiResponseListener {
                override fun onSuccess(resp: String) {
                    // Request and response are logged only for the all-conversation fetch.
                    if (target == "-1") {
                        Timber.d("IMHistoryFetchTest : Target  : $target Time: " + endTime)
                        Timber.d("IMHistoryFetchTest Response: $resp")
                    }
                    val response = gson.fromJson(resp, HistoryResponse::class.java)

                    if (response.total > 0)
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.msg)

                    if (response.futureTotal > 0)
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.futureMsg)

                    sendUserWiseFetchCommand(response.msg)
                    // Builds a log-only list of the counterparts in both lists, such as "[ 42 1001
                    // ]". It compares against PreferenceDataManager.getUserName() rather than the
                    // username field.
                    var messageWith = "[ "
                    response.msg.forEach { member ->
                        if (member.groupID > 0) {
                            messageWith += "${member.groupID} "
                        }
                        if (member.groupID <= 0) {
                            val otherNumber =
                                if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                            messageWith += "$otherNumber "
                        }
                    }
                    response.futureMsg.forEach { member ->
                        if (member.groupID > 0) {
                            messageWith += "${member.groupID} "
                        }
                        if (member.groupID <= 0) {
                            val otherNumber =
                                if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                            messageWith += "$otherNumber "
                        }
                    }
                    if (target == "-1") {
                        Timber.d("IMHistoryFetchTest Received Message With: $messageWith ]")
                    }
                    // The oldest time in msg becomes the next end time and count is reduced by
                    // one; futureMsg is ignored here. Example: count 3, endTime 1000, msg times
                    // 900 and 850 lead to a call with (850, 2).
                    if (count > 1) {
                        if (response.total > 0) {
                            var lastTime: Long = Long.MAX_VALUE
                            response.msg.forEach {
                                if (it.time < lastTime) {
                                    lastTime = it.time
                                }
                            }
                            if (target == "-1") {
                                // The stored oldest thread time is only ever lowered, never
                                // raised.
                                if (lastTime < PreferenceDataManager.getOldestMessageThreadTime()) {
                                    Timber.d("IMHistoryFetchTest Thread fetch last time : $lastTime")
                                    PreferenceDataManager.setOldestMessageThreadTime(lastTime)
                                }
                            }
                            // Paging stops when the oldest time equals the requested end time, so
                            // the same request is not repeated endlessly.
                            if (endTime != lastTime) {
                                fetchHistoryFromForTimes(lastTime, count - 1)
                            }
                        }
                    }
                }

                override fun onFailed(s: String) {
                    Timber.d("IMHistoryFetch Response Failed: $s")
                }
            })
    }

    /**
     * Searches backwards from just before the stored oldest thread time for conversations that
     * have no local messages yet. It keeps paging until it finds one or the server returns
     * nothing, and reports through the listener either way.
     */
    fun fetchHistoryForNewThread(messageNewThreadFetchListener: MessageNewThreadFetchListener) {
        IMHistoryApi.fetchIMHistory(
            username, PreferenceDataManager.getOldestMessageThreadTime() - 1,
            if (isGroup) "-1" else target,
            if (isGroup) target else "-1",
            object : ApiResponseListener {
                override fun onSuccess(resp: String) {
                    // This flag is set inside the Executor.ex block and decides which listener
                    // callback ends the run.
                    var isOldMessageThreadTimeUpdated = false
                    // The parsing, repository lookups and preference updates run on Executor.ex
                    // rather than on the callback's thread.
                    Executor.ex {
                        Timber.d(
                            "IMHistoryFetchTest : Target  : -1 Time: " +
                                    (PreferenceDataManager.getOldestMessageThreadTime() - 1)
                        )
                        Timber.d("IMHistoryFetchTest Response: $resp")
                        val response = gson.fromJson(resp, HistoryResponse::class.java)
                        val newThreadMessageList = ArrayList<HistoryMessage>()
                        var messageWith = "[ "
                        response.msg.forEach { member ->
                            if (member.groupID > 0) {
                                messageWith += "${member.groupID} "
                            }
                            if (member.groupID <= 0) {
                                val otherNumber =
                                    if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                                messageWith += "$otherNumber "
                            }
                        }
                        response.futureMsg.forEach { member ->
                            if (member.groupID > 0) {
                                messageWith += "${member.groupID} "
                            }
                            if (member.groupID <= 0) {
                                val otherNumber =
                                    if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                                messageWith += "$otherNumber "
                            }
                        }
                        Timber.d("IMHistoryFetchTest Received Message With: $messageWith ]")
                        // A message is kept only if MessageRepo has no messages for its group id
                        // or counterpart number. Two messages from the same new conversation in
                        // one page are both kept.
                        response.msg.forEach { member ->
                            if (member.groupID > 0) {
                                if (!MessageRepo.get()
                                        .isMessageExistsForGroup(member.groupID.toString())
                                ) {
                                    newThreadMessageList.add(member)
                                }
                            }
                            if (member.groupID <= 0) {
                                val otherNumber =
                                    if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                                if (!MessageRepo.get().isMessageExistsForNumber(otherNumber)) {
                                    newThreadMessageList.add(member)
                                }
                            }
                        }
                        response.futureMsg.forEach { member ->
                            if (member.groupID > 0) {
                                if (!MessageRepo.get()
                                        .isMessageExistsForGroup(member.groupID.toString())
                                ) {
                                    newThreadMessageList.add(member)
                                }
                            }
                            if (member.groupID <= 0) {
                                val otherNumber =
                                    if (member.sender == PreferenceDataManager.getUserName()) member.rcvr else member.sender
                                if (!MessageRepo.get().isMessageExistsForNumber(otherNumber)) {
                                    newThreadMessageList.add(member)
                                }
                            }
                        }
                        if (newThreadMessageList.size > 0)
                            IMHistoryResponseHandler.historyHandler?.addHistoryMessage(
                                newThreadMessageList
                            )
                        // Only the new-thread messages feed the follow-up fetches, and only in
                        // all-conversation mode, as sendUserWiseFetchCommand decides.
                        sendUserWiseFetchCommand(newThreadMessageList)

                        // An empty page means the server has no older history. The oldest thread
                        // is then marked as fetched and the listener hears of both a new thread
                        // and completion.
                        if (response.msg.size + response.futureMsg.size == 0) {
                            PreferenceDataManager.setOldestThreadFetched()
                            messageNewThreadFetchListener.onNewThreadFound()
                            messageNewThreadFetchListener.messageFetchComplete()
                        }
                        Timber.d(
                            "fetchHistoryForNewThread : " + newThreadMessageList.size + " " + (response.total + response.futureTotal)
                        )
                        // Unlike the other methods, the oldest time here is taken across both msg
                        // and futureMsg.
                        var lastTime: Long = Long.MAX_VALUE
                        response.msg.forEach {
                            if (it.time < lastTime) {
                                lastTime = it.time
                            }
                        }
                        response.futureMsg.forEach {
                            if (it.time < lastTime) {
                                lastTime = it.time
                            }
                        }
                        if (lastTime < PreferenceDataManager.getOldestMessageThreadTime()) {
                            isOldMessageThreadTimeUpdated = true
                            Timber.d("IMHistoryFetchTest Thread fetch last time : $lastTime")
                            PreferenceDataManager.setOldestMessageThreadTime(lastTime)
                        }
                        // If no new thread was found but the page had messages and the stored time
                        // moved back, the next page is requested on Gui. Otherwise, if the time
                        // moved, messageFetchFailed is called, and if it did not move,
                        // messageFetchComplete is called. Example: stored time 5000, request 4999,
                        // page times 4800 and 4700 all known locally, so 4700 is stored and the
                        // next request uses 4699.
                        if (newThreadMessageList.size == 0 && (response.total + response.futureTotal) > 0 && isOldMessageThreadTimeUpdated)
                            Gui.get().run {
                                fetchHistoryForNewThread(messageNewThreadFetchListener)
                            }
                        else if (isOldMessageThreadTimeUpdated) {
                            messageNewThreadFetchListener.messageFetchFailed()

                        } else messageNewThreadFetchListener.messageFetchComplete()
                    }
                }

                // Unlike the other methods, a failed request here is reported to the listener as
                // well as logged.
                override fun onFailed(s: String) {
                    Timber.d("IMHistoryFetch Response Failed: $s")
                    messageNewThreadFetchListener.messageFetchFailed()
                }
            })
    }

    /**
     * Pages backwards from endTime until the oldest returned message falls before startTime.
     * Example: endTime 1000, startTime 800, page times 950 and 900 lead to a call with (900, 800).
     * A page whose oldest time is 780 is still handed to the handler, but paging ends there.
     */
    fun fetchHistoryForRange(endTime: Long, startTime: Long) {
        IMHistoryApi.fetchIMHistory(
            username, endTime,
            if (isGroup) "-1" else target,
            if (isGroup) target else "-1",
            object : ApiResponseListener {
                override fun onSuccess(resp: String) {
                    Timber.d("IMHistoryFetch Response: $resp")
                    // lastTime stays Long.MAX_VALUE when total is 0, and that value is what the
                    // paging condition below uses to stop.
                    var lastTime: Long = Long.MAX_VALUE
                    val response = gson.fromJson(resp, HistoryResponse::class.java)

                    if (response.total > 0) {
                        response.msg.forEach {
                            if (it.time < lastTime) {
                                lastTime = it.time
                            }
                        }
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.msg)
                    }

                    sendUserWiseFetchCommand(response.msg)

                    // Future messages are added but play no part in the paging decision or the
                    // follow-up fetches.
                    if (response.futureTotal > 0)
                        IMHistoryResponseHandler.historyHandler?.addHistoryMessage(response.futureMsg)

                    // Keep paging backwards only while older messages were returned
                    if (lastTime != Long.MAX_VALUE && lastTime >= startTime && lastTime != endTime) {
                        fetchHistoryForRange(lastTime, startTime)
                    }

                }

                override fun onFailed(s: String) {
                    Timber.d("IMHistoryFetch Response Failed: $s")
                }
            })
    }
}

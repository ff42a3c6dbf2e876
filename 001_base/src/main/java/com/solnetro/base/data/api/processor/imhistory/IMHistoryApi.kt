/*
 * Fetches instant-message history for one user or group conversation up to a given time, picking
 * an HTTP request or a web-socket fetcher from the configured fetcher option. Both paths hand
 * their results to the caller's listener. The singleton keeps no state between calls, so each call
 * is independent.
 */
package com.solnetro.base.data.api.processor.imhistory

import com.solnetro.base.data.api.processor.websocketBasedHistoryFetch.IMHistoryApiWebSocket
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.itelmobiledialer.config.NatureTypeConfig
import com.revesoft.itelmobiledialer.types.IMHistoryFetcherType
import com.revesoft.logger.Timber

object IMHistoryApi {

    fun fetchIMHistory(
        username: String,
        toTime: Long,
        toUser: String,
        groupID: String,
        apiResponseListener: ApiResponseListener
    ) {
        // Any fetcher option other than the two handled ones returns at once without ever calling
        // the listener.
        when (NatureTypeConfig.getHistoryFetcherOption()) {
            IMHistoryFetcherType.HTTP_API -> {
                fetchIMHistoryByHttpApi(username, toTime, toUser, groupID, apiResponseListener)
            }
            IMHistoryFetcherType.WEB_SOCKET -> {
                fetchIMHistoryByWebSocket(username, toTime, toUser, groupID, apiResponseListener)
            }
            else -> return
        }
    }

    private fun fetchIMHistoryByHttpApi(
        username: String,
        toTime: Long,
        toUser: String,
        groupID: String,
        apiResponseListener: ApiResponseListener
    ) {

        val endPoint = "api/v2/IMHistory.jsp"
        val body: HashMap<String, String> = HashMap()
        body["toTime"] = toTime.toString()
        // The sent time is the local clock plus the stored adjustment, so a local 1000 with an
        // adjustment of -200 sends 800.
        body["currentTime"] =
            (System.currentTimeMillis() + PreferenceDataManager.getTimeAdjustment()).toString()
        body["toUser"] = toUser
        body["groupID"] = groupID
        body["user"] = PreferenceDataManager.getUserName()
        body["username"] = PreferenceDataManager.getUserName()

        // The password goes only in this separate map, which makeRequest takes apart from the
        // request body.
        val nonceParams = hashMapOf<String, String>(
            "user" to PreferenceDataManager.getUserName(),
            "username" to PreferenceDataManager.getUserName(),
            "password" to PreferenceDataManager.getUserPassword()
        )
        Timber.d("IMHistoryFetch Param : toUser: $toUser toGroup: $groupID toTime:$toTime")

        API.getAccess().makeRequest(endPoint, body, nonceParams, apiResponseListener, false)
    }

    private fun fetchIMHistoryByWebSocket(
        username: String,
        toTime: Long,
        toUser: String,
        groupID: String,
        apiResponseListener: ApiResponseListener
    ) {
        // A fresh fetcher is built for each call; its constructor takes groupID before toUser.
        val fetcher = IMHistoryApiWebSocket(toTime, groupID, toUser, apiResponseListener)
        fetcher.fetchIMHistory()
    }
}

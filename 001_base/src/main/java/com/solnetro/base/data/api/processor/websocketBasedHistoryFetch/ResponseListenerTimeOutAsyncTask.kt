/*
 * Per-request timer: after 30 seconds it looks up its own timestamp, takes that request's listener
 * from the pending map and reports failure with "timeout". If the response arrived first, the
 * listener is already gone and nothing is reported.
 */
package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch

import android.os.AsyncTask

class ResponseListenerTimeOutAsyncTask : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        try {
            Thread.sleep(30 * 1000.toLong())

            val timeStamp: Long? =
                WebSocketHistoryEventHock.timeStampResponseTimerOutAsyncTaskHashMap.get(this)

            val responseListener: WebSocketHistoryFetchResponseListener? =
                WebSocketHistoryEventHock.responseListenerTimeStampHashMap
                    .remove(timeStamp)
            responseListener?.onResponseReceived(false, "timeout")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

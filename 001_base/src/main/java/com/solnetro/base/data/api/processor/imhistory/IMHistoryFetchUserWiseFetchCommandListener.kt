/*
 * Callbacks for asking for a per-target history fetch or reporting an empty response.
 */
package com.solnetro.base.data.api.processor.imhistory

interface IMHistoryFetchUserWiseFetchCommandListener {

    fun fetchUserWise(target:String,isGroup:Boolean)

    fun onEmptyResponseFound()
}

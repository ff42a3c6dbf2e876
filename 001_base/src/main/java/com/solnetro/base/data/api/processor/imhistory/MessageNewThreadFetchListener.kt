/*
 * Callbacks for a message fetch: new thread found, completed, or failed.
 */
package com.solnetro.base.data.api.processor.imhistory

interface MessageNewThreadFetchListener {

    fun onNewThreadFound()

    fun messageFetchComplete()

    fun messageFetchFailed()

}

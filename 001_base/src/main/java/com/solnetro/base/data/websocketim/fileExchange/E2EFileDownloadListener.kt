package com.solnetro.base.data.websocketim.fileExchange

/**
 * Each callback carries messageId, so one listener can track several downloads.
 */
interface E2EFileDownloadListener {
    /**
     * @param localTempDownloadPath File path for file download temporarily
     */
    fun onDownloadSuccessful(localTempDownloadPath: String, messageId: String)

    fun onDownloadFailed(reason: String, messageId: String)

    fun onDownloadProgress(progress: Int, messageId: String)
}

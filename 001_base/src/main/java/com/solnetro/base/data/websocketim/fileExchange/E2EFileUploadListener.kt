/*
 * Callbacks for one upload: server path on success, optional failure reason, and progress as a
 * string.
 */
package com.solnetro.base.data.websocketim.fileExchange

interface E2EFileUploadListener {
    fun onUploadSuccessful(serverFilePath: String, messageId: String)
    fun onUploadFailed(reason: String?, messageId: String)
    fun onUploadProgress(progress: String, messageId: String)
}

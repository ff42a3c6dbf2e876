/*
 * Downloads file attachments of chat messages and copies local files into app-private folders.
 * receiveFile and downLoadFile each start a new thread. It loads the message by call id and skips
 * it when a file already exists at the stored path. Otherwise it marks the JSON content
 * DOWNLOADING, saves it, and passes the server path to UploadDownloadApi with a listener whose
 * callbacks record SUCCESSFUL or DOWNLOAD_FAILED on the Executor.
 * GlobalCache.fileUploadDownloadProgressQueue holds the message id until a success or failure
 * callback arrives. Progress reaches other components through FileProgressHook and a
 * package-scoped broadcast, and downLoadBroadCastFile follows the same pattern through
 * ProfilePicUploadDownloadHelper.
 */
package com.solnetro.base.data.websocketim.fileExchange

import android.content.Intent
import android.text.TextUtils
import com.solnetro.base.GlobalCache
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.api.UploadDownloadApi
import com.solnetro.base.data.api.json.JsonFileMessage
import com.solnetro.base.data.api.json.JsonFileStatus
import com.solnetro.base.data.api.json.JsonMessageBuilder
import com.solnetro.base.data.api.json.JsonMessageParser
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.repo.MessageRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.other.FileProgressHook
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadListener
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener
import com.revesoft.logger.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Every member lives in the companion object, so callers use these functions without creating an
 * instance.
 */
class WsFileExchangeInterface {
    companion object {
        /**
         * Returns at once and gives no result; all work runs on a new Thread, and any exception
         * thrown before the request is handed off is only logged by the catch.
         */
        fun receiveFile(messageId: String) {
            Timber.e("Downloading")
            val thread = Thread {
                try {
                    // Declared var because the success callback reloads the row and reassigns it,
                    // and the failure callback later reads whichever value is current at that
                    // time.
                    var message = MessageRepo.get().getMessageByCallId(messageId)
                    val intendedFile = File(message.filePath)
                    val fileExisting = intendedFile.exists()
                    Timber.d("FileExisting ${message.filePath} $fileExisting")
                    // A download starts only when no file exists at the stored filePath; an
                    // existing file counts as already received, and the only action taken is to
                    // drop its size-map entry.
                    if (message != null && !fileExisting) {
                        // The id stays in the queue from here until onDownloadSuccessful or
                        // onDownloadFailed removes it; progress callbacks leave it in place.
                        GlobalCache.fileUploadDownloadProgressQueue.add(messageId)
                        // The cast requires the content to parse as a file message; any other kind
                        // makes it throw, and the outer catch only logs the exception.
                        val jsonFileMessage = JsonMessageParser.parse(message.content) as JsonFileMessage
                        // DOWNLOADING is saved before the request starts, so readers of the row
                        // see the in-progress state even before the first progress callback.
                        jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOADING
                        message.content = JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                        MessageRepo.get().updateMessage(message)

                        val groupId = message.groupId
                        UploadDownloadApi.wsFileDownloadListener(
                            messageId,
                            groupId,
                            jsonFileMessage.serverFilePath,
                            UploadDownloadApi.DownloadType.Messsage,
                            object : E2EFileDownloadListener {
                            override fun onDownloadSuccessful(
                                localTempDownloadPath: String,
                                messageId: String
                            ) {
                                Timber.w("FileSend Download CallerID $messageId SUCCESSFUL")
                                // The queue entry is removed on the callback's own thread, before
                                // the Executor block runs, so the id can leave the queue slightly
                                // before the row shows SUCCESSFUL.
                                GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                Executor.ex {
                                    jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                    // Reloading picks up changes made to the row while the
                                    // download ran, but the content is then rebuilt from the
                                    // jsonFileMessage captured when the download began.
                                    message = MessageRepo.get().getMessageByCallId(messageId)
                                    message.content =
                                        JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                    MessageRepo.get().updateMessage(message)

                                    if (getFileExtention(localTempDownloadPath).equals("?")) {
                                    }
                                    // the downloaded file stays at its temporary path
                                    val finalFilePath = localTempDownloadPath
                                    Timber.d(
                                        "On Receive File\n" +
                                                "nativeSrcFile %s \n" +
                                                "Final File %s \n" +
                                                "FileSend %s",
                                        localTempDownloadPath, finalFilePath,
                                        message.date
                                    )
                                    // A second update follows the first: this one also stores the
                                    // file path and adjusts the delivery status before saving
                                    // again.
                                    jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                    message.filePath = finalFilePath
                                    message.content =
                                        JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                    // Only a type 0 message with status 404, left by an earlier
                                    // failed download, is reset to -1, and type 1 always becomes
                                    // 200. For example, a type 0 retry that had failed ends at -1,
                                    // while a type 0 row with status 200 keeps 200. Other types
                                    // keep their status.
                                    when (message.messageType) {
                                        0 -> {
                                            if (message.deliveryStatus.toShort() == 404.toShort()) {
                                                message.deliveryStatus = -1
                                            }
                                        }
                                        1 -> message.deliveryStatus = 200
                                        else -> {
                                        }
                                    }
                                    MessageRepo.get().updateMessage(message)
                                    // Completion is reported as the string "100" with no percent
                                    // sign, and the size-map entry is removed only after both
                                    // notifications are sent.
                                    FileProgressHook.publishProgress(messageId, 100)
                                    sendIntentMessageOfProgress(messageId, "100")
                                    FileProgressHook.removeFromSizeMap(messageId)
                                }
                            }

                            override fun onDownloadFailed(reason: String, messageId: String) {
                                // Both tracking entries are cleared before the ignore check, so
                                // they are gone even when the failure is ignored and the row keeps
                                // its DOWNLOADING status.
                                FileProgressHook.removeFromSizeMap(messageId)
                                GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                Executor.ex {
                                    // FileExchangeUtil decides from the message and the reason
                                    // whether this failure should leave the row untouched.
                                    if (FileExchangeUtil.checkForIgnoreUploadDownloadFailure(message, reason)) {
                                        Timber.d("File download failed but ignored for messageId: $messageId, reason: $reason")
                                        return@ex
                                    }
                                    jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOAD_FAILED
                                    message.content =
                                        JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                    // The status 404 stored here is the value that a later
                                    // successful download of a type 0 message turns back into -1.
                                    message.deliveryStatus = 404
                                    MessageRepo.get().updateMessage(message)
                                    Timber.e("FileSend Download Failed for $reason")
                                }
                            }

                            // Unlike downLoadFile, progress here is only published to
                            // FileProgressHook, directly on the callback thread, and no broadcast
                            // is sent.
                            override fun onDownloadProgress(progress: Int, messageId: String) {
                                FileProgressHook.publishProgress(messageId, progress)
                            }
                        })
                    } else {
                        Timber.e("File skipped")
                        FileProgressHook.removeFromSizeMap(messageId)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    e.printStackTrace()
                }
            }
            // The thread is started but never joined, so the caller cannot wait for the lookup or
            // the request to finish.
            thread.start()
        }


        /**
         * Both paths are made canonical first, so ".." segments and symlinks are resolved before
         * comparing. The separator is appended so that "/x/media" does not accept
         * "/x/media2/a.jpg"; only entries strictly below the base pass, never the base itself. A
         * path that cannot be made canonical does not pass either.
         */
        @JvmStatic
        fun isInsideDirectory(baseDir: File, file: File): Boolean {
            return try {
                val basePath = baseDir.canonicalPath
                // A base whose canonical path already ends in the separator, such as the root "/",
                // keeps it as the prefix instead of gaining a second one, so "/a.jpg" still counts
                // as inside "/".
                val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
                file.canonicalPath.startsWith(prefix)
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Gets the extension by taking the text after the last dot, removing dots and lowercasing
         * it with the default locale. For example, "archive.TAR.GZ" gives "gz". A path that is
         * empty or has no dot gives "?".
         */
        fun getFileExtention(filePath: String): String {
            if (!TextUtils.isEmpty(filePath) && filePath.contains(".")) return filePath.substring(filePath.lastIndexOf('.')).replace(".", "").lowercase(Locale.getDefault())
            return "?"
        }

        /**
         * Copies the file into tempMessageFileDir under the app's data folder, with '=' and ',' in
         * the name turned into spaces, and returns the full path of the copy.
         */
        fun copyFileToNativeDir(originalFilePath: String): String {
            val runtime = Runtime.getRuntime()
            val nativeFileDirPath = "/data/data/" + AppContext.getAccess().context.packageName + "/tempMessageFileDir/"
            File(nativeFileDirPath).mkdirs() //creates a directory
            // Runtime.exec starts the chmod process and returns without waiting, so the permission
            // change can still be running when this method continues.
            runtime.exec("chmod +rw $nativeFileDirPath") // gives permission

            val srcFile = File(originalFilePath)
            var FileName = srcFile.name
            val inputStream: InputStream = FileInputStream(srcFile)

            Timber.d("Before UploadDownloadApi $FileName")
            // Both branches replace the same characters, so the only name left unchanged is one
            // with neither character. For example, "a=b,c.txt" becomes "a b c.txt", "a=b.txt"
            // becomes "a b.txt", and "plain.txt" stays as it is.
            if (!FileName.contains(",")) {
                if (FileName.contains("=")) {
                    FileName = FileName.replace("=", " ").replace(",", " ")
                }
            } else {
                FileName = FileName.replace("=", " ").replace(",", " ")
            }
            Timber.w("After UploadDownloadApi $FileName")
            val nativeEncryptionSrcFilePath = nativeFileDirPath + FileName
            val nativeEncryptionSrcFile = File(nativeEncryptionSrcFilePath)
            // FileOutputStream truncates any existing file, so a second file whose name cleans to
            // the same value overwrites the earlier copy.
            val fileOutputStream = FileOutputStream(nativeEncryptionSrcFile)
            val buffer = ByteArray(1024)
            var len: Int
            // Copies in 1024-byte chunks until read returns -1 and writes only the len bytes
            // actually read, so the last partial chunk is not padded.
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
            runtime.exec(arrayOf("chmod", "+rw", nativeEncryptionSrcFilePath)) // gives permission
            return nativeEncryptionSrcFilePath
        }

        /**
         * Unlike the overload above, fileName is used exactly as given, and the directory is built
         * under the app's files directory.
         */
        fun copyFileToNativeDir(originalFilePath: String, fileName: String): String {
            val runtime = Runtime.getRuntime()
            // The folder is created on each call if it is missing. A file already present under
            // fileName is truncated and overwritten by the copy below.
            val nativeFileDirPath = AppContext.getAccess().context.filesDir.absolutePath + "/FileDir/"
            File(nativeFileDirPath).mkdirs() //creates a directory
            runtime.exec("chmod +rw $nativeFileDirPath") // gives permission

            val srcFile = File(originalFilePath)
            val inputStream: InputStream = FileInputStream(srcFile)
            val nativeEncryptionSrcFilePath = nativeFileDirPath + fileName
            val nativeEncryptionSrcFile = File(nativeEncryptionSrcFilePath)
            val fileOutputStream = FileOutputStream(nativeEncryptionSrcFile)
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
            runtime.exec(arrayOf("chmod", "+rw", nativeEncryptionSrcFilePath)) // gives permission
            return nativeEncryptionSrcFilePath
        }

        @Throws(IOException::class)
        private fun copyFileFromNativeDir(nativeFile: String, mediaFile: String) {
            val inputStream: InputStream = FileInputStream(nativeFile)
            val fileOutputStream = FileOutputStream(mediaFile)
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
        }

        /**
         * Works like receiveFile but also reports to the caller's listeners. The row is not
         * reloaded on success, and the status becomes 200 whatever the message type.
         */
        fun downLoadFile(messageId: String, fileDownloadListener: FileDownloadListener, fileDownloadProgressListener : FileDownloadProgressListener) {
            val thread = Thread {
                try {
                    val message = MessageRepo.get().getMessageByCallId(messageId)
                    val intendedFile = File(message.filePath)
                    val fileExisting = intendedFile.exists()
                    Timber.d("FileExisting ${message.filePath} $$fileExisting")
                    if (message != null && !fileExisting) {
                        GlobalCache.fileUploadDownloadProgressQueue.add(messageId)
                        val jsonFileMessage = JsonMessageParser.parse(message.content) as JsonFileMessage
                        jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOADING
                        message.content = JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                        MessageRepo.get().updateMessage(message)
                        
                        val groupId = message.groupId
                        UploadDownloadApi.wsFileDownloadListener(
                            messageId,
                            groupId,
                            jsonFileMessage.serverFilePath,
                            UploadDownloadApi.DownloadType.Messsage,
                            object : E2EFileDownloadListener {
                                override fun onDownloadSuccessful(
                                    localTempDownloadPath: String,
                                    messageId: String
                                ) {
                                    GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                    // The row is saved before OnDownloadFinished runs on the
                                    // Executor, so the listener sees the stored path and status
                                    // 200. isGroup is true whenever groupId is non-empty.
                                    Executor.ex {
                                        Timber.d(
                                            "On Receive File\nmessageId %s \nnativeSrcFile %s \nFileSend",
                                            messageId, localTempDownloadPath)
                                        jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                        message.filePath = localTempDownloadPath
                                        message.content =
                                            JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                        message.deliveryStatus = 200
                                        MessageRepo.get().updateMessage(message)

                                        fileDownloadListener.OnDownloadFinished(messageId, true, !TextUtils.isEmpty(groupId))
                                        FileProgressHook.publishProgress(messageId, 100)
                                        sendIntentMessageOfProgress(messageId, "100")
                                        FileProgressHook.removeFromSizeMap(messageId)
                                    }
                                }

                                override fun onDownloadFailed(
                                    reason: String,
                                    messageId: String
                                ) {
                                    FileProgressHook.removeFromSizeMap(messageId)
                                    GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                    Timber.e("FileSend failed $reason")
                                    // The database work runs later on the Executor.
                                    Executor.ex {
                                        if (FileExchangeUtil.checkForIgnoreUploadDownloadFailure(message, reason)) {
                                            Timber.d("File download failed but ignored for messageId: $messageId, reason: $reason")
                                            return@ex
                                        }
                                        jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOAD_FAILED
                                        message.content =
                                            JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                        message.deliveryStatus = 404
                                        MessageRepo.get().updateMessage(message)
                                    }
                                    // OnDownloadFinished(false) runs on the callback thread
                                    // outside the Executor block, so it can fire before
                                    // DOWNLOAD_FAILED is saved, and it fires even when the failure
                                    // is ignored.
                                    fileDownloadListener.OnDownloadFinished(messageId, false, !TextUtils.isEmpty(groupId))
                                }

                                override fun onDownloadProgress(progress: Int, messageId: String) {
                                    // Each progress value is sent to the listener and broadcast as
                                    // text with a percent sign, so 42 becomes "42%", while
                                    // FileProgressHook gets the plain integer.
                                    Executor.ex {
                                        fileDownloadProgressListener.onDownloadProgress(messageId, "$progress%")
                                        FileProgressHook.publishProgress(messageId, progress)
                                        sendIntentMessageOfProgress(messageId, "$progress%")
                                        Timber.i("FileSend Download $messageId: Percentage: $progress")
                                    }
                                }
                            })
                    } else {
                        Timber.e("File skipped")
                        FileProgressHook.removeFromSizeMap(messageId)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    e.printStackTrace()
                }
            }
            thread.start()
        }

        /**
         * setPackage limits delivery to receivers inside this app. Progress travels as a string in
         * PROGRESS, so receivers get "100" from some callers and "42%" from others.
         */
        fun sendIntentMessageOfProgress(callerId: String, progress: String) {
            val intent = Intent("com.revesoft.itelmobiledialer.progressintent")
            intent.putExtra("CALLER_ID", callerId)
            intent.putExtra("PROGRESS", progress)
            intent.setPackage(AppContext.getAccess().context.packageName)
            AppContext.getAccess().context.sendBroadcast(intent)
        }

        /**
         * Runs on the calling thread and starts no thread of its own. The download itself is left
         * to ProfilePicUploadDownloadHelper, which reports back through the two lambdas.
         */
        fun downLoadBroadCastFile(filePath: String,
                                  messageId: String,
                                  groupid: String?,
                                  fileRetransmitFlag: Boolean) {
            val message = MessageRepo.get().getMessageByCallId(messageId)
            val intendedFile = File(message.filePath)
            val fileExisting = intendedFile.exists()
            Timber.d("FileExisting ${message.filePath} $$fileExisting")
            if (message != null && !fileExisting) {
                try {
                    val jsonFileMessage =
                        JsonMessageParser.parse(message.content) as JsonFileMessage
                    val receivedMediaDirectory =
                        ProfilePicUploadDownloadHelper.getReceivedMediaDirectory()
                    // The lowercased filePath becomes a path relative to the received-media
                    // folder, so "Img/A.PNG" is saved as img/a.png there. The helper still
                    // receives the original-case filePath.
                    val tempDest =
                        File(receivedMediaDirectory, filePath.lowercase(Locale.getDefault()))
                    // Resolving "." against the folder gives the folder itself once made
                    // canonical. A path that leaves the folder throws, reaches the catch, and is
                    // only logged, with no change to the row.
                    if (!isInsideDirectory(File(receivedMediaDirectory, "."), tempDest)) {
                        throw IOException("File path outside received media directory: $filePath")
                    }
                    val user = PreferenceDataManager.getUserName()
                    val password = PreferenceDataManager.getUserPassword()
                    // When the flag is false no download starts and nothing in the database
                    // changes.
                    if (fileRetransmitFlag) {
                        GlobalCache.fileUploadDownloadProgressQueue.add(messageId)
                        ProfilePicUploadDownloadHelper(AppContext.getAccess().context).broadcastFileDownload(
                            ProfilePicUploadDownloadHelper.mBroadcastFileDownloadUri,
                            user,
                            password,
                            filePath,
                            tempDest,
                            messageId,
                            !TextUtils.isEmpty(groupid), { callerID, isDownloadSuccessful, isGroup ->
                                GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)

                                Executor.ex {
                                    // The target path is written before success is checked, so a
                                    // failed download also stores this path on the row.
                                    MessageRepo.get()
                                        .updateMessageFilePath(messageId, tempDest.absolutePath)
                                    // On success the SUCCESSFUL content is saved first; a second
                                    // update then adds status 200 and the path. On failure only
                                    // the delivery status becomes 404, and the stored JSON file
                                    // status is left as it was.
                                    if (isDownloadSuccessful) {
                                        jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                        message.content =
                                            JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                        MessageRepo.get().updateMessage(message)
                                        jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                        message.filePath = tempDest.absolutePath
                                        message.content =
                                            JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                        message.deliveryStatus = 200
                                        message.filePath = tempDest.absolutePath
                                        MessageRepo.get().updateMessage(message)
                                        FileProgressHook.publishProgress(
                                            messageId,
                                            100
                                        )
                                        sendIntentMessageOfProgress(messageId, "100")
                                    } else {
                                        MessageRepo.get().updateMessageDeliveryStatus(messageId, 404)
                                    }
                                }
                            }, { callerID, percentage ->
                                Executor.ex {
                                    // The hook uses the callerID passed in by the helper, while
                                    // the broadcast uses this call's messageId, and the percentage
                                    // string is forwarded unchanged.
                                    FileProgressHook.publishProgress(
                                        callerID,
                                        percentage
                                    )
                                    Timber.d("downLoadBroadCastFile Download CallerID: Percentage: $percentage")
                                    sendIntentMessageOfProgress(messageId, percentage)
                                }
                        })
                    }
                } catch (e: Exception) {
                    Timber.e("downLoadBroadCastFile Download Exception: " + e.message)
                }
            }
        }
    }
}

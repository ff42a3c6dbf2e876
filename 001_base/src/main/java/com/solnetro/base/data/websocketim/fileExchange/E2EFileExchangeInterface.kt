/*
 * Downloads end-to-end encrypted file attachments for stored chat messages, and copies files
 * between app directories. Both download entry points follow the same path. They look up the
 * message by call id, parse its JSON content as a file message and save it with DOWNLOADING
 * status. They then start the download with the message's key and IV, and the listener callbacks
 * write the final status, local path and delivery status back through Executor.ex. Progress goes
 * to FileProgressHook and to an app-local broadcast. The message id is added to
 * GlobalCache.fileUploadDownloadProgressQueue when a download starts and is removed only in the
 * success and failure callbacks. The copy helpers stream bytes in 1024-byte chunks.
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
import com.solnetro.base.data.db.entities.message.Message
import com.solnetro.base.data.db.repo.MessageRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.other.FileProgressHook
import com.revesoft.crypto.file.FileEncryptionParameters
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadListener
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener
import com.revesoft.logger.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Every member lives in the companion object, so callers use these functions without creating an
 * instance.
 */
class E2EFileExchangeInterface {
    companion object {
        fun receiveFile(messageId: String) {
            // The id is added before the thread starts and is removed only in onDownloadSuccessful
            // or onDownloadFailed. If the message is missing or an exception is thrown before the
            // download starts, the id stays in the queue.
            GlobalCache.fileUploadDownloadProgressQueue.add(messageId)
            val thread = Thread {
                try {
                    // A null message makes the thread end silently, with no callback, no status
                    // change and no broadcast.
                    var message = MessageRepo.get().getMessageByCallId(messageId)
                    if (message != null) {
                        // The cast throws if the content parses to any other message type; the
                        // catch below logs it and nothing is saved.
                        val jsonFileMessage = JsonMessageParser.parse(message.content) as JsonFileMessage
                        jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOADING
                        Timber.d("DownloadingReceiveFile mgid: ${jsonFileMessage.mgid}\n originalFileName: ${jsonFileMessage.originalFileName}")
                        var groupId = message.groupId
                        // This falls back to mgid only when the stored groupId is empty: with
                        // groupId "" and mgid 57 the download gets "57", while a null, zero or
                        // negative mgid leaves groupId as stored.
                        if (TextUtils.isEmpty(message.groupId) && jsonFileMessage.mgid != null && jsonFileMessage.mgid > 0) {
                            groupId = "" + jsonFileMessage.mgid
                        }
                        // DOWNLOADING is saved before the download starts, so readers of the row
                        // see the in-progress state while bytes arrive.
                        message.content = JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                        MessageRepo.get().updateMessage(message)
                        val encryptionParameters = FileEncryptionParameters(jsonFileMessage.encryptionKey, jsonFileMessage.initializeVector)
                        // This variant passes originalFileName as well; downLoadFile calls the
                        // same API without it.
                        UploadDownloadApi.e2eFileDownloadListener(messageId,
                                groupId,
                                jsonFileMessage.serverFilePath,
                                jsonFileMessage.originalFileName,
                                encryptionParameters,
                                object : E2EFileDownloadListener {
                                    override fun onDownloadSuccessful(localTempDownloadPath: String, messageId: String) {
                                        // The row is re-read by the callback's messageId, so later
                                        // edits to the row are kept, and the captured var now
                                        // points at the fresh copy for the later steps.
                                        message = MessageRepo.get().getMessageByCallId(messageId)
                                        FileProgressHook.removeFromSizeMap(messageId)
                                        GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                        Executor.ex {
                                            // The first update writes only SUCCESSFUL content;
                                            // filePath and deliveryStatus are set and saved in a
                                            // second update below.
                                            jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                            (message!!).content =
                                                    JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            MessageRepo.get().updateMessage(message)
                                            Timber.d("On Receive File\nnativeSrcFile %s \n",
                                                    localTempDownloadPath)

                                            jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                            message!!.filePath = localTempDownloadPath
                                            message!!.content =
                                                    JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            // For messageType 0, a deliveryStatus of 404 becomes
                                            // -1 and any other value is kept. Type 1 is always set
                                            // to 200, and other types keep their status. The
                                            // toShort comparison checks only the low 16 bits of
                                            // each side.
                                            when (message!!.messageType) {
                                                0 -> if (message!!.deliveryStatus.toShort() == 404.toShort()) message!!.deliveryStatus = -1
                                                1 -> message!!.deliveryStatus = 200
                                            }
                                            MessageRepo.get().updateMessage(message)
                                            // Progress 100 is published only after the row holding
                                            // filePath has been saved, so listeners that reload
                                            // the message on 100 see the local path.
                                            FileProgressHook.publishProgress(messageId, 100)
                                            sendIntentMessageOfProgress(messageId, "100")
                                        }
                                    }

                                    override fun onDownloadFailed(reason: String, messageId: String) {
                                        FileProgressHook.removeFromSizeMap(messageId)
                                        GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                        Executor.ex {

                                            // Check if this failure should be ignored
                                            if (FileExchangeUtil.checkForIgnoreUploadDownloadFailure(message, reason)) {
                                                Timber.d("File download failed but ignored for messageId: $messageId, reason: $reason")
                                                return@ex
                                            }

                                            // This runs only for failures that are not ignored. An
                                            // ignored failure returns early, which leaves the
                                            // stored content at DOWNLOADING even though the id has
                                            // already left the progress queue.
                                            jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOAD_FAILED
                                            message!!.content = JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            // This 404 is the value that the success path for
                                            // messageType 0 later turns into -1 when a retry
                                            // succeeds.
                                            message!!.deliveryStatus = 404
                                            MessageRepo.get().updateMessage(message)
                                        }
                                    }

                                    // Progress goes both to FileProgressHook and to the broadcast,
                                    // where the Int overload turns it into a string.
                                    override fun onDownloadProgress(progress: Int, messageId: String) {
                                        FileProgressHook.publishProgress(messageId, progress)
                                        Timber.i("Download CallerID: Percentage: $progress")
                                        sendIntentMessageOfProgress(messageId, progress)
                                    }
                                })

                    }
                } catch (e: Exception) {
                    // Only exceptions thrown on this worker thread before or while starting the
                    // download are logged here; nothing is rethrown to the caller, which has
                    // already returned.
                    Timber.e(e)
                    e.printStackTrace()
                }
            }
            thread.start()
        }

        /**
         * Copies a file into tempMessageFileDir under the app's data directory, keeping its file
         * name, and returns the new path. A second file with the same name overwrites the first.
         */
        fun copyFileToNativeDir(originalFilePath: String): String {
            val runtime = Runtime.getRuntime()
            val nativeFileDirPath =
                    "/data/data/" + AppContext.getAccess().context.packageName + "/tempMessageFileDir/"
            val nativeFileDir = File(nativeFileDirPath)
            nativeFileDir.mkdirs()
            // exec starts a chmod process and returns without waiting for it, so the copy below
            // can run before the permission change finishes.
            runtime.exec("chmod +rw $nativeFileDirPath")
            val srcFile = File(originalFilePath)
            val fileName = srcFile.name
            // A missing or unreadable source throws from here to the caller. If a read or write
            // fails later, the exception also propagates and the streams are left open.
            val inputStream: InputStream = FileInputStream(srcFile)
            val nativeEncryptionSrcFilePath = nativeFileDirPath + fileName
            val nativeEncryptionSrcFile = File(nativeEncryptionSrcFilePath)
            val fileOutputStream =
                    FileOutputStream(nativeEncryptionSrcFile)
            val buffer = ByteArray(1024)
            var len: Int
            // Each read fills up to 1024 bytes and only len bytes are written; read returns -1 at
            // end of file. A 2500-byte file is written as 1024, 1024 and 452 bytes.
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
            runtime.exec("chmod +rw $nativeEncryptionSrcFilePath")
            return nativeEncryptionSrcFilePath
        }


        /**
         * This overload does the same copy but prefixes the identifier: identifier "m1" and source
         * "a.jpg" give tempMessageFileDir/m1_a.jpg, so same-named files from different messages do
         * not overwrite each other.
         */
        fun copyFileToNativeDir(originalFilePath: String, identifier: String): String {
            val runtime = Runtime.getRuntime()
            val nativeFileDirPath =
                    "/data/data/" + AppContext.getAccess().context.packageName + "/tempMessageFileDir/"
            val nativeFileDir = File(nativeFileDirPath)
            nativeFileDir.mkdirs()
            runtime.exec("chmod +rw $nativeFileDirPath")
            val srcFile = File(originalFilePath)
            val fileName = srcFile.name
            val inputStream: InputStream = FileInputStream(srcFile)
            val nativeEncryptionSrcFilePath = nativeFileDirPath + identifier + "_" + fileName
            val nativeEncryptionSrcFile = File(nativeEncryptionSrcFilePath)
            val fileOutputStream =
                    FileOutputStream(nativeEncryptionSrcFile)
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()
            runtime.exec("chmod +rw $nativeEncryptionSrcFilePath")
            return nativeEncryptionSrcFilePath
        }

        /**
         * Writes to profileFilePath and returns that path.
         */
        fun moveFileToProfileDirectory(originalFilePath: String, profileFilePath: String): String {
            val runtime = Runtime.getRuntime()
            // The group image folder is created and chmodded, but the bytes go to profileFilePath,
            // wherever that points; its parent directory must already exist or FileOutputStream
            // throws.
            val nativeFileDirPath = ProfilePicUploadDownloadHelper.getGroupImageFolderDirectory().absolutePath
            val nativeFileDir = File(nativeFileDirPath)
            nativeFileDir.mkdirs()
            runtime.exec("chmod +rw $nativeFileDirPath")
            val srcFile = File(originalFilePath)
            var inputStream: InputStream? = null
            try {
                // If opening the source fails, the error is only logged. The output file is still
                // created, left empty, chmodded and returned.
                inputStream = FileInputStream(srcFile)
            } catch (e: Exception) {
                Timber.e("moveFileToProfileDirectory error: ${e.message}")
            }
            val nativeEncryptionSrcFilePath = profileFilePath
            val nativeEncryptionSrcFile = File(profileFilePath)
            val fileOutputStream = FileOutputStream(nativeEncryptionSrcFile)
            val buffer = ByteArray(1024)
            var len: Int
            if (inputStream != null) {
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fileOutputStream.write(buffer, 0, len)
                }
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream?.close()
            runtime.exec("chmod +rw $nativeEncryptionSrcFilePath")
            // Deleting the source after the copy turns the copy into a move; a failed delete is
            // not reported.
            srcFile.delete()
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
         * Same flow as receiveFile, but it also reports the outcome to fileDownloadListener. It
         * has no mgid fallback, and the id is removed from the progress queue on both paths.
         */
        fun downLoadFile(
            messageId: String,
            fileDownloadListener: FileDownloadListener,
            fileDownloadProgresListener: FileDownloadProgressListener
        ) {
            // The same queue rule as receiveFile applies, and removal again happens only in the
            // two callbacks.
            GlobalCache.fileUploadDownloadProgressQueue.add(messageId)
            val thread = Thread {
                try {
                    var message = MessageRepo.get().getMessageByCallId(messageId)
                    if (message != null) {
                        val jsonFileMessage =
                                JsonMessageParser.parse(message.content) as JsonFileMessage
                        jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOADING
                        message.content =
                                JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                        MessageRepo.get().updateMessage(message)
                        val encryptionParameters = FileEncryptionParameters(
                                jsonFileMessage.encryptionKey,
                                jsonFileMessage.initializeVector
                        )
                        // The stored groupId is used as-is, even when null or empty, because this
                        // path has no mgid fallback.
                        val groupId: String? = message.groupId
                        UploadDownloadApi.e2eFileDownloadListener(
                                messageId,
                                groupId,
                                jsonFileMessage.serverFilePath,
                                encryptionParameters,
                                object : E2EFileDownloadListener {
                                    override fun onDownloadSuccessful(
                                        localTempDownloadPath: String,
                                        messageId: String
                                    ) {
                                        FileProgressHook.removeFromSizeMap(messageId)
                                        GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                        Executor.ex {
                                            // Here the row is re-read inside Executor.ex, whereas
                                            // receiveFile re-reads it before scheduling.
                                            message = MessageRepo.get().getMessageByCallId(messageId)
                                            jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                            (message!!).content =
                                                    JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            Timber.d(
                                                    "On Receive File\nnativeSrcFile %s \n",
                                                    localTempDownloadPath
                                            )
                                            jsonFileMessage.fileStatus = JsonFileStatus.SUCCESSFUL
                                            message!!.filePath = localTempDownloadPath
                                            message!!.content =
                                                    JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            when (message!!.messageType) {
                                                0 -> if (message!!.deliveryStatus.toShort() == 404.toShort()) message!!.deliveryStatus =
                                                        -1

                                                1 -> message!!.deliveryStatus =
                                                        200
                                            }
                                            MessageRepo.get().updateMessage(message)
                                            // The listener learns the id, the outcome and whether
                                            // the reloaded message has a non-empty groupId. It is
                                            // called before the 100 progress broadcast.
                                            fileDownloadListener.OnDownloadFinished(
                                                    messageId,
                                                    true,
                                                    !TextUtils.isEmpty(message?.groupId)
                                            )
                                            FileProgressHook.publishProgress(messageId, 100)
                                            sendIntentMessageOfProgress(messageId, "100")
                                        }
                                    }

                                    override fun onDownloadFailed(
                                        reason: String,
                                        messageId: String
                                    ) {
                                        FileProgressHook.removeFromSizeMap(messageId)
                                        GlobalCache.fileUploadDownloadProgressQueue.remove(messageId)
                                        Executor.ex {

                                            // Check if this failure should be ignored
                                            if (FileExchangeUtil.checkForIgnoreUploadDownloadFailure(message, reason)) {
                                                Timber.d("File download failed but ignored for messageId: $messageId, reason: $reason")
                                                return@ex
                                            }

                                            jsonFileMessage.fileStatus = JsonFileStatus.DOWNLOAD_FAILED
                                            message!!.content = JsonMessageBuilder.getE2EFileMessage(jsonFileMessage)
                                            message!!.deliveryStatus = 404
                                            MessageRepo.get().updateMessage(message)
                                            // The failure report uses the message captured at the
                                            // start, or the one re-read by an earlier success
                                            // callback, to decide the group flag.
                                            fileDownloadListener.OnDownloadFinished(messageId, false, !TextUtils.isEmpty(message?.groupId))
                                        }
                                    }

                                    override fun onDownloadProgress(
                                        progress: Int,
                                        messageId: String
                                    ) {
                                        FileProgressHook.publishProgress(messageId, progress)
                                        Timber.i("Download CallerID: Percentage: $progress")
                                        sendIntentMessageOfProgress(
                                                messageId,
                                                progress
                                        )
                                    }
                                })

                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    e.printStackTrace()
                }
            }
            thread.start()
        }


        /**
         * Broadcasts progress as a string under the extras CALLER_ID and PROGRESS. setPackage
         * limits delivery to receivers in this app's own package.
         */
        fun sendIntentMessageOfProgress(callerId: String, progress: String) {
            val intent = Intent("com.revesoft.itelmobiledialer.progressintent")
            intent.putExtra("CALLER_ID", callerId)
            intent.putExtra("PROGRESS", progress)
            intent.setPackage(AppContext.getAccess().context.packageName)
            AppContext.getAccess().context.sendBroadcast(intent)
        }

        /**
         * Int overload: progress 42 is sent as "42", the same form as the literal "100" used on
         * success.
         */
        fun sendIntentMessageOfProgress(callerId: String, progress: Int) {
            sendIntentMessageOfProgress(callerId, progress.toString())
        }


    }
}

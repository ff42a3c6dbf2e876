/*
 * Deletes the files stored for chat messages and decides whether a message's upload or download
 * failure can be ignored. A single message's file path is looked up and deleted inside
 * Executor.ex. For a thread, the file paths MessageRepo returns for each target are deleted on the
 * caller's thread.
 */
package com.solnetro.base.data.websocketim.fileExchange

import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.entities.message.Message
import com.solnetro.base.data.db.repo.MessageRepo
import com.revesoft.logger.Timber
import java.io.File

object FileExchangeUtil {
  // Failures are ignored for message types other than 0 and 5, or when the delivery status is one of the listed ones
  @JvmStatic
  fun checkForIgnoreUploadDownloadFailure(
    message: Message,
    reason: String
  ): Boolean {
    // Example: messageType 5 with deliveryStatus 100 returns true, and messageType 0 with a status
    // outside the list returns false.
    return !(message.messageType == 0 || message.messageType == 5) || listOf(
      200,
      100,
      3210
    ).contains(
      message.deliveryStatus
    )
  }

  @JvmStatic
  fun deleteFileOfThisMessage(messageId: String) {
    Executor.ex {
      val filePath = MessageRepo.get().getMessageFilePath(messageId)
      // A null path leaves file null, so the log prints FALSE and no delete is tried.
      val file = if (filePath != null) File(filePath) else null
      Timber.d((if (file != null) file.exists() else "FALSE").toString() + " Deleting file for messageId: " + messageId + ", filePath: " + file?.absolutePath)
      file?.delete()
    }
  }

  /**
   * A null path list or a null entry in it is skipped.
   */
  fun deleteFileOfThisThread(targets: List<String>, isGroup: Boolean) {
    for (target in targets) {
      val filePaths = MessageRepo.get().getMessageFilePathsByTargets(target, isGroup)
      if (filePaths != null) {
        for (filePath in filePaths) {
          val file = if (filePath != null) File(filePath) else null
          Timber.d((if (file != null) file.exists() else "FALSE").toString() + " Deleting file for target: " + target + ", filePath: " + file?.absolutePath)
          file?.delete()
        }
      }
    }
  }
}

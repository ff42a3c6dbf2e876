/*
 * Reads the length of a local audio file with Android's MediaMetadataRetriever, opening the file
 * by descriptor. Both methods follow the same steps: reject an empty path, load the file, read the
 * duration key in milliseconds, release the retriever, then parse the value. They log failures and
 * return a fallback instead of throwing. One returns display text and the other returns raw
 * milliseconds.
 */
package com.solnetro.base.apputil.chat.media

import android.media.MediaMetadataRetriever
import android.text.TextUtils

import com.solnetro.base.apputil.utils.TimeFormat
import com.revesoft.logger.Timber

import java.io.FileInputStream

object ChatMediaUtil {
    /**
     * Returns the duration formatted by TimeFormat.formatDuration, or "--:--" when the path is null or
     * empty, the file can't be opened, or no duration is found.
     */
    @JvmStatic
    fun getAudioFileDuration(filePath: String?): String {
        Timber.d("filePath: ${filePath}")
        if (TextUtils.isEmpty(filePath)) {
            return "--:--"
        }

        var duration = "--:--"
        try {
            val retriever = MediaMetadataRetriever()

            try {
                val inputStream = FileInputStream(filePath)
                // use closes the stream once setDataSource returns. A missing file throws
                // FileNotFoundException, which the outer catch handles.
                inputStream.use { retriever.setDataSource(it.fd) }
            } catch (e: IllegalArgumentException) {
                Timber.e("Failed to get duration: ${e.message}")
                return duration
            }


            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            // The metadata value is a millisecond string; "125000" is passed as 125000L.
            // Non-numeric text makes toInt throw, and the outer catch then leaves "--:--".
            duration = durationStr?.toInt()?.let { TimeFormat.formatDuration(it.toLong()) } ?: "--:--"
        } catch (e: Exception) {
            Timber.e("Failed to get duration: ${e.message}")
        }
        return duration
    }

    @JvmStatic
    fun getAudioFileDurationInMs(filePath: String?): Long {
        Timber.d("filePath: ${filePath}")
        if (TextUtils.isEmpty(filePath)) {
            return 0
        }

        var duration: Long = 0
        try {
            val retriever = MediaMetadataRetriever()

            try {
                val inputStream = FileInputStream(filePath)
                inputStream.use { retriever.setDataSource(it.fd) }
            } catch (e: IllegalArgumentException) {
                Timber.e("Failed to get duration: ${e.message}")
                return duration
            }


            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            // "125000" becomes 125000L. A missing key gives 0.
            duration = durationStr?.toLong() ?: 0
        } catch (e: Exception) {
            Timber.e("Failed to get duration: ${e.message}")
        }
        return duration
    }
}

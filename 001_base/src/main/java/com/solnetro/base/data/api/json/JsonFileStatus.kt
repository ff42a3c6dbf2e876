/*
 * Integer codes for a file's processing, encryption, upload, download and decryption stages, with
 * helpers that map a code to a display label or test whether that stage is still running.
 */
package com.solnetro.base.data.api.json

class JsonFileStatus {
    companion object {
        var PROCESSING: Int = 0
            private set
        val ENCRYPTING: Int = 1
        val ENCRYPTION_FAILED: Int = 2
        val UPLOADING: Int = 3
        val UPLOAD_FAILED: Int = 4
        val DOWNLOADING: Int = 5
        val DOWNLOAD_FAILED: Int = 6
        val SUCCESSFUL: Int = 7
        val DECRYPTING: Int = 8
        val DECRYPTION_FAILED: Int = 9

        /**
         * Any code outside 0 to 9 falls through to "Unknown".
         */
        fun getSatusString(status: Int): String {
            return when (status) {
                PROCESSING -> "Processing"
                ENCRYPTING -> "Encrypting"
                ENCRYPTION_FAILED -> "Encryption failed"
                UPLOADING -> "Uploading"
                UPLOAD_FAILED -> "Upload failed"
                DOWNLOADING -> "Downloading"
                DOWNLOAD_FAILED -> "Download failed"
                DECRYPTING -> "Decrypting"
                DECRYPTION_FAILED -> "Decryption failed"
                SUCCESSFUL -> "Successful"
                else -> "Unknown"
            }
        }

        /**
         * True only for the five in-flight stages; failures, SUCCESSFUL and unknown codes all give
         * false, so 3 (UPLOADING) gives true and 4 (UPLOAD_FAILED) gives false.
         */
        fun isProgressingStatus(status: Int): Boolean {
            return when (status) {
                PROCESSING,
                ENCRYPTING,
                UPLOADING,
                DOWNLOADING,
                DECRYPTING,
                -> true
                else -> false
            }
        }
    }
}

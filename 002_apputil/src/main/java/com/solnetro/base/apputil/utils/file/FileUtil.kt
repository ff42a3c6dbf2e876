package com.solnetro.base.apputil.utils.file

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    /**
     * The name with every character a file name can't hold (path separators, control characters
     * and : * ? " < > |) replaced by '_', e.g. "a/b:c.mp3" gives "a_b_c.mp3".
     */
    @JvmStatic
    fun sanitizeFileName(fileName: String): String {
        return fileName.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_")
    }

    @Throws(IOException::class)
    fun createImageFile(storageDir: File?): File {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile adds random characters between prefix and suffix, so names stay unique
        // within the same second. A null directory uses the system temp directory.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply { absolutePath }
    }
}

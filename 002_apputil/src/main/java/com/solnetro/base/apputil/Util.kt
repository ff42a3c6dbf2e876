/*
 * Gathers app-wide helpers as functions on one object, with @JvmStatic on most of them so Java can
 * call them as static methods. The helpers cover caching bundled drawables as PNG files, reading
 * names and types from URIs and files, network and device checks, text and size formatting,
 * clipboard, vibration and window setup. A few of them chain together. saveDrawablesToFile walks
 * appDrawableMap through saveDrawableAsFile, drawableToBitmap and saveBitmapToFile, and
 * sendNewFileCreatedBroadcast calls determineFileMimeType. The only shared state is the read-only
 * appDrawableMap and the public ddMMYYYYhhmmss formatter, and every other function works from its
 * arguments.
 */
package com.solnetro.base.apputil

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.OpenableColumns
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.huawei.hms.api.HuaweiApiAvailability
import com.solnetro.base.apputil.utils.DashboardUtil
import com.revesoft.dialer.apputil.R
import com.revesoft.itelmobiledialer.config.AccountPageConfiguration
import com.revesoft.itelmobiledialer.config.CallConfig
import com.revesoft.itelmobiledialer.config.NatureTypeConfig
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.logger.Timber

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.MalformedURLException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Util {
    const val DEFAULT_USER_PIC_PATH = "ic_user_default.png"
    const val LOGO_PATH = "ic_logo.png"
    const val LOGO_WITH_BG_PATH = "logo_with_bg.png"
    const val IC_BROADCAST_PATH = "ic_broadcast.png"
    const val IC_GROUP = "ic_group.png"

    /**
     * Maps each cached file name under filesDir to the drawable it is rendered from. The file for
     * DEFAULT_USER_PIC_PATH comes from R.drawable.person, not from a resource of the same name.
     */
    private val appDrawableMap: Map<String, Int> = mapOf(
        LOGO_PATH to R.drawable.ic_logo,
        LOGO_WITH_BG_PATH to R.drawable.logo_with_bg,
        IC_BROADCAST_PATH to R.drawable.ic_broadcast,
        DEFAULT_USER_PIC_PATH to R.drawable.person,
        IC_GROUP to R.drawable.ic_group
    )


    @JvmStatic
    fun getAppDrawableFilePath(context: Context, filename: String): String {
        // Only builds the path and does not check that the file exists. The file appears only
        // after saveDrawablesToFile has finished for that name.
        return File(context.filesDir, filename).absolutePath
    }

    @JvmStatic
    fun saveDrawablesToFile(context: Context) {
        // Runs on the IO dispatcher and returns at once, so callers cannot assume the files exist
        // right after this call. The scope is not kept, so nothing can cancel or await the work.
        CoroutineScope(Dispatchers.IO).launch {
            for ((filename, drawableResId) in appDrawableMap) {


                val savedFile = File(context.filesDir, filename)
                // Files that already exist are never rewritten. A changed drawable resource
                // therefore keeps its old cached PNG until that file is deleted.
                if (savedFile.exists()) {
                    Timber.d("Drawable already exist: ${savedFile.absolutePath}")
                    continue
                }

                val savedFile1 = saveDrawableAsFile(context, drawableResId, filename)
                if (savedFile1 == null || !savedFile1.exists()) {
                    Timber.e("DrawableSave Failed to save drawable for $filename")
                } else {
                    Timber.d("DrawableSave success to save drawable for ${savedFile1.absolutePath}")
                }
            }
        }
    }

    fun saveDrawableAsFile(context: Context, drawableResId: Int, filename: String): File? {
        // An unknown resource id yields null here, and the function returns null without writing a
        // file.
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null

        return saveBitmapToFile(context, drawableToBitmap(drawable), filename)
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // If the drawable is already a BitmapDrawable, simply return its bitmap
        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is returned as-is, so no drawing is done for bitmap-backed
            // resources such as PNGs.
            return drawable.bitmap
        }

        // Create an empty bitmap with the same dimensions as the drawable
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas to draw the drawable onto the bitmap
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw. Without them, a vector or shape drawable paints into an
        // empty rectangle and leaves the bitmap transparent. Drawables with no intrinsic size
        // report -1, and createBitmap above rejects sizes that are not positive.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * This overload renders at a caller-chosen size, stretching the drawable to fill it, whatever
     * kind of drawable it is.
     */
    fun drawableToBitmap(drawable: Drawable, targetWidth: Int, targetHeight: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Scale the drawable to fit the correct size
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        drawable.draw(canvas)

        return bitmap
    }

    fun saveBitmapToFile(context: Context, bitmap: Bitmap, filename: String): File? {
        // The target is always under filesDir with the given name, and an existing file of that
        // name is overwritten.
        val file = File(context.filesDir, filename)
        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException is reported as null so that saveDrawableAsFile and
            // saveDrawablesToFile can log a failure instead of crashing the coroutine.
            return null
        } finally {
            try {
                // Closing is done in finally so the stream is released on both the success and the
                // failure path.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getValueOrKey(map: Map<String, String>, key: String?): String? {
        // Looks the key up in the map and falls back to the key itself. A null key finds nothing
        // and returns null.
        return map[key] ?: key
    }


    @JvmStatic
    fun getFileExtensionFromUri(context: Context, uri: Uri): String {
        // First asks MimeTypeMap for the extension registered for the resolver's MIME type, for
        // example "image/jpeg" gives "jpg".
        var extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))

        if (extension == null) {
            // For a MIME type MimeTypeMap does not know, the subtype after the slash is used. For
            // example, "application/x-foo;charset=utf-8" gives "x-foo;charset=utf-8", which the
            // next step cuts to "x-foo".
            if (context.contentResolver.getType(uri)!!.split("/").size == 2) {
                extension = context.contentResolver.getType(uri)!!.split("/")[1]
            }

            if (extension != null) {
                if (extension.contains(";")) {
                    extension = extension.split(";")[0]
                }
            }
        } else {
            // With a known MIME type, the text after the last dot of the URI path wins. For
            // example, "/docs/photo.jpeg" gives "jpeg" rather than "jpg". A path without a dot
            // keeps the MIME-derived extension.
            extension = uri.path?.substringAfterLast(".", extension) ?: extension
        }
        // Concatenating with "" turns a still-null extension into the text "null" rather than
        // returning null.
        return "" + extension
    }

    @JvmStatic
    fun getCountryISOFromNumber(numberInInternationalFormat: String): String? {
        // libphonenumber can only parse without a default region when the number starts with "+",
        // so one is added if missing.
        val internationalNumber: String =
            if (numberInInternationalFormat.startsWith("+")) numberInInternationalFormat else "+$numberInInternationalFormat"
        var isoCode = ""
        try {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            val number: Phonenumber.PhoneNumber = phoneUtil.parse(internationalNumber, "")
            // For example, "14155550123" becomes "+14155550123" and resolves to "US". A parse
            // failure is logged and the empty string is returned.
            isoCode = phoneUtil.getRegionCodeForNumber(number)
        } catch (e: Exception) {
            Timber.w(e)
        }
        return isoCode
    }


    @JvmStatic
    fun createMD5Password(nonce: String?, username: String?, password: String?): String {
        return DashboardUtil.createMD5Password(nonce, username, password)
    }


    /**
     * Turns camelCase into a spaced title. For example, "userName" becomes "User Name", and
     * "getURL" becomes "Get URL", because a space is only inserted where a lowercase letter is
     * directly followed by an uppercase one.
     */
    @JvmStatic
    fun createFormattedTitle(input: String): String {
        // Convert the first character to uppercase
        val firstCharUpperCase = if (input.isNotEmpty()) {
            input[0].uppercase() + input.substring(1)
        } else {
            input
        }

        // Insert space before uppercase letters that are preceded by lowercase letters
        val regex = "(\\p{Lower})(\\p{Upper})".toRegex()
        return firstCharUpperCase.replace(regex, "$1 $2")
    }


    @JvmStatic
     fun hasConnection(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, makes the safe cast
        // yield null and the function return false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = cm?.activeNetwork ?: return false

        // If there's no active network or no network capabilities found, return false
        val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false

        // Return true if the network has internet capability
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }


    @JvmStatic
    fun join(delim: String?, parts: Array<String>?): String {
        return try {
            if (parts == null) return ""
            val sb = StringBuilder()
            for (i in 0 until parts.size - 1) {
                if (parts[i].isNotEmpty()) {
                    sb.append(parts[i]).append(delim)
                }
            }
            if (parts.isNotEmpty() && parts[parts.size - 1].isNotEmpty()) {
                sb.append(parts[parts.size - 1])
            }
            sb.toString()
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun join(delim: String?, parts: List<String>?): String {
        return try {
            if (parts == null) return ""
            val sb = StringBuilder()
            for (i in 0 until parts.size - 1) {
                if (parts[i].isNotEmpty()) {
                    sb.append(parts[i]).append(delim)
                }
            }
            if (parts.isNotEmpty() && parts[parts.size - 1].isNotEmpty()) {
                sb.append(parts[parts.size - 1])
            }
            sb.toString()
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun isValidUrl(urlString: String): Boolean {
        // A URL must pass both URLUtil's scheme check and the Patterns.WEB_URL regex. A bare host
        // without a scheme fails the first check.
        return URLUtil.isValidUrl("$urlString") &&
                Patterns.WEB_URL.matcher("$urlString").matches()
    }

    @JvmStatic
    fun hasMobileConnection(c: Context): Boolean {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return wifiNetwork != null && wifiNetwork.isConnected
    }


    @JvmStatic
    fun isWearableWatchConnected(context: Context): Boolean {
        return true
    }


    @Throws(IOException::class)
    @JvmStatic
    fun createImageFile(context: Context): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    @JvmStatic
    fun isFileAutoDownloadEnabled(context: Context): Boolean {
        return true
    }

    @JvmStatic
    fun hasWiFiConnection(c: Context): Boolean {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return wifiNetwork != null && wifiNetwork.isConnected
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting also counts as available here, unlike the per-type
        // checks above, which require a completed connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }


    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // A null context throws NullPointerException from the !! operator, and any result other
        // than SUCCESS yields false.
        val resultCode: Int = googleApiAvailability.isGooglePlayServicesAvailable(context!!)
        return resultCode == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun isHmsAvailable(context: Context?): Boolean {
        var hasHMS = false
        if (null != context) {
            val result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(
                context
            )
            hasHMS = result == ConnectionResult.SUCCESS
        }
        return hasHMS
    }

    @JvmStatic
    fun GetPhoneNumberHintIntentRequest(context: Context?): Boolean {
        var hasHMS = false
        if (null != context) {
            val result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(
                context
            )
            hasHMS = result == ConnectionResult.SUCCESS
        }
        return hasHMS
    }


    @JvmStatic
    fun isValidEmail(emailId: String?): Boolean {
        // isEmptyString also rejects blank text and the literal "null" before the pattern match
        // runs.
        return !isEmptyString(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId.toString()).matches()
    }

    @JvmStatic
    fun getProperEmail(translatedEmail: String): String {
        if (TextUtils.isEmpty(translatedEmail)) {
            return translatedEmail
        }
        if (translatedEmail.contains("@")) {
            return translatedEmail
        }
        if (!translatedEmail.contains("_")) {
            return translatedEmail
        }
        val indexUnderscore = translatedEmail.lastIndexOf("_")
        return if (indexUnderscore == translatedEmail.length - 1) {
            translatedEmail
        } else {
            val start = translatedEmail.substring(0, indexUnderscore)
            val end = translatedEmail.substring(indexUnderscore + 1)
            "$start@$end"
        }
    }

    @JvmStatic
    fun e2e(): Int {
        // Encodes the mandatory end-to-end setting as 1 or 0 for callers that need an integer
        // flag.
        return if (NatureTypeConfig.isMandatoryE2E()) 1 else 0
    }

    @JvmStatic
    fun sendNewFileCreatedBroadcast(context: Context, filePath: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://$filePath")
                )
            )
        } else {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$filePath")
                )
            )
        }

        val file = File("" + filePath)
        Timber.d("filePath: %s", file.absoluteFile)
        // MediaScannerConnection is asked to scan only when the file exists, and it is passed the
        // MIME type so the scanner can classify the file. The completion callback only logs the
        // resulting content URI.
        if (file.exists()) {
            val type: String = determineFileMimeType(file)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf(type)
            ) { path, uri -> Timber.i("ScanCompleted: %s", uri) }
        }
    }

    @JvmStatic
    fun determineFileMimeType(file: File): String {
        var type: String? = null
        try {
            // Going through a URL gives MimeTypeMap the form it expects. For example,
            // "/sdcard/a/Report.PDF" yields the extension "PDF", which is lowercased to "pdf" and
            // maps to "application/pdf".
            val url = file.toURI().toURL().toString()
            var extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                extension = extension.lowercase(Locale.getDefault())
            }
            if (TextUtils.isEmpty(extension)) {
                // Fall back to the text after the last dot
                extension = url.substring(url.lastIndexOf('.') + 1)
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } catch (e: MalformedURLException) {
            Timber.e("Exception in determineFileMimeType")
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Timber.e("Exception in determineFileMimeType")
        }
        Timber.d("mimeType: %s", type)
        // An unknown extension or a caught exception yields "" instead of null, so callers always
        // get a String.
        return type ?: ""
    }

    /**
     * Copy a file or directory to another point, if there is no target create it.
     * @param sourceLocation Source file or directory
     * @param targetLocation Target file or directory
     * @throws IOException If a target directory cannot be created or a file cannot be copied
     */
    @Throws(IOException::class)
    @JvmStatic
    fun copyDirectory(sourceLocation: File, targetLocation: File) {
        // Directories are mirrored recursively, with each child copied to the same name under the
        // target.
        if (sourceLocation.isDirectory) {
            if (!targetLocation.exists() && !targetLocation.mkdirs()) {
                throw IOException("Cannot initialize dir " + targetLocation.absolutePath)
            }
            val children: Array<String>? = sourceLocation.list()
            // list() returns null when the directory cannot be read, and that case is skipped,
            // leaving an empty target directory.
            if (children != null) {
                for (i in children.indices) {
                    copyDirectory(
                        File(sourceLocation, children[i]),
                        File(targetLocation, children[i])
                    )
                }
            }
        } else {
            // make sure the parent directory of the target exists
            val directory = targetLocation.parentFile
            // The target's parent directory is created first so that FileOutputStream can open a
            // file in a directory that does not exist yet. An existing target file is overwritten.
            if (directory != null && !directory.exists() && !directory.mkdirs()) {
                throw IOException("Cannot initialize dir " + directory.absolutePath)
            }
            val `in` = FileInputStream(sourceLocation)
            val out = FileOutputStream(targetLocation)

            // Copy the bits from the instream to the outstream
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at the end of the file, which ends the loop. Each pass writes
            // exactly the len bytes read, so the last partial chunk is not padded.
            while ((`in`.read(buf).also { len = it }) > 0) {
                out.write(buf, 0, len)
            }
            `in`.close()
            out.close()
        }
    }

    @JvmStatic
    @SuppressLint("Range")
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        var result: String? = null
        // Only content URIs are queried for their display name. For file and other URIs the name
        // is taken from the path further down.
        if (uri.scheme == "content") {
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // @SuppressLint("Range") covers getColumnIndex possibly returning -1 when
                        // the provider has no DISPLAY_NAME column. Any exception that results is
                        // caught below.
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val mime = MimeTypeMap.getSingleton()
        val extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        if (result == null) {
            // Without a display name, the last path segment is used and the MIME extension is
            // appended. For example, "/external/images/media/42" with type "image/jpeg" gives
            // "42.jpg".
            result = uri.path!!
            if (extension != null && !result.endsWith(".$extension")) {
                result = "$result.$extension"
            }
            val cut = result.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        } else if (extension != null && !result.endsWith(".$extension")) {
            result = "$result.$extension"
        }
        return result
    }

    @JvmStatic
    fun getCurrency(): String? {
        // A null or empty currency from SIPProvider becomes "", so callers can concatenate the
        // result without a null check.
        return if (TextUtils.isEmpty(SIPProvider.currentCurrency)) "" else SIPProvider.currentCurrency
    }

    @JvmStatic
    fun getMD5Digest(data: String): String {
        Timber.d("String to be md5, length: %d", data.length)
        var m: MessageDigest? = null
        try {
            m = MessageDigest.getInstance("MD5")
            m!!.update(data.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The digest is always 16 bytes, so the hex string below is 32 characters.
        val mdbytes: ByteArray = m!!.digest()
        val sb = StringBuffer()
        for (i in mdbytes.indices) {
            // Adding 0x100 forces three hex digits, and dropping the first digit leaves a
            // zero-padded pair. For example, byte 0x0A gives 266, which is "10a" and becomes "0a".
            sb.append(((mdbytes[i].toInt() and 0xff) + 0x100).toString(16).substring(1))
        }
        Timber.d("String after MD5 Conversion: " + " %s", sb.toString())
        return sb.toString()
    }

    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    @JvmStatic
    fun copyToClipboardAndVibrate(activity: Activity, label: String, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The label doubles as the toast text, and the vibration confirms the copy.
        Toast.makeText(activity, label, Toast.LENGTH_SHORT).show()
        vibrateForShortTime(activity)
    }


    @JvmStatic
    fun copyToClipboardAndVibrate(activity: Activity, text: String) {
        // The label is built from the copied_this string resource with the copied text filled in,
        // so the toast shows which text was copied.
        val label = String.format(
            Locale.getDefault(), activity.getString(R.string.copied_this),
            text
        )
        val clip = ClipData.newPlainText(label, text)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, label, Toast.LENGTH_SHORT).show()
        vibrateForShortTime(activity)
    }


    @JvmStatic
    fun vibrateForShortTime(context: Context) {
        // From Android 12 the vibrator is obtained through VibratorManager, and older versions use
        // the deprecated direct service.
        val v: Vibrator =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 10 the predefined click effect is used, and on 8 and 9 a 100 ms
            // one-shot at the default strength. Below 8 the device does not vibrate at all.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                v.vibrate(
                    VibrationEffect.createPredefined(
                        VibrationEffect.EFFECT_CLICK
                    )
                )
            } else {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    @JvmStatic
    fun vibrate(context: Context, duration: Int) {
        val v: Vibrator =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        // Android 8 and later take a one-shot effect at the default strength, and older versions
        // fall back to the deprecated duration-only call. The duration is in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            v.vibrate(
                VibrationEffect.createOneShot(
                    duration.toLong(),
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        else
            v.vibrate(duration.toLong())
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = activity.currentFocus
        // With no focused view, the token is null and the call has nothing to hide the keyboard
        // from.
        inputManager.hideSoftInputFromWindow(
            currentFocusedView?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }


    @JvmStatic
    fun showServiceErrorDueToGPS(
        activity: Context?,
        title: String?,
        message: String?
    ) {
        // A null context throws at the !! operator. The dialog cannot be cancelled by tapping
        // outside it or pressing back, so it can only be closed with OK.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.setCancelable(false)
        builder.create().show()
    }


    @JvmStatic
    fun isSupportNumberForChat(number: String?): Boolean {
        var isSupport = false
        if (number == null) {
            return isSupport
        }

        // Without a configured support extension, no number counts as a chat-supported number.
        if (SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION == null) {
            return isSupport
        }

        val supportInfo =
            SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION.toString().trim { it <= ' ' }
        if (supportInfo.isNotEmpty()) {
            if (supportInfo.contains(";")) {
                // Trailing empty parts are dropped before the count check. For example, "12345;"
                // splits to ["12345"], which has only one part and therefore fails the size check.
                val arr = supportInfo.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (arr.size > 1) {
                    // Only the first part is compared with the number. A plain case-insensitive
                    // match counts, and otherwise both sides are normalised with translateNumber
                    // and compared again.
                    if (arr[0].equals(number, ignoreCase = true)) {
                        isSupport = true
                    } else {
                        val number1 = arr[0].trim { it <= ' ' }
                        val number2 = com.solnetro.base.apputil.utils.number.PhoneNumberUtil.translateNumber(number1)
                        val number3 = com.solnetro.base.apputil.utils.number.PhoneNumberUtil.translateNumber(number)
                        if (number2.equals(number3, ignoreCase = true)) {
                            isSupport = true
                        }
                    }
                }
            } else {
                // A value without ";" must equal the number exactly, ignoring case, and no
                // translation is applied.
                if (supportInfo.equals(number, ignoreCase = true)) {
                    isSupport = true
                }
            }
        }
        return isSupport
    }

    @JvmStatic
    fun goToWhatsAppWindow(activity: Activity, supportNumber: String) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/$supportNumber?text=Hello")
            )
        )
    }


    @JvmStatic
    fun getStyledByteCount(number: Int?): String {
        return if (number != null) {
            // Each unit is chosen once the value exceeds half of that unit. For example, 600000 is
            // above 524288, so it prints 600000 / 1048576 as "0.57MB". Likewise 1000 gives
            // "0.98KB". String.format uses the default locale, so the decimal separator can be a
            // comma.
            if (number > 512 * 1024 * 1024) {
                val size = number / (1024.0 * 1024 * 1024)
                val str = String.format("%.2f", size)
                "${str}GB"
            } else if (number > 512 * 1024) {
                val size = number / (1024.0 * 1024)
                val str = String.format("%.2f", size)
                "${str}MB"
            } else if (number > 512) {
                val size = number / 1024.0
                val str = String.format("%.2f", size)
                "${str}KB"
            } else {
                "${number}B"
            }
        } else {
            "0B"
        }
    }

    @JvmStatic
    fun getStyledByteCountFromLong(number: Long?): String {
        return if (number != null) {
            // Uses the same thresholds as the Int version. A null value gives "0B", and values of
            // 512 or less are printed as whole bytes.
            if (number > 512 * 1024 * 1024) {
                val size = (number / (1024.0 * 1024 * 1024))
                val str = String.format("%.2f", size)
                "${str}GB"
            } else if (number > 512 * 1024) {
                val size = (number / (1024.0 * 1024))
                val str = String.format("%.2f", size)
                "${str}MB"
            } else if (number > 512) {
                val size = (number / (1024.0))
                val str = String.format("%.2f", size)
                "${str}KB"
            } else {
                "${number}B"
            }
        } else {
            "0B"
        }
    }


    @JvmStatic
    fun getStyledProgressWithBytes(total: Long?, progress: Int): String {
        try {
            return if (total != null) {
                // The unit switches once the total exceeds 99 of that unit, and completed is
                // progress percent of the total. For example, total 200000 with progress 50 gives
                // "0.1MB/0.2MB".
                if (total > 99 * 1024 * 1024) {
                    val size = (total / (1024.0 * 1024 * 1024))
                    val completed = size * progress / 100
                    val str = String.format("%.1f", size)
                    val compstr = String.format("%.1f", completed)
                    "${compstr}GB/${str}GB"
                } else if (total > 99 * 1024) {
                    val size = (total / (1024.0 * 1024))
                    val completed = size * progress / 100
                    val str = String.format("%.1f", size)
                    val compstr = String.format("%.1f", completed)
                    "${compstr}MB/${str}MB"
                } else if (total > 99) {
                    val size = (total / (1024.0))
                    val completed = size * progress / 100
                    val str = String.format("%.1f", size)
                    val compstr = String.format("%.1f", completed)
                    "${compstr}KB/${str}KB"
                } else {
                    // Here the values are integers. For example, total 80 with progress 50 gives
                    // 4000 / 100 = 40, so "40B/80B".
                    val completed = total * progress / 100
                    val str = String.format("%d", total)
                    val compstr = String.format("%d", completed)
                    "${compstr}B/${str}B"
                }
            } else {
                "$progress%"
            }
        } catch (e: Exception) {
            Timber.e(e, "IllegalFormatConversionException $total $progress")
            // A formatting failure, and a null total as above, both fall back to a plain
            // percentage such as "50%".
            return "$progress%"
        }
    }


    @JvmStatic
    fun isWebViewEnabled(): Boolean {
        return try {
            // CookieManager.getInstance throws when the WebView package is missing or disabled, so
            // a successful call is used as the availability test.
            CookieManager.getInstance() // check if WebView is enabled
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun substringBetween(str: String?, open: String, close: String): String? {
        val INDEX_NOT_FOUND = -1
        if (str == null) {
            return null
        }
        val start = str.indexOf(open)
        if (start != INDEX_NOT_FOUND) {
            // The search for close starts after the end of open. For example, "a[b]c" with "[" and
            // "]" gives "b". Either marker missing gives null.
            val end = str.indexOf(close, start + open.length)
            if (end != INDEX_NOT_FOUND) {
                return str.substring(start + open.length, end)
            }
        }
        return null
    }

    @JvmStatic
    fun getFirstNameFromFullName(prefName: String): String {
        var fname = ""
        if (!TextUtils.isEmpty(prefName)) {
            // With no last-name setting the whole trimmed name is the first name. Otherwise
            // everything before the last space is used, so "First Middle Last" gives "First
            // Middle".
            fname = if (!AccountPageConfiguration.hasLaseName()) {
                prefName.trim()
            } else {
                try {
                    prefName.substring(0, prefName.lastIndexOf(" ")).trim()
                } catch (e: Exception) {
                    // A name without a space makes lastIndexOf return -1, and substring throws.
                    // The catch then returns the whole trimmed name.
                    prefName.trim()
                }
            }
        }
        return fname
    }

    @JvmStatic
    fun getLastNameFromFullName(prefName: String): String {
        var lname = ""
        if (!TextUtils.isEmpty(prefName)) {
            lname = if (!AccountPageConfiguration.hasLaseName()) {
                ""
            } else {
                try {
                    // The substring starts at the last space, and trimming removes it, so "First
                    // Middle Last" gives "Last". A name without a space throws and yields "".
                    prefName.substring(prefName.lastIndexOf(" ")).trim()
                } catch (e: Exception) {
                    ""
                }
            }
        }
        return lname
    }

    @JvmStatic
    fun isNotificationActive(context: Context, notificationId: Int): Boolean {
        try {
            // Get the system notification service
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            // Get all active notifications
            val activeNotifications = notificationManager.activeNotifications

            // Check if the notification ID is in the list of active notifications
            for (notification in activeNotifications) {
                if (notification.id == notificationId) {
                    return true
                }
            }
        } catch (e: Exception) {
            Timber.e("isNotificationActive Exception: %s", e.message)

        }


        return false
    }

    @JvmStatic
    fun getIPAddress(url: String?): String? {
        try {
            // A host name may trigger a DNS lookup, which blocks the calling thread. A null
            // argument resolves to the loopback address. Any failure is printed and returns null.
            val address = InetAddress.getByName(url)
            return address.hostAddress
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun isValidJson(jsonString: String?): Boolean {
        return try {
            // An object is tried first and then an array, so scalar JSON such as "42" counts as
            // invalid. A null input becomes the text "null" and also fails both parses.
            JSONObject(jsonString.toString()) // Try parsing as JSONObject
            true
        } catch (e: JSONException) {
            try {
                JSONArray(jsonString.toString()) // Try parsing as JSONArray
                true
            } catch (e: JSONException) {
                false
            }
        }
    }


    @JvmStatic
    fun getWorkManagerTag(context: Context): String {
        // The package name prefix keeps the tag distinct for each application that uses this
        // module.
        return context.packageName + "-work-manger-tag-GOOGLE_DRIVE_AUTO_BACKUP_PREODIC_WORK_TAG"

    }

    fun getRandomString(length: Int, isNumericOnly: Boolean): String? {
        // chose a Character random from this string
        var AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz"

        if (isNumericOnly) {
            AlphaNumericString = "0123456789"
        }
        val sb = StringBuilder(length)

        for (i in 0 until length) {

            // generate a random number between
            // 0 to AlphaNumericString variable length
            val index = (AlphaNumericString.length * Math.random()).toInt()

            // add Character one by one in end of sb
            sb.append(AlphaNumericString[index])
        }
        return sb.toString()
    }

    @JvmStatic
    fun findUncommonItems(list1: List<String>, list2: List<String>): List<String> {
        // Convert lists to sets for faster lookups
        val set1 = list1.toSet()
        val set2 = list2.toSet()

        // Find elements in list1 not in list2 and vice versa
        val uniqueToList1 = set1 - set2
        val uniqueToList2 = set2 - set1

        // Combine unique elements from both
        return (uniqueToList1 + uniqueToList2).toList()
    }

    @JvmStatic
    fun showActivityWhenLocked(activity: Activity) {
        // From Android 8.1 the Activity methods replace the deprecated window flags used in the
        // else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)

            val km = activity.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

            if (km != null) {
                // Dismissing is only requested when the keyguard is actually locked. The user may
                // still cancel it or be asked to unlock, and the callbacks only log the outcome.
                if(km.isKeyguardLocked){
                    Timber.d("Keyguard Locked")
                    km.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
                        override fun onDismissError() {
                            Timber.e("Keyguard Dismiss Error")
                        }

                        override fun onDismissSucceeded() {
                            Timber.d("Keyguard Dismiss Succeeded")
                        }
                        override fun onDismissCancelled() {
                            Timber.d("Keyguard Dismiss Cancelled")
                        }
                    })
                }else{
                    Timber.d("Keyguard Unlocked")
                }
            }
        } else {
            activity.window.addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        // The screen is kept on in both branches for as long as this window is visible.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun makeFullScreenActivity(activity: Activity){
        // requestWindowFeature must run before setContentView, or Android throws, so this helper
        // has to be called early in onCreate.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Immersive sticky mode hides the status and navigation bars, and they come back only
        // briefly after a swipe from the edge.
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }



    @JvmStatic
    fun getWakeLock(activity: Activity): PowerManager.WakeLock? {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager

        var wakeLock: PowerManager.WakeLock? = null
        try{
            // The lock is created but not acquired, so the caller must acquire and release it.
            // Where proximity locks are supported, the screen turns off when something is near the
            // sensor, and otherwise a dim lock that wakes the screen is used. Any failure is
            // logged and returns null.
            @Suppress("DEPRECATION")
            wakeLock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {

                powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                        "com.solnetro.base:CallFrameGUIACtivityAppRTC"
                )
            } else {
                powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "call.reve.base:CallFrameGUIACtivityAppRTC")
            }
        }catch (e:Exception){
            Timber.e(e,"ScreenLock: ")
        }
        return wakeLock
    }

    @JvmStatic
    fun isBroadCast(bId: String?): Boolean {
        // A broadcast ID must be non-null, non-empty and different from "-1". For example, "-1"
        // gives false and "7" gives true.
        return if (bId != null) {
            if (!TextUtils.isEmpty(bId)) {
                if (bId == "-1") {
                    return false
                }else {
                    return true
                }
            }else {
                return false
            }
        } else{
            return false
        }
    }


    @JvmStatic
    fun getUriFromDrawable(context: Context, drawableId: Int): Uri {
        // Builds an android.resource URI from the numeric resource id. getPathFromDrawable returns
        // the same text without parsing it into a Uri.
        return Uri.parse("android.resource://${context.packageName}/$drawableId")
    }

    @JvmStatic
    fun getPathFromDrawable(context: Context, drawableId: Int): String? {
        return "android.resource://${context.packageName}/$drawableId"
    }


    @JvmStatic
    fun isCurrentVersionGreaterOrEqual(currentVersion: String, compareVersion: String): Boolean {
        // Parts that are not numbers are dropped, which shifts the later parts. For example,
        // "1.2-beta" becomes [1].
        val currentParts = currentVersion.split(".").mapNotNull { it.toIntOrNull() }
        val compareParts = compareVersion.split(".").mapNotNull { it.toIntOrNull() }

        // The comparison goes part by part over compareVersion. For example, "1.10.2" against
        // "1.9" is true at the second part, because 10 is greater than 9. "1.2" against "1.2.1" is
        // false because current runs out of parts first. "1.2.0" against "1.2" is true.
        for (i in compareParts.indices) {
            if (i >= currentParts.size || currentParts[i] < compareParts[i]) {
                return false
            }
            if (currentParts[i] > compareParts[i]) {
                return true
            }
        }
        return true
    }


    @JvmStatic
    fun getTranslatedAlaapNumber(number: String): String {
        // keep digits only
        val number = number.replace("\\D".toRegex(), "")
        // After stripping non-digits, "88" is added unless it is already there. For example,
        // "+01712-345678" gives "8801712345678".
        if (!number.startsWith("88")) {
            return "88$number"
        }
        return number;
    }

    @JvmStatic
    fun isSpecialPrefixNumber(number: String): Boolean {
        // The number is reduced to digits before each prefix check, so formatted input such as "+8
        // 8-…" still matches a digit prefix.
        return CallConfig.getSpecialPrefix().stream().anyMatch { x: String ->  number.replace("\\D".toRegex(), "").startsWith(x)}
    }

    @JvmStatic
    fun isEmptyString(value: String?): Boolean {
        // The literal text "null" counts as empty, as do blank strings.
        return value == null || value.trim() == "" || value == "null"
    }

    @JvmStatic
    fun dismissAllDialog(activity: Activity) {
        val decorView = activity.window.decorView
        val viewTreeObserver = decorView.viewTreeObserver
        // The listener stays registered after this call returns. Whenever the window loses focus,
        // it removes the activity's decor view from the window manager at once.
        viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                // Activity is losing focus
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                windowManager?.removeViewImmediate(decorView)
            }
        }
    }

    @JvmStatic
    fun measureExecutionTimeNano(function: () -> Unit): Long {
        // Uses the monotonic nanosecond clock, so the result is unaffected by wall-clock changes.
        val startTime = System.nanoTime()
        function()
        val endTime = System.nanoTime()
        return endTime - startTime
    }

    @JvmStatic
    fun measureExecutionTimeMilli(function: () -> Unit): Long {
        // Uses wall-clock milliseconds, so a clock change during the run shifts the result.
        val startTime = System.currentTimeMillis()
        function()
        val endTime = System.currentTimeMillis()
        return endTime - startTime
    }

    @JvmStatic
    fun printExecutionTime(function: () -> Unit) {
        // The function runs twice, once for each measurement, so its side effects happen twice.
        val executionTimeNano = measureExecutionTimeNano(function)
        println("executionTimeNano: $executionTimeNano ns")
        val executionTimeMilli = measureExecutionTimeMilli(function)
        println("executionTimeMilli: $executionTimeMilli ms")
    }

    @JvmStatic
    fun shouldShowDialog(activity: Activity?): Boolean {
        // True only for a live activity, because showing a dialog on a finishing or destroyed
        // activity fails with a window error.
        return (activity != null
                && !activity.isFinishing
                && !activity.isDestroyed)
    }

    @JvmStatic
    fun checkStringInWebView(webView: WebView, searchString: String) {
        // Quote the search text as a JS string literal so it cannot break out of the script
        val script = """
            (function() {
                return document.body?.innerHTML.includes(${JSONObject.quote(searchString)}) || false;
            })();
        """
        // The callback receives the JSON-encoded result, "true" or "false". A page with no body
        // makes the expression evaluate to false.
        webView.evaluateJavascript(script) { result ->
            if (result.toBoolean()) {
                Timber.d("String found in HTML content \uD83D\uDE0D: $searchString")
            } else {
                Timber.d("String not found in HTML content \uD83D\uDE12: $searchString")
            }
        }
    }

    fun isVPNActive(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            // Check if the active network has a VPN transport
            networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } catch (e: Exception) {
            Timber.e("isVPNActive error \uD83D\uDE12: ${e.message}")
            false
        }
    }

    fun getUriFromImagePath(context: Context, imagePath: String): Uri? {
        return when {
            // Paths starting with "/" become file URIs, and http and https paths are parsed as
            // they are.
            imagePath.startsWith("/") -> {
                // Absolute file path
                val file = File(imagePath)
                Uri.fromFile(file)
            }
            imagePath.startsWith("http://") || imagePath.startsWith("https://") -> {
                // URL path
                Uri.parse(imagePath)
            }
            imagePath.startsWith("R.drawable.") -> {
                // Local resource path
                val resourceName = imagePath.removePrefix("R.drawable.")
                val resId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                if (resId != 0) {
                    Uri.parse("android.resource://${context.packageName}/$resId")
                } else {
                    null // Resource not found
                }
            }
            else -> {
                // File name without path, assume it's a resource name
                val resId = context.resources.getIdentifier(imagePath, "drawable", context.packageName)
                if (resId != 0) {
                    Uri.parse("android.resource://${context.packageName}/$resId")
                } else {
                    null // Resource not found
                }
            }
        }
    }

    @JvmStatic
    fun compareObjects(obj1: Any, obj2: Any): Map<String, Array<Any?>> {
        val differences = HashMap<String, Array<Any?>>()
        // A class mismatch is only logged. Comparison continues over the fields declared by obj1's
        // class.
        if (obj1.javaClass != obj2.javaClass) {
            Timber.e("Objects must be of the same class")
        }

        val fields = obj1.javaClass.declaredFields
        for (field in fields) {
            // isAccessible lets private fields be read. Only fields declared directly on the class
            // are compared, not inherited ones.
            field.isAccessible = true
            val value1 = field.get(obj1)
            val value2 = field.get(obj2)
            // Values are compared with equals, and two nulls count as equal. Each difference is
            // stored under the field name as [value1, value2].
            if (value1 == null && value2 != null ||
                    value1 != null && value1 != value2) {
                differences[field.name] = arrayOf(value1, value2)
            }
        }

        return differences
    }

    @JvmStatic
    fun <T> deepCopy(anObject: T, classInfo: Class<T>?): T {
        val builder = GsonBuilder()
        val gson: Gson = builder.create()
        // The copy is a JSON round trip, so only fields Gson serializes survive. Transient and
        // static fields are skipped by Gson's default rules.
        val json = gson.toJson(anObject)
        return gson.fromJson(json, classInfo)
    }

    @JvmStatic
    fun getAttributeColor(context: Context, attributeId: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs is true so that references are followed. A color resource is then read
        // through ContextCompat, and a literal color such as #FF0000 comes back in data.
        if (context.theme.resolveAttribute(attributeId, typedValue, true)) {
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }
        Timber.e("Attribute ID $attributeId not found.")
        // An attribute missing from the theme is logged, and white is used so callers always get a
        // color.
        return Color.WHITE // Fallback color
    }

    @JvmStatic
    fun getUserCountryIso(context: Context): String?{

        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var iso = tm.simCountryIso
            // The SIM country is preferred. Only a two-letter code is accepted, and it is
            // uppercased, so "bd" becomes "BD".
            if (iso != null && iso.length == 2) {
                return iso.uppercase(Locale.ROOT)
            }
            // The network country is read only on phones that are not CDMA. A missing or invalid
            // code in both places, or an exception, gives null.
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                iso = tm.networkCountryIso
                if (iso != null && iso.length == 2)
                return iso.uppercase(Locale.ROOT)
            }
        }catch (e:Exception){
            Timber.e("getUserCountryIso error: ${e.message}")
        }

        return null

    }

    /**
     * Shared public formatter in which hh is the 1–12 hour. SimpleDateFormat keeps internal state,
     * so calls from several threads need outside synchronization.
     */
    @JvmField
    var ddMMYYYYhhmmss: SimpleDateFormat =  SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH)
}

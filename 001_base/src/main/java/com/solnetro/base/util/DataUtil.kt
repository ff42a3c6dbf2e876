/*
 * Holds helpers that choose a server base address from provisioning info and SIM details, decide
 * whether incoming media should auto-download from stored per-network settings, format relative
 * times, currency amounts and phone-number checks, turn loosely shaped JSON API replies into a
 * status code and message, and read facts about database files on disk. The only mutable state is
 * the auto-download flag. It is read once when the object initializes and refreshed only by
 * setAutoDownloadEnableOrNot. Code that changes that preference must call that method before
 * shouldAutoDownloadStart will see the change.
 */
package com.solnetro.base.util

import android.content.Context
import android.text.format.Formatter
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solnetro.base.GlobalCache
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.Supplier
import com.solnetro.base.data.mime.MimeType
import com.solnetro.base.data.model.CommonApiResponse
import com.solnetro.base.data.model.Media
import com.solnetro.base.data.model.MediaItem
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.deviceinfo.PopulateDeviceInfo
import com.revesoft.dialer.appdata.R
import com.revesoft.itelmobiledialer.config.CallConfig
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.logger.Timber
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object DataUtil {

    /**
     * Cached copy of the preference; shouldAutoDownloadStart reads only this field, never the
     * preference itself.
     */
    private var isAutoDownLoadEnable = PreferenceDataManager.getIsMediaAutoDownLoadEnable()

    @JvmStatic
    fun getBaseURL(context: Context): String? {
        Timber.tag("saugatha-test").i("getBaseURL called")
        // Without provisioning info there is nothing to choose from, so an empty string is
        // returned rather than null.
        if (SIPProvider.getProvisioningInfo() == null) return ""
        return if (Util.hasMobileConnection(context)) {
            Timber.i("hasMobileConnection called")
            val simInfos = PopulateDeviceInfo.loadSimInfo(context)
            var isRcell4G = false
            Timber.i("simInfos size: %s", simInfos.size)
            // Any SIM whose MNC is "50" and MCC "417" selects the billing URL; an exception from
            // one SIM entry is logged and the remaining SIMs are still checked.
            for (i in simInfos) {
                Timber.i("simInfo %s", i.toString())
                try {
                    if (i.mnc.equals("50", ignoreCase = true) && i.mcc.equals("417", ignoreCase = true)) {
                        isRcell4G = true
                    }
                } catch (ignored: Exception) {
                    Timber.e("SIMInfo error: %s", ignored.message)
                }
            }
            // On mobile data with a matching SIM the trimmed billing URL is used; otherwise, and
            // whenever there is no mobile connection, the first signalling domain is used, and a
            // missing value in either case yields an empty string.
            if (isRcell4G) {
                if (SIPProvider.getProvisioningInfo().billingUrl != null) {
                    SIPProvider.getProvisioningInfo().billingUrl
                        .toString().trim()
                } else {
                    ""
                }

            } else {
                if (SIPProvider.getProvisioningInfo().signallingDomain != null
                    && SIPProvider.getProvisioningInfo().signallingDomain.size > 0) {
                    SIPProvider.getProvisioningInfo().signallingDomain[0]
                } else {
                    ""
                }
            }

        } else {
            if (SIPProvider.getProvisioningInfo().signallingDomain != null
                && SIPProvider.getProvisioningInfo().signallingDomain.size > 0) {
                SIPProvider.getProvisioningInfo().signallingDomain[0]
            } else {
                ""
            }
        }
    }

    @JvmStatic
    fun shouldAutoDownloadStart(
        mimeType: String, size: Long): Boolean {

        if (isAutoDownLoadEnable) {
            val mediaDataJson = PreferenceDataManager.getMediaAutoDownLoadData()
            // The per-network settings are parsed from stored JSON on every call; when nothing is
            // stored, a default MediaItem decides instead.
            val media = if (mediaDataJson != null) Gson().fromJson(mediaDataJson, Media::class.java) else null

            if (media == null) {
                Timber.d("checking return value media null")
                return checkAutoDownLoadEligibilityForParticularMessage(MediaItem(), size, mimeType)
            }

            // Only these three network-type strings map to settings; any other value, including an
            // unset one, means no auto-download.
            when (GlobalCache.connectedNetworkType) {

                "connected_on_wifi" -> {
                    Timber.d("checking return value wifi")
                    return checkAutoDownLoadEligibilityForParticularMessage(media.wifi, size, mimeType)
                }

                "connected_on_roaming" -> {
                    Timber.d("checking return value mobile")
                    return checkAutoDownLoadEligibilityForParticularMessage(media.roaming, size, mimeType)

                }

                "connected_on_mobile_data" -> {
                    Timber.d("checking return value data")
                    return checkAutoDownLoadEligibilityForParticularMessage(media.data, size, mimeType)
                }
            }

            Timber.d("checking return value HUDAI false no type")
            return false

        } else {
            Timber.d("checking return value not enable")
            return false
        }
    }

    /**
     * The size limit is checked before the type, so an oversized file is refused whatever its
     * type. The range is converted to Long before multiplying, so the byte count cannot overflow
     * Int. Example: range 5 allows up to 5 * 1024 * 1024 = 5,242,880 bytes; a 6,000,000-byte video
     * returns false even when video is enabled, while a size exactly at the limit passes.
     */
    private fun checkAutoDownLoadEligibilityForParticularMessage(mediaItem: MediaItem, size: Long, mimeType: String): Boolean {
        /**
         * mediaItem.range in mb
         * size in byte
         */

        if (mediaItem.range.toLong() * 1024 * 1024 < size) {
            Timber.d("checking return value 1 size")
            return false
        }

        // mimeType is compared against the toString() of the MimeType values; images, GIFs and
        // stickers all share the photo setting, and any unlisted type is refused.
        if (mimeType.equals(MimeType.Document.toString())) {
            return if (mediaItem.document) {
                Timber.d("checking return value 2 doc true")
                true

            } else {
                Timber.d("checking return value 2 doc false")
                false
            }

        } else if (mimeType.equals(MimeType.Audio.toString())) {
            return if (mediaItem.audio) {
                Timber.d("checking return value 3 audio true")
                true

            } else {
                Timber.d("checking return value 3 audio false")
                false
            }

        } else if (mimeType.equals(MimeType.Video.toString())) {
            return if (mediaItem.video) {
                Timber.d("checking return value 4 video true")
                true

            } else {
                Timber.d("checking return value 4 video false")
                false
            }

        } else if (mimeType.equals(MimeType.Image.toString())
            || mimeType.equals(MimeType.GIF.toString())
            || mimeType.equals(MimeType.Sticker.toString())
        ) {
            return if (mediaItem.photo) {
                Timber.d("checking return value 5 photo true")
                true

            } else {
                Timber.d("checking return value 5 photo false")
                false
            }

        } else {
            Timber.d("checking return value 6 HUDAI true")
            return false
        }
    }

    /**
     * Call after changing the auto-download preference so the cached flag matches it.
     */
    @JvmStatic
    fun setAutoDownloadEnableOrNot() {
        isAutoDownLoadEnable = PreferenceDataManager.getIsMediaAutoDownLoadEnable()
    }

    @JvmStatic
    fun getTimeDifferenceInString(lastTime: Long): String {
        val diff = System.currentTimeMillis() - lastTime

        // A time in the future yields the fixed text "Long Long".
        if (diff < 0) {
            return "Long Long"
        }

        val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        // Only two or more whole days reach the year, month and week buckets, which use 365-, 30-
        // and 7-day lengths; 10 days gives 10 / 7 = 1, so "1 week". From 2 to 6 days no bucket
        // matches and the text falls through to hours, so 3 days gives "72 hours".
        if (days > 1) {
            if (days / 365 == 1L) {
                return "1 year"
            } else if (days / 365 > 1) {
                return (days / 365).toString() + " years"
            } else if (days / 30 == 1L) {
                return "1 month"
            } else if (days / 30 > 1) {
                return (days / 30).toString() + " months"
            } else if (days / 7 == 1L) {
                return "1 week"
            } else if (days / 7 > 1) {
                return (days / 7).toString() + " weeks"
            }
        }

        // minute holds the whole-hour count; 90 minutes converts to 1 and returns "1 hour".
        val minute = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
        if (minute == 1L) {
            return "1 hour"
        } else if (minute > 1) {
            return minute.toString() + " hours"
        }

        // second holds the whole-minute count; anything under one minute ends as "Just Now".
        val second = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        if (second == 1L) {
            return "1 minute"
        } else if (second > 1) {
            return second.toString() + " minutes"
        }

        return "Just Now"
    }

    @JvmStatic
    fun shouldAddPlusBeforeNumberForNotifications(number: String): Boolean {
        // A number that already starts with "+" or the "00" international prefix never gets
        // another plus.
        return isValidPhoneNumber(number) && !number.startsWith("+") && !number.startsWith("00")
    }

    @JvmStatic
    fun shouldAddPlusBeforeNumber(number: String): Boolean {

        // Same test as the notification variant, but switched off entirely by the call
        // configuration.
        if (!CallConfig.hasAddPlusInCallPage()) return false
        return isValidPhoneNumber(number) && !number.startsWith("+") && !number.startsWith("00")
    }

    @JvmStatic
    fun isValidPhoneNumber(number: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // A plus is prepended so the parser reads the country calling code from the digits, and
        // the region for the stored user country code is passed as the default region; any parse
        // exception means invalid.
        val numberProto = try {
            phoneUtil.parse(
                if (number.startsWith("+")) number else "+$number", phoneUtil.getRegionCodeForCountryCode(
                    PreferenceDataManager.getUserCountryCode()))
        } catch (e: java.lang.Exception) {
            return false
        }
        return phoneUtil.isValidNumber(numberProto)
    }

    @JvmStatic
    fun parseApiResponse(json: String): CommonApiResponse {
        // -1 marks an unknown status, and it is what is returned when the JSON cannot be parsed.
        var statusCode = -1
        var message = ""

        try {
            val obj = JSONObject(json)

            // The nested defaults try statusCode, then status, then errorCode, and optInt skips a
            // non-numeric status such as "success". Example: {"status":"success","message":"ok"}
            // gets -1 here, then 0 below, giving (0, "ok").
            statusCode = obj.optInt("statusCode", obj.optInt("status", obj.optInt("errorCode", -1)))

            /**
             * if response does not contain statusCode, then check for status value,
             * if status is true, or success, then statusCode will be 0
             * if status is false, or failed, then statusCode will be 1
             */
            if (statusCode == -1) {
                // data is checked as well as status, so {"data":true} also counts as success; a
                // status with any other text leaves -1.
                val data = obj.opt("data")
                val status = obj.opt("status")

                when {
                    data == true || status == true ||
                        status?.toString()?.equals("success", ignoreCase = true) == true ||
                        status?.toString()?.equals("true", ignoreCase = true) == true -> statusCode = 0

                    data == false || status == false ||
                        status?.toString()?.equals("failed", ignoreCase = true) == true ||
                        status?.toString()?.equals("false", ignoreCase = true) == true -> statusCode = 1
                }
            }

            // Extract message from various possible fields
            message = obj.optString("message",
                obj.optString("reason",
                    obj.optString("description",
                        obj.optString("failureReason",
                            obj.optString("nidInfo", "Operation failed")))))

            // Because the fallback text is never empty, this applies only when a message field is
            // present with an empty string; the raw body then becomes the message.
            if (statusCode == -1 && message.isEmpty()) {
                message = json
            }

        } catch (e: Exception) {
            // A body that is not a JSON object keeps status -1 and gets the localized server-error
            // text.
            message = Supplier.getString(R.string.error_response_from_server)
            Timber.e("parseApiResponse error: ${e.message}")
        }

        return CommonApiResponse(statusCode, message)
    }

    /**
     * Uses the same status logic as parseApiResponse, but prefers description over reason and
     * falls back to an empty string. A reply with an unknown status and no message field therefore
     * returns the raw JSON as its message.
     */
    @JvmStatic
    fun parseApiResponseKT(json: String): CommonApiResponse {
        var statusCode = -1
        var message = ""
        try {
            val obj = JSONObject(json)

            statusCode = obj.optInt("statusCode", obj.optInt("status", obj.optInt("errorCode", -1)))

            /**
             * if response does not contain statusCode, then check for status value,
             * if status is true, or success, then statusCode will be 0
             * if status is false, or failed, then statusCode will be 1
             */
            if (statusCode == -1) {
                val data: Any? = obj.opt("data")
                val status: Any? = obj.opt("status")

                if (data == true || status == true ||
                    status?.toString()?.equals("success", ignoreCase = true) == true ||
                    status?.toString()?.equals("true", ignoreCase = true) == true) {

                    statusCode = 0
                } else if (data == false || status == false ||
                    status?.toString()?.equals("failed", ignoreCase = true) == true ||
                    status?.toString()?.equals("false", ignoreCase = true) == true) {

                    statusCode = 1
                }
            }

            // Extract message from various possible fields
            message = obj.optString("message",
                obj.optString("description",
                    obj.optString("reason",
                        obj.optString("failureReason",
                            obj.optString("nidInfo", "")))))

            if (statusCode == -1 && message.isEmpty()) {
                message = json
            }

        } catch (e: Exception) {
            message = Supplier.getString(R.string.error_response_from_server)
            Timber.e("parseApiResponse error: ${e.message}")
        }
        return CommonApiResponse(statusCode, message)
    }


    @JvmStatic
    fun getAmountWithCurrency(amount: String): String {
        // The result starts with a space, then gives the trimmed amount followed by the stored
        // currency.
        return String.format(Locale.US, " %s %s", amount.trim(), PreferenceDataManager.getCurrency())
    }


    @JvmStatic
    fun formatCurrency(amount: Double, locale: Locale = Locale.getDefault()): String =
        NumberFormat.getCurrencyInstance(locale).format(amount)

    /**
     * Formats with the given currency in the locale's style, then puts a space between the symbol
     * and the number. Example: 12.5 with "USD" and Locale.US formats as "$12.50" and becomes "$
     * 12.50"; when the symbol trails, the space goes before it. An unknown currency code makes
     * Currency.getInstance throw, and the code itself is returned.
     */
    @JvmStatic
    fun formatCurrency(amount: Double, currencyCode: String, locale: Locale = Locale.getDefault()): String {
        return try {
            val format = NumberFormat.getCurrencyInstance(locale)
            format.currency = Currency.getInstance(currencyCode)
            val formatted = format.format(amount)

            // Use currency symbol
            val symbol = format.currency?.symbol ?: ""

            // Insert space appropriately
            if (formatted.startsWith(symbol)) {
                formatted.replace(symbol, "$symbol ").trim()
            } else {
                formatted.replace(symbol, " $symbol").trim()
            }

        } catch (e: Exception) {
            currencyCode // fallback
        }
    }

    @JvmStatic
    fun checkForCredential(): Boolean {
        var credentialFound = false
        val user = PreferenceDataManager.getUserName()
        val password = PreferenceDataManager.getUserPassword()
        // Both the stored user name and the stored password must be non-empty.
        if (user.isNotEmpty() && password.isNotEmpty()) {
            credentialFound = true
        }
        return credentialFound
    }

    /**
     * Reads the four bytes starting at byte 60 of the database file as a big-endian Int, the
     * ByteBuffer default; any IOException, such as a missing file, returns 99999.
     */
    @JvmStatic
    fun getStoredDatabaseVersion(databaseName: String, context: Context): Int {
        var rv: Int
        val readBuffer = ByteArray(4)
        try {
            val inputStream = FileInputStream(context.getDatabasePath(databaseName))
            inputStream.skip(60)
            inputStream.read(readBuffer)
            rv = ByteBuffer.wrap(readBuffer).int
            inputStream.close()
        } catch (ignored: IOException) {
            ignored.printStackTrace()
            rv = 99999
        }
        return rv
    }

    @JvmStatic
    fun getDatabaseFileSize(context: Context, dbName: String?): String? {
        val dbFile = context.getDatabasePath(dbName)
        return if (dbFile.exists()) {
            val sizeInBytes = dbFile.length()
            Formatter.formatFileSize(context, sizeInBytes)
        } else {
            "Database file does not exist"
        }
    }

}

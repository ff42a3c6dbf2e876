/*
 * Groups stateless helpers for an Android dialer, callable from Java and Kotlin: picking the
 * server address from provisioning data and the SIM cards, turning an elapsed time into a short
 * English phrase, checking service and location state, gating the caller-id lookup, and relocating
 * call recordings. The object holds no state of its own; it reads from SIPProvider's provisioning
 * info, PreferenceDataManager and CallLogRepo. Recording relocation runs from the background
 * launcher into the synchronous method, which copies the file and then repoints the call log
 * entry.
 */
package com.solnetro.base.util

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.repo.CallLogRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.deviceinfo.PopulateDeviceInfo
import com.revesoft.deviceinfo.model.SIMInfo
import com.revesoft.itelmobiledialer.config.KhuchraConfig
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.logger.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Util {

  /**
   * Returns an empty string when no provisioning info is loaded yet. With a mobile connection,
   * every SIM is checked, and any one with mnc "50" and mcc "417" (compared case-insensitively)
   * selects the trimmed billing URL. Otherwise, or without a mobile connection, the first
   * signalling domain is used, or "" when that list is null or empty.
   */
  @JvmStatic
  fun getBaseURL(context: Context): String? {
    Timber.tag("debug-test").i("getBaseURL called")
    if (SIPProvider.getProvisioningInfo() == null) {
      return ""
    }
    var ipOrUrl: String?
    if (com.solnetro.base.apputil.Util.hasMobileConnection(context)) {
      Timber.i("hasMobileConnection called")
      val simInfos: List<SIMInfo?> = PopulateDeviceInfo.loadSimInfo(context)
      var isRcell = false
      Timber.i("simInfos size: %s", simInfos.size)
      for (info in simInfos) {
        Timber.i("simInfo %s", info.toString())
        // A failure reading one SIM, including a null entry hitting the !! check, is logged and
        // the loop moves on to the next SIM.
        try {
          if (info!!.mnc.equals("50", ignoreCase = true)
            && info.mcc.equals("417", ignoreCase = true)
          ) {
            isRcell = true
          }
        } catch (e: Exception) {
          Timber.e("SIMInfo error: %s", e.message)
        }
      }
      if (isRcell) {
        val billingUrl = SIPProvider.getProvisioningInfo().billingUrl
        // The trim drops leading and trailing spaces and control characters; a null billing URL
        // gives "".
        ipOrUrl = billingUrl?.toString()?.trim { it <= ' ' } ?: ""
      } else {
        ipOrUrl =
          if (SIPProvider.getProvisioningInfo().signallingDomain != null &&
            SIPProvider.getProvisioningInfo().signallingDomain.size > 0
          ) SIPProvider.getProvisioningInfo().signallingDomain[0] else ""
      }
    } else {
      ipOrUrl =
        if (SIPProvider.getProvisioningInfo().signallingDomain != null &&
          SIPProvider.getProvisioningInfo().signallingDomain.size > 0
        ) SIPProvider.getProvisioningInfo().signallingDomain[0] else ""
    }
    return ipOrUrl
  }

  /**
   * Picks the largest unit that fits, counting a year as 365 days, a month as 30 and a week as 7,
   * all by floor division. For example, 20 days gives "2 weeks", 45 days gives "1 month" and 61
   * days gives "2 months".
   */
  @JvmStatic
  fun getTimeDifferenceInString(lastTime: Long): String {
    val currentTime = System.currentTimeMillis()
    val timeDifference = currentTime - lastTime
    // A lastTime in the future yields this fixed text instead of a negative count.
    if (timeDifference < 0) {
      return "Long Long"
    }
    var timeString: String
    val dayString = TimeUnit.MILLISECONDS.toDays(timeDifference)
    // Only two or more whole days use the calendar units, so 30 hours still reads "30 hours" and a
    // single day is never reported.
    if (dayString > 1) {
      val yearString = dayString / 365
      if (yearString == 1L) {
        timeString = "1 year"
      } else if (yearString > 1) {
        timeString = String.format(Locale.ENGLISH, "%d years", yearString)
      } else {
        val monthString = dayString / 30
        if (monthString == 1L) {
          timeString = "1 month"
        } else if (monthString > 1) {
          timeString = String.format(Locale.ENGLISH, "%d months", monthString)
        } else {
          val weekString = dayString / 7
          if (weekString == 1L) {
            timeString = "1 week"
          } else if (weekString > 1) {
            timeString = String.format(Locale.ENGLISH, "%d weeks", weekString)
          } else {
            timeString = String.format(Locale.ENGLISH, "%d days", dayString)
          }
        }
      }
    } else {
      val hourString = TimeUnit.MILLISECONDS.toHours(timeDifference)
      if (hourString == 1L) {
        timeString = "1 hour"
      } else if (hourString > 1) {
        timeString = String.format(Locale.ENGLISH, "%d hours", hourString)
      } else {
        // Under an hour, 90 seconds gives "1 minute" and anything below 60 seconds gives "Just
        // Now".
        val minuteString = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
        if (minuteString == 1L) {
          timeString = "1 minute"
        } else if (minuteString > 1) {
          timeString = String.format(Locale.ENGLISH, "%d minutes", minuteString)
        } else {
          timeString = "Just Now"
        }
      }
    }
    return timeString
  }

  /**
   * Runs on Executor and returns at once. It logs the three stored time adjustments maxTimes
   * times, sleeping delay milliseconds before each log, and ends quietly on any exception such as
   * an interrupt.
   */
  @JvmStatic
  fun keepTrackOfTimeDifference(maxTimes: Int, delay: Long) {
    Executor.ex {
      try {
        for (i in 1..maxTimes) {
          Thread.sleep(delay)
          Timber.e(
            "$i TimeDifference normal %s server %s App: %s",
            PreferenceDataManager.getTimeAdjustmentNormal(),
            PreferenceDataManager.getTimeAdjustmentFromServer(),
            PreferenceDataManager.getTimeAdjustment()
          )
        }
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Matches by fully qualified class name against the running services the ActivityManager
   * reports, returning on the first match.
   */
  fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
      if (serviceClass.name == service.service.className) {
        Timber.i("Service status Running")
        return true
      }
    }
    Timber.i("Service status Not running")
    return false
  }

  /**
   * True when either the GPS provider or the network provider is on.
   */
  fun isLocationEnabledOrNot(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
      || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  }


  /**
   * True only when the caller-id config flag is set, NID verification is recorded, and the stored
   * phone number is empty or equals the stored user name.
   */
  @JvmStatic
  fun shouldFetchCallerIdV2Api(): Boolean {
    val phoneNo = "" + PreferenceDataManager.getUserPhoneNo()
    val userNameOrId = PreferenceDataManager.getUserName()
    return KhuchraConfig.isFetchCalledId() &&
      PreferenceDataManager.isNIDVerified() &&
      (phoneNo.isEmpty() || phoneNo == userNameOrId)
  }

  /**
   * Wraps a non-empty reason in parentheses with a leading space, such as " (reason)", ready to
   * append to a message; otherwise returns "".
   */
  @JvmStatic
  fun getMandatoryUpdateReason(): String {
    val mandatoryUpdateReason = SIPProvider.getProvisioningInfo().mandatoryUpdateReason
    val reason = if (!com.solnetro.base.apputil.Util.isEmptyString(mandatoryUpdateReason.toString()))
      mandatoryUpdateReason
    else
      null
    return if (reason != null) " ($reason)" else ""
  }

  /**
   * Both streams are closed by use even when the copy throws. The destination is overwritten from
   * the start and the source is left in place.
   */
  @JvmStatic
  fun copyFile(sourceFile: File, destinationFile: File) {
    FileInputStream(sourceFile).use { fis ->
      FileOutputStream(destinationFile).use { fos ->
        fis.copyTo(fos) // Use Kotlin extension for stream copying
      }
    }
  }

  /**
   * Returns at once after the empty check. The copy runs in a new IO-dispatcher scope that nothing
   * cancels, and its returned path is discarded.
   */
  @JvmStatic
  fun replaceAndMoveRecordedCallFileOnBackground(sourceFilePath: String?) {
    if (com.solnetro.base.apputil.Util.isEmptyString(sourceFilePath)) {
      Timber.e("Source recorded file empty: $sourceFilePath")
      return
    }
    CoroutineScope(Dispatchers.IO).launch {
      replaceAndMoveRecordedCallFile(sourceFilePath!!)
    }
  }

  /***
   * Copies the recorded call file into the recorded call directory and points the
   * call log entry to the copied file.
   *
   * @return the new file's absolute path, or an empty string on failure
   */
  @JvmStatic
  fun replaceAndMoveRecordedCallFile(sourceFilePath: String?): String {
    return try {
      val sourceFile = File("" + sourceFilePath)
      if (!sourceFile.exists() || !sourceFile.isFile) {
        Timber.e("Source recorded file does not exist or is invalid: $sourceFilePath")
        return ""
      }
      // Create destination file using the source file's name
      val fileName = sourceFile.name
      val destinationFile =
        ProfilePicUploadDownloadHelper.getRecordedCallDirectory(fileName)
      // The copy comes before the repository update, so if copying throws, the call log keeps its
      // old path.
      copyFile(sourceFile, destinationFile)
      // The original file is not deleted here, so after a successful call both the source and the
      // copy exist.
      CallLogRepo.get().replaceRecordingFile(destinationFile.absolutePath, sourceFilePath)
      Timber.d("RecordedCallFile successfully moved and updated: " + destinationFile.absolutePath)
      destinationFile.absolutePath
    } catch (e: java.lang.Exception) {
      Timber.e("Error in replaceAndMoveRecordedCallFile: " + e.message)
      ""
    }
  }


}

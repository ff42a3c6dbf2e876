/*
 * Opens system apps for email, dialing and SMS from a caller's Context. The call and SMS paths
 * share one number rule: a number with no leading + or 0 gets a + prefix if PhoneNumberUtil judges
 * it international for the user's stored country code. The prefixed number then goes into the tel:
 * or smsto: URI. Email and dial intents are wrapped in a chooser, while the SMS intent is started
 * directly.
 */
package com.solnetro.base.data.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.widget.Toast

import com.solnetro.base.apputil.arch.Supplier
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.dialer.appdata.R

import java.util.Locale

object NativeActions {
    fun sendEmail(context: Context, email: String?) {
        // A null email does nothing, and no activity is started.
        if (email != null) {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    Supplier.getString(R.string.email)
                )
            )
        }
    }

    fun startGsmCall(context: Context, number: String) {
        var data = number
        // If judged international, 4471234 becomes +4471234; numbers starting with + or 0 skip the
        // check entirely.
        if (!number.startsWith("+") && !number.startsWith("0")
            && PhoneNumberUtil.isInternationalNumberPhoneUtil(
                number,
                PreferenceDataManager.getUserCountryCode()
            )
        ) {
            data = "+$number"
        }
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$data")
        context.startActivity(
            Intent.createChooser(
                intent,
                Supplier.getString(R.string.call)
            )
        )
    }

    fun sendSMS(context: Context, number: String) {
        var number = number
        if (!number.startsWith("+") && !number.startsWith("0")
            && PhoneNumberUtil.isInternationalNumberPhoneUtil(
                number,
                PreferenceDataManager.getUserCountryCode()
            )
        ) {
            number = "+$number"
        }
        // Locale formatting here only places the number after smsto:.
        val uri = Uri.parse(String.format(Locale.getDefault(), "smsto:%s", number))
        val defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.data = uri
        sendIntent.putExtra("address", number)
        sendIntent.type = "text/plain"
        // Without a default SMS app the toast warns, but the intent is still started without a
        // target package.
        if (defaultSmsPackageName != null) {
            sendIntent.setPackage(defaultSmsPackageName)
        } else {
            Toast.makeText(
                context,
                Supplier.getString(R.string.error_no_sms_service),
                Toast.LENGTH_SHORT
            ).show()
        }
        context.startActivity(sendIntent)
    }
}

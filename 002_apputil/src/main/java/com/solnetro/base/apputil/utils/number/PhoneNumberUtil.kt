/*
 * Turns user-entered phone numbers into plain digit strings, usually led by a country code, for
 * dialing and caller ID. Service codes like "*123#" and strings holding a Latin letter skip digit
 * stripping. Other numbers are handled by local rules: exit codes are dropped, and a leading trunk
 * 0 becomes the country code. Whatever those rules can't settle goes to libphonenumber, and the
 * input comes back unchanged if parsing fails. userCountryCode is shared mutable state that the
 * one-argument helpers and caller-ID formatting read at call time.
 */
package com.solnetro.base.apputil.utils.number

import android.text.TextUtils
import com.google.i18n.phonenumbers.Phonenumber
import com.solnetro.base.apputil.utils.ProcessedNumberHashMap
import com.revesoft.itelmobiledialer.config.CallConfig
import com.revesoft.itelmobiledialer.config.NatureTypeConfig
import com.revesoft.logger.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.google.i18n.phonenumbers.PhoneNumberUtil as GooglePhoneNumberUtil

object PhoneNumberUtil {
    /**
     * Country code used whenever a caller passes none; reassigning it changes later results of
     * translateNumberWithUserCountryCode and getFormattedNumberForCallerId.
     */
    @JvmStatic
    var userCountryCode = 880

    /**
     * Null, blank or the text "null" give "". Service codes and lettered strings lose only
     * whitespace and hyphens. Anything else keeps only digits, so "+1 (555) 010-2000" gives
     * "15550102000".
     */
    @JvmStatic
    fun translateNumber(number: String?) =
        if (number == null || number.trim() == "" || number == "null"
        ) ""
        else if (number.startsWith("*") && number.endsWith("#") || containsAlpha(number)) number.replace(
            "[\\s-]".toRegex(), ""
        )
        else number.replace("\\D".toRegex(), "")

    @JvmStatic
    fun translateNumberWithUserCountryCode(number: String) =
        translateNumber(number, userCountryCode)


    /**
     * Unlike translateNumber(number, countryCode), this never consults ProcessedNumberHashMap and
     * strips spaces and hyphens from service codes.
     */
    @JvmStatic
    fun translateNumberWithCountryCode(number: String, countryCode : Int) =
        when {
            number.trim() == "" || number == "null" -> ""
            number.startsWith("*") && number.endsWith("#") || containsAlpha(number) -> number.replace(
                "[\\s-]".toRegex(), ""
            )

            else -> {
                // For example, "00 880 1711 000000" with 880 sanitizes to "8801711000000", which
                // counts as international and is returned without calling libphonenumber.
                val sanitizedNumber = sanitizeNumber(number)
                if (isInternationalNumber(sanitizedNumber, countryCode)) sanitizedNumber else
                    formatToProcessedInternationalNumber(sanitizedNumber, countryCode)
            }
        }

    /**
     * Exit codes removed by sanitizeNumber; they differ in the second digit, so at most one can
     * match.
     */
    @JvmStatic
    val internationalPrefixes = setOf("00", "011")

    @JvmStatic
    fun translateNumber(number: String, countryCode: Int): String {
        var result = ""
        // Empty input returns "" before the lookup below.
        if (TextUtils.isEmpty(number)) return result

        // If ProcessedNumberHashMap yields a non-null value for this number, that value is
        // returned and none of the rules below run.
        val processedNumber = ProcessedNumberHashMap.get().getNumber(number)

        if (processedNumber != null) return processedNumber

        // Service codes and lettered strings come back exactly as given, spaces included, unlike
        // the one-argument overload.
        result = if (number.startsWith("*") && number.endsWith("#") || containsAlpha(number)) number
        else {
            var tempNumber = number.replace("\\D".toRegex(), "")

            if (tempNumber.startsWith("+")) {
                tempNumber = tempNumber.substring(1)
            }

            // For country code 1, a leading 011 exit code is dropped before the 00 check.
            if (countryCode == 1 && tempNumber.startsWith("011")) {
                tempNumber = tempNumber.substring(3)
            }

            // Only one branch runs. A number left after removing "00" is returned as is. A trunk 0
            // on 7+ digits becomes the country code, e.g. "01711000000" with 880 gives
            // "8801711000000". A number already led by the code with 7+ digits passes through, and
            // everything else goes to libphonenumber.
            if (tempNumber.startsWith("00")) {
                tempNumber = tempNumber.substring(2)
            } else if (tempNumber.startsWith("0") && tempNumber.length >= 7) {
                tempNumber = "" + countryCode + tempNumber.substring(1)
            } else if (!tempNumber.startsWith("" + countryCode) || tempNumber.length < 7) {
                tempNumber = formatToProcessedInternationalNumber(tempNumber, countryCode)
            }

            tempNumber
        }

        return result
    }

    /**
     * CallConfig picks country-code-aware or digits-only translation; a leading + on the input is
     * put back in front of the result.
     */
    @JvmStatic
    fun getTranslateNumberForPaidCall(number: String, countryCode: Int) =
        if (CallConfig.isAddCountryCodeBeforeCall()) {
            if (number.startsWith("+")) {
                "+" + translateNumber(number, countryCode)
            } else {
                translateNumber(number, countryCode)
            }
        } else {
            if (number.startsWith("+")) {
                "+" + translateNumber(number)
            } else {
                translateNumber(number)
            }
        }

    /**
     * With the NatureTypeConfig switch on, the caller ID is parsed in userCountryCode's region and
     * returned in E.164, e.g. "01711000000" with 880 gives "+8801711000000". Validity is only
     * logged, so a number that parses but is invalid is still returned formatted. A parse failure
     * returns the caller ID unchanged. With the switch off, the result is a plus followed by the
     * digits.
     */
    @JvmStatic
    fun getFormattedNumberForCallerId(callerId: String): String {
        return if (NatureTypeConfig.isAddCountryCodeBeforeCallerId()) {
            val phoneNumberUtil = GooglePhoneNumberUtil.getInstance()
            val defaultRegion = phoneNumberUtil.getRegionCodeForCountryCode(userCountryCode) // e.g., "US" for +1 or "BD" for +880

            try {
                val parsedNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(callerId, defaultRegion)
                Timber.d("callerId: ${callerId}, number: $parsedNumber, isValidNumber: ${phoneNumberUtil.isValidNumber(parsedNumber)}")

                phoneNumberUtil.format(parsedNumber, GooglePhoneNumberUtil.PhoneNumberFormat.E164)

            } catch (e: Exception) {
                Timber.e("Failed to convert to international format: $userCountryCode$callerId, error: ${e.message}")
                return callerId
            }
        } else {
            "+" + translateNumber(callerId)
        }
    }

    // Keeps only the digits and strips an international dialing prefix
    @JvmStatic
    fun sanitizeNumber(phoneNumber: String): String {
        val cleanNumber = phoneNumber.filter { it.isDigit() }  // Remove non-digits
        // For example, "011 44 20 7946 0000" becomes "442079460000".
        val prefixToRemove = internationalPrefixes.find(cleanNumber::startsWith) // Find matching prefix
        return prefixToRemove?.let { cleanNumber.removePrefix(it) } ?: cleanNumber // Remove prefix if found
    }

    // Checks if the number is already in international format
    private fun isInternationalNumber(number: String, countryCode: Int): Boolean {
        // The 7-digit floor keeps short numbers that merely start with the code, such as "88012"
        // under 880, from being treated as international.
        return number.startsWith(countryCode.toString()) && number.length >= 7
    }


    fun isInternationalNumberPhoneUtil(number: String, countryCode: Int): Boolean {
        val phoneNumberUtil = GooglePhoneNumberUtil.getInstance()
        try {
            // parseAndKeepRawInput records where the country code came from; any source but the
            // default region (plus sign, exit code, or leading code) counts as international, and
            // parse errors give false.
            val parsedNumber = phoneNumberUtil.parseAndKeepRawInput(number, phoneNumberUtil.getRegionCodeForCountryCode(countryCode))
            return parsedNumber.countryCodeSource != Phonenumber.PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // Converts phone number to international format
    @JvmStatic
    fun formatToProcessedInternationalNumber(phoneNumber: String, countryCode: Int): String {
        val phoneNumberUtil = GooglePhoneNumberUtil.getInstance()
        val defaultRegion = phoneNumberUtil.getRegionCodeForCountryCode(countryCode) // e.g.,  "BD" for +880

        try {
            val number = phoneNumberUtil.parse(phoneNumber, defaultRegion)
            // Only valid numbers are rewritten: the INTERNATIONAL form reduced to digits is
            // country code plus national number, e.g. "1711000000" with 880 gives "8801711000000".
            if (phoneNumberUtil.isValidNumber(number)) {
                val formatedNum = phoneNumberUtil.format(number, GooglePhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) // with formating "+X XXX-XXX-XXXX"
                return formatedNum.replace("\\D".toRegex(), "") // digits only "XXXXXXXXXX"
            }
        } catch (e: Exception) {
            Timber.e("Failed to convert to international format: $countryCode$phoneNumber, error: ${e.message}")
        }
        // Invalid or unparsable numbers reach here unchanged, so callers can't tell whether
        // conversion happened.
        return phoneNumber
    }

    @JvmStatic
    fun removePrefixes(number: String?): String {
        if (number == null) return ""

        var number = number
        // At most one prefix is removed, tried in the order +, 00, 011, 0; "0171" gives "171".
        // Other characters are left alone.
        if (number.startsWith("+")) {
            number = number.substring(1)
        } else if (number.startsWith("00")) {
            number = number.substring(2)
        } else if (number.startsWith("011")) {
            number = number.substring(3)
        } else if (number.startsWith("0")) {
            number = number.substring(1)
        }
        return number
    }

    @JvmStatic
    fun containsAlpha(s: String?): Boolean {
        if (s == null) return false

        // One ASCII Latin letter anywhere is enough for find() to succeed.
        val pattern: Pattern = Pattern.compile("[a-zA-Z]+")
        val matcher: Matcher = pattern.matcher(s)
        return matcher.find()
    }

    @JvmStatic
    fun containsAlpha(s: String?, isGroup: Boolean): Boolean {
        // Group identifiers never count as containing letters.
        if (isGroup) return false
        else return containsAlpha(s)
    }

    @JvmStatic
    fun stripAlpha(number: String): String = if (containsAlpha(number)) number
    else number.replace("\\D".toRegex(), "")
}

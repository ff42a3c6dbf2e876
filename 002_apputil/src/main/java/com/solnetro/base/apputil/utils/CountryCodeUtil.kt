/*
 * Reads the country calling code from a phone number string with libphonenumber, returning it as
 * text or as an Int; both methods parse the same way and differ only in result type and failure
 * value.
 */
package com.solnetro.base.apputil.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object CountryCodeUtil {
    @JvmStatic
    fun getUserCountryCode(userNumber: String?): String {
        if (userNumber.isNullOrEmpty()) return ""
        var result = ""

        try {
            // A "+" is prefixed when missing because parsing with an empty region only accepts
            // international format, e.g. "12025550123" becomes "+12025550123", giving code 1.
            val number: Phonenumber.PhoneNumber =
                PhoneNumberUtil.getInstance().parse(
                    if (userNumber.startsWith("+")) userNumber else "+$userNumber",
                    ""
                )
            result = number.countryCode.toString()

        } catch (e: Exception) {
            // A parse failure is only logged, so the empty string is returned.
            System.err.println("NumberParseException was thrown: $e")
        }

        return result
    }

    @JvmStatic
    fun getUserCountryCodeInt(userNumber: String?): Int {
        if (userNumber.isNullOrEmpty()) return -1

        // -1 stands for null, empty or unparseable input and stays the result if parsing throws.
        var result = -1
        try {
            val number: Phonenumber.PhoneNumber =
                PhoneNumberUtil.getInstance().parse(
                    if (userNumber.startsWith("+")) userNumber else "+$userNumber",
                    ""
                )
            result = number.countryCode
        } catch (e: Exception) {
            System.err.println("NumberParseException was thrown: $e")
        }

        return result
    }
}

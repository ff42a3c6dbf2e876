/*
 * Builds a set of support numbers from provisioning data and the user's country code on first
 * access, then answers membership queries against it.
 */
package com.solnetro.base.util

import com.solnetro.base.apputil.utils.number.PhoneNumberUtil
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.signalling.SIPProvider

object SpecialMessageCheckerCache {
    // Semicolon-separated support extensions, each kept as given and in its translated form
    private val supportNumberList: Set<String> by lazy {
        // The lazy block reads provisioning info and country code once, so later changes to either
        // are not seen.
        mutableSetOf<String>().also {
            val supportExtensions = SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION
            val countryCode = PreferenceDataManager.getUserCountryCode()
            supportExtensions.toString().split(";").forEach { number ->
                it.add(number)
                it.add(PhoneNumberUtil.translateNumber(number, countryCode))
            }
        }
    }

    val supportNumbers: Set<String> get() = supportNumberList

    /**
     * Compares by exact string, without normalising the input, so a number matches only its raw or
     * translated form.
     */
    fun isSpecialNumber(number: String): Boolean {
        return supportNumbers.contains(number)
    }
}

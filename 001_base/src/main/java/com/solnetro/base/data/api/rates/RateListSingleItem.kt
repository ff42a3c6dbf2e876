/*
 * Holds one country row of a rate list: its identity fields, expand, progress and fetched flags,
 * rate texts that start as the n/a string, and View visibility values for the arrows, spinner,
 * rate area and an optional header.
 */
package com.solnetro.base.data.api.rates

import android.view.View
import androidx.annotation.DrawableRes
import com.solnetro.base.apputil.arch.Supplier
import com.revesoft.dialer.appdata.R

class RateListSingleItem(
    val countryName: String,
    val countryDialingCode: String,
    @DrawableRes val countryFlagDrawable: Int,
    val index: Int
) {
    var isDetailsShowing = false
    var isInProgressingMode = false
    var isDataFetched = false

    var progressingViewVisibility = View.GONE
    var downArrowVisibility = View.VISIBLE
    var upArrowVisibility = View.GONE
    var rateHolderVisibility = View.GONE

    var landPhoneRate = Supplier.getString(R.string.n_a)
    var mobilePhoneRate = Supplier.getString(R.string.n_a)
    var smnRate = Supplier.getString(R.string.n_a)

    var headerText = ""
    var headerTextVisibility = View.GONE

    /**
     * Setting a header also makes it visible; otherwise a header stays hidden with empty text.
     */
    fun setHeader(headerText: String) {
        this.headerText = headerText
        this.headerTextVisibility = View.VISIBLE
    }
}

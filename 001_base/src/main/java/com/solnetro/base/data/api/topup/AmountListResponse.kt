/*
 * Mutable holder for a top-up amount and its list of amount strings.
 */
package com.solnetro.base.data.api.topup

class AmountListResponse {
    var amount: String = ""
    var amountList: ArrayList<String> = ArrayList()
}

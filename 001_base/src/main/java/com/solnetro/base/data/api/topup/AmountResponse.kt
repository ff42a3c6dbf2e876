/*
 * Mutable holder of top-up amount and status fields, each an empty string by default.
 */
package com.solnetro.base.data.api.topup

class AmountResponse {
    var balanceStatus: String = ""
    var statusMessage: String = ""
    var orgCost: String = ""
    var topUpAmount: String = ""
    var systemCurrency: String = ""
}

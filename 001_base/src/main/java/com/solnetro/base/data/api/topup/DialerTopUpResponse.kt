/*
 * Mutable holder for top-up status fields, all strings defaulting to empty.
 */
package com.solnetro.base.data.api.topup

class DialerTopUpResponse {
    var topUpID: String = ""
    var statusID: String = ""
    var statusType: String = ""
    var statusMessage: String = ""
}

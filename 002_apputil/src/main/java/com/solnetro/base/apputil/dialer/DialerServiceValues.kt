package com.solnetro.base.apputil.dialer

object DialerServiceValues {
    //If any file upload download give ui progress
    @JvmField
    var fileUploadDownloadProgressQueue: HashSet<String?> = HashSet()

    @JvmField
    var connectedNetworkType: String = "no_network_connection"

    @JvmField
    var BILLING_URL: String = ""
}

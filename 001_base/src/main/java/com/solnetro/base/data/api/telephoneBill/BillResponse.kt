package com.solnetro.base.data.api.telephoneBill

/**
 * Bill lookup reply: nested bill lists plus status code, token and transaction id.
 */
data class BillResponse (

    val bills : List<List<Bills>>,
    val statusCode : Int,
    val token : String,
    val txnID : String,
)

/*
 * Holds a currency string, a NameID list and a list of NameID lists.
 */
package com.solnetro.base.data.api.topup

class OperatorListResponse {
    var currency: String = ""
    var operatorList: ArrayList<NameID> = ArrayList()
    var topupTypeList: ArrayList<ArrayList<NameID>> = ArrayList()
}

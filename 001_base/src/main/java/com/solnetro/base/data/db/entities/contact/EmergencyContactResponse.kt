/*
 * Gson-mapped response wrapping a list of ContactItem entries with a total and a status code.
 */
package com.solnetro.base.data.db.entities.contact

import com.google.gson.annotations.SerializedName

data class EmergencyContactResponse(

    @SerializedName("total")
    val total: Int,
    @SerializedName("contactList")
    val contactList: MutableList<ContactItem>,
    @SerializedName("statusCode")
    val statusCode: Int
)

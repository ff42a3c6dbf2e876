/*
 * Number–name pair that works both as a Gson target (keys no and name) and as a Room projection
 * (columns processed_number and name).
 */
package com.solnetro.base.data.db.repo

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

class ProcessedNumberNamePair {
    @SerializedName("no")
    @ColumnInfo(name = "processed_number")
    var processedNumber: String= ""


    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = ""

}

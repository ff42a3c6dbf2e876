/*
 * A phone number entry keyed by contactID that serves as a Room row in user_number, a Gson object
 * through its SerializedName keys, and a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.solnetro.base.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "user_number")
data class UserNumber(
    @SerializedName("number")
    @ColumnInfo(name = "number")
    var number: String,

    @SerializedName("label")
    @ColumnInfo(name = "label")
    var label: String,

    @SerializedName("isVerified")
    @ColumnInfo(name = "isVerified")
    var isVerified: Int,

    @PrimaryKey
    @SerializedName("contactID")
    @ColumnInfo(name = "contactID")
    var contactID: Long,

    @SerializedName("countryCode")
    @ColumnInfo(name = "countryCode")
    var countryCode: String,

    @SerializedName("action")
    @ColumnInfo(name = "action")
    var action: Int
):Parcelable{
    /**
     * Reads in the order number, label, isVerified, contactID, countryCode, action. A null string
     * read from the parcel becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(label)
        parcel.writeInt(isVerified)
        parcel.writeLong(contactID)
        parcel.writeString(countryCode)
        parcel.writeInt(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild instances. newArray returns nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserNumber> {
        override fun createFromParcel(parcel: Parcel): UserNumber {
            return UserNumber(parcel)
        }

        override fun newArray(size: Int): Array<UserNumber?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one phone-number record that Gson fills from JSON and Room stores in did_table. The
 * SerializedName keys differ from property names in places, such as "did" for didNumber and
 * "isUnsubscribe" for unSubscribed. Equality and hashing use didID alone, so records with the same
 * id compare equal whatever their other fields hold. createDid builds a new instance by copying
 * fields one at a time.
 */
package com.solnetro.base.data.model.did

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "did_table")
class DIDV3 : Serializable {

    @SerializedName("verificationStatus")
    var verificationStatus: String = ""

    /**
     * autoGenerate is false, so Room does not assign this key and the value comes from the JSON
     * "didID" key or from the caller.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "did_id")
    @SerializedName("didID")
    var didID: Int? = null

    @ColumnInfo(name = "didOwner")
    @SerializedName("didOwner")
    var didOwner: Int? = null

    @ColumnInfo(name = "didNumber")
    @SerializedName("did")
    var didNumber: String = ""

    @ColumnInfo(name = "didPrefix")
    @SerializedName("didPrefix")
    var didPrefix: String? = null

    /**
     * The column name expiredDate differs from the JSON key expireDate, so renaming either one
     * does not change the other.
     */
    @ColumnInfo(name = "expiredDate")
    @SerializedName("expireDate")
    var expireDate: String = ""

    @SerializedName("orderDateTimestamp")
    var orderDateTimestamp: Long = 0

    @SerializedName("rate")
    var rate: Double = 0.toDouble()

    @SerializedName("setupCost")
    var setupCost: Double = 0.toDouble()

    @ColumnInfo(name = "forwardedNumber")
    @SerializedName("forwardedNumber")
    var forwardedNumber: String? = null

    @SerializedName("expireAfterInSec")
    var expireAfterInSec: Long = 0
    @SerializedName("expireTimestamp")
    var expireTimestamp: Long = 0

    @SerializedName("didServiceType")
    var didServiceType: String = ""

    /**
     * This field has no SerializedName, so Gson matches the JSON key "type" directly, and the
     * value stays Monthly when that key is absent.
     */
    var type = DIDType.Monthly

    /**
     * Each of the three rate fields starts at -1.0, and Gson leaves that value in place when its
     * key is missing from the JSON.
     */
    @SerializedName("Monthly")
    var monthlyRate: Double = -1.0

    @SerializedName("Quarterly")
    var quarterlyRate: Double = -1.0

    @SerializedName("Yearly")
    var yearlyRate: Double = -1.0

    @SerializedName("verificationRejectReasons")
    var rejectReason: String? = ""

    @SerializedName("isAutoRenew")
    var isAutoRenew: Boolean = true

    @SerializedName("needsRegistration")
    var needVerification: Boolean = false

    @SerializedName("restrictionMessage")
    var restrictionMsg: String? = null

    @SerializedName("countryName")
    var countryName: String = ""

    @SerializedName("countryISO2")
    var countryISO2: String = ""

    @SerializedName("isUnsubscribe")
    var unSubscribed: Int = 0
    @SerializedName("socialMediaFlag")
    var socialMediaFlag: Int = 0

    /**
     * value reads rate on each access, so it changes whenever rate does.
     */
    val value: Double?
        get() = rate

    /**
     * The javaClass check requires the exact same runtime class, so a subclass instance never
     * equals a DIDV3. Two records with null didID compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other == null || javaClass != other.javaClass) {
            false
        } else {
            // At this point other is known to be non-null and of the same class, so the cast and
            // the !! cannot fail.
            val did = other as DIDV3?
            didID == did!!.didID
        }

    /**
     * The hash depends on didID alone; for example, it is 31 * 7 + didID.hashCode(), or 31 * 7
     * when didID is null.
     */
    override fun hashCode(): Int {
        var hash = 7
        hash = 31 * hash + (didID?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "DIDV3(verificationStatus='$verificationStatus', didID=$didID, didOwner=$didOwner" +
            ", didNumber='$didNumber', didPrefix=$didPrefix, expireDate='$expireDate'" +
            ", orderDateTimestamp=$orderDateTimestamp, rate=$rate, setupCost=$setupCost" +
            ", forwardedNumber=$forwardedNumber, expireAfterInSec=$expireAfterInSec" +
            ", expireTimestamp=$expireTimestamp, didServiceType='$didServiceType', type=$type" +
            ", monthlyRate=$monthlyRate, quarterlyRate=$quarterlyRate, yearlyRate=$yearlyRate" +
            ", rejectReason=$rejectReason, isAutoRenew=$isAutoRenew, needVerification=" +
            "$needVerification, restrictionMsg=$restrictionMsg, countryName='$countryName'" +
            ", countryISO2='$countryISO2', unSubscribed=$unSubscribed, socialMediaFlag=" +
            "$socialMediaFlag, value=$value)"
    }

    enum class DIDType {
        Monthly,
        Quaterly,
        HalfYearly,
        Yearly,
    }

    companion object {

        /**
         * JvmStatic lets Java callers use DIDV3.createDid without going through Companion.
         */
        @JvmStatic
        fun createDid(did: DIDV3): DIDV3 {
            val parcebleDid = DIDV3()
            // Both branches yield did.didID, so a null id is copied as null and a value such as 5
            // is copied as 5. The same holds for didOwner below.
            parcebleDid.didID = if (did.didID != null) did.didID else null
            // type and expireAfterInSec are not copied, so the new instance keeps Monthly and 0
            // for them.
            parcebleDid.didNumber = did.didNumber
            parcebleDid.didOwner = if (did.didOwner != null) did.didOwner else null
            parcebleDid.orderDateTimestamp = did.orderDateTimestamp
            parcebleDid.expireDate = did.expireDate
            parcebleDid.forwardedNumber = did.forwardedNumber
            parcebleDid.didPrefix = did.didPrefix
            parcebleDid.rate = did.rate
            parcebleDid.verificationStatus = did.verificationStatus
            parcebleDid.didServiceType = did.didServiceType
            parcebleDid.countryName = did.countryName
            parcebleDid.isAutoRenew = did.isAutoRenew
            parcebleDid.expireTimestamp = did.expireTimestamp
            parcebleDid.setupCost = did.setupCost
            parcebleDid.countryISO2 = did.countryISO2
            parcebleDid.unSubscribed = did.unSubscribed
            parcebleDid.socialMediaFlag = did.socialMediaFlag
            parcebleDid.restrictionMsg = did.restrictionMsg
            parcebleDid.needVerification = did.needVerification
            parcebleDid.rejectReason = did.rejectReason
            parcebleDid.didPrefix = did.didPrefix
            parcebleDid.monthlyRate = did.monthlyRate
            parcebleDid.quarterlyRate = did.quarterlyRate
            parcebleDid.yearlyRate = did.yearlyRate
            return parcebleDid
        }
    }

}

/*
 * Holds a set of Int feature values that Gson parses from JSON, one property per key such as
 * paidCall or freeVideoCall.
 */
package com.solnetro.base.data.db.entities

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are non-null Int with no defaults, so Gson builds the object without
 * calling this constructor, and any key missing from the JSON leaves its property at 0.
 */
data class FeatureList (

  @SerializedName("paidCall"              ) val paidCall             : Int,
  @SerializedName("freeAudioConference"   ) val freeAudioConference  : Int,
  @SerializedName("chat"                  ) val chat                 : Int,
  @SerializedName("sms"                   ) val sms                  : Int,
  @SerializedName("addPaidCallUserInConf" ) val addPaidCallUserInConf: Int,
  @SerializedName("nidVerification"       ) val nidVerification      : Int,
  @SerializedName("useLastLocation"       ) val useLastLocation      : Int,
  @SerializedName("freeVideoCall"         ) val freeVideoCall        : Int,
  @SerializedName("freeVideoConference"   ) val freeVideoConference  : Int,
  @SerializedName("signup"                ) val signup               : Int,
  @SerializedName("freeAudioCall"         ) val freeAudioCall        : Int


)

/*
 * Is the top-level Gson model for the IP-to-country response, nesting FeatureList and
 * CountryDetails lists beside the ip, osType and status values.
 */
package com.solnetro.base.data.db.entities

import com.google.gson.annotations.SerializedName

data class IP2CountryServiceResponseData (

  @SerializedName("featureList"    ) val featureList    : List<FeatureList>,
  @SerializedName("countryDetails" ) val countryDetails : List<CountryDetails>,
  @SerializedName("ip"             ) val ip             : String,
  @SerializedName("osType"         ) val osType         : String,
  @SerializedName("status"         ) val status         : Int

)

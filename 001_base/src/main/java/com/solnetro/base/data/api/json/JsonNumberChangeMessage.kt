/*
 * A JsonMessageData payload carrying the new and old numbers, both non-null strings read by Gson.
 */
package com.solnetro.base.data.api.json

import com.google.gson.annotations.SerializedName

class JsonNumberChangeMessage(
    @SerializedName("newNumber") val newNumber: String,
    @SerializedName("oldNumber") val oldNumber: String,
) :
    JsonMessageData() {}

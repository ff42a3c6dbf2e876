/*
 * A JsonMessageData payload carrying a single non-null number field.
 */
package com.solnetro.base.data.api.json

import com.google.gson.annotations.SerializedName

class JsonUserDeleteMessage(
    @SerializedName("number") val number: String,
) : JsonMessageData(){
}

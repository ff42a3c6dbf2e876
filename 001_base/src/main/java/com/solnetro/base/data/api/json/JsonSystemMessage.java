/*
 * Gson holder for system messages. JsonMessageContentProvider picks the wording from
 * systemMessageType and fills it from modifier and modification.
 */
package com.solnetro.base.data.api.json;

import com.google.gson.annotations.SerializedName;

public class JsonSystemMessage extends JsonMessageData {
    @SerializedName("systemMessageType")
    int systemMessageType;

    @SerializedName("modifier")
    String modifier;

    @SerializedName("modification")
    String modification;

}

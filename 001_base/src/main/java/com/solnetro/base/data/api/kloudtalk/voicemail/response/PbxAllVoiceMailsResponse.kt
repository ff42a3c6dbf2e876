/*
 * Holds a parsed voicemail list reply, with its JSON "data" key read into voiceMails.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail.response

import com.google.gson.annotations.SerializedName

data class PbxAllVoiceMailsResponse(
    @SerializedName("data") val voiceMails: List<PbxVoiceMail>,
    val description: String,
    val status: Boolean
)

/*
 * Settings read result: VoiceMailData plus a status flag and description text.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail

data class GetVoiceMailSettingsResponse(
    val voiceMailData: VoiceMailData,
    val description: String,
    val status: Boolean
)

/*
 * Per-account voicemail settings; options the settings request sends as Booleans come back here as
 * Ints.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail

data class VoiceMailData(
    val accountID: String,
    val autoDeleteOldMail: Int,
    val busy: Int,
    val emailID: String,
    val forwardToEmail: Int,
    val lastModificationTime: Int,
    val noAnswer: Int,
    val password: String,
    val status: Int,
    val unreachable: Int,
    val whenToForwardToVoicemail: Int
)

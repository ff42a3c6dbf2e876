/*
 * Carries one voicemail record from a reply; toVoiceMail later turns its read and received Long
 * times into strings.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail.response

data class PbxVoiceMail(
    val isDeleted: Boolean,
    val lastModificationTime: Long,
    val vmFileName: String,
    val vmID: Int,
    val vmReadTime: Long,
    val vmReceivedTime: Long,
    val vmReceiver: String,
    val vmReceiverName: String,
    val vmSender: String,
    val vmSenderName: String,
    val vmStatus: Int,
    val voicemailURL: String
)

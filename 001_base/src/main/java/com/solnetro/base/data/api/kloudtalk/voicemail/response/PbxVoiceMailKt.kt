/*
 * Builds a new VoiceMail entity from a PbxVoiceMail by copying eight fields, leaving the names,
 * isDeleted and lastModificationTime behind.
 */
@file:JvmName("PbxVoiceMailKt")

package com.solnetro.base.data.api.kloudtalk.voicemail.response

import com.solnetro.base.data.db.entities.VoiceMail

fun PbxVoiceMail.toVoiceMail(): VoiceMail {
    val voiceMail = VoiceMail()
    voiceMail.FileURL = voicemailURL
    voiceMail.Receiver = vmReceiver
    // Numbers become decimal strings, so a read time of 0 is stored as "0", not left empty.
    voiceMail.ReadTimeStamp = vmReadTime.toString()
    voiceMail.status = vmStatus.toString()
    voiceMail.voiceMailID = vmID.toString()
    voiceMail.Sender = vmSender
    voiceMail.ReceivedTimeStamp = vmReceivedTime.toString()
    voiceMail.FileName = vmFileName
    return voiceMail
}

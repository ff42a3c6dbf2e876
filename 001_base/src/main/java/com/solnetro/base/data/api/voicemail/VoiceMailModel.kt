/*
 * Gson-mapped voice mail record whose values are copied from a VoiceMail entity by clone. The
 * class is private to this file and marked deprecated.
 */
package com.solnetro.base.data.api.voicemail

import androidx.room.Ignore

import com.google.gson.annotations.SerializedName
import com.solnetro.base.data.db.entities.VoiceMail
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper

@Deprecated(message = "Use VoiceMail entity class and delete this class after testing")
private class VoiceMailModel {
    @SerializedName("Sender")
    var Sender = ""

    @SerializedName("ReceivedTimeStamp")
    var ReceivedTimeStamp = ""

    @SerializedName("FileName")
    var FileName = ""

    @SerializedName("FileURL")
    var FileURL = ""

    @SerializedName("Receiver")
    var Receiver = ""

    @SerializedName("ReadTimeStamp")
    var ReadTimeStamp = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("voiceMailID")
    var voiceMailID: String = ""

    /**
     * Set only by clone, from the FileName it has just copied; Room's Ignore annotation marks it
     * as not a stored column.
     */
    @Ignore
    var localFilePath: String = ""


    /**
     * Overwrites this instance in place instead of building a new one, turns each null field of vm
     * into an empty string, and returns this for chaining. localFilePath is resolved after
     * FileName is assigned, so it must stay the last step.
     */
    fun clone(vm: VoiceMail): VoiceMailModel {
        Sender = vm.sender ?: ""
        ReceivedTimeStamp = vm.receivedTimeStamp ?: ""
        FileName = vm.fileName ?: ""
        FileURL = vm.fileURL ?: ""
        Receiver = vm.receiver ?: ""
        status = vm.status ?: ""
        ReadTimeStamp = vm.ReadTimeStamp ?: ""
        voiceMailID = vm.voiceMailID ?: ""
        localFilePath = ProfilePicUploadDownloadHelper.getVoiceMailDirectory(FileName).absolutePath
        return this
    }
}

/*
 * Voice-mail record stored in the voice_mail table under a string voiceMailID and also mapped to
 * JSON keys through Gson SerializedName names. clone fills this object from another, turns nulls
 * into empty strings and points localFilePath at the voice-mail directory entry for the file name.
 * The numeric constructor builds a record from ids and times by turning them into strings.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "voice_mail")

public class VoiceMail {

    /**
     * The key is supplied by the caller rather than generated, and it is also indexed.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "voiceMailID", index = true)
    public String voiceMailID;

    @SerializedName("Sender")
    public String Sender;
    @SerializedName("ReceivedTimeStamp")
    public String ReceivedTimeStamp;

    public String getReadTimeStamp() {
        return ReadTimeStamp;
    }

    @SerializedName("FileName")
    public String FileName;
    @SerializedName("FileURL")
    public String FileURL;

    public String getFileURL() {
        return FileURL;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    /**
     * Starts empty; clone overwrites it with a path built from FileName.
     */
    @SerializedName("localFilePath")
    public String localFilePath = "";
    @SerializedName("Receiver")
    public String Receiver;

    /**
     * Overwrites every persisted field of this object, including the key, and returns this for
     * chaining. localFilePath is derived after FileName is assigned, so a source with a null file
     * name yields the directory entry for an empty name.
     */
    public VoiceMail clone(VoiceMail vm) {

        Sender = vm.getSender() != null ? vm.getSender() : "";
        ReceivedTimeStamp = vm.getReceivedTimeStamp() != null ? vm.getReceivedTimeStamp() : "";
        FileName = vm.getFileName() != null ? vm.getFileName() : "";
        FileURL = vm.getFileURL() != null ? vm.getFileURL() : "";
        Receiver = vm.getReceiver() != null ? vm.getReceiver() : "";
        status = vm.status != null ? vm.status : "";
        ReadTimeStamp = vm.getReadTimeStamp() != null ? vm.getReadTimeStamp() : "";
        voiceMailID = vm.getVoiceMailID() != null ? vm.getVoiceMailID() : "";
        localFilePath = ProfilePicUploadDownloadHelper.getVoiceMailDirectory(FileName).getAbsolutePath();
        return this;
    }

    @SerializedName("ReadTimeStamp")
    public String ReadTimeStamp;
    @SerializedName("status")
    public String status;

    /**
     * Not stored by Room, so it is false on every row loaded from the table.
     */
    @Ignore
    public boolean isHeader;

    public VoiceMail() {
    }

    public String getVoiceMailID() {
        return voiceMailID;
    }

    public void setVoiceMailID(String voiceMailId) {
        this.voiceMailID = voiceMailId;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        this.Sender = sender;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getReceivedTimeStamp() {
        return ReceivedTimeStamp;
    }

    public void setReceivedTimeStamp(String receivedTimeStamp) {
        this.ReceivedTimeStamp = receivedTimeStamp;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        this.Receiver = receiver;
    }

    /**
     * Numbers become their decimal strings: id 42 gives voiceMailID "42" and readTime 0 gives
     * ReadTimeStamp "0". status and Receiver stay null, and localFilePath stays empty.
     */
    public VoiceMail(int id, @Nullable String senderId, long receivedTime, @Nullable String fileName, @NotNull String fileUrl, long readTime) {
        this.voiceMailID = id + "";
        this.Sender = senderId;
        this.ReceivedTimeStamp = receivedTime + "";
        this.FileName = fileName;
        this.FileURL = fileUrl;
        this.ReadTimeStamp = readTime + "";
    }
}

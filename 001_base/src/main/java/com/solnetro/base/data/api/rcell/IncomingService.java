/*
 * Gson data holder for the "incoming" part of the service expirations, with one boolean per
 * service read from the JSON key in its annotation. Each getter returns the stored flag only while
 * RCellApi.doNotSkip() is true. Otherwise it reports true whatever was stored, so callers see
 * every incoming service as available. Setters store the value unchanged.
 */
package com.solnetro.base.data.api.rcell;

import com.google.gson.annotations.SerializedName;

public class IncomingService {
    @SerializedName("voice_message")
    private boolean voiceMessage;
    @SerializedName("text_message")
    private boolean textMessage;
    @SerializedName("file_upload")
    private boolean fileUpload;
    @SerializedName("audio_call")
    private boolean audioCall;
    @SerializedName("video_call")
    private boolean videoCall;

    /**
     * All five getters follow this pattern. The doNotSkip check runs on every call, so the answer
     * can change between calls while the field stays the same.
     */
    public boolean isVoiceMessage(){
        if(RCellApi.doNotSkip()) return voiceMessage;
        return true;
    }

    public void setVoiceMessage(boolean voiceMessage){
        this.voiceMessage = voiceMessage;
    }

    public boolean isTextMessage(){
        if(RCellApi.doNotSkip()) return textMessage;
        return true;
    }

    public void setTextMessage(boolean textMessage){
        this.textMessage = textMessage;
    }

    public boolean isFileUpload(){
        if(RCellApi.doNotSkip()) return fileUpload;
        return true;
    }

    public void setFileUpload(boolean fileUpload){
        this.fileUpload = fileUpload;
    }

    public boolean isAudioCall(){
        if(RCellApi.doNotSkip()) return audioCall;
        return true;
    }

    public void setAudioCall(boolean audioCall){
        this.audioCall = audioCall;
    }

    public boolean isVideoCall(){
        if(RCellApi.doNotSkip()) return videoCall;
        return true;
    }

    public void setVideoCall(boolean videoCall){
        this.videoCall = videoCall;
    }
}

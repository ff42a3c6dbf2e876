/*
 * Gson data holder for the "outgoing" part of the service expirations, keeping each service's
 * expiry as the raw timestamp text from the JSON. The getters and setters pass those strings
 * through unchanged. The isXxxExpired methods turn one string into a yes-or-no answer through
 * checkExpiration, but only while RCellApi.doNotSkip() is true; otherwise they report not expired.
 */
package com.solnetro.base.data.api.rcell;

import com.google.gson.annotations.SerializedName;
import com.revesoft.logger.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OutgoingService {
    @SerializedName("voice_message")
    private String voiceMessageExpirationTime;
    @SerializedName("text_message")
    private String textMessageExpiration;
    @SerializedName("file_upload")
    private String fileUploadExpiration;
    @SerializedName("audio_call")
    private String audioCallExpiration;
    @SerializedName("video_call")
    private String videoCallExpiration;

    public String getFileUploadExpiration(){
        return fileUploadExpiration;
    }

    public void setFileUploadExpiration(String fileUploadExpiration){
        this.fileUploadExpiration = fileUploadExpiration;
    }

    public String getAudioCallExpiration(){
        return audioCallExpiration;
    }

    public void setAudioCallExpiration(String audioCallExpiration){
        this.audioCallExpiration = audioCallExpiration;
    }

    public String getVideoCallExpiration(){
        return videoCallExpiration;
    }

    public void setVideoCallExpiration(String videoCallExpiration){
        this.videoCallExpiration = videoCallExpiration;
    }

    public String getVoiceMessageExpirationTime(){
        return voiceMessageExpirationTime;
    }

    public void setVoiceMessageExpirationTime(String voiceMessageExpirationTime){
        this.voiceMessageExpirationTime = voiceMessageExpirationTime;
    }

    public String getTextMessageExpiration(){
        return textMessageExpiration;
    }

    public void setTextMessageExpiration(String textMessageExpiration){
        this.textMessageExpiration = textMessageExpiration;
    }

    /**
     * When doNotSkip is false this returns false without parsing anything. The other four expiry
     * checks follow the same rule.
     */
    public boolean isAudioCallExpired() {
        if(RCellApi.doNotSkip()) return checkExpiration(audioCallExpiration);
        return false;
    }

    public boolean isVideoCallExpired() {
        if(RCellApi.doNotSkip()) return checkExpiration(videoCallExpiration);
        return false;
    }

    public boolean isTextMessageExpired() {
        if(RCellApi.doNotSkip()) return checkExpiration(textMessageExpiration);
        return false;
    }

    public boolean isVoiceMessageExpired() {
        if(RCellApi.doNotSkip()) return checkExpiration(voiceMessageExpirationTime);
        return false;
    }

    public boolean isFileUploadExpired() {
        if(RCellApi.doNotSkip()) return checkExpiration(fileUploadExpiration);
        return false;
    }

    /**
     * Parses time as yyyy-MM-dd'T'HH:mm:ss followed by a literal Z, then compares it with the
     * current clock. Because the Z is quoted, it is matched as plain text and not as a zone, so
     * the time is read in the device's default time zone. Text that fails to parse is treated as
     * expired.
     */
    public boolean checkExpiration(String time) {
        // String concatenation turns a null time into the text "null". That text fails to parse,
        // so a missing value ends in the expired result rather than a NullPointerException.
        String str_date = time + "";
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date expireDate = null;
        try {
            expireDate = formatter.parse(str_date);
            Timber.i("expireDate is %s", expireDate.getTime());
            Date currentDate = Calendar.getInstance().getTime();

            // An expiry equal to the current instant already counts as expired. For example, an
            // expiry of 1,000 ms checked with the clock at 1,000 ms returns true.
            return expireDate.getTime() <= currentDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }
}

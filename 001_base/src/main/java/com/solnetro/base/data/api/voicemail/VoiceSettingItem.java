/*
 * Gson mapping for a voicemail settings reply: a top-level statusCode plus a nested
 * VoiceMailSettings object carrying status, condition, email and the forward-to-email flag. These
 * are the same keys VoiceMailApi.getCurrentVoiceMailStatus reads by hand with JSONObject. The
 * @Expose marks only take effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise every field is mapped anyway.
 */
package com.solnetro.base.data.api.voicemail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceSettingItem {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("VoiceMailSettings")
    @Expose
    private VoiceMailSettings voiceMailSettings;

    public VoiceMailSettings getVoiceMailSettings() {
        return voiceMailSettings;
    }

    public void setVoiceMailSettings(VoiceMailSettings voiceMailSettings) {
        this.voiceMailSettings = voiceMailSettings;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
    
    
    /**
     * Static nested class, so Gson can build it without an outer VoiceSettingItem instance.
     */
    public static class VoiceMailSettings {

        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("voiceMailCondition")
        @Expose
        private String voiceMailCondition;
        @SerializedName("voiceEmail")
        @Expose
        private String voiceEmail;
        @SerializedName("forwardVoiceMailToEmail")
        @Expose
        private String forwardVoiceMailToEmail;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getVoiceMailCondition() {
            return voiceMailCondition;
        }

        public void setVoiceMailCondition(String voiceMailCondition) {
            this.voiceMailCondition = voiceMailCondition;
        }

        public String getVoiceEmail() {
            return voiceEmail;
        }

        public void setVoiceEmail(String voiceEmail) {
            this.voiceEmail = voiceEmail;
        }

        public String getForwardVoiceMailToEmail() {
            return forwardVoiceMailToEmail;
        }

        public void setForwardVoiceMailToEmail(String forwardVoiceMailToEmail) {
            this.forwardVoiceMailToEmail = forwardVoiceMailToEmail;
        }

    }

}

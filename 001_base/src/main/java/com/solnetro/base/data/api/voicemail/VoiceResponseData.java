/*
 * Gson mapping for a reply with a voiceMails list and a statusCode, turning each list entry into a
 * VoiceMail database entity.
 */
package com.solnetro.base.data.api.voicemail;

import com.google.gson.annotations.SerializedName;
import com.solnetro.base.data.db.entities.VoiceMail;

import java.util.List;

public class VoiceResponseData {

    @SerializedName("voiceMails")
    private List<VoiceMail> voiceMailSets = null;
    @SerializedName("statusCode")
    private Integer status;

    public List<VoiceMail> getVoiceMailSets() {
        return voiceMailSets;
    }

    public void setVoiceMailSets(List<VoiceMail> voiceMailSets) {
        this.voiceMailSets = voiceMailSets;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}

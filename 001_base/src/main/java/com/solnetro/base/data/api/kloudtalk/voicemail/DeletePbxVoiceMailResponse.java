/*
 * Carries the reply to a voicemail delete request as four fields that Gson fills from the JSON
 * keys named in each @SerializedName.
 */
package com.solnetro.base.data.api.kloudtalk.voicemail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePbxVoiceMailResponse {

    /**
     * The boxed types let each field stay null when its key is missing from the JSON, so callers
     * must check for null before unboxing, for example before testing status in an if.
     */
    @SerializedName("vmID")
    @Expose
    private Integer vmID;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("nonce")
    @Expose
    private String nonce;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * @return The vmID
     */
    public Integer getVmID() {
        return vmID;
    }

    /**
     * @param vmID The vmID
     */
    public void setVmID(Integer vmID) {
        this.vmID = vmID;
    }

    /**
     * @return The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * @return The nonce
     */
    public String getNonce() {
        return nonce;
    }

    /**
     * @param nonce The nonce
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

}

/*
 * Holds a response's error code and profile info through plain getters and setters. Both start
 * null, so callers must check before unboxing errorCode.
 */
package com.solnetro.base.data.model;

public class ProfileInfoResponse {

    private Long errorCode;
    private ProfileInfo profileInfo;

    public Long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }
}

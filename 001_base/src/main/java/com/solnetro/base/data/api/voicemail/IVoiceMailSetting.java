/*
 * Callback that receives one boolean result from a voicemail setting request.
 */
package com.solnetro.base.data.api.voicemail;

public interface IVoiceMailSetting {

    void getSettingStatus(boolean status);
}

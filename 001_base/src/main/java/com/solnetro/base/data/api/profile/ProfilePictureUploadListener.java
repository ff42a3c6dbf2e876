/*
 * Callbacks reporting a profile picture upload's success, or failure with an exception.
 */
package com.solnetro.base.data.api.profile;

public interface ProfilePictureUploadListener {

    public void onProfilePictureUploaded();

    public void onFailure(Exception e);

}

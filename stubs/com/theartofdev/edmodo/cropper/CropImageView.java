/*
 * Unlike the library's CropImageView, a FrameLayout, this class is no view.
 */
package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper's CropImageView: only its Guidelines choice is used here. */
public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}

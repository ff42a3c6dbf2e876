/*
 * Callbacks for an image being picked, cancelled or removed, with the picking reason.
 */
package com.solnetro.base.apputil.utils.image

import android.net.Uri

interface ImagePickerListener {
    fun onImagePicked(imageUri: Uri?, imagePickingReason: Int)
    fun pickCancelled(imagePickingReason: Int)
    fun onImageRemoved(imageUri: Uri?)
}

/*
 * Ways to get an image: camera, gallery, asking, or removal.
 */
package com.solnetro.base.apputil.utils.image

enum class ImagePickerType {
    FROM_CAMERA, FROM_GALLERY, ASK_USER, ASK_USER_WITH_ICON, OPTION_REMOVE
}

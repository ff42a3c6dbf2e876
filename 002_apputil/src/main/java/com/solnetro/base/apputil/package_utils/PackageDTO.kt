/*
 * Carries one integer thumbnail that Gson maps from the JSON key "thumbnail".
 */
package com.solnetro.base.apputil.package_utils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PackageDTO : Serializable {

    @SerializedName("thumbnail")
    var thumbnail: Int = 0

}

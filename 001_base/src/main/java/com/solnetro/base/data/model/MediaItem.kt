/*
 * Maps the single-letter JSON keys to fields through Gson names; the four media flags default to
 * true and range defaults to 5.
 */
package com.solnetro.base.data.model

import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName("P")
    val photo: Boolean = true,

    @SerializedName("A")
    val audio: Boolean = true,

    @SerializedName("V")
    val video: Boolean = true,

    @SerializedName("D")
    val document: Boolean = true,

    @SerializedName("R")
    val range: Int = 5
)

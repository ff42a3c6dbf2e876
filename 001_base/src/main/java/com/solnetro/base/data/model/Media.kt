/*
 * Groups one MediaItem setting each for wifi, data and roaming.
 */
package com.solnetro.base.data.model

data class Media(
    val wifi: MediaItem,
    val data: MediaItem,
    val roaming: MediaItem
)

/*
 * Ids and coordinates for one live-location share, plus a mutable send counter that starts at
 * zero.
 */
package com.solnetro.base.apputil.chat.media

data class LiveLocationTarget(
    val messageId :String,
    val sender :String,
    val target :String,
    val lat :Double,
    val lon :Double,
    val groupID :Long,
    var sendCount :Int=0
)

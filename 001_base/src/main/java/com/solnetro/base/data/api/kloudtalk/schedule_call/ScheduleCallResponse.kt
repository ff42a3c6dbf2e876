/*
 * Wraps a list of ScheduleItem entries together with a separate size count.
 */
package com.solnetro.base.data.api.kloudtalk.schedule_call

data class ScheduleCallResponse(
    val data: List<ScheduleItem>,
    val size: Int
)

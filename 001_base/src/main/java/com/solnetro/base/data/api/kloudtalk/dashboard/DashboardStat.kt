/*
 * Dashboard counters, one integer per call, callback, notice or voicemail category, delivered by
 * the dashboard stat requests.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

data class DashboardStat(
    val missedCalls: Int,
    val outgoingCalls: Int,
    val pendingCallback: Int,
    val unreadNotice: Int,
    val unreadVoiceMail: Int
)

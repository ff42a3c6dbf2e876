/*
 * Describes a single call record: calling and dialed numbers, connect and disconnect times as Long
 * values, duration, billing, account IDs and client names.
 */
package com.solnetro.base.data.api.call_log.kloudtalk

/**
 * All twenty-one properties are non-null and have no defaults, so every construction must supply
 * each value.
 */
data class Data(
    val accessNumber: String,
    val callID: String,
    val callNature: Int,
    val callType: Int,
    val cdr_id: String,
    val didTrunkID: Int,
    val disconnectCause: String,
    val m_callerID: String,
    val m_connectTime: Long,
    val m_dialedNo: String,
    val m_disconnectTime: Long,
    val m_duration: Int,
    val m_orgBilledAmount: Int,
    val m_orgClientAccountID: Int,
    val m_org_media_IP: Long,
    val m_terClientAccountID: Int,
    val orgCallRate: Int,
    val orgClientName: String,
    val recordedFileName: String,
    val terClientName: String,
    val username: String
)

/*
 * Maps one notice record from JSON, with Gson annotations binding prefixed keys such as m_title to
 * plain Kotlin property names.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.google.gson.annotations.SerializedName

/**
 * The three time fields are Longs, status is a Boolean, and every property is declared non-null.
 */
data class Notice(
    @SerializedName("m_ID")
    val id: Int,
    @SerializedName("m_title")
    val title: String,
    @SerializedName("m_description")
    val description: String,
    @SerializedName("m_readTime")
    val readTime: Long,
    @SerializedName("senderName")
    val senderName: String,
    @SerializedName("m_broadcastAccountID")
    val broadcastAccountId: Int,
    @SerializedName("m_createdBy")
    val createdBy: String,
    @SerializedName("m_creationTime")
    val creationTime: Long,
    @SerializedName("m_status")
    val status: Boolean,
    @SerializedName("noticeUserName")
    val noticeUserName: String,
    @SerializedName("m_lastModificationTime")
    val lastModificationTime: Long
)

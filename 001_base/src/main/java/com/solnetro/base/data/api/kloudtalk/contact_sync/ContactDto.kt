/*
 * Groups a nullable list of contacts with sync metadata, and every field may be null.
 */
package com.solnetro.base.data.api.kloudtalk.contact_sync

data class ContactDto(
    val syncTime: Long?,
    val Total: Int?,
    val lastID: String?,
    val contacts: List<ContactData>?,
    val statusCode: Int?
)

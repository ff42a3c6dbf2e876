/*
 * Typed accessors for the PBX account's settings, each one get or put of a single key through
 * quickGet and quickPut. Reads never return null: strings default to empty text, times and
 * counters to 0. An unset value therefore reads the same as one cleared to that default.
 */
package com.solnetro.base.data.preference

/**
 * The PBX account's settings: the sign-in password, role and picture, the brand theme and logo,
 * the last sync times of contacts, notifications and voicemail, and the dashboard counters. Each
 * value is kept in PreferenceDataManager under its own key, so PreferenceDataManager.register must
 * have run first.
 */
object PreferenceManagerPbx {

    /**
     * Stored as given; an empty string is also what an unset password reads as.
     */
    var loginPass: String
        get() = PreferenceDataManager.quickGet("PBX_LOGIN_PASS", "")
        set(value) = PreferenceDataManager.quickPut("PBX_LOGIN_PASS", value)

    /**
     * Declared nullable, yet writing null stores empty text, so the next read gives "" and not
     * null.
     */
    var profilePicturePath: String?
        get() = PreferenceDataManager.quickGet("PBX_PROFILE_PICTURE_PATH", "")
        set(value) = PreferenceDataManager.quickPut("PBX_PROFILE_PICTURE_PATH", value ?: "")

    /**
     * Reads 0 both when no role was ever stored and when role 0 was.
     */
    var role: Int
        get() = PreferenceDataManager.quickGet("PBX_ROLE", 0)
        set(value) = PreferenceDataManager.quickPut("PBX_ROLE", value)

    fun getSpecialTheme(): String = PreferenceDataManager.quickGet("PBX_SPECIAL_THEME", "")
    /**
     * Follows the same null-to-empty rule as the picture path. The theme is whatever text the
     * caller stores.
     */
    fun setSpecialTheme(theme: String?) = PreferenceDataManager.quickPut("PBX_SPECIAL_THEME", theme ?: "")

    fun getBrandLogoUrl(): String = PreferenceDataManager.quickGet("PBX_BRAND_LOGO_URL", "")
    /**
     * Kept under its own key apart from the logo path below, so setting one leaves the other as it
     * was.
     */
    fun setBrandLogoUrl(url: String?) = PreferenceDataManager.quickPut("PBX_BRAND_LOGO_URL", url ?: "")

    fun getBrandLogoPath(): String = PreferenceDataManager.quickGet("PBX_BRAND_LOGO_PATH", "")
    fun setBrandLogoPath(path: String?) = PreferenceDataManager.quickPut("PBX_BRAND_LOGO_PATH", path ?: "")

    /**
     * 0 means no sync time has been stored yet.
     */
    fun getLastContactApiSyncTime(): Long = PreferenceDataManager.quickGet("PBX_LAST_CONTACT_SYNC_TIME", 0L)
    fun setLastContactApiSyncTime(time: Long) = PreferenceDataManager.quickPut("PBX_LAST_CONTACT_SYNC_TIME", time)

    fun getLastNotificationSyncTime(): Long = PreferenceDataManager.quickGet("PBX_LAST_NOTIFICATION_SYNC_TIME", 0L)
    fun setLastNotificationSyncTime(time: Long) = PreferenceDataManager.quickPut("PBX_LAST_NOTIFICATION_SYNC_TIME", time)

    fun getLastVoiceMailSyncTime(): Long = PreferenceDataManager.quickGet("PBX_LAST_VOICEMAIL_SYNC_TIME", 0L)
    fun setLastVoiceMailSyncTime(time: Long) = PreferenceDataManager.quickPut("PBX_LAST_VOICEMAIL_SYNC_TIME", time)

    /**
     * Counters are stored as given, with no bounds; a negative or stale value stays until it is
     * set again.
     */
    fun getUnreadMissCallCount(): Int = PreferenceDataManager.quickGet("PBX_UNREAD_MISS_CALL_COUNT", 0)
    fun setUnreadMissCallCount(count: Int) = PreferenceDataManager.quickPut("PBX_UNREAD_MISS_CALL_COUNT", count)

    fun getUnreadNoticeCount(): Int = PreferenceDataManager.quickGet("PBX_UNREAD_NOTICE_COUNT", 0)
    fun setUnreadNoticeCount(count: Int) = PreferenceDataManager.quickPut("PBX_UNREAD_NOTICE_COUNT", count)

    fun getUnreadVoiceMailCount(): Int = PreferenceDataManager.quickGet("PBX_UNREAD_VOICEMAIL_COUNT", 0)
    fun setUnreadVoiceMailCount(count: Int) = PreferenceDataManager.quickPut("PBX_UNREAD_VOICEMAIL_COUNT", count)

    fun getPendingCallbackCount(): Int = PreferenceDataManager.quickGet("PBX_PENDING_CALLBACK_COUNT", 0)
    fun setPendingCallbackCount(count: Int) = PreferenceDataManager.quickPut("PBX_PENDING_CALLBACK_COUNT", count)

    fun getOutgoingCallCount(): Int = PreferenceDataManager.quickGet("PBX_OUTGOING_CALL_COUNT", 0)
    fun setOutgoingCallCount(count: Int) = PreferenceDataManager.quickPut("PBX_OUTGOING_CALL_COUNT", count)
}

/*
 * Global state for the chat open now, read when a message arrives to decide whether it is already
 * on screen.
 */
package com.solnetro.base.other.helper_chat

/**
 * The chat window that is open now, as the chat screen sets it (nothing open: number and groupId
 * null). A message for the open window is shown there and needs no unseen mark.
 */
object ChatProperties {
    @JvmStatic
    var number: String? = null

    @JvmStatic
    var groupId: String? = null

    @JvmStatic
    var isEncrypted: Int = 0

    /**
     * True when the open window is this chat: the same group, or for a one-to-one chat (no group)
     * the same number, with the same encryption.
     */
    @JvmStatic
    fun isActive(number: String?, groupId: String?, isEncrypted: Int): Boolean {
        if (this.number == null && this.groupId == null) return false
        if (isEncrypted != this.isEncrypted) return false
        // Example: an open group g1 matches (null, "g1", 0). With no group open, number 555
        // matches (555, null, 0), but not while any group is open or the encryption differs.
        return if (!groupId.isNullOrEmpty()) groupId == this.groupId else number == this.number && this.groupId.isNullOrEmpty()
    }
}

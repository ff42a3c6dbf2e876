/*
 * Holds a start and end position pair; MentionItem uses two of these.
 */
package com.solnetro.base.other.helper_chat;

public class MentionIndex {
    public int start, end;
}

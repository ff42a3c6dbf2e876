/*
 * Pairs a mention's number and name with its positions in the original and displayed text.
 */
package com.solnetro.base.other.helper_chat;

public class MentionItem {
    public String number, name;
    public MentionIndex originalTextIndex, displayTextIndex;
}

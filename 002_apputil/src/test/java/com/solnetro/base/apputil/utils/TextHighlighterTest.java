/*
 * Checks where TextHighlighter and TextHighlighterKT place StyleSpans. Text queries match
 * case-insensitively and literally, while digit queries match letters through the phone keypad or
 * match digits across spacing.
 */
package com.solnetro.base.apputil.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.solnetro.base.apputil.arch.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHighlighterTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts each span's covered text in brackets, in getSpans order; an empty result means no span.
     */
    private static String highlighted(SpannableString text) {
        StringBuilder parts = new StringBuilder();
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            parts.append('[').append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(']');
        }
        return parts.toString();
    }

    @Test
    public void aQueryWithAMatchIsHighlightedAndOneWithoutIsNot() {
        assertEquals("[Adam]", highlighted(TextHighlighter.getHighlightedText("Call Adam now", "adam")));
        assertEquals("", highlighted(TextHighlighter.getHighlightedText("Call Adam now", "zed")));
        // The query's plus is optional: "+8801" also matches the bare "8801".
        assertEquals("[+8801][8801]", highlighted(TextHighlighter.getHighlightedText("+8801 or 8801", "+8801")));
        assertEquals("[a.b]", highlighted(TextHighlighter.getHighlightedText("axb a.b", "a.b")));
        // Keypad digits: 2 matches A and 3 matches d, so "23" covers "Ad".
        assertEquals("[Ad]", highlighted(TextHighlighterKT.getHighlightedText("Adam", "23", false)));
        // With true, digits match across other characters: "8801" covers "880 1", skipping the
        // space but not taking in the plus.
        assertEquals("[880 1]", highlighted(TextHighlighterKT.getHighlightedText("+880 1711", "8801", true)));
        assertEquals("", highlighted(TextHighlighterKT.getHighlightedText("Adam", "4", false)));
    }
}

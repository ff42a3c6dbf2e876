/*
 * Builds SpannableStrings that color and bold each case-insensitive match of a query inside a
 * source text. Both methods make the query's first '+' optional. They share one color, which
 * configure can replace. The first method matches the query literally; the second compiles it as a
 * regular expression and pads the result with non-breaking spaces.
 */
package com.solnetro.base.apputil.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.solnetro.base.apputil.arch.Supplier;
import com.revesoft.dialer.apputil.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {
    private static String[] reqSym = new String[]{"\\", "[", "]", "(", ")", "*", ".", "$" ,"?"};
    /**
     * Public and static, so configure changes the color for every later call across the app.
     */
    public static int highlightColor = Supplier.getColor(R.color.secondary);

    public static void configure(Context context, @ColorRes int colorRes){
        highlightColor = ContextCompat.getColor(context, colorRes);
    }

    /**
     * An empty or null query returns the source unstyled. Each non-overlapping match gets a
     * ForegroundColorSpan and a StyleSpan(1), which is bold.
     */
    public static SpannableString getHighlightedText(String sourceTextToBeHighlighted, String textToMatchForHighlight) {

        if (TextUtils.isEmpty(textToMatchForHighlight)) {
            return new SpannableString(sourceTextToBeHighlighted);
        }
        // The query is matched literally, but its first '+' is optional, as in getHighlightedTextWithExtraSpace.
        textToMatchForHighlight = Pattern.quote(textToMatchForHighlight.toLowerCase()).replaceFirst("[+]", "\\\\E[+]?\\\\Q");
        Pattern searchPattern = Pattern.compile(textToMatchForHighlight);
        Matcher matcher = searchPattern.matcher(sourceTextToBeHighlighted.toLowerCase());
        SpannableString highlightedText = new SpannableString(sourceTextToBeHighlighted);
        while (matcher.find()) {
            highlightedText.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), 0);
            highlightedText.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 0);
        }

        return highlightedText;
    }

    public static SpannableString getHighlightedTextWithExtraSpace(String sourceTextToBeHighlighted, String textToMatchForHighlight) {

        if (TextUtils.isEmpty(textToMatchForHighlight)) {
            return new SpannableString(sourceTextToBeHighlighted);
        }
        // The query is not quoted, so regex metacharacters in it keep their regex meaning. Only
        // the first '+' becomes the optional [+]?.
        textToMatchForHighlight = textToMatchForHighlight.replaceFirst("[+]", "[+]?");
        Pattern searchPattern = Pattern.compile(textToMatchForHighlight.toLowerCase());
        Matcher matcher = searchPattern.matcher(sourceTextToBeHighlighted.toLowerCase());
        // The source is wrapped in a CDATA section before Html.fromHtml, and eight &#160; entities
        // follow it. Those add trailing non-breaking spaces to the displayed text.
        SpannableString highlightedText = new SpannableString(Html.fromHtml("<![CDATA["+sourceTextToBeHighlighted+"]]>" + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
        while (matcher.find()) {
            highlightedText.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(), 0);
            highlightedText.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 0);
        }

        return highlightedText;
    }

}

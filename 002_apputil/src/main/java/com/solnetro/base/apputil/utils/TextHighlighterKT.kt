/*
 * Marks the parts of a text that match a digit search string with the highlight color and bold
 * style, returning a SpannableString. Both regex builders first drop every non-digit from the
 * search string. The first pass matches those digits in order, allowing dashes, spaces and
 * parentheses between them. Unless isNumber is set, a second pass reads each digit as a phone
 * keypad key and matches any of its letters. Both passes add spans to the same SpannableString, so
 * one region can carry spans from each.
 */
package com.solnetro.base.apputil.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.revesoft.logger.Timber
import kotlin.jvm.JvmStatic

class TextHighlighterKT  {

    companion object {

        /**
         * Keypad letter groups indexed by digit. Indexes 0 and 1 hold no letters. Each group lists
         * lower and upper case, so index 2 gives the class [abcABC] and matches either case.
         */
        val items = arrayOf(
            "",
            "", "abcABC", "defDEF", "ghiGHI",
            "jklJKL", "mnoMNO", "pqrsPQRS", "tuvTUV", "wxyzWXYZ"
        )
        val numChars = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");

        @JvmStatic
        fun getHighlightedText(
            fullText: String?,
            searchText: String,
            isNumber: Boolean
        ): SpannableString? {

            // The template turns a null fullText into the text "null", and the search then runs on
            // that.
            val mainText = "$fullText"
            val highlightedText = SpannableString(mainText)

            val numberRegex = getRegexForNumber(searchText)
            val matchesNumber = numberRegex.findAll(mainText)

            for (match in matchesNumber) {
                val range = match.range
                // range.last is inclusive, so the span ends at range.last + 1; both ends are
                // clamped into the text.
                highlightedText.setSpan(
                    ForegroundColorSpan(TextHighlighter.highlightColor),
                    range.first.coerceAtLeast(0), mainText.length.coerceAtMost(
                        range.last + 1
                    ), 0
                )
                highlightedText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.first.coerceAtLeast(0), mainText.length.coerceAtMost(
                        range.last + 1
                    ), 0
                )
            }

            // Digit-only searches stop after the first pass and skip keypad letter matching.
            if (isNumber) {
                return highlightedText
            }

            val textRegex = getRegexForName(searchText)
            val matchesText = textRegex.findAll(mainText)

            for (match in matchesText) {
                val range = match.range
                highlightedText.setSpan(
                    ForegroundColorSpan(TextHighlighter.highlightColor),
                    range.first.coerceAtLeast(0), mainText.length.coerceAtMost(
                        range.last + 1
                    ), 0
                )
                highlightedText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.first.coerceAtLeast(0), mainText.length.coerceAtMost(
                        range.last + 1
                    ), 0
                )
            }

            return highlightedText
        }

        private fun getRegexForName(searchTextGiven: String): Regex {
            var searchText = searchTextGiven

            var regex = "\\D".toRegex()

            searchText = regex.replace(searchText, "")

            Timber.d("searchTextGiven: $searchTextGiven, searchText: $searchText")

            // With no digits left, the empty pattern matches only empty strings, so every span the
            // caller sets has zero length.
            if (searchText.isEmpty()) {
                return "".toRegex()
            }

            // Each digit matches any of its keypad letters
            val itemRegex = StringBuilder()
            for (c in searchText) {
                val number = c - '0'

                // Digits 0 and 1 have no letters, so any of them in the search makes the whole
                // name pattern empty. For example "26" builds [abcABC][mnoMNO], which matches "co"
                // or "Am".
                if (number >= items.size || number < 2) {
                    return "".toRegex()
                }
                val stringRegex = "[${
                    items[number]
                }]"
                itemRegex.append(stringRegex)
            }

            Timber.d("itemRegex: $itemRegex")

            return itemRegex.toString().toRegex()
        }

        private fun getRegexForNumber(searchTextGiven: String): Regex {
            var searchText = searchTextGiven

            var regex = "\\D".toRegex()

            searchText = regex.replace(searchText, "")

            Timber.d("searchTextGiven: $searchTextGiven, searchText: $searchText")

            if (searchText.isEmpty()) {
                return "".toRegex()
            }

            val itemRegex = StringBuilder()
            val len = searchText.length
            var i = 0

            for (c in searchText) {

                i++

                val number: Int = try {
                    c.digitToInt()
                } catch (e: java.lang.Exception) {
                    -1
                }

                // Each remaining digit becomes a one-character class. A search of "123" builds
                // [1][- ()]*[2][- ()]*[3], which matches "1-2 3" or "12)3".
                if (number < 0 || number > 9) {
                    return "".toRegex()
                }
                val stringRegex = "[${
                    numChars[number]
                }]"
                itemRegex.append(stringRegex)

                // Digits may be separated by dashes, spaces or parentheses
                if (i < len) {
                    itemRegex.append("[- ()]*")
                }
            }

            Timber.d("itemRegex: $itemRegex")

            return itemRegex.toString().toRegex()
        }
    }
}

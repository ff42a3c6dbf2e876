/*
 * Pulls a date of birth and an NID number out of free text with regular expressions, taking only
 * the first match of each pattern. getNIDNumber reuses the date pattern so that a 13-digit number
 * can be prefixed with the birth year. It tries the longer digit patterns first, because a
 * 17-digit run also matches the 13-digit and 10-digit patterns.
 */
package com.solnetro.base.data.helper

import com.revesoft.logger.Timber

class NIDDataExtract {

    // this regex select date of birth from string

    private val dateOfBirthRegularExpression =
        Regex("([0-9][0-9])(\\s?)(Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)(\\s)([1-2][0-9][0-9][0-9])")


    /**
     * Spaces are allowed between the digit groups and are kept in the match, so the returned
     * number can contain spaces.
     */
    private val nidRegularExpression10digit = Regex("[0-9]{3}( )?[0-9]{3}( )?[0-9]{4}")
    private val nidRegularExpression13digit = Regex("[0-9]{13}")
    private val nidRegularExpression17digit = Regex("[0-9]{17}")


    fun getNIDDateOfBirth(str: String): String? {
        val toReturn: String;
        val date = dateOfBirthRegularExpression.find(input = str, startIndex = 0)
        toReturn = if (date != null) {
            // Normalizes the spacing, e.g. "07Mar 1985" becomes "07 Mar 1985".
            date.value.replace(dateOfBirthRegularExpression, "$1 $3 $5")
        } else {
            return null
        }
        return toReturn
    }


    fun getNIDNumber(str: String): String? {
        Timber.d("getNIDNumber: $str")
        val date = dateOfBirthRegularExpression.find(input = str, startIndex = 0)
        val nid10digit = nidRegularExpression10digit.find(input = str, startIndex = 0)
        val nid13digit = nidRegularExpression13digit.find(input = str, startIndex = 0)
        val nid17digit = nidRegularExpression17digit.find(input = str, startIndex = 0)

        var dateOfBirth = ""
        if (date != null) {
            dateOfBirth = date.value.replace(dateOfBirthRegularExpression, "$1 $3 $5")
        }


        Timber.d("date: ${date?.value}")
        Timber.d("dateOfBirth: ${dateOfBirth}")
        Timber.d("nid10digit: ${nid10digit?.value}")
        Timber.d("nid13digit: ${nid13digit?.value}")
        Timber.d("nid17digit: ${nid17digit?.value}")

        return if (nid17digit != null) {
            // if 17 digit nid detected
            nid17digit.value
        } else {
            if (nid13digit != null) {
                // if detect 13 digit manually add year with nid number
                // here year is taken from date of birth
                if (date != null) {
                    // The last four characters of the normalized date are the year, e.g. "07 Mar
                    // 1985" with "1234567890123" gives "19851234567890123".
                    dateOfBirth.substring(startIndex = dateOfBirth.length - 4) + nid13digit.value
                } else {
                    nid13digit.value
                }

            } else {
                if (nid10digit != null) {
                    nid10digit.value
                } else {
                    return null
                }
            }
        }

    }

}

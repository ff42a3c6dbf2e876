/*
 * Checks NIDDataExtract on card OCR text. The date of birth is found and rewritten with a space
 * between day and month, and the ID number is chosen from the digit runs in the text. The longest
 * number wins, a spaced 10-digit number keeps its spaces, and text with no date or number gives
 * null.
 */
package com.solnetro.base.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date of birth and ID number out of a card's OCR text. */
@RunWith(RobolectricTestRunner.class)
public class NIDDataExtractTest {
    private final NIDDataExtract extract = new NIDDataExtract();

    @Test
    public void dateOfBirthIsNormalised() {
        assertEquals("07 Mar 1990", extract.getNIDDateOfBirth("Name X\nDate of Birth 07Mar 1990\n"));
        assertNull(extract.getNIDDateOfBirth("no date here"));
    }

    @Test
    public void thirteenDigitsTakeTheBirthYearInFront() {
        // The year 1990 from the date plus the 13 digits gives 19901234567890123; without a date,
        // the 13 digits stay as they are.
        assertEquals("19901234567890123", extract.getNIDNumber("Date of Birth 07 Mar 1990 ID NO 1234567890123"));
        assertEquals("1234567890123", extract.getNIDNumber("ID NO 1234567890123"));
    }

    @Test
    public void longestNumberWinsAndTenDigitsKeepTheirSpaces() {
        assertEquals("19901234567890123", extract.getNIDNumber("NID 19901234567890123 07 Mar 1990"));
        assertEquals("123 456 7890", extract.getNIDNumber("NID No: 123 456 7890"));
        assertNull(extract.getNIDNumber("no number"));
    }
}

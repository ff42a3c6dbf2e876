/*
 * Checks that local, plus-prefixed and 00-prefixed numbers with spaces or dashes come out as
 * digits with the country code and no plus. It also checks that service codes stay as typed and
 * that the country code and ISO are read back from a number.
 */
package com.solnetro.base.apputil.utils.number;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.utils.CountryCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberUtilTest {

    @Test
    public void numbersWithAndWithoutTheCountryCodeComeOutInternational() {
        // The trunk zero is dropped: 01711-223344 with 880 becomes 880 followed by 1711223344.
        assertEquals("8801711223344", PhoneNumberUtil.translateNumber("01711-223344", 880));
        assertEquals("8801711223344", PhoneNumberUtil.translateNumber("+880 1711 223344", 880));
        assertEquals("8801711223344", PhoneNumberUtil.translateNumber("00880 1711223344", 880));
        assertEquals("8801711223344", PhoneNumberUtil.translateNumberWithCountryCode("1711223344", 880));
        assertEquals("*123#", PhoneNumberUtil.translateNumber("*123#", 880));
        assertEquals("+8801711223344", PhoneNumberUtil.getFormattedNumberForCallerId("01711223344"));
        assertEquals("880", CountryCodeUtil.getUserCountryCode("8801711223344"));
        assertEquals("BD", Util.getCountryISOFromNumber("8801711223344"));
    }
}

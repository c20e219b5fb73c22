/*
 * Checks three phone rules: mainland mobiles, mobiles or eight-digit numbers starting with 5, and
 * landlines or mobiles.
 */
package com.soltebex.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone checks of registration, password reset and the repair forms. */
public class PhoneFormatCheckUtilsTest {

    @Test
    public void chinaMobileIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(PhoneFormatCheckUtils.isChinaPhoneLegal("13800000001"));
        assertTrue(PhoneFormatCheckUtils.isChinaPhoneLegal("19912345678"));
        // A second digit of 2 and a ten-digit number are refused; null gives false rather than
        // throwing.
        assertFalse(PhoneFormatCheckUtils.isChinaPhoneLegal("12800000001"));
        assertFalse(PhoneFormatCheckUtils.isChinaPhoneLegal("1380000000"));
        assertFalse(PhoneFormatCheckUtils.isChinaPhoneLegal(null));
    }

    @Test
    public void phoneLegalAlsoTakesHongKongNumbers() {
        // An eight-digit number starting with 5 passes isPhoneLegal but not the mainland check,
        // while one starting with 4 is refused.
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("51234567"));
        assertFalse(PhoneFormatCheckUtils.isChinaPhoneLegal("51234567"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("41234567"));
    }

    @Test
    public void phoneOrMobileTakesLandlines() {
        // An area code passes with or without a dash; five digits do not.
        assertTrue(PhoneFormatCheckUtils.isPhoneOrMobile("010-12345678"));
        assertTrue(PhoneFormatCheckUtils.isPhoneOrMobile("05718877665"));
        assertFalse(PhoneFormatCheckUtils.isPhoneOrMobile("12345"));
    }
}

/*
 * Checks the form rules of RegularMatch against passing and failing samples, and that over-long
 * text is refused within five seconds.
 */
package com.soltebex.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The format rules that the registration and repair-sheet forms check before they send. */
@RunWith(RobolectricTestRunner.class)
public class RegularMatchTest {

    @Test
    public void companyPhoneTakesLandlineOrMobile() {
        assertTrue(RegularMatch.isValidCompanyMobileNo("0571-88776655"));
        assertTrue(RegularMatch.isValidCompanyMobileNo("13912345678"));
        // A mobile whose second digit is 2 is refused, and a landline needs its dash.
        assertFalse(RegularMatch.isValidCompanyMobileNo("12912345678"));
        assertFalse(RegularMatch.isValidCompanyMobileNo("057188776655"));
    }

    @Test
    public void passwordIsSixToEighteenLettersOrDigits() {
        assertTrue(RegularMatch.isValidPassword("abc123"));
        // Five characters are too few, and a symbol is refused.
        assertFalse(RegularMatch.isValidPassword("abc12"));
        assertFalse(RegularMatch.isValidPassword("abc123!"));
    }

    @Test
    public void dateMustBeThisCenturyWithRealMonthAndDay() {
        // A single-digit month passes, as does 29 February 2024; a year before 2000 and month 13
        // fail.
        assertTrue(RegularMatch.isValidDate("2024-2-29"));
        assertFalse(RegularMatch.isValidDate("1999-01-01"));
        assertFalse(RegularMatch.isValidDate("2024-13-01"));
    }

    @Test
    public void textOverTheLimitIsRefusedAtOnce() throws Exception {
        // On a thread of its own: a check that backtracks without end can't hold up the test.
        FutureTask<Boolean> check = new FutureTask<>(() ->
                RegularMatch.isValidCompanyName(String.join("", Collections.nCopies(101, "a")))
                        || RegularMatch.isValidGensetFaultDescription(String.join("", Collections.nCopies(201, "a")))
                        || RegularMatch.isValidRemark(String.join("", Collections.nCopies(201, "a"))));
        // The thread is a daemon, so a check still running after the timeout cannot keep the test
        // JVM alive.
        Thread thread = new Thread(check);
        thread.setDaemon(true);
        thread.start();
        // get throws TimeoutException after 5 s and fails the test. The limits tried are 101
        // characters for a company name and 201 for the other two. Because || stops at the first
        // true, all three checks run only when each one refuses its text, which is the passing
        // case.
        assertFalse(check.get(5, TimeUnit.SECONDS));
    }
}

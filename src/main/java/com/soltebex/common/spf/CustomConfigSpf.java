/*
 * Preference key for the saved genset ledger id; no file name is defined here.
 */
package com.soltebex.common.spf;

public class CustomConfigSpf {
    public static final String GENSET_LEDGER_ID="genset_ledger_id";
}

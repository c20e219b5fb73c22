package com.soltebex.genset.activity;

/**
 * Real-time status of a genset (type 0) opened from the order and ledger screens with the
 * "genset" extra: the same pages as GensetRealstatusChangeAct.
 */
public class RealstatusActivity extends GensetRealstatusChangeAct {
}

package com.soltebex.genset.activity;

/**
 * Real-time status of equipment (type 1) opened from the order and ledger screens with the
 * "genset" extra: the same pages as GensetRealEquipmentChangeAct.
 */
public class RealEquipmentActivity extends GensetRealEquipmentChangeAct {
}

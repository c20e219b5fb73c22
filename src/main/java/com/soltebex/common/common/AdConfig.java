package com.soltebex.common.common;

/**
 * Read requests sent to the genset controller over the local WiFi socket (RealTimeChartActivity):
 * each is a Modbus RTU "read holding registers" frame for one 16-bit register of controller 1,
 * with its CRC-16 at the end. The controller answers each with the register's value, which the
 * chart reads as four hex digits. Registers are numbered in the order the chart plots them.
 */
public class AdConfig {
    private static final int SLAVE = 0x01;
    private static final int READ_HOLDING_REGISTERS = 0x03;

    public static final byte[] BATTERY_1_VOLTAGE = read(0);
    public static final byte[] BATTERY_CHARGER_VOLTAGE = read(1);
    public static final byte[] CHARGING_CURRENT = read(2);
    public static final byte[] WATER_TEMPERATURE = read(3);
    public static final byte[] OIL_PRESSURE = read(4);
    public static final byte[] FUEL_LEVER = read(5);
    public static final byte[] CURRENT_SPEED = read(6);
    public static final byte[] MAINS_Friquecy = read(7);
    public static final byte[] GENERATION_FREQUENCY = read(8);
    public static final byte[] GENERATION_TOTAL_ATIVE_POWER = read(9);
    public static final byte[] GENERATION_TOTAL_REATIVE_POWER = read(10);
    public static final byte[] GENERATION_TOTAL_APPARENT_POWER = read(11);
    public static final byte[] GENERATION_TOTAL_POWER_FACTOR = read(12);
    public static final byte[] MAINS_PHASE_CURRENT_Ia = read(13);
    public static final byte[] MAINS_PHASE_CURRENT_Ib = read(14);
    public static final byte[] MAINS_PHASE_CURRENT_Ic = read(15);
    public static final byte[] GENERATION_PHASE_CURRENT_IA = read(16);
    public static final byte[] GENERATION_PHASE_CURRENT_IB = read(17);
    public static final byte[] GENERATION_PHASE_CURRENT_IC = read(18);
    public static final byte[] MAINS_VOLTAGE_Va = read(19);
    public static final byte[] MAINS_VOLTAGE_Vb = read(20);
    public static final byte[] MAINS_VOLTAGE_Vc = read(21);
    public static final byte[] WIRE_VOLTAGE_Vab = read(22);
    public static final byte[] WIRE_VOLTAGE_Vbc = read(23);
    public static final byte[] WIRE_VOLTAGE_Vca = read(24);
    public static final byte[] GENERATION_PHASE_VOLTAGE_VA = read(25);
    public static final byte[] GENERATION_PHASE_VOLTAGE_VB = read(26);
    public static final byte[] GENERATION_PHASE_VOLTAGE_VC = read(27);
    public static final byte[] LINE_VOLTAGE_VAB = read(28);
    public static final byte[] LINE_VOLTAGE_VBC = read(29);
    public static final byte[] LINE_VOLTAGE_VCA = read(30);

    /** Frame: slave, function, register (hi, lo), count 1 (hi, lo), CRC (lo, hi). */
    static byte[] read(int register) {
        byte[] frame = {(byte) SLAVE, (byte) READ_HOLDING_REGISTERS, (byte) (register >> 8), (byte) register, 0, 1, 0, 0};
        int crc = crc16(frame, 6);
        frame[6] = (byte) crc;
        frame[7] = (byte) (crc >> 8);
        return frame;
    }

    /** Modbus CRC-16 (polynomial 0xA001 reflected, start 0xFFFF) of the first len bytes. */
    static int crc16(byte[] data, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}

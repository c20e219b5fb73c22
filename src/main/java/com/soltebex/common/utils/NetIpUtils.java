/*
 * Walks the network interfaces in the order the system lists them and returns the first
 * non-loopback IPv4 address found, or "" when there is none or the lookup throws.
 */
package com.soltebex.common.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's IPv4 address on its active network, "" when it has none.
 */
public class NetIpUtils {
    public static String getNetIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}

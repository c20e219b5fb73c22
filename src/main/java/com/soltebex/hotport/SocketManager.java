package com.soltebex.hotport;

/**
 * Held by RealTimeChartActivity as a field it never calls; the socket work is done by
 * ListenerThread and ConnectThread.
 */
public class SocketManager {
}

package com.soltebex.hotport;

import android.os.Handler;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listens on a port for the device: reports DEVICE_CONNECTING (1) for each client and reads it
 * through a ConnectThread on the same handler. setCanExit(false) stops listening.
 */
public class ListenerThread extends Thread {

    private static final int DEVICE_CONNECTING = 1;

    private final int port;
    private final Handler handler;
    private volatile boolean canExit = true;
    private ServerSocket serverSocket;

    public ListenerThread(int port, Handler handler) {
        this.port = port;
        this.handler = handler;
    }

    @Override
    public void run() {
        try (ServerSocket server = new ServerSocket(port)) {
            serverSocket = server;
            while (canExit) {
                Socket socket = server.accept();
                handler.sendEmptyMessage(DEVICE_CONNECTING);
                new ConnectThread(socket, handler).start();
            }
        } catch (IOException e) {
            // closed by setCanExit(false), or the port is taken
        }
    }

    public void setCanExit(boolean canExit) {
        this.canExit = canExit;
        if (!canExit && serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

package com.soltebex.hotport;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * One open socket to the device: reports DEVICE_CONNECTED (2) once running, then each block of
 * bytes read as GET_MSG (6) with its upper-case hex text under "MSG"; sendData writes on its own
 * thread and reports SEND_MSG_SUCCSEE (3) or SEND_MSG_ERROR (4). The codes are those of the chart
 * screens that hand in their handler.
 */
public class ConnectThread extends Thread {

    private static final int DEVICE_CONNECTED = 2;
    private static final int SEND_MSG_SUCCSEE = 3;
    private static final int SEND_MSG_ERROR = 4;
    private static final int GET_MSG = 6;

    private final Socket socket;
    private final Handler handler;

    public ConnectThread(Socket socket, Handler handler) {
        this.socket = socket;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(DEVICE_CONNECTED);
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int count;
            while ((count = in.read(buffer)) != -1) {
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    hex.append(String.format("%02X", buffer[i]));
                }
                Bundle bundle = new Bundle();
                bundle.putString("MSG", hex.toString());
                Message message = handler.obtainMessage(GET_MSG);
                message.setData(bundle);
                message.sendToTarget();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendData(byte[] data) {
        new Thread(() -> {
            try {
                socket.getOutputStream().write(data);
                socket.getOutputStream().flush();
                handler.sendEmptyMessage(SEND_MSG_SUCCSEE);
            } catch (IOException e) {
                handler.sendEmptyMessage(SEND_MSG_ERROR);
            }
        }).start();
    }
}

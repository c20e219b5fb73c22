// Stand-in for a genset controller on the local WiFi: it connects to the port the app listens on (the hotport
// ListenerThread of TestAcitivity and WifiChartActivity) and sends its readings as data blocks the app parses.
package device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A block is one start byte ('<'), then each reading as 4 ASCII hex digits (a signed 16-bit value, most
 * readings in tenths), then '>' and the sum of the readings as ASCII hex: the checksum the app checks.
 */
public class ControllerDevice implements AutoCloseable {

    private final Socket socket;

    public ControllerDevice(String host, int port) throws IOException {
        socket = new Socket(host, port);
    }

    /** The bytes of one block carrying these readings. */
    public static byte[] block(int... readings) {
        StringBuilder text = new StringBuilder("<");
        int sum = 0;
        for (int reading : readings) {
            text.append(String.format("%04X", reading & 0xFFFF));
            sum += reading;
        }
        text.append('>').append(Integer.toHexString(sum).toUpperCase());
        return text.toString().getBytes(StandardCharsets.US_ASCII);
    }

    public void send(int... readings) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(block(readings));
        out.flush();
    }

    /**
     * One register's value as the controller answers a read (RealTimeChartActivity's AdConfig requests): its two
     * bytes, high first, which the app reads as four hex digits.
     */
    public void sendRegister(int value) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(new byte[]{(byte) (value >> 8), (byte) value});
        out.flush();
    }

    /** Raw bytes, as a faulty controller might send them. */
    public void sendBytes(byte... bytes) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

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

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

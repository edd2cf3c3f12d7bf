package app.platform.channels;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BluetoothReaderThread extends Thread {
    public final BluetoothPlugin plugin;
    public final BluetoothSocket socket;
    public final InputStream inputStream;
    public final OutputStream outputStream;

    /**
     * Stream failures are only printed. A failed stream stays null, so write then throws
     * NullPointerException and run ends on its first read.
     */
    public BluetoothReaderThread(BluetoothPlugin plugin, BluetoothSocket bluetoothSocket) {
        super();
        this.plugin = plugin;
        this.socket = bluetoothSocket;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    /**
     * Only IOException is caught here. The bytes are not flushed and nothing tells the caller that
     * the write failed.
     */
    public final void write(byte[] bytes) {
        try {
            this.outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Each read is sent on the plugin channel as text decoded with the platform default
        // charset. An IOException, such as a closed socket, ends the thread.
        byte[] buffer = new byte[1024];
        while (true) {
            try {
                int read = this.inputStream.read(buffer);
                this.plugin.channel.success(new String(buffer, 0, read));
            } catch (NullPointerException | IOException e) {
                return;
            }
        }
    }
}

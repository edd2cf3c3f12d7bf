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

    /** A failure to get the socket's streams is thrown to the caller, which reports it. */
    public BluetoothReaderThread(BluetoothPlugin plugin, BluetoothSocket bluetoothSocket) throws IOException {
        super();
        this.plugin = plugin;
        this.socket = bluetoothSocket;
        this.inputStream = bluetoothSocket.getInputStream();
        this.outputStream = bluetoothSocket.getOutputStream();
    }

    /**
     * Only IOException is caught here. The bytes are not flushed; false tells the caller that the
     * write failed.
     */
    public final boolean write(byte[] bytes) {
        try {
            this.outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public final void run() {
        // Each read is sent on the plugin channel as text decoded with the platform default
        // charset. The end of the stream or an IOException, such as a closed socket, ends the thread.
        byte[] buffer = new byte[1024];
        while (true) {
            try {
                int read = this.inputStream.read(buffer);
                if (read == -1) return;
                this.plugin.readSink.success(new String(buffer, 0, read));
            } catch (NullPointerException | IOException e) {
                return;
            }
        }
    }
}

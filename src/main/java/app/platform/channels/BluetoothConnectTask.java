/*
 * Runs one Bluetooth request on a given address and reports the outcome through a ChannelResult.
 * Mode 0 finds the device, opens an RFCOMM socket with the plugin's SPP UUID, connects, starts a
 * BluetoothReaderThread kept in the plugin's static connectionThread, and answers true. Any
 * failure is answered as connect_error with the exception message. Other modes answer false or
 * true depending on whether a reader thread is set.
 */
package app.platform.channels;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

/** Mode 0 connects to a device; other modes report whether a connection is open. */
public final class BluetoothConnectTask implements Runnable {
    public final int mode;
    public final BluetoothPlugin plugin;
    public final String address;
    public final ChannelResult result;

    public BluetoothConnectTask(BluetoothPlugin plugin, String address, ChannelResult result, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.address = address;
        this.result = result;
    }

    @Override
    public final void run() {
        BluetoothPlugin plugin = this.plugin;
        ChannelResult result = this.result;
        String address = this.address;
        switch (this.mode) {
            case 0: {
                try {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address, and
                    // the outer catch reports that as connect_error.
                    BluetoothDevice remoteDevice = plugin.bluetoothAdapter.getRemoteDevice(address);
                    if (remoteDevice == null) {
                        result.error("connect_error", "device not found", null);
                    } else {
                        BluetoothSocket socket = remoteDevice.createRfcommSocketToServiceRecord(BluetoothPlugin.SPP_UUID);
                        if (socket == null) {
                            result.error("connect_error", "socket connection not established", null);
                        } else {
                            // Discovery is cancelled first because an ongoing scan slows down
                            // connecting.
                            plugin.bluetoothAdapter.cancelDiscovery();
                            try {
                                // connect blocks until it succeeds or throws.
                                socket.connect();
                                (BluetoothPlugin.connectionThread = new BluetoothReaderThread(plugin, socket)).start();
                                result.success(Boolean.TRUE);
                            } catch (Exception e) {
                                // This covers a failure in connect or in building the reader
                                // thread, whose stream lookup can throw IOException. The socket is
                                // closed so it is not left open, and an error on close is ignored.
                                Log.e("BThermalPrinterPlugin", e.getMessage(), e);
                                result.error("connect_error", e.getMessage(), BluetoothPlugin.errorDetails(e));
                                try {
                                    socket.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("BThermalPrinterPlugin", e.getMessage(), e);
                    result.error("connect_error", e.getMessage(), BluetoothPlugin.errorDetails(e));
                }
                return;
            }
            default: {
                try {
                    if (plugin.bluetoothAdapter.getRemoteDevice(address) == null) {
                        result.error("connect_error", "device not found", null);
                    } else if (BluetoothPlugin.connectionThread != null && "android.bluetooth.device.action.ACL_CONNECTED".equals(new Intent("android.bluetooth.device.action.ACL_CONNECTED").getAction())) {
                        result.success(Boolean.TRUE);
                    } else {
                        result.success(Boolean.FALSE);
                    }
                } catch (Exception e) {
                    // Errors from the device lookup, such as a malformed address, are reported as
                    // connect_error here.
                    Log.e("BThermalPrinterPlugin", e.getMessage(), e);
                    result.error("connect_error", e.getMessage(), BluetoothPlugin.errorDetails(e));
                }
                return;
            }
        }
    }
}

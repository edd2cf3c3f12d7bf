/*
 * Pairs a ConnectivityManager with a static helper that names a network's transports by forwarding
 * to DelegatingWrapper; the only state is the manager given at construction.
 */
package bridge;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

/**
 * The connectivity channel's source: target is the system's ConnectivityManager, and
 * describeCapabilities names a network's transports as DelegatingWrapper.getTransportNames does.
 */
public final class ConnectivityChannel {
    public final ConnectivityManager target;

    public ConnectivityChannel(ConnectivityManager target) {
        this.target = target;
    }

    public static ArrayList describeCapabilities(NetworkCapabilities capabilities) {
        // Needs no instance, and returns that raw-typed list as is.
        return DelegatingWrapper.getTransportNames(capabilities);
    }
}

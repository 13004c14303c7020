/*
 * Connectivity check done through the system's ConnectivityManager.
 */
package com.obberel.salesupport.service.network;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkInfo {

    /**
     * True when the device's active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fully qualified because this class's own name hides android.net.NetworkInfo. A null
        // result means there is no active network, which counts as offline.
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

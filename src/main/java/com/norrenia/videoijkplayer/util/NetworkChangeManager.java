/*
 * Keeps one process-wide list of network listeners. On each connectivity broadcast the receiver
 * forwards, it calls them with the new type, but only when that type differs from the last one
 * seen. Adding a listener registers a NetworkChangeReceiver with the current CoreApp the first
 * time that app is seen.
 */
package com.norrenia.videoijkplayer.util;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norrenia.core.CoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the network type changes. The receiver is registered with the first
 * listener (again when the app is a new one); a broadcast that brings no change is not passed on.
 */
public class NetworkChangeManager {

    private static final NetworkChangeManager INSTANCE = new NetworkChangeManager();

    private final List<NetworkChangeReceiver.OnNetworkChangeListener> listeners = new ArrayList<>();
    private NetworkChangeReceiver receiver;
    private CoreApp registeredApp;
    private int lastType = -1;

    public static NetworkChangeManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public synchronized void addOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        CoreApp app = CoreApp.getInstance();
        if (app != null && app != registeredApp) {
            // The current type is read before registering. A broadcast that only repeats the
            // present state is then dropped as no change.
            lastType = NetworkUtil.getNetworkType(app);
            receiver = new NetworkChangeReceiver();
            registeredApp = app;
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void removeOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        listeners.remove(listener);
    }

    void onNetworkChange(int type) {
        List<NetworkChangeReceiver.OnNetworkChangeListener> current;
        synchronized (this) {
            if (type == lastType) {
                return;
            }
            lastType = type;
            // Listeners are called on a copy, outside the lock. This lets onChange add or remove
            // listeners without breaking the iteration.
            current = new ArrayList<>(listeners);
        }
        for (NetworkChangeReceiver.OnNetworkChangeListener listener : current) {
            listener.onChange(type);
        }
    }
}

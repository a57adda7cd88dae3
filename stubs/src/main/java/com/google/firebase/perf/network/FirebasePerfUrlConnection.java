// Stand-in for the unserved Firebase Performance SDK (com.google.firebase.perf.network.FirebasePerfUrlConnection).
package com.google.firebase.perf.network;

/** Would wrap a connection to time it; here the connection is handed back unchanged. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

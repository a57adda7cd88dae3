// Stand-in for the unserved Firebase Remote Config SDK (com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** A fetch that failed on the device's side (no connection, no answer). */
public class FirebaseRemoteConfigClientException extends FirebaseException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

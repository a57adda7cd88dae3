package com.calrivik.android.ui.compose.online.campaign

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Stateless wrapper around the Firebase Crashlytics singleton; recording reports the error without
 * rethrowing it.
 */
class CrashlyticsErrorHandler {
    /**
     * Records the caught error in Crashlytics.
     *
     * @param error the caught throwable
     */
    operator fun invoke(error: Throwable) =
        Firebase.crashlytics.recordException(error)
}

/*
 * Serves as a flow catch handler: it stores the latest throwable and reports it to Crashlytics.
 */
package com.calrivik.android.ui.splash

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class SplashExceptionRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    var throwable: Throwable? = null
        /**
         * Stays null until invoke runs, and only invoke can change it.
         */
        private set

    override suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        this.throwable = throwable
        Firebase.crashlytics.recordException(throwable)
    }
}

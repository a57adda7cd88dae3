/*
 * Serves as a flow catch handler: it keeps the latest throwable and reports it to Crashlytics.
 */
package com.calrivik.android.ui.splash

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class SplashFlowExceptionRecorder :
    suspend (
        FlowCollector<*>,
        Throwable,
    ) -> Unit {
    /**
     * Null until invoke runs. Its setter is public, so code outside the class may also replace or
     * clear it.
     */
    var throwable: Throwable? = null

    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        this.throwable = throwable
        Firebase.crashlytics.recordException(throwable)
    }
}

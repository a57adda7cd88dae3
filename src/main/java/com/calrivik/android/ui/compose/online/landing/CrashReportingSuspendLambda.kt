/*
 * Has the shape of a Flow catch handler, an extension on FlowCollector that takes a throwable. It
 * records the throwable in Firebase Crashlytics and emits nothing downstream.
 */
package com.calrivik.android.ui.compose.online.landing

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class CrashReportingSuspendLambda {
    suspend operator fun FlowCollector<Any?>.invoke(throwable: Throwable) {
        return Firebase.crashlytics.recordException(throwable)
    }
}

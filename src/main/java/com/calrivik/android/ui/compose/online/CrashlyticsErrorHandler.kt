/*
 * Has the shape of a Flow catch action: it records the throwable to Firebase Crashlytics and emits
 * nothing.
 */
package com.calrivik.android.ui.compose.online

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsErrorHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {

  override suspend fun invoke(p1: FlowCollector<Any>, p2: Throwable) {
    Firebase.crashlytics.recordException(p2)
  }
}

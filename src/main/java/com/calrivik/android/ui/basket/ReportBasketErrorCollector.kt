/*
 * Has the shape of a Flow catch action. It records the thrown exception to Firebase Crashlytics
 * and emits nothing to the collector, so no replacement value follows the error.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class ReportBasketErrorCollector : suspend (FlowCollector<GetSearchWithCartUseCase.GetSearchWithCartState?>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<GetSearchWithCartUseCase.GetSearchWithCartState?>, p2: Throwable) {
        Firebase.crashlytics.recordException(p2)
    }
}

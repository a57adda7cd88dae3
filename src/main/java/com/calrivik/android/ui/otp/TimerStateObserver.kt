/*
 * Collects the view model's timer state flow into a TimerStateRenderer for this fragment; the
 * scope argument is unused.
 */
package com.calrivik.android.ui.otp

import kotlinx.coroutines.CoroutineScope

class TimerStateObserver(
    private val fragment: OtpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.timerStateFlow.collect(TimerStateRenderer(fragment))
    }

}

/*
 * Collects the view model's effect flow into a new EffectCollector for this fragment; the scope
 * argument is unused.
 */
package com.calrivik.android.ui.otp

import kotlinx.coroutines.CoroutineScope

class EffectObserver(
    private val fragment: OtpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect(EffectCollector(fragment))
    }

}

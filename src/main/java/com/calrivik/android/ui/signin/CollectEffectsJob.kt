/*
 * Suspends while collecting the view model's effects, routing each one through EffectCollector for
 * the fragment.
 */
package com.calrivik.android.ui.signin

internal class CollectEffectsJob(private val fragment: SignInFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.effect.collect(
            EffectCollector(
                fragment,
            ),
        )
    }
}

/*
 * Collects the fragment view model's effects through an EffectFlowCollector, suspending while
 * collection runs.
 */
package com.calrivik.android.ui.onboarding

class EffectCollector(private val fragment: OnboardingFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.effect.collect(EffectFlowCollector(fragment))
    }
}

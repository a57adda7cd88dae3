/*
 * Turns effects from the onboarding ViewModel into navigation: only GoToHome acts, moving this
 * fragment's NavController to the root destination, and any other effect is ignored.
 */
package com.calrivik.android.ui.onboarding

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

class EffectFlowCollector(private val fragment: OnboardingFragment) :
    FlowCollector<OnboardingEffect> {
    override suspend fun emit(value: OnboardingEffect) {
        if (value == OnboardingEffect.GoToHome) {
            val action = OnboardingFragmentDirections.onboardingToRoot()
            fragment.findNavController().navigateSafe(action)
        }
    }
}

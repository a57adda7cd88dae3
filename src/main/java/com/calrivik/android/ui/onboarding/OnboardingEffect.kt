/*
 * One-off onboarding effect with a single case: navigating to home.
 */
package com.calrivik.android.ui.onboarding

import com.calrivik.android.ui.base.Effect

sealed class OnboardingEffect : Effect {
    data object GoToHome : OnboardingEffect()
}

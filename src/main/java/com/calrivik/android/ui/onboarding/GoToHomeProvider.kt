/*
 * Supplies the GoToHome effect when invoked; the companion object holds one shared instance.
 */
package com.calrivik.android.ui.onboarding

class GoToHomeProvider : () -> OnboardingEffect {
    override fun invoke(): OnboardingEffect = OnboardingEffect.GoToHome

    companion object {
        val instance = GoToHomeProvider()
    }
}

/*
 * Wraps the event sink so invoking it sends OnboardingFinished.
 */
package com.calrivik.android.ui.compose.a101hadi

class OnboardingFinishedAction(
    private val onEvent: (A101HadiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(A101HadiEvent.OnboardingFinished)
    }
}

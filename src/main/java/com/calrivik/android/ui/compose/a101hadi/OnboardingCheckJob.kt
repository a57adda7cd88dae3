/*
 * Reads the onboarding flag from its use case and stores it in state as isShowOnboarding.
 */
package com.calrivik.android.ui.compose.a101hadi

class OnboardingCheckJob(
    private val viewModel: A101HadiViewModel
) {
    suspend fun run() { val s = viewModel.getA101ArtiOnboardingUseCase(); viewModel.setState { copy(isShowOnboarding = s) } }
}

/*
 * Clears the repository session, then asks the view model to emit the sign-in navigation effect.
 */
package com.calrivik.android.ui.settings

class ClearSessionCoroutine(
    private val viewModel: SettingsViewModel
) {

    suspend operator fun invoke() {
        viewModel.rioRepository.clearSession()
        viewModel.setEffect(GoToSignInEffect)
    }
}

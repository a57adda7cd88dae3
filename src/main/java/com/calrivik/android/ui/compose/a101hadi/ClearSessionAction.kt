/*
 * Clears the stored session, then sets a view-model effect once clearing completes.
 */
package com.calrivik.android.ui.compose.a101hadi

class ClearSessionAction(
    private val viewModel: A101HadiViewModel
) {
    suspend fun execute() {
        viewModel.rioRepository.clearSession()
        viewModel.setEffect(NavigateToLoginAction)
    }
}

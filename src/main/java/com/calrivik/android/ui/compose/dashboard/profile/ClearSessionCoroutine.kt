/*
 * Suspending action that clears the stored session through the repository, then emits the
 * dashboard navigation effect once that call returns.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlinx.coroutines.CoroutineScope

class ClearSessionCoroutine (
    private val viewModel: DashboardProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rioRepository.clearSession()
        viewModel.setEffect(NavigateToDashboardLambda)
    }
}

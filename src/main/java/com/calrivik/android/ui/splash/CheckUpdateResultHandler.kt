/*
 * Turns the result of the update check into the splash screen's next step: with no update required
 * it goes on to check the user, and a forced or soft update emits a dialog effect built from the
 * result's texts and URL.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.domain.usecase.CheckUpdateUseCase

internal fun checkUpdateResultHandler(
    updateState: CheckUpdateUseCase.CheckUpdateState,
    viewModel: SplashViewModel
) {
    // NoUpdateRequired is matched by equality while the other states are matched by type and
    // smart-cast to read their fields; any other state does nothing.
    if (updateState == CheckUpdateUseCase.CheckUpdateState.NoUpdateRequired) {
        viewModel.checkUser(true)
    } else if (updateState is CheckUpdateUseCase.CheckUpdateState.ForceUpdateRequired) {
        viewModel.setEffect {
            SplashEffect.ShowForceUpdate(
                title = updateState.title,
                message = updateState.message,
                buttonText = updateState.buttonText,
                url = updateState.url
            )
        }
    } else if (updateState is CheckUpdateUseCase.CheckUpdateState.SoftUpdateRequired) {
        viewModel.setEffect {
            SplashEffect.ShowSoftUpdate(
                title = updateState.title,
                message = updateState.message,
                buttonText = updateState.buttonText,
                cancelText = updateState.cancelText,
                url = updateState.url
            )
        }
    }
}

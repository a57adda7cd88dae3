/*
 * Collects the Plus QR use case flow in the given scope and turns each result into view model
 * state changes. Loading is shown when collection starts. Error and Fail both clear loading and
 * open the error dialog. Success stores the response, builds the bitmap and starts the expiry
 * timer.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

internal fun PlusQrFlowLauncher(
    scope: CoroutineScope,
    viewModel: PlusQrViewModel,
) {
    viewModel.getPlusQrUseCase()
        .onStart {
            viewModel.setState(ShowLoading)
        }
        .onEach {
            when (it) {
                is GetPlusQrUseCase.PlusQrState.Error -> {
                    viewModel.setState(ShowError)
                }

                is GetPlusQrUseCase.PlusQrState.Fail -> {
                    viewModel.setState(ShowFail)
                }

                is GetPlusQrUseCase.PlusQrState.Success -> {
                    // A Success with no code is skipped, so isLoading stays true from onStart.
                    val code = it.plusQrCodeResponse?.payload?.code ?: return@onEach
                    viewModel.setState { copy(isLoading = false, qrCode = it.plusQrCodeResponse) }
                    viewModel.createBitmap(code)
                    // flowOn(Dispatchers.IO) moves this onEach onto IO, so the timer is started on
                    // Main. Seconds become milliseconds, for example 45 becomes 45000, and the
                    // default is 60000.
                    withContext(Dispatchers.Main) {
                        viewModel.startTimer(
                            it.plusQrCodeResponse?.payload?.remainingSeconds?.times(1000L) ?: (60L * 1000L),
                        )
                    }
                }
            }
        }
        .flowOn(Dispatchers.IO).launchIn(scope)
}

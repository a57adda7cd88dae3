/*
 * Shared state reducers and a no-op event handler. ShowError and ShowFail make the same change:
 * they end loading and open the error dialog. ResetState only closes the dialog.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

private val IgnoreEvent: (PlusQrEvent) -> Unit = { _ -> }

internal val ShowLoading: (PlusQrState) -> PlusQrState = { state -> state.copy(isLoading = true) }

internal val ShowError: (PlusQrState) -> PlusQrState = { state ->
    state.copy(isLoading = false, showErrorDialog = true)
}

internal val ShowFail: (PlusQrState) -> PlusQrState = { state ->
    state.copy(isLoading = false, showErrorDialog = true)
}

private val ResetState: (PlusQrState) -> PlusQrState = { state -> state.copy(showErrorDialog = false) }

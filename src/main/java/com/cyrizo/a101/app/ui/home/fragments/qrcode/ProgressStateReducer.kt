/*
 * Reducer that copies a QrCodeUIState, replacing currentBrightness, qrCodeSize and isUserLoggedIn
 * with progress, count and enabled.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

internal class ProgressStateReducer(
    private val progress: Float,
    private val count: Int,
    private val enabled: Boolean,
) : (QrCodeUIState) -> QrCodeUIState {
    override fun invoke(state: QrCodeUIState): QrCodeUIState = state.copy(
        currentBrightness = progress,
        qrCodeSize = count,
        isUserLoggedIn = enabled,
    )
}

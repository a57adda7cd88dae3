/*
 * Reducer that clears qrCode and leaves every other state field unchanged.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

internal object ResetStateLambda : (QrCodeUIState) -> QrCodeUIState {
    override fun invoke(state: QrCodeUIState): QrCodeUIState = state.copy(qrCode = null)
}

/*
 * Reducer that sets qrProducts to the payload items of the response body; the held state must be
 * State.Success, and a null body or payload gives null.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import com.cyrizo.a101.app.data.model.qrcode.QrProductsResponse
import com.cyrizo.a101.app.data.remote.service.util.State

internal class QrProductsStateReducer(private val state: State<*>) : (QrCodeUIState) -> QrCodeUIState {
    override fun invoke(uiState: QrCodeUIState): QrCodeUIState =
        uiState.copy(
            qrProducts = ((state as State.Success).data.body() as QrProductsResponse?)?.payload?.items
        )
}

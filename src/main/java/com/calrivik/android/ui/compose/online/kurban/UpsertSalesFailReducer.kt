/*
 * Reducer for a failed sales upsert that stops loading, shows the failure modal and copies the
 * response's title and message into friendlyMessage.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanSalesInfoUseCase

class UpsertSalesFailReducer(
    private val failState: UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState.FailState,
) : (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState {
    override fun invoke(state: KurbanInformationScreenViewState): KurbanInformationScreenViewState {
        // copy changes only the named properties, so the name, surname and all other fields keep
        // their current values.
        return state.copy(
            loading = false,
            showFail = true,
            friendlyMessage =
                FriendlyMessage(
                    title = failState.title,
                    message = failState.message,
                ),
        )
    }
}

/*
 * Builds the screen state for a failed store-list request. Loading stops and the failure's title
 * and message become the FriendlyMessage. Unlike the address failure reducer, it leaves showFail
 * as it was.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

internal class ListStoresFailReducer(
    private val fail: GetListStoresUseCase.GetListStoresState.Fail,
) : (KurbanStoreInformationScreenViewState) -> KurbanStoreInformationScreenViewState {
    override fun invoke(
        state: KurbanStoreInformationScreenViewState,
    ) = state.copy(
        loading = false,
        friendlyMessage = FriendlyMessage(
            title = fail.title,
            message = fail.message,
        ),
    )
}

/*
 * Builds the screen state for a failed address lookup. Loading stops, showFail is set, and the
 * failure's title and message go into a FriendlyMessage, while every other field is copied
 * unchanged from the incoming state.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl

internal class FindAddressFailReducer(
    private val fail: FindAddressUseCaseImpl.FindAddressState.Fail,
) : (KurbanStoreInformationScreenViewState) -> KurbanStoreInformationScreenViewState {
    override fun invoke(
        state: KurbanStoreInformationScreenViewState,
    ) = state.copy(
        loading = false,
        showFail = true,
        friendlyMessage = FriendlyMessage(
            title = fail.title,
            message = fail.message,
        ),
    )
}

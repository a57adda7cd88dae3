/*
 * Maps an upload Fail result to the next view state. Loading stops, showFail is set, and the
 * fail's title and message become the FriendlyMessage; all other fields are copied unchanged.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUploadImageUseCase

class UploadFailedStateUpdater(
    private val fail: OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Fail
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState) = state.copy(
        isLoading = false,
        showFail = true,
        friendlyMessage = FriendlyMessage(fail.title, fail.message)
    )
}

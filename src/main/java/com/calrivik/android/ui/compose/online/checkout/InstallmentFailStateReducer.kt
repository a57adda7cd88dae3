/*
 * Turns a failed installment validation into checkout state. It builds a friendly message from the
 * fail's title and message, raises the fail bottom sheet flag and sets the craftgate flag for the
 * VakifBank 3D page, and keeps every other field.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase

class InstallmentFailStateReducer(
    private val fail: CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Fail,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {

    override fun invoke(
        state: OnlineCheckoutViewState,
    ): OnlineCheckoutViewState {
        return state.copy(
            failFriendlyMessage = FriendlyMessage(
                title = fail.title,
                message = fail.message,
            ),
            shouldShowFailBottomSheet = true,
            craftgateState = state.craftgateState.copy(
                shouldGoToVakifBankThreeDPage = true,
            ),
        )
    }
}
